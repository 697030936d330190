// Stand-in for the device: its SNMP agent, its serial (ASCII) line and its FTP server, each
// answering from the device data file (css.core.device, default stubs/device.properties):
// snmp.<OID>.<index>=value, ascii.<command line>=reply, ftp.<file name>=content.
package css.core.service;

import css.core.util.CSSUtilities;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

public class DeviceProtocol
{
	public static final String FTP = "ftp";
	public static final String SNMP = "snmp";
	public static final String ASCII = "ascii";

	private final String m_kind;

	public DeviceProtocol(String kind)
	{
		m_kind = kind;
	}

	/**
	 * SNMP: every value at or under the key's registered OID, in index order; error 1 for a key
	 * with no OID, 2 when the device holds nothing there. ASCII and FTP: the reply to the command
	 * line, or the file's content, that the request's data names; error 1 when there is none.
	 */
	public DataObject doOperation(DataObject request)
	{
		Properties device = new Properties();
		try (InputStream in = new FileInputStream(System.getProperty("css.core.device", "stubs/device.properties")))
		{
			device.load(in);
		}
		catch (IOException e)
		{
			// An unreachable device holds nothing.
		}
		if (!SNMP.equals(m_kind))
		{
			String answer = device.getProperty(m_kind + "." + request.getData());
			if (answer == null)
			{
				request.setError(1);
			}
			else
			{
				request.setData(answer);
			}
			return request;
		}
		String oid = CSSUtilities.getOID(request.getProtocolKey());
		if (oid == null)
		{
			request.setError(1);
			return request;
		}
		final String prefix = SNMP + "." + oid + ".";
		List<String> indexes = new ArrayList<String>();
		for (String key : device.stringPropertyNames())
		{
			if (key.startsWith(prefix))
			{
				indexes.add(key.substring(prefix.length()));
			}
		}
		Collections.sort(indexes, new Comparator<String>()
		{
			public int compare(String a, String b)
			{
				String[] x = a.split("\\.");
				String[] y = b.split("\\.");
				for (int i = 0; i < Math.min(x.length, y.length); i++)
				{
					int c = Long.compare(Long.parseLong(x[i]), Long.parseLong(y[i]));
					if (c != 0)
					{
						return c;
					}
				}
				return x.length - y.length;
			}
		});
		Vector<String> values = new Vector<String>();
		for (String index : indexes)
		{
			values.add(device.getProperty(prefix + index));
		}
		if (values.isEmpty())
		{
			request.setError(2);
		}
		else
		{
			request.setData(values);
		}
		return request;
	}
}
