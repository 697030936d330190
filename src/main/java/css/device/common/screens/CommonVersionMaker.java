package css.device.common.screens;

import css.core.util.CssLogger;
import css.device.common.tables.CommonOidTable;
import css.device.common.util.ErrorLogsColInfo;
import css.device.common.util.Translater;

import java.util.Vector;

/**
 * Maker of the Versions Screen: the three software indexes and a row for each software.
 */
public class CommonVersionMaker extends GenericScreenMaker implements CommonOidTable
{
	private static final CssLogger LOG = CssLogger.getCssLogger(CommonVersionMaker.class);

	private static final String[][] INDEX_ROWS = {SW_CURRENT_INDEX, SW_NEXT_INDEX, SW_FALLBACK_INDEX};

	// In the column order of CommonSoftwareVersion.updateTable
	private static final String[][] SOFTWARE_ROWS = {SW_NAME, SW_VERSION, SW_STATUS, SW_LOCATION_ID, SW_SYS_UPGRADE_DATE,
		SW_BOX_UPGRADE_DATE, SW_ACTIVATION_DATE};

	protected GenericScreen createScreen()
	{
		return new CommonVersionScreen();
	}

	public void startProcess()
	{
		LOG.enter("startProcess");
		CommonSoftwareVersion panel = ((CommonVersionScreen)m_screen).m_versionPanel;
		Vector indexes = readColumns(INDEX_ROWS);
		if (indexes != null)
		{
			panel.updateIndexes(cell(indexes, 0, 0), cell(indexes, 1, 0), cell(indexes, 2, 0));
			Vector software = readColumns(SOFTWARE_ROWS);
			for (int row = 0; software != null && row < ((ErrorLogsColInfo)software.get(0)).getColValues().size(); row++)
			{
				panel.updateTable(cell(software, 0, row), cell(software, 1, row), cell(software, 2, row), cell(software, 3, row),
					cell(software, 4, row), cell(software, 5, row), cell(software, 6, row));
			}
		}
		LOG.exit("startProcess");
	}

	// The display text of a cell: epochTime values as dates, others translated
	private static String cell(Vector columns, int column, int row)
	{
		ErrorLogsColInfo info = (ErrorLogsColInfo)columns.get(column);
		String value = (String)info.getColValues().get(row);
		return info.getColType().equals("epochTime") ? Translater.translateToEpochTime(value) : Translater.translateString(value);
	}
}
