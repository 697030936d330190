// Stand-in for the host framework's interface of a service's screen manager.
package css.core.service;

public interface ScreenManagerIfc
{
	void closeScreenImplementation();

	void shutDownImplementation();
}
