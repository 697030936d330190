package css.device.common.service;

/**
 * A screen that ScreenManager closes.
 */
public interface Serviceable
{
	/**
	 * Closes the window when recovering, otherwise hides it
	 */
	public void closeScreen(boolean recover);
}
