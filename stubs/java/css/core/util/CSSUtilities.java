// Stand-in for the host framework's registry: the service's OID rows (read by the SNMP stand-in),
// its screen manager and its protocol multiplexer, and the main window's Device Service menu.
package css.core.util;

import css.core.service.DataObject;
import css.core.service.ProtocolMultiplexer;
import css.core.service.ScreenManagerIfc;

import java.util.HashMap;
import java.util.Map;

import pnm.util.EngineUtilities;

public class CSSUtilities
{
	private static final Map<Long, String> m_oids = new HashMap<Long, String>();
	private static ScreenManagerIfc m_screenManager;
	private static ProtocolMultiplexer m_multiplexer;

	/** Registers rows {protocol key, OID, name, type}; error 1 for an empty table. */
	public static synchronized DataObject addOID(String[][] table, String what)
	{
		DataObject result = new DataObject(0, what);
		if (table == null || table.length == 0)
		{
			result.setError(1);
			return result;
		}
		for (String[] row : table)
		{
			m_oids.put(Long.valueOf(row[0]), row[1]);
		}
		return result;
	}

	/** The OID registered for a protocol key, or null. */
	public static synchronized String getOID(long key)
	{
		return m_oids.get(key);
	}

	/** 0 when the OIDs were removed, 1 when none were registered. */
	public static synchronized int deregisterServiceOids()
	{
		if (m_oids.isEmpty())
		{
			return 1;
		}
		m_oids.clear();
		return 0;
	}

	public static void setScreenManager(ScreenManagerIfc screenManager) { m_screenManager = screenManager; }

	public static ScreenManagerIfc getScreenManager() { return m_screenManager; }

	public static void setServiceProtocolMultiplexer(ProtocolMultiplexer multiplexer) { m_multiplexer = multiplexer; }

	public static ProtocolMultiplexer getServiceProtocolMultiplexer() { return m_multiplexer; }

	public static void disableServiceMenu()
	{
		if (EngineUtilities.getMainApplicationWindow() != null)
		{
			EngineUtilities.getMainApplicationWindow().getServiceMenu().setEnabled(false);
		}
	}
}
