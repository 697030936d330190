package css.device.sc_platform.isc;

import css.core.appservices.cs.ConnectionService;
import css.core.util.CssConstants;
import css.core.util.CssLogger;
import css.device.common.screens.CommonNewVlanScreenMaker;
import css.device.common.screens.CommonStatusReportPanelMaker;
import css.device.common.screens.CommonVersionMaker;
import css.device.sc_platform.common.screens.refoscillator.ScRefOscScreenMaker;
import css.device.sc_platform.isc.screens.IscStatusPanelMaker;

import pnm.util.OperationHandlerIfc;

/**
 * This class is the operational handler for the SC service.  It will invoke the service methods for the
 * operations associated with each button selected from the panel.
 */
public class IscServiceOperationalHandler implements OperationHandlerIfc, CssConstants {

	// LOG static final attribute
	public static final CssLogger LOG =
		CssLogger.getCssLogger(IscServiceOperationalHandler.class);
	
	/**
	 * Each screen maker is kept for the life of this handler, so a screen is built once and
	 * re-initialized after that.
	 */
	private IscStatusPanelMaker iscStatusPanelMaker ;
	private CommonVersionMaker iscVersionMaker;
	private CommonStatusReportPanelMaker iscStatusReportPanelMaker;
	private CommonNewVlanScreenMaker iscVlanScreenMaker;
	private ScRefOscScreenMaker refOscScreenMaker;

	/**
	 * Simple constructor.
	 */
	public IscServiceOperationalHandler() {
		LOG.enter("IscServiceOperationalHandler");
		LOG.exit("IscServiceOperationalHandler");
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

		LOG.enter("operationSelected", new Object[] { operationName, serviceTemplateData });

		// Operation names are compared without regard to case. An unknown name is only logged as a
		// warning.
		if (operationName.equalsIgnoreCase("Status Panel Screens")) 
		{
			if( iscStatusPanelMaker == null )
			{
				iscStatusPanelMaker = new IscStatusPanelMaker();
				// buildService runs only on first selection. Later selections call initialize on
				// the same maker.
				iscStatusPanelMaker.buildService();
			}
			else
			{
				iscStatusPanelMaker.initialize();
			}
		}
		else if( operationName.equalsIgnoreCase("Status Report Screen"))
		{
			if( iscStatusReportPanelMaker == null )
			{
				iscStatusReportPanelMaker = new CommonStatusReportPanelMaker();
				iscStatusReportPanelMaker.buildService();
			}
			else
			{
				iscStatusReportPanelMaker.initialize();
			}
		}
		else if (operationName.equalsIgnoreCase("Versions Screen")) {
			if (iscVersionMaker == null) {
				iscVersionMaker = new CommonVersionMaker();
				iscVersionMaker.buildService();
			} else {
				iscVersionMaker.initialize();
			}
		} else if( operationName.equalsIgnoreCase("Vlan Screen")) {
			if (iscVlanScreenMaker == null) {
				iscVlanScreenMaker = new CommonNewVlanScreenMaker();
				iscVlanScreenMaker.buildService();
			} else {
				iscVlanScreenMaker.initialize();
			}
		} else if( operationName.equalsIgnoreCase("Ref Osc Screen")) {
			// This screen opens only when a serial connection is granted. Otherwise the selection
			// does nothing and nothing is logged.
			if(true == ConnectionService.requestConnectionType("serial")){
				if (refOscScreenMaker == null) {
					refOscScreenMaker = new ScRefOscScreenMaker();
					refOscScreenMaker.buildService();
				} else {
					refOscScreenMaker.initialize();
				}
			}			
		}else {
			LOG.warn("No such operation name exist: " + operationName);
		}
		LOG.exit("operationSelected");
	}
}
