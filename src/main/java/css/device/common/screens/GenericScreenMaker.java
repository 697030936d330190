/*
 * Owns the life of one screen. buildService creates the screen and its frame on first selection,
 * and initialize reuses them on later selections. Both end in open, which shows the frame,
 * registers the screen and this preclose operation with ScreenManager and starts the screen.
 * preclose drops m_screen, so the next initialize builds everything anew. The frame ignores its
 * own close button and routes closing through internalFrameClosing to the screen's close.
 * readColumns is the device read shared by the table makers.
 */
package css.device.common.screens;

import css.core.service.DataObject;
import css.core.util.CssLogger;
import css.device.common.service.ScreenManager;
import css.device.common.service.ServicePrecloseable;
import css.device.common.service.ServiceProtocolMultiplexer;
import css.device.common.util.ErrorLogsColInfo;

import java.util.Vector;

import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

import pnm.ui.MainApplicationWindow;
import pnm.ui.UIInternalFrame;
import pnm.util.EngineUtilities;

/**
 * Builds a device screen in an internal frame on the main window's desktop, opens it, reads the
 * device for it and listens to its frame.
 */
public abstract class GenericScreenMaker extends InternalFrameAdapter implements ServicePrecloseable
{
	private static final CssLogger LOG = CssLogger.getCssLogger(GenericScreenMaker.class);

	/**
	 * The screen; null until it is built and after a preclose, which closes its frame for good.
	 */
	protected GenericScreen m_screen;

	/**
	 * Creates the screen of this maker
	 */
	protected abstract GenericScreen createScreen();

	/**
	 * Reads the device and fills the screen
	 */
	public abstract void startProcess();

	/**
	 * Builds the screen in a new frame on the desktop and opens it (first selection)
	 */
	public void buildService()
	{
		LOG.enter("buildService");
		m_screen = createScreen();
		UIInternalFrame frame = new UIInternalFrame(m_screen.MENU_ITEM_NAME);
		// The frame and the maker are set on the screen before buildScreen, so the screen can
		// already use them while it builds.
		m_screen.m_window = frame;
		m_screen.m_screenMaker = this;
		MainApplicationWindow mainWindow = EngineUtilities.getMainApplicationWindow();
		m_screen.buildScreen(mainWindow, mainWindow.getStatusBar(), this);
		frame.setContentPane(m_screen);
		// The frame never closes itself; internalFrameClosing decides what happens.
		frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		frame.addInternalFrameListener(this);
		frame.pack();
		// Cascades each new frame 30 pixels per frame already on the desktop: with two open, it
		// lands at (60, 60).
		int offset = 30 * mainWindow.getDesktop().getAllFrames().length;
		frame.setLocation(offset, offset);
		mainWindow.getDesktop().add(frame);
		open();
		LOG.exit("buildService");
	}

	/**
	 * Initializes the screen and opens it again (later selections); builds it anew after a preclose
	 */
	public void initialize()
	{
		LOG.enter("initialize");
		if (m_screen == null)
		{
			buildService();
		}
		else
		{
			m_screen.initialize();
			open();
		}
		LOG.exit("initialize");
	}

	private void open()
	{
		m_screen.m_window.setVisible(true);
		m_screen.m_window.toFront();
		ScreenManager.registerScreen(m_screen);
		ScreenManager.registerPrecloseOperation(this);
		m_screen.startScreen();
	}

	/**
	 * The listener of the screen's frame, which also starts the reading of the device
	 */
	public GenericScreenMaker getGuiListener()
	{
		return this;
	}

	/**
	 * The user closes the frame. A frame that closeScreen(true) closes for good comes here too,
	 * after the preclose dropped its screen.
	 */
	public void internalFrameClosing(InternalFrameEvent e)
	{
		if (m_screen != null)
		{
			m_screen.close();
		}
	}

	public void preclose()
	{
		LOG.enter("preclose");
		m_screen = null;
		LOG.exit("preclose");
	}

	/**
	 * Reads the device's columns of the OID rows {key, OID, name, type}; on the first error the
	 * screen pops it up and the result is null.
	 */
	protected Vector readColumns(String[][] rows)
	{
		LOG.enter("readColumns", new Object[]{rows});
		Vector columns = new Vector();
		for (int i = 0; i < rows.length; i++)
		{
			// Each row's key at index 0 selects the device object; the OID at index 1 is not used
			// here, and the name and type at indexes 2 and 3 go into the column.
			DataObject answer = ServiceProtocolMultiplexer.getServiceProtocolMultiplexer().process(new DataObject(Long.parseLong(rows[i][0]), null));
			if (answer.getError() != 0)
			{
				// The first failure stops the loop, so no partial column list is ever returned; an
				// empty row list gives an empty vector.
				m_screen.popupError(answer.getError());
				LOG.exit("readColumns", null);
				return null;
			}
			columns.add(new ErrorLogsColInfo(rows[i][2], rows[i][3], (Vector)answer.getData()));
		}
		LOG.exit("readColumns", columns);
		return columns;
	}
}
