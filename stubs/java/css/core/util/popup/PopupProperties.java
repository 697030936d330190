// Stand-in for the host framework's message catalogue: code=message files from the class path.
package css.core.util.popup;

import java.io.InputStream;
import java.util.Properties;

public class PopupProperties
{
	static final Properties m_messages = new Properties();

	/** 0 when the messages were added, 1 when the resource is missing or unreadable. */
	public static synchronized int addMessages(String resource)
	{
		try (InputStream in = PopupProperties.class.getClassLoader().getResourceAsStream(resource))
		{
			if (in == null)
			{
				return 1;
			}
			m_messages.load(in);
			return 0;
		}
		catch (Exception e)
		{
			return 1;
		}
	}
}
