/*
 * Two module rows, keyed 1100 and 1101, which IscStatusPanelMaker reads; SCCOMMON_OID_TABLE lists
 * them so they can be registered together.
 */
package css.device.sc_platform.common.tables;

/**
 * OIDs of the objects common to the SC platform cards, in the row form of CommonOidTable.
 */
public interface ScCommonOidTable
{
	public static final String[] SC_MODULE_NAME = {"1100", "1.3.6.1.4.1.32473.2.1.1.1", "scModuleName", "string"};
	public static final String[] SC_MODULE_STATE = {"1101", "1.3.6.1.4.1.32473.2.1.1.2", "scModuleState", "string"};

	public static final String[][] SCCOMMON_OID_TABLE = {SC_MODULE_NAME, SC_MODULE_STATE};
}
