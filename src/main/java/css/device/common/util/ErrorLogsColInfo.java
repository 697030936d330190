/*
 * Immutable holder that readColumns and ScRefOscScreenMaker build and
 * StatusReportTableModel.setTableNewValues takes as input.
 */
package css.device.common.util;

import java.util.Vector;

/**
 * One column read from the device: the device's name of it, its type (epochTime or string) and
 * its values in row order.
 */
public class ErrorLogsColInfo
{
	private final String m_colName;
	private final String m_colType;
	/**
	 * The vector passed in is kept itself, not copied, so later changes to it show in the column.
	 */
	private final Vector m_colValues;

	public ErrorLogsColInfo(String colName, String colType, Vector colValues)
	{
		m_colName = colName;
		m_colType = colType;
		m_colValues = colValues;
	}

	public String getColName() { return m_colName; }

	public String getColType() { return m_colType; }

	public Vector getColValues() { return m_colValues; }
}
