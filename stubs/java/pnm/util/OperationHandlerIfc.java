// Stand-in for the host's interface of a service panel's operation handler.
package pnm.util;

public interface OperationHandlerIfc
{
	void operationSelected(String operationName, Object serviceTemplateData);
}
