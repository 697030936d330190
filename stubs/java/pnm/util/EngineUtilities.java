// Stand-in for the host's engine utilities: the service classes' loader and the main window.
package pnm.util;

import pnm.ui.MainApplicationWindow;

public class EngineUtilities
{
	private static MainApplicationWindow m_mainWindow;

	/** The service classes come from the host's own class path. */
	public static ClassLoader getCssClassLoader()
	{
		return EngineUtilities.class.getClassLoader();
	}

	public static MainApplicationWindow getMainApplicationWindow() { return m_mainWindow; }

	public static void setMainApplicationWindow(MainApplicationWindow window) { m_mainWindow = window; }
}
