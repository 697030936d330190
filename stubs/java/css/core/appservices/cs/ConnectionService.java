// Stand-in for the host's connection service: the connection to the device is css.core.connectiontype.
package css.core.appservices.cs;

public class ConnectionService
{
	/** Granted when the host is connected to the device by this type of connection. */
	public static boolean requestConnectionType(String type)
	{
		return type.equals(System.getProperty("css.core.connectiontype"));
	}
}
