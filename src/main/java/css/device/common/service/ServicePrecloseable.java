/*
 * Single-method callback, so a lambda can serve as one.
 */
package css.device.common.service;

/**
 * An operation that ScreenManager runs before it closes the screens.
 */
public interface ServicePrecloseable
{
	public void preclose();
}
