package css.device.sc_platform.isc;

import css.core.util.CSSUtilities;
import css.core.util.CssConstants;
import css.core.util.CssErrorCodes;
import css.core.util.popup.PopupProperties;
import css.device.common.service.ServiceMaker;
import css.device.common.util.DeviceConstants;
import css.device.sc_platform.common.tables.ScCommonOidTable;
import css.device.sc_platform.isc.tables.IscOidTable;

import pnm.util.Audit;

/**
 * This class is responsible for creating the necessary initialization
 * information for the ISC platform card.
 */
public class IscServiceMaker
	extends ServiceMaker
	implements CssErrorCodes, CssConstants, IscOidTable, DeviceConstants, ScCommonOidTable {
	/**
	 * FILE
	 * File name for audit message purposes.
	 */
	public final static String FILE = "IscServiceMaker";

	/**
	 * The class constructor.
	 */
	public IscServiceMaker() {
		Audit.audit(1009, FILE, "Enter constructor method");
		Audit.audit(1010, FILE, "Exit constructor method");
	} // IscServiceMaker

	/**
	 * initiateService is responsible for adding the ISC OIDs and setting up the device type data
	 * member for use in identifying the platform card.
	 * @return Upon successful completion, this method returns 0.  Otherwise, an error
	 *         code is returned.
	 */
	public int initiateService() {

		Audit.audit(1009, FILE, "Enter initiateService() method");

		int error = 0;

		// This error is only audited. It is overwritten by the ISC step, so a failure here does
		// not reach the return value.
		error =
			CSSUtilities
				.addOID(ScCommonOidTable.SCCOMMON_OID_TABLE, "Common Service Initialization")
				.getError();

		if (error != 0) {
			Audit.audit(1002, FILE, "Trouble adding the common SC OIDs to SNMP Interface");
		}

		// add the OIDs specific to the ISC service
		error =
			CSSUtilities
				.addOID(IscOidTable.ISC_OID_TABLE, "ISC Service Initialization")
				.getError();

		// Error messages are loaded only when the ISC OIDs were added. The returned code then
		// comes from that load.
		if (error == 0) {
			// Let's also add the error messages (if, and only if, the OIDs were successfully added).
			error = PopupProperties.addMessages(SC_SERVICE_ERROR_MESSAGES_FILE);
		} else {
			Audit.audit(1002, FILE, "Unable to add error messages.");
		}

		// Set up the device type data member.
		m_deviceType = "PSC 9600";

		// Return the results of the operation.
		Audit.audit(1010, FILE, "Exit initiateService() method");

		// Zero means every step that affects the result succeeded.
		return error;
	} // initiateService()

} // IscServiceMaker
