// Stand-in for the host framework's protocol multiplexer base: it holds the device's protocols.
package css.core.service;

public abstract class ProtocolMultiplexer
{
	protected DeviceProtocol m_ftp = new DeviceProtocol(DeviceProtocol.FTP);
	protected DeviceProtocol m_snmp = new DeviceProtocol(DeviceProtocol.SNMP);
	protected DeviceProtocol m_ascii = new DeviceProtocol(DeviceProtocol.ASCII);

	public abstract DataObject process(DataObject dataObject);
}
