/*
 * Reads a fixed list of OID rows into columns and shows them in a CommonStatusReportPanel under a
 * header. Subclasses change only the menu name, the rows and the header text, or override
 * startProcess to read the device another way.
 */
package css.device.common.screens;

import css.core.util.CssLogger;
import css.device.common.service.ServiceMaker;
import css.device.common.tables.CommonOidTable;

/**
 * Maker of the Status Report Screen, the device's error log, and base of the other makers of a
 * table screen.
 */
public class CommonStatusReportPanelMaker extends GenericScreenMaker implements CommonOidTable
{
	private static final CssLogger LOG = CssLogger.getCssLogger(CommonStatusReportPanelMaker.class);

	private final String m_menuItemName;

	// OID rows of the table's columns
	private final String[][] m_rows;

	public CommonStatusReportPanelMaker()
	{
		this("Status Report Screen", new String[][]{ERR_LOG_TIME, ERR_LOG_SEVERITY, ERR_LOG_TEXT});
	}

	protected CommonStatusReportPanelMaker(String menuItemName, String[][] rows)
	{
		m_menuItemName = menuItemName;
		m_rows = rows;
	}

	protected GenericScreen createScreen()
	{
		return new CommonStatusReportPanel(m_menuItemName);
	}

	/**
	 * The text above the table
	 */
	protected String getHeader()
	{
		return ServiceMaker.getDeviceType() + " Error Log";
	}

	public void startProcess()
	{
		LOG.enter("startProcess");
		((CommonStatusReportPanel)m_screen).showColumns(readColumns(m_rows), getHeader());
		LOG.exit("startProcess");
	}
}
