// Stand-in for the host's metadata acquisition service: the service file is css.core.servicefile.
package css.core.appservices.mas;

public class MetadataAcquisitionService
{
	public static String getServiceFilename()
	{
		return System.getProperty("css.core.servicefile");
	}
}
