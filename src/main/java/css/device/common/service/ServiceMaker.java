package css.device.common.service;

import css.core.appservices.mas.MetadataAcquisitionService;
import css.core.service.ServiceMakerIfc;
import css.core.util.CSSUtilities;
import css.core.util.ClassFinder;
import css.core.util.CssConstants;
import css.core.util.CssErrorCodes;
import css.core.util.CssLogger;
import css.core.util.popup.PopupProperties;
import css.device.common.tables.CommonOidTable;
import css.device.common.util.DeviceConstants;

import java.io.IOException;
import java.util.Iterator;
import java.util.jar.JarFile;

import pnm.util.EngineUtilities;

/**
 * Common base maker. initiateService() finds and starts a device-specific subclass from the
 * service jar.
 */
public class ServiceMaker implements  CssErrorCodes, 
                                      CssConstants,
                                      DeviceConstants,
                                      CommonOidTable,
                                      ServiceMakerIfc
{
  // Declares class logger
  private final static CssLogger LOG = CssLogger.getCssLogger(ServiceMaker.class);
  
  // Static reference of the type of the device present at the MAS.
  protected static String m_deviceType = "UNKNOWN";
  
  // Initiate the device service
  public int initiateService()
  {
    LOG.enter("initiateService");
    // Stays -1 when the jar holds no subclass or the lookup throws before one is started.
    int retVal = -1;
    ServiceMaker thisServiceMaker     = null;
    JarFile serviceFile               = null;

    // Register the common service OIDs; a failure is only logged.
    if(0 != CSSUtilities.addOID(CommonOidTable.COMMON_OID_TABLE, "Common Service Initialization").getError())
    {
      LOG.error("initiateService - Trouble adding the common OIDs to SNMP Interface");
    }
    
    // Create the screen manager and the protocol multiplexer that the screens read the device through
    ScreenManager.newInstance();
    CSSUtilities.setServiceProtocolMultiplexer(new ServiceProtocolMultiplexer());

    // Look up the device specific ServiceMaker in the service jar and initiate the first one found.
    try
    {
      String serviceName = MetadataAcquisitionService.getServiceFilename();
      serviceFile = new JarFile(serviceName);
      ClassFinder finder = new ClassFinder(serviceFile,"css.device");
      Iterator itr = finder.findClass("ServiceMaker",2);
      ClassLoader classLoader = EngineUtilities.getCssClassLoader();
      if (null == classLoader)
      {
        // Loader not found, we can definitely expect trouble!!
        throw new ClassNotFoundException("CSS class loader was not found!!!");
      }

      String className;
      // Now we use the class loader to load the class
    ServiceMakerLoop:
      while ( itr.hasNext() )
      {
          // The fully classified name of the class is returned, not the relative name.
          className = (String)itr.next();
        // Skips this base class. Starting it again would run this lookup recursively.
        if (!className.equals("css.device.common.service.ServiceMaker"))
        {
          // We have a match of the ServiceMaker class, use it.
          LOG.trace("initiateService - Found a match of the Class Name " + className);
          Class newServiceMaker = classLoader.loadClass(className );
          thisServiceMaker = (ServiceMaker)newServiceMaker.newInstance();
          retVal = thisServiceMaker.initiateService();
      if ( retVal == 0 )
      {
        // Keep the handle so that the service can be shut down later
        ScreenManager.setDeviceServiceMakerHandle(thisServiceMaker);
        // Success now depends on loading the messages too, so a started service can still return
        // non-zero here.
        retVal = PopupProperties.addMessages(DeviceConstants.COMMON_SERVICE_ERROR_MESSAGES_FILE);
      }
          // Only the first subclass found is tried, even if it fails to start.
          break ServiceMakerLoop; 
        }
      }
    }
    catch ( Exception e )
    {
      // Any failure, such as the jar, class loading or the cast, is only logged. retVal keeps
      // whatever value it had last.
      LOG.error("initiateService - Exception was thrown!", e);
    }
    finally
    {
      // The jar is only read for the lookup
      try { if (null != serviceFile) serviceFile.close(); }
      catch ( IOException e ) { LOG.error("initiateService - Closing the service jar failed", e); }
    }
    LOG.exit("initiateService", Integer.toString(retVal));
    return retVal;
  }


  // Shutdown the device service
  public int shutdownService()
  {
    LOG.enter("shutdownService");
    
    // ScreenManager.shutDownImplementation treats non-zero as a failed deregistration.
    int retVal = CSSUtilities.deregisterServiceOids();
    
    LOG.exit("shutdownService", Integer.toString(retVal));
    return retVal;
  }
  
  // Returns the type of device for this service.
  public static String getDeviceType()
  {
    LOG.enter("getDeviceType");
    LOG.exit("getDeviceType", m_deviceType);
    return m_deviceType;
  }
  
  // Handle menu item dependencies.
  public void handleMenuItemDependencies(String deviceType)
  {
    // No dependencies at this level. The argument is only logged.
    LOG.enter("handleMenuItemDependencies", new Object[]{deviceType});
    LOG.exit("handleMenuItemDependencies");
  }
}
