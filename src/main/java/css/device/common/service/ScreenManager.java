/*
 * Keeps one screen manager, reached through CSSUtilities, that tracks open service screens and the
 * operations that must run before those screens close. Each public static method looks up the
 * current manager, casts it to this class and forwards to an instance method; when no manager is
 * set, the call does nothing. newInstance must run first, and shutDownImplementation clears the
 * manager again. Suspending closes everything and shows a wait popup, and a later update hides
 * that popup. The two Vectors are the shared state: screens are closed newest first and emptied
 * after each close-down.
 */
package css.device.common.service;

import css.core.service.ScreenManagerIfc;
import css.core.util.CSSUtilities;
import css.core.util.CssLogger;
import css.core.util.component.WaitPopup;

import java.util.Vector;

import pnm.ui.PnmDialog;
import pnm.util.EngineUtilities;

public class ScreenManager implements ScreenManagerIfc
{
  // Attribute(s)
  
  // Global class logger instance.
  private final static CssLogger LOG = CssLogger.getCssLogger(ScreenManager.class);

  // Device Service Maker
  private ServiceMaker m_oDeviceServiceMaker = null;
  
  /**
   * Registered screens in registration order with no equal entries; every close-down walks this
   * list from its end, so the newest screen closes first.
   */
  private Vector m_listScreens = null;
  /**
   * Registered preclose operations with no equal entries; they run before any screen is closed.
   */
  private Vector m_listPrecloseOperations = null;

  /**
   * Non-null only between suspendImplementation and the next update call, which hides it and
   * clears the field.
   */
  private WaitPopup m_oResetPopup = null;
  
  /**
   * Private, so instances only come from newInstance; both lists start empty.
   */
  private ScreenManager()
  {
    LOG.enter("ScreenManager");
    m_listScreens = new Vector();
    m_listPrecloseOperations = new Vector();
    LOG.exit("ScreenManager");
  }
  
  // Creates a new instance of ScreenManager.
  static synchronized void newInstance()
  {
    LOG.enter("newInstance");
    // Each call builds a new manager with empty lists, so screens and operations registered with
    // an earlier instance are not in it.
    CSSUtilities.setScreenManager(new ScreenManager());
    LOG.exit("newInstance");
  }
  
  
  // Suspend operations of this manager.
  public static synchronized void suspend()
  {
    LOG.enter("suspend");
    // The cast expects the registered manager to be this class; after shutDownImplementation the
    // lookup returns null and the suspend is skipped.
    ScreenManager screenMgr = (ScreenManager)CSSUtilities.getScreenManager();
    if (null != screenMgr)
    {
      screenMgr.suspendImplementation();
    }
    LOG.exit("suspend");
  }

  // Register a screen with this manager.
  public static synchronized void registerScreen(Serviceable screen)
  {
    LOG.enter("registerScreen", new Object[]{screen});
    ScreenManager screenMgr = (ScreenManager)CSSUtilities.getScreenManager();
    if (screenMgr != null)
    {
      screenMgr.registerScreenImplementation(screen);
    }
    LOG.exit("registerScreen");
  }
  
  // Register an operation that needs to be performed before being closed.
  public static synchronized void registerPrecloseOperation(ServicePrecloseable operation)
  {
    LOG.enter("registerPrecloseOperation", new Object[]{operation});
    ScreenManager screenMgr = (ScreenManager)CSSUtilities.getScreenManager();
    if (screenMgr != null)
    {
      screenMgr.registerPrecloseOperationImplementation(operation);
    }
    LOG.exit("registerPrecloseOperation");
  }
  
  // De-register a screen registered with this manager.
  public static synchronized void removeScreen(Serviceable screen)
  {
    LOG.enter("removeScreen", new Object[]{screen});
    ScreenManager screenMgr = (ScreenManager)CSSUtilities.getScreenManager();
    if (screenMgr != null)
    {
      screenMgr.removeScreenImplementation(screen);
    }
    LOG.exit("removeScreen");
  }

