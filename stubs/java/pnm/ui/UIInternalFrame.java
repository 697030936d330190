// Stand-in for the host's internal frame: a screen's window on the main window's desktop.
package pnm.ui;

import javax.swing.JInternalFrame;

public class UIInternalFrame extends JInternalFrame
{
	private static final long serialVersionUID = 1L;

	public UIInternalFrame(String title)
	{
		super(title, true, true, true, true);
	}

	/** Lets the user work in the frame again after the host locked it. */
	public void unlockWindow()
	{
		setEnabled(true);
	}
}
