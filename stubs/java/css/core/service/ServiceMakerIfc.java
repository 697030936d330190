// Stand-in for the host framework's interface of a service's starter.
package css.core.service;

public interface ServiceMakerIfc
{
	int initiateService();
}
