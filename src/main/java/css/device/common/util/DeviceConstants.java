/*
 * Constants only: two class-path resource names, each a properties file keyed by error code.
 */
package css.device.common.util;

/**
 * Constants shared by the device services.
 */
public interface DeviceConstants
{
	/**
	 * Class-path names of the code=message files of the common screens and of the SC screens.
	 */
	public static final String COMMON_SERVICE_ERROR_MESSAGES_FILE = "css/device/common/util/CommonServiceErrorMessages.properties";
	public static final String SC_SERVICE_ERROR_MESSAGES_FILE = "css/device/common/util/ScServiceErrorMessages.properties";
}
