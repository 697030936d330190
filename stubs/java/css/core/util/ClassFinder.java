// Stand-in for the host framework's class finder: lists the classes of a jar under a package.
package css.core.util;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class ClassFinder
{
	private final JarFile m_jar;
	private final String m_package;

	public ClassFinder(JarFile jar, String packageName)
	{
		m_jar = jar;
		m_package = packageName;
	}

	/** Full names of the top-level classes whose simple name ends with name (mode 2) or is name. */
	public Iterator findClass(String name, int mode)
	{
		List<String> found = new ArrayList<String>();
		for (Enumeration<JarEntry> e = m_jar.entries(); e.hasMoreElements();)
		{
			String entry = e.nextElement().getName();
			if (!entry.endsWith(".class") || entry.indexOf('$') >= 0)
			{
				continue;
			}
			String className = entry.substring(0, entry.length() - 6).replace('/', '.');
			String simpleName = className.substring(className.lastIndexOf('.') + 1);
			if (className.startsWith(m_package + ".") && (mode == 2 ? simpleName.endsWith(name) : simpleName.equals(name)))
			{
				found.add(className);
			}
		}
		return found.iterator();
	}
}