  // De-register a precloseable operation registered with this manager.
  public static synchronized void removePrecloseOperation(ServicePrecloseable operation)
  {
    LOG.enter("removePrecloseOperation", new Object[]{operation});
    ScreenManager screenMgr = (ScreenManager)CSSUtilities.getScreenManager();
    if (screenMgr != null)
    {
      screenMgr.removePrecloseOperationImplementation(operation);
    }
    LOG.exit("removePrecloseOperation");
  }

  
  // Update specific to device reset/restart.
  public static synchronized void update(boolean restarted)
  {
    LOG.enter("update", new Object[] {Boolean.toString(restarted)});
    ScreenManager screenMgr = (ScreenManager)CSSUtilities.getScreenManager();
    if (null != screenMgr)
    {
      screenMgr.updateImplementation(restarted);
    }
    LOG.exit("update");
  }
  
  // Major update. 
  public static synchronized void update()
  {
    LOG.enter("update");
    ScreenManager screenMgr = (ScreenManager)CSSUtilities.getScreenManager();
    if (null != screenMgr)
    {
      screenMgr.updateImplementation();
    }
    LOG.exit("update");
  }
  
  public static synchronized void setDeviceServiceMakerHandle(ServiceMaker oServiceMaker)
  {
    LOG.enter("setDeviceServiceMakerHandle", new Object[]{oServiceMaker});
    ScreenManager screenMgr = (ScreenManager)CSSUtilities.getScreenManager();
    if (null != screenMgr)
    {
      // The handle is stored on the current instance only, so a manager made later by newInstance
      // starts without it and the getter returns null.
      screenMgr.m_oDeviceServiceMaker = oServiceMaker;
    }
    LOG.exit("setDeviceServiceMakerHandle");
  }
  
  public static synchronized ServiceMaker getDeviceServiceMakerHandle()
  {
    LOG.enter("getDeviceServiceMakerHandle");
    ServiceMaker oReturnCode = null;
    ScreenManager screenMgr = (ScreenManager)CSSUtilities.getScreenManager();
    if (null != screenMgr)
    {
      oReturnCode = screenMgr.m_oDeviceServiceMaker;
    }
    LOG.exit("getDeviceServiceMakerHandle", oReturnCode);
    return oReturnCode;
  }

  /**
   * Preclose operations run in registration order, then screens close newest first, then both
   * lists are emptied. This method locks the instance, not the class lock that the static methods
   * hold.
   */
  public synchronized void closeScreenImplementation()
  {
    LOG.enter("closeScreenImplementation");
    for (int i = 0; i < m_listPrecloseOperations.size(); i++)
    {
      ServicePrecloseable operation = (ServicePrecloseable)m_listPrecloseOperations.get(i);
      operation.preclose();
    }
    // Counts down from size to 1 and reads index i - 1, so with 3 screens the indices 2, 1 and 0
    // are closed in that order.
    for (int i = m_listScreens.size(); i > 0; i--)
    {
      Serviceable screen = (Serviceable)m_listScreens.get(i - 1);
      screen.closeScreen(true);
    }
    // Clearing after both loops means a screen closed above is not closed again by a later
    // close-down.
    m_listPrecloseOperations.removeAllElements();
    m_listScreens.removeAllElements();
    LOG.exit("closeScreenImplementation");
  }
  
  public synchronized void shutDownImplementation()
  {
    LOG.enter("shutDownImplementation");
    // Right away prevent any further attempt to go in to the Device Service menu.
    
    CSSUtilities.disableServiceMenu();
    
    // Unlike the other close-downs, preclose operations run here in reverse order: with A, B and C
    // registered, C runs first and A last.
    for (int i = m_listPrecloseOperations.size(); i > 0; i--)
    {
      ServicePrecloseable operation = (ServicePrecloseable)m_listPrecloseOperations.get(i - 1);
      operation.preclose();
    }
    m_listPrecloseOperations.removeAllElements();
    for (int i = m_listScreens.size(); i > 0; i--)
    {
      Serviceable screen = (Serviceable)m_listScreens.get(i - 1);
      screen.closeScreen(true);
    }
    m_listScreens.removeAllElements();
    // From here on, every static method finds no manager and does nothing, but this instance still
    // holds the service maker used below.
    CSSUtilities.setScreenManager(null);
    
    // Unregister Service
    if( null != m_oDeviceServiceMaker )
    {
      // Any nonzero result counts as a failure; the shutdown still completes.
      if( 0 != m_oDeviceServiceMaker.shutdownService() )
      {
        // A failed deregistration is only logged.
        LOG.error("shutDownImplementation - service deregistration failed");
      }
    }
    
    LOG.exit("shutDownImplementation");
  }
  
