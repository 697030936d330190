/*
 * The ISC card's two module rows, keyed 1200 and 1201, which IscStatusPanelMaker reads after the
 * two SC common rows.
 */
package css.device.sc_platform.isc.tables;

/**
 * OIDs of the ISC card's own objects, in the row form of CommonOidTable.
 */
public interface IscOidTable
{
	public static final String[] ISC_MODULE_TEMPERATURE = {"1200", "1.3.6.1.4.1.32473.3.1.1.1", "iscModuleTemperature", "string"};
	public static final String[] ISC_MODULE_ALARM = {"1201", "1.3.6.1.4.1.32473.3.1.1.2", "iscModuleAlarm", "string"};

	public static final String[][] ISC_OID_TABLE = {ISC_MODULE_TEMPERATURE, ISC_MODULE_ALARM};
}
