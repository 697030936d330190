/*
 * Constants only: one row per device object read by the table screens, with keys numbered 1000 to
 * 1015 in table order. Makers pass these rows to readColumns, which queries by the key and labels
 * the column with the name and type that later pick its display form.
 */
package css.device.common.tables;

/**
 * OIDs of the common device objects. Each row is {protocol key, OID, name, type}: the key lies in
 * the SNMP range of ServiceProtocolMultiplexer, the name is the device's name of the object and
 * the type is epochTime or string.
 */
public interface CommonOidTable
{
	/**
	 * The three index objects each read a single value that fills the version panel's index
	 * fields, not a table row.
	 */
	public static final String[] SW_CURRENT_INDEX = {"1000", "1.3.6.1.4.1.32473.1.1.1", "swCurrentIndex", "string"};
	public static final String[] SW_NEXT_INDEX = {"1001", "1.3.6.1.4.1.32473.1.1.2", "swNextIndex", "string"};
	public static final String[] SW_FALLBACK_INDEX = {"1002", "1.3.6.1.4.1.32473.1.1.3", "swFallbackIndex", "string"};
	public static final String[] SW_NAME = {"1003", "1.3.6.1.4.1.32473.1.2.1.1", "swName", "string"};
	public static final String[] SW_VERSION = {"1004", "1.3.6.1.4.1.32473.1.2.1.2", "swVersion", "string"};
	public static final String[] SW_STATUS = {"1005", "1.3.6.1.4.1.32473.1.2.1.3", "swStatus", "string"};
	public static final String[] SW_LOCATION_ID = {"1006", "1.3.6.1.4.1.32473.1.2.1.4", "swLocationId", "string"};
	/**
	 * epochTime columns hold seconds since 1970 and show as UTC dates, as column 6 of the versions
	 * table does.
	 */
	public static final String[] SW_SYS_UPGRADE_DATE = {"1007", "1.3.6.1.4.1.32473.1.2.1.5", "swSysUpgradeDate", "epochTime"};
	public static final String[] SW_BOX_UPGRADE_DATE = {"1008", "1.3.6.1.4.1.32473.1.2.1.6", "swBoxUpgradeDate", "epochTime"};
	public static final String[] SW_ACTIVATION_DATE = {"1009", "1.3.6.1.4.1.32473.1.2.1.7", "swActivationDate", "epochTime"};
	public static final String[] ERR_LOG_TIME = {"1010", "1.3.6.1.4.1.32473.1.3.1.1", "errLogTime", "epochTime"};
	public static final String[] ERR_LOG_SEVERITY = {"1011", "1.3.6.1.4.1.32473.1.3.1.2", "errLogSeverity", "string"};
	public static final String[] ERR_LOG_TEXT = {"1012", "1.3.6.1.4.1.32473.1.3.1.3", "errLogText", "string"};
	public static final String[] VLAN_ID = {"1013", "1.3.6.1.4.1.32473.1.4.1.1", "vlanId", "string"};
	public static final String[] VLAN_NAME = {"1014", "1.3.6.1.4.1.32473.1.4.1.2", "vlanName", "string"};
	public static final String[] VLAN_STATUS = {"1015", "1.3.6.1.4.1.32473.1.4.1.3", "vlanStatus", "string"};

	/**
	 * Collects every row above so the whole set can be registered or checked at once; the start
	 * test checks its first row's OID.
	 */
	public static final String[][] COMMON_OID_TABLE = {SW_CURRENT_INDEX, SW_NEXT_INDEX, SW_FALLBACK_INDEX, SW_NAME, SW_VERSION,
		SW_STATUS, SW_LOCATION_ID, SW_SYS_UPGRADE_DATE, SW_BOX_UPGRADE_DATE, SW_ACTIVATION_DATE, ERR_LOG_TIME, ERR_LOG_SEVERITY,
		ERR_LOG_TEXT, VLAN_ID, VLAN_NAME, VLAN_STATUS};
}
