/*
 * Drives the Swing host from tests through static helpers that all reach the UI through the main
 * window held by EngineUtilities, so start must run before press, frame or table. press clicks an
 * item of the Device Service menu. frame, table and shows then locate what that action put on
 * screen, by frame title or label text. closeAll disposes every window between tests.
 */
package pnm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTable;

import pnm.util.EngineUtilities;

/**
 * Starts the host as its main does, presses its menu items and finds what it shows.
 */
public class TestHost
{
	public static MainApplicationWindow start()
	{
		// The host's start must report 0, or the test fails before any window is used.
		assertEquals(0, MainApplicationWindow.start());
		return EngineUtilities.getMainApplicationWindow();
	}

	public static void press(String name)
	{
		// Only the menu's direct items are searched; separators are skipped by the JMenuItem
		// check, and the first item with exactly that text is clicked, its action running before
		// doClick returns.
		for (Component item : EngineUtilities.getMainApplicationWindow().getServiceMenu().getMenuComponents())
		{
			if (item instanceof JMenuItem && ((JMenuItem)item).getText().equals(name))
			{
				((JMenuItem)item).doClick();
				return;
			}
		}
		fail("no menu item " + name);
	}

	/** The visible frame of that title on the desktop, or null */
	public static JInternalFrame frame(String title)
	{
		// Iconified or hidden frames are also listed, hence the visibility check; the first
		// visible frame with the title wins.
		for (JInternalFrame frame : EngineUtilities.getMainApplicationWindow().getDesktop().getAllFrames())
		{
			if (frame.getTitle().equals(title) && frame.isVisible())
			{
				return frame;
			}
		}
		return null;
	}

	public static JTable table(String title)
	{
		// The frame must be visible: a null from frame makes find throw a NullPointerException
		// instead of returning null.
		return (JTable)find(frame(title), JTable.class, null);
	}

	/** Whether a showing window has a label with that text */
	public static boolean shows(String text)
	{
		// Disposed windows can still be listed by Window.getWindows, so only those showing now are
		// searched.
		for (Window window : Window.getWindows())
		{
			if (window.isShowing() && find(window, JLabel.class, text) != null)
			{
				return true;
			}
		}
		return false;
	}

	private static Component find(Container container, Class<?> type, String text)
	{
		for (Component child : container.getComponents())
		{
			// A non-null text is compared through a JLabel cast, so text may be given only when
			// type is JLabel or a subclass of it.
			if (type.isInstance(child) && (text == null || text.equals(((JLabel)child).getText())))
			{
				return child;
			}
			// The search is depth-first in component order, so the first match found is the one
			// returned.
			Component found = child instanceof Container ? find((Container)child, type, text) : null;
			if (found != null)
			{
				return found;
			}
		}
		return null;
	}

	public static void closeAll()
	{
		for (Window window : Window.getWindows())
		{
			window.dispose();
		}
	}
}
