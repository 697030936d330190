/*
 * Wraps one CommonSoftwareVersion panel and forwards building and initializing to it.
 */
package css.device.common.screens;

import css.core.screens.tools.StatusBarListener;

import java.awt.BorderLayout;

/**
 * Screen holding the software versions panel.
 */
public class CommonVersionScreen extends GenericScreen
{
	private static final long serialVersionUID = 1L;

	public final CommonSoftwareVersion m_versionPanel = new CommonSoftwareVersion();

	public CommonVersionScreen()
	{
		FILE = "Versions Screen";
		MENU_ITEM_NAME = "Versions Screen";
	}

	public void buildScreen(Object mainWindow, StatusBarListener statusBarListener, GenericScreenMaker screenMaker)
	{
		// Hands the panel m_window, the frame GenericScreenMaker set before calling buildScreen,
		// rather than the main window given here.
		m_versionPanel.buildScreen(m_window, statusBarListener);
		setLayout(new BorderLayout());
		add(m_versionPanel, BorderLayout.CENTER);
	}

	public void initialize()
	{
		m_versionPanel.initialize();
	}
}
