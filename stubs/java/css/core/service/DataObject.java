// Stand-in for the host framework's data object: one request to the device and its answer.
package css.core.service;

public class DataObject
{
	private final long m_protocolKey;
	private Object m_data;
	private int m_error;

	/** data is the request's data; the answer replaces it. */
	public DataObject(long protocolKey, Object data)
	{
		m_protocolKey = protocolKey;
		m_data = data;
	}

	public long getProtocolKey() { return m_protocolKey; }

	public Object getData() { return m_data; }

	public void setData(Object data) { m_data = data; }

	public int getError() { return m_error; }

	public void setError(int error) { m_error = error; }
}
