package css.device.sc_platform;

import css.core.util.CssConstants;
import css.core.util.CssLogger;

import pnm.util.EngineUtilities;
import pnm.util.OperationHandlerIfc;

/**
 * This class is the operational handler for the SC service.  It will invoke the service methods for the
 * operations associated with each button selected from the panel.
 */
public class CommonSCServiceOperationalHandler 
	implements OperationHandlerIfc, CssConstants {

	// LOG static final attribute
	private static final CssLogger LOG = 
	CssLogger.getCssLogger(CommonSCServiceOperationalHandler.class);

	/**
	 * SSC Service Application class
	 */
	private OperationHandlerIfc m_oSscApp ;
	
	/**
	 * ISC Service Application class
	 */
	private OperationHandlerIfc m_oIscApp ;
	
	/**
	 * Summit Service Application class
	 */
	private OperationHandlerIfc m_oSummitApp ;

	/**
	 * Simple constructor.
	 */
	public CommonSCServiceOperationalHandler() {
		LOG.enter("CommonSCServiceOperationalHandler");
		LOG.exit("CommonSCServiceOperationalHandler");
	}

	/**
	 * This method executes when an item is selected on a service panel.  When using the CSS
	 * Application Framework, this method will handle the operation requested when the associated
	 * button is selected.  Code using this method should be driven based on the name of the associated
	 * operation.
	 * @param operationName       Name of the operation.
	 * @param serviceTemplateData Object containing any needed data.
	 */
	public void operationSelected(String operationName, Object serviceTemplateData) {

		final String ENG = "operationSelected";
		final String TAG = ENG+" - ";

		LOG.enter(ENG , new Object[] {operationName, serviceTemplateData});
		try
		{
			// Without the property the value is UNKNOWN. That matches none of the checks below, so
			// only the error log runs.
			String deviceType = System.getProperty("css.core.deviceandhwtype", "UNKNOWN");
			
			// Each platform handler is loaded by name through this loader, so this class needs no
			// compile-time link to them.
			ClassLoader clsLoader  = EngineUtilities.getCssClassLoader();
			if (null == clsLoader) {
				// This is thrown inside the try and logged by the catch below, so the caller never
				// sees it.
				throw new UnsupportedOperationException("CSS class loader is not available. Further processing is not possible!!!");
			}

			// Matching is by substring, in this order. The first device-type text found picks the
			// handler, so reordering these checks changes the result when more than one matches.
			if ( 0 <= deviceType.indexOf("GCP 8000"))
	        {
	            if(m_oSummitApp==null)
	            {
	                // The handler is created on first use and then reused for later operations. It
	                // needs a public no-argument constructor for newInstance.
	                m_oSummitApp =  (OperationHandlerIfc)
	                clsLoader.loadClass("css.device.sc_platform.scsummit.SCSummitServiceOperationalHandler").newInstance();
	            }	
	            
	            m_oSummitApp.operationSelected(  operationName,  serviceTemplateData );
	        }
			else if( 0 <= deviceType.indexOf("MTC 9600"))
			{
				if( m_oSscApp == null )
				{
				    m_oSscApp = (OperationHandlerIfc) clsLoader.loadClass("css.device.sc_platform.ssc.SscServiceOperationalHandler").newInstance();
				}
	            
				m_oSscApp.operationSelected(  operationName,  serviceTemplateData );
	        }
	        else if( 0 <= deviceType.indexOf("PSC 9600"))
	        {
	            if(m_oIscApp==null)
	            {
	                m_oIscApp =  (OperationHandlerIfc) clsLoader.loadClass("css.device.sc_platform.isc.IscServiceOperationalHandler").newInstance();
	            }
	            
	            m_oIscApp.operationSelected(  operationName,  serviceTemplateData );
	        } else {
	        	LOG.error(TAG+"No such operation name exist" );
	        }
		} catch (Exception ne) {
			// Load, instantiation and cast failures, and any exception from the delegated handler,
			// end up here and are only logged.
			LOG.error(TAG+"No such operation name exist",ne);
		}
		LOG.exit(ENG);
	}
}
