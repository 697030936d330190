/*
 * Shows the VLAN id, name and status columns under a fixed header, using its base maker's table
 * screen.
 */
package css.device.common.screens;

/**
 * Maker of the Vlan Screen, the device's VLAN table.
 */
public class CommonNewVlanScreenMaker extends CommonStatusReportPanelMaker
{
	public CommonNewVlanScreenMaker()
	{
		super("Vlan Screen", new String[][]{VLAN_ID, VLAN_NAME, VLAN_STATUS});
	}

	protected String getHeader()
	{
		return "VLAN Table";
	}
}
