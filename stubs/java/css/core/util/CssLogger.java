// Stand-in for the host framework's logger: hands on to java.util.logging.
package css.core.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public class CssLogger
{
	private final Logger m_logger;
	private final String m_className;

	private CssLogger(Class<?> cls)
	{
		m_className = cls.getName();
		m_logger = Logger.getLogger(m_className);
	}

	public static CssLogger getCssLogger(Class<?> cls) { return new CssLogger(cls); }

	public void enter(String method) { m_logger.entering(m_className, method); }

	public void enter(String method, Object[] args) { m_logger.entering(m_className, method, args); }

	public void exit(String method) { m_logger.exiting(m_className, method); }

	public void exit(String method, Object result) { m_logger.exiting(m_className, method, result); }

	public void trace(String message) { m_logger.fine(message); }

	public void warn(String message) { m_logger.warning(message); }

	public void error(String message) { m_logger.severe(message); }

	public void error(String message, Throwable thrown) { m_logger.log(Level.SEVERE, message, thrown); }
}
