/*
 * Holds the command rules CmdManager is built with.
 */
package css.device.common.tables;

/**
 * Rules of the command manager. Each row is {command key, command line, reply pattern}: the key
 * lies in the command range of ServiceProtocolMultiplexer, the command line goes to the device's
 * serial line, and each reply line that matches the pattern gives one value to each of its groups.
 */
public interface CssTranslationInfoRules
{
	/**
	 * Four groups: a name such as osc1, a one-word state, a signed decimal offset such as -0.340,
	 * and a one-word source.
	 */
	public static final String[] REF_OSC_STATUS = {"2000", "show refosc", "(osc\\d+)\\s+(\\w+)\\s+([-+][0-9.]+)\\s+(\\w+)"};

	public static final String[][] cssCommandManagerRules = {REF_OSC_STATUS};
}
