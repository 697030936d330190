/*
 * Reads the SC module name and state together with the ISC temperature and alarm, four columns in
 * that order, so column 3 is the alarm.
 */
package css.device.sc_platform.isc.screens;

import css.device.common.screens.CommonStatusReportPanelMaker;
import css.device.common.service.ServiceMaker;
import css.device.sc_platform.common.tables.ScCommonOidTable;
import css.device.sc_platform.isc.tables.IscOidTable;

/**
 * Maker of the Status Panel Screens: the status of the card's modules.
 */
public class IscStatusPanelMaker extends CommonStatusReportPanelMaker implements ScCommonOidTable, IscOidTable
{
	public IscStatusPanelMaker()
	{
		super("Status Panel Screens", new String[][]{SC_MODULE_NAME, SC_MODULE_STATE, ISC_MODULE_TEMPERATURE, ISC_MODULE_ALARM});
	}

	protected String getHeader()
	{
		return ServiceMaker.getDeviceType() + " Status";
	}
}
