// Stand-in for the host's audit trail: hands on to java.util.logging.
package pnm.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Audit
{
	private static final Logger LOG = Logger.getLogger(Audit.class.getName());

	/** Codes 1009 and 1010 mark entering and leaving a method; any other code is a notice. */
	public static void audit(int code, String file, String text)
	{
		LOG.log(code == 1009 || code == 1010 ? Level.FINER : Level.INFO, code + " " + file + ": " + text);
	}
}