  protected void updateImplementation(boolean restarted)
  {
    LOG.enter("updateImplementation", new Object[] {Boolean.toString(restarted)});
    // The popup exists only if suspendImplementation ran earlier; otherwise this step is skipped
    // and only the result is reported.
    if (null != m_oResetPopup)
    {
      m_oResetPopup.hide();
      m_oResetPopup = null;
    }
    
    // false means the restart timed out and shows an error dialog; true writes a success message
    // to the main window's status bar.
    if(!restarted)
    {
      PnmDialog.error(EngineUtilities.getMainApplicationWindow(),
                      "Timed Out While Waiting For Device To Be Restarted");
    }
    else
    {
      // Device restart was successful, hence notify the user via the CSS Main window's status bar.
      EngineUtilities.getMainApplicationWindow().getStatusBar().update("Device is restarted successfully");    
    }
    
    LOG.exit("updateImplementation");
  }
  
  protected void suspendImplementation()
  {
    LOG.enter("suspendImplementation");
    for (int i = 0; i < m_listPrecloseOperations.size(); i++)
    {
      ServicePrecloseable operation = (ServicePrecloseable)m_listPrecloseOperations.get(i);
      operation.preclose();
    }
    for (int i = m_listScreens.size(); i > 0; i--)
    {
      Serviceable screen = (Serviceable)m_listScreens.get(i - 1);
      screen.closeScreen(true);
    }
    m_listPrecloseOperations.removeAllElements();
    m_listScreens.removeAllElements();
    // Shown until the device reset is reported through update()
    m_oResetPopup = new WaitPopup(null);
    m_oResetPopup.display("Please Wait While Device Resets.");
    LOG.exit("suspendImplementation");
  }
  
  protected void registerPrecloseOperationImplementation(ServicePrecloseable operation)
  {
    LOG.enter("registerPrecloseOperationImplementation", new Object[]{operation});
    // Do not add duplicate entries
    if (!m_listPrecloseOperations.contains(operation))
    {
      // contains compares with equals, so an operation equal to one already listed is not added a
      // second time.
      m_listPrecloseOperations.add(operation);
    }
    LOG.exit("registerPrecloseOperationImplementation");
  }

  protected void removePrecloseOperationImplementation(ServicePrecloseable operation)
  {
    LOG.enter("removePrecloseOperationImplementation", new Object[]{operation});
    // removeElement removes only the first equal entry and leaves the list unchanged if there is
    // none.
    m_listPrecloseOperations.removeElement(operation);
    LOG.exit("removePrecloseOperationImplementation");
  }

  protected void registerScreenImplementation(Serviceable screen)
  {
    LOG.enter("registerScreenImplementation", new Object[]{screen});
    // As with operations, a screen equal to one already listed is not added twice, so it is closed
    // once.
    if (!m_listScreens.contains(screen))
    {
      m_listScreens.add(screen);
    }
    LOG.exit("registerScreenImplementation");
  }
  
  protected void removeScreenImplementation(Serviceable screen)
  {
    LOG.enter("removeScreenImplementation", new Object[]{screen});
    // Removing a screen that was never registered, or is already gone, leaves the list unchanged.
    m_listScreens.removeElement(screen);
    LOG.exit("removeScreenImplementation");
  }
  
  protected void updateImplementation()
  {
    LOG.enter("updateImplementation");
    // This variant only hides the pending popup; unlike update(boolean) it shows no dialog and no
    // status message.
    if (null != m_oResetPopup)
    {
      m_oResetPopup.hide();
      m_oResetPopup = null;
    }
    LOG.exit("updateImplementation");
  }
}
