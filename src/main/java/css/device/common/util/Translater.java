/*
 * Static helpers with no state besides the bundle loaded once when the class loads.
 */
package css.device.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

/**
 * Turns the device's strings into display text.
 */
public class Translater
{
	private static final ResourceBundle TEXTS = ResourceBundle.getBundle("css.device.common.util.Translater");

	/**
	 * The display text of a device string, or the string itself where the bundle has none.
	 */
	public static String translateString(String deviceString)
	{
		return TEXTS.containsKey(deviceString) ? TEXTS.getString(deviceString) : deviceString;
	}

	/**
	 * Seconds since 1970 as a UTC date and time.
	 */
	public static String translateToEpochTime(String seconds)
	{
		// A new format per call, since SimpleDateFormat keeps state; for example "1765000000"
		// gives 2025-12-06 05:46:40 UTC, and text that is not a whole number throws
		// NumberFormatException.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss 'UTC'");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.format(new Date(Long.parseLong(seconds.trim()) * 1000L));
	}
}
