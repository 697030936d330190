// Stand-in for the host application: its main window (a desktop for the service's screens, a
// status bar and the Device Service menu) and its start, which starts the device service and puts
// the operations of the Device Service panel and the host's own calls to the service into the menu.
package pnm.ui;

import css.core.screens.tools.StatusBarListener;
import css.core.util.CSSUtilities;
import css.device.common.service.ScreenManager;
import css.device.common.service.ServiceMaker;
import css.device.sc_platform.CommonSCServiceOperationalHandler;

import java.awt.BorderLayout;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import pnm.util.EngineUtilities;

public class MainApplicationWindow extends JFrame
{
	private static final long serialVersionUID = 1L;
	private static final String[] OPERATIONS = {"Versions Screen", "Status Report Screen", "Vlan Screen", "Ref Osc Screen", "Status Panel Screens"};

	private final JDesktopPane m_desktop = new JDesktopPane();
	private final JLabel m_status = new JLabel(" ");
	private final JMenu m_serviceMenu = new JMenu("Device Service");

	public MainApplicationWindow()
	{
		super("Device Service Host");
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(m_serviceMenu);
		setJMenuBar(menuBar);
		add(m_desktop, BorderLayout.CENTER);
		add(m_status, BorderLayout.SOUTH);
		setSize(1000, 700);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
	}

	public JDesktopPane getDesktop() { return m_desktop; }

	public JMenu getServiceMenu() { return m_serviceMenu; }

	public StatusBarListener getStatusBar() { return m_status::setText; }

	/** Opens the main window, starts the device service and fills the menu; returns the start's result. */
	public static int start()
	{
		MainApplicationWindow window = new MainApplicationWindow();
		EngineUtilities.setMainApplicationWindow(window);
		window.setVisible(true);
		int result = new ServiceMaker().initiateService();
		if (result != 0)
		{
			window.m_status.setText("The device service did not start: " + result);
		}
		final CommonSCServiceOperationalHandler handler = new CommonSCServiceOperationalHandler();
		for (final String operation : OPERATIONS)
		{
			window.addItem(operation, () -> handler.operationSelected(operation, null));
		}
		window.m_serviceMenu.addSeparator();
		window.addItem("Close Screens", () -> CSSUtilities.getScreenManager().closeScreenImplementation());
		window.addItem("Device Reset", ScreenManager::suspend);
		window.addItem("Device Restarted", () -> ScreenManager.update(true));
		window.addItem("Restart Timed Out", () -> ScreenManager.update(false));
		window.addItem("Shut Down Service", () -> CSSUtilities.getScreenManager().shutDownImplementation());
		return result;
	}

	private void addItem(String name, Runnable action)
	{
		JMenuItem item = new JMenuItem(name);
		item.addActionListener(event -> action.run());
		m_serviceMenu.add(item);
	}

	public static void main(String[] args)
	{
		SwingUtilities.invokeLater(() -> start());
	}
}
