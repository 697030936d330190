// Stand-in for the host framework's status bar interface.
package css.core.screens.tools;

public interface StatusBarListener
{
	void update(String text);
}
