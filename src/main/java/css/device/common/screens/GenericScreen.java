package css.device.common.screens;

import css.core.screens.tools.StatusBarListener;
import css.core.util.CssConstants;
import css.core.util.CssErrorCodes;
import css.core.util.CssLogger;
import css.core.util.popup.ErrorPopup;
import css.device.common.service.ScreenManager;
import css.device.common.util.DeviceConstants;
import css.device.common.util.DeviceErrorCodes;

import java.awt.Cursor;
import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import pnm.ui.PnmDialog;
import pnm.ui.UIInternalFrame;

/**
 * Base class for device screens shown in an internal frame.
 */
public abstract class GenericScreen extends JPanel implements 
                                                              DeviceConstants, 
                                                              DeviceErrorCodes, 
                                                              CssConstants, 
                                                              CssErrorCodes ,
                                                              ScreenInterface
{
	public String FILE = "Generic Screen";
	private static final CssLogger LOG = CssLogger.getCssLogger(GenericScreen.class);
	
	/**
	 * Passed to handleMenuItemDependencies when the screen closes or hides, so subclasses set
	 * their own menu name.
	 */
	public String MENU_ITEM_NAME = "Screen Name";
	
	/**
	 * Screen maker
	 */
	public GenericScreenMaker m_screenMaker = null;
	
	/**
	 * popupError, popupInfo and closeScreen dereference this without a null check, so it must be
	 * set before they are called.
	 */
	public UIInternalFrame m_window;

	

	/**
	 * Constructor
	 */
	public GenericScreen()	{}

	/**
	 * Creates the screen components
	 */
	public abstract void buildScreen(Object mainWindow, StatusBarListener statusBarListener, GenericScreenMaker screenMaker);

	/**
	 * Initialize all components to some value
	 */
	public abstract void initialize();

	/**
	 * Closes the screen
	 */
	public void close()
	{
		LOG.enter( "close" );
		// Unlocking and deregistering happen only for a visible window. Menu dependencies are
		// handled in every case.
		if( m_window != null && m_window.isVisible() )
		{
			m_window.unlockWindow();
			m_window.setVisible( false );
			ScreenManager.removeScreen( this );
		}
		ScreenManager.getDeviceServiceMakerHandle().handleMenuItemDependencies(MENU_ITEM_NAME );
		LOG.exit( "close" );
	}

	/**
	 * Pop up an error dialog with specified message
	 */
	public void popupError(String message)
	{
		LOG.enter("popupError", new Object[]{message});
		// When the window is hidden, the message is only logged on entry and no dialog is shown.
		if( m_window.isVisible() ) { PnmDialog.error( m_window,message ); }
		LOG.exit( "popupError" );
	} 
	
	/**
	 * Pop up an error dialog for the specified error code
	 */
	public void popupError(int errCode)
	{
		LOG.enter( "popupError" , new Object[]{ Integer.toString( errCode ) } ); 
		if( m_window.isVisible() ) 
		{ 
			new ErrorPopup().display( errCode );
		}
		LOG.exit( "popupError" );
	} 

	/**
	 * Pop up an information dialog with specified message
	 */
	public void popupInfo(String message)
	{
		LOG.enter( "popupInfo" , new Object[]{ message } );
		if( m_window.isVisible() ) { PnmDialog.info( m_window, message );
		}
		LOG.exit( "popupInfo" );
	}

	/**
	 * Starts the process through the screen maker's GUI listener
	 */
	public void startScreen()
	{
		LOG.enter( "startScreen" );
		// m_screenMaker must be set before this call, or it throws NullPointerException.
		m_screenMaker.getGuiListener().startProcess();
		LOG.exit( "startScreen" );
	}	

	/**
	 * Closes the window when recovering, otherwise hides it
	 */
	public void closeScreen(boolean recover)
	{
		LOG.enter( "closeScreen" , new Object[]{ Boolean.toString(recover) } );
		if ( recover )
		{
			try 
			{
				// The close can be vetoed. A veto is logged, the window stays open, and menu
				// dependencies are not handled on this path.
				m_window.setClosed( true );
			}
			catch (PropertyVetoException e) 
			{
				LOG.error( "closeScreen - message",e );
			}
		}
		else
		{
			m_window.setVisible( false );
			ScreenManager.getDeviceServiceMakerHandle().handleMenuItemDependencies(MENU_ITEM_NAME );
		}
		LOG.exit( "closeScreen" );
	}

	/**
	 * Reports an error if the code is not <b> OK </b>, then hides the screen
	 */
	public void closeScreen(int errCode)
	{
		LOG.enter( "closeScreen" , new Object[]{ Integer.toString( errCode ) } );
		// The error popup has to come before the window is hidden, because popupError shows
		// nothing for a hidden window.
		if ( errCode != 0 )
		{
			LOG.warn( "Unable to close screen" ); 
			popupError( -70 );
		}

		// Hide the screen
		m_window.setVisible(false);
		m_window.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		LOG.exit( "closeScreen" );
	}
}
