/*
 * Looks up the rule whose command key equals the request's protocol key, sends its command line to
 * the multiplexer under SERIAL_LINE_KEY, and parses the text reply line by line with the rule's
 * pattern. Each group of the pattern becomes one column, filled in reply order. The same request
 * object comes back, carrying the columns as its data, or an error code when no rule or no
 * matching line is found.
 */
package css.device.common.protocol.cmdmgr;

import css.core.service.DataObject;
import css.core.util.CssLogger;
import css.device.common.service.ServiceProtocolMultiplexer;
import css.device.common.util.DeviceErrorCodes;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Carries out a command of the device's serial line by its command key: sends the rule's command
 * line through the ASCII range of the registered multiplexer and answers the groups of the reply
 * lines that match the rule's pattern as columns (a Vector of Vector of String).
 */
public class CmdManager implements DeviceErrorCodes
{
	private static final CssLogger LOG = CssLogger.getCssLogger(CmdManager.class);

	// Protocol key of the serial line, the first of the ASCII range.
	private static final long SERIAL_LINE_KEY = 19999L;

	// Rows {command key, command line, reply pattern}
	private final String[][] m_rules;

	public CmdManager(String[][] rules)
	{
		m_rules = rules;
	}

	public DataObject doOperation(DataObject request)
	{
		LOG.enter("doOperation", new Object[]{request});
		String[] rule = null;
		// The first rule with the key wins, so a duplicate key later in the table is never
		// reached; an empty table always ends in CMD_UNKNOWN_COMMAND.
		for (int i = 0; i < m_rules.length && rule == null; i++)
		{
			if (Long.parseLong(m_rules[i][0]) == request.getProtocolKey())
			{
				rule = m_rules[i];
			}
		}
		if (rule == null)
		{
			LOG.error("doOperation - no rule for command key " + request.getProtocolKey());
			request.setError(CMD_UNKNOWN_COMMAND);
			LOG.exit("doOperation", request);
			return request;
		}
		DataObject reply = ServiceProtocolMultiplexer.getServiceProtocolMultiplexer().process(new DataObject(SERIAL_LINE_KEY, rule[1]));
		Vector columns = new Vector();
		// A failed reply leaves the columns empty, so it too ends in CMD_NO_USABLE_REPLY.
		if (reply.getError() == 0)
		{
			Pattern pattern = Pattern.compile(rule[2]);
			for (String line : ((String)reply.getData()).split("\r?\n"))
			{
				Matcher matcher = pattern.matcher(line.trim());
				if (matcher.matches())
				{
					// With REF_OSC_STATUS, the lines "osc1 locked +0.012 gps" and "osc2 holdover
					// -0.340 internal" give four columns, the first holding osc1 and osc2; lines
					// that don't match add nothing.
					for (int group = 1; group <= matcher.groupCount(); group++)
					{
						if (columns.size() < group)
						{
							columns.add(new Vector());
						}
						((Vector)columns.get(group - 1)).add(matcher.group(group));
					}
				}
			}
		}
		if (columns.isEmpty())
		{
			LOG.error("doOperation - no usable reply to " + rule[1]);
			request.setError(CMD_NO_USABLE_REPLY);
		}
		else
		{
			request.setData(columns);
		}
		LOG.exit("doOperation", request);
		return request;
	}
}
