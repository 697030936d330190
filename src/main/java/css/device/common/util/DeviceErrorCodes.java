package css.device.common.util;

/**
 * Error codes of the device services, before ServiceProtocolMultiplexer maps them into their
 * protocol's range.
 */
public interface DeviceErrorCodes
{
	/** CmdManager: no rule for the command key. */
	public static final int CMD_UNKNOWN_COMMAND = 1;

	/** CmdManager: the device gave no reply that matches the rule's pattern. */
	public static final int CMD_NO_USABLE_REPLY = 2;
}
