/*
 * Reads the three software index objects into a one-row table and hands its three cells to the
 * panel's index fields. It then reads the seven software columns and passes each of their rows to
 * the panel. The software table is read only when the index read succeeded.
 */
package css.device.common.screens;

import css.core.util.CssLogger;
import css.device.common.tables.CommonOidTable;
import css.device.common.util.StatusReportTableModel;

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
			// setTableNewValues translates the cells by their column's type
			StatusReportTableModel index = StatusReportTableModel.setTableNewValues(indexes);
			// Each index column contributes one cell to row 0, read here in the order of
			// INDEX_ROWS.
			panel.updateIndexes((String)index.getValueAt(0, 0), (String)index.getValueAt(0, 1), (String)index.getValueAt(0, 2));
			Vector software = readColumns(SOFTWARE_ROWS);
			// A failed software read pops up its error and leaves rows null, so the loop below
			// runs no times and the indexes stay shown.
			StatusReportTableModel rows = software == null ? null : StatusReportTableModel.setTableNewValues(software);
			for (int row = 0; rows != null && row < rows.getRowCount(); row++)
			{
				panel.updateTable((String)rows.getValueAt(row, 0), (String)rows.getValueAt(row, 1), (String)rows.getValueAt(row, 2),
					(String)rows.getValueAt(row, 3), (String)rows.getValueAt(row, 4), (String)rows.getValueAt(row, 5),
					(String)rows.getValueAt(row, 6));
			}
		}
		LOG.exit("startProcess");
	}
}
