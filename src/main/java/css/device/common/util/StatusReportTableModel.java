package css.device.common.util;

import css.core.util.CssConstants;
import css.core.util.CssLogger;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * 
 * <p>Title: StatusReportTableModel</p>
 * <p>Description:Extend from the AbstractTableModel the StatusReportTableModel 
 * Transform a raw from the snmp result to a data for the table , format:
 * Array Array for data row or columnts
 * Array Array for the Columns names
 * A valid rectangle: each row have a same coluns numbers</p>
 */
public class StatusReportTableModel extends AbstractTableModel
	implements CssConstants {
	/**
	 * Fixed serialization id for this Swing model; the model stores only column names, cell data
	 * and header text.
	 */
	private static final long serialVersionUID = -8029615363526888337L;
	private static final CssLogger LOG =
		CssLogger.getCssLogger(StatusReportTableModel.class);

	/**
	 * columnNames - The Columns name array
	 */
	String[] m_tabColumnNames = null;

	/**
	 * data -The table data  array  array
	 */
	Object[][] m_tabData = null;

	/**
	 * String m_sHeaderInfo hold the string to be displayed at the header of the table
	 */
	String m_sHeaderInfo;
	
	/**
	 * Constructor
	 * This constructor have no initialization
	 */
	public StatusReportTableModel() {
		LOG.enter("StatusReportTableModel");
		LOG.exit("StatusReportTableModel");
	}
	
	/**
	 * Constructor
	 * This constructor initialize two main data members of the model 
	 * columnNames - The Columns name array
	 * data -The table data  array  array
	 *
	 */
	public StatusReportTableModel(String[] columnNames, Object[][] data) {
		// The arrays are stored as given, so later changes to them by the caller show up in the
		// table.
		LOG.enter("StatusReportTableModel", new Object[] { columnNames, data });
		m_tabColumnNames = columnNames;
		m_tabData = data;
		LOG.exit("StatusReportTableModel");

	}
	
	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public int getColumnCount() {

		int retVal = 0;

		if (null != m_tabColumnNames) {
			retVal = m_tabColumnNames.length;
		}

		return retVal;
	}
	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnName(int)
	 */
	public String getColumnName(int column) {

		String retVal = null;

		// Past the last name, or with no names set, this returns null instead of throwing.
		if ((null != m_tabColumnNames) && (column < m_tabColumnNames.length)) {
			retVal = m_tabColumnNames[column];
		}

		return retVal;

	}

	/**
	 *Method getColumsArray () :get m_tabColumnNames_ array
	 * @return Returns the m_tabColumnNames_.
	 */
	public String[] getColumsArray() {
		return m_tabColumnNames;
	}
	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnClass(int)
	 */
	public Class<?> getColumnClass(int column) {
		// The type is taken from row 0; a table with no rows or a null first cell gives Object.
		Object first = getValueAt(0, column);
		return (null == first) ? Object.class : first.getClass();
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#isCellEditable(int, int)
	 */
	public boolean isCellEditable(int row, int column) {
		return false;

	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		m_tabData[rowIndex][columnIndex] = aValue;
		fireTableCellUpdated(rowIndex, columnIndex);
	}
	
	/**
	 * The returned model is new: it keeps the column names but has no rows and no header text, so
	 * getRowCount returns 0.
	 */
	public static StatusReportTableModel clearTable(StatusReportTableModel stmModel) {
		
		final String ENG = "ClearTable";
		LOG.enter(ENG,new Object[]{stmModel});
		LOG.exit(ENG);
		return new StatusReportTableModel(
		stmModel.getColumsArray(),null);
	}
	
	/**
	 * Set the header info to String str
	 * @param str
	 */
	public void setHeaderInfo(String str){
		LOG.enter("setHeaderInfo", new Object[] {str});
		m_sHeaderInfo = str;
		LOG.exit("setHeaderInfo");
	}
	
	/**
	 * get the header info String str
	 * @return String the header title name 
	 */
	public String getHeaderInfo(){
		LOG.enter("getHeaderInfo");
		LOG.exit("getHeaderInfo", m_sHeaderInfo);
		return m_sHeaderInfo;
	}
	
	/**
	 * Method setTableNewValues(Vector grab_data) :
	 * transform grab_data Vector to a valid 
	 * StatusReportTableModel
	 * @param grab_data
	 * a vector that contains the snmp result that should be transformed
	 * to a valid table data
	 * @returns a tab data that can be used by a jtable.
	 *
	 */
	public static StatusReportTableModel setTableNewValues(Vector grab_data) {

		final String ENG = "setTableNewValues";
		LOG.enter(ENG,new Object[]{grab_data});
		// Stays null if anything in the try block throws, and that null is what the caller gets.
		StatusReportTableModel retVal = null;
		final String TAG = "setTableNewValues - ";
		final String DATAISEMPTY = "data is empty";
		final String EXPTHROWN = "unexpected excepion was thrown";
		String[] columnNames = null;
		Object [][] retData = null;
		
		try {
			if (null != grab_data && grab_data.size() > 0) {

				// There is one column per entry in grab_data, and each column header is run
				// through Translater.
				columnNames = new String[grab_data.size()];

				Iterator<ErrorLogsColInfo> cr =	grab_data.listIterator();
				int column = 0;
				int row = 0;

				while (cr.hasNext()) {
					ErrorLogsColInfo colInfo = cr.next();
					columnNames[column] = 
						Translater.translateString(colInfo.getColName()); 

					Iterator<String> ir = colInfo.getColValues().listIterator();
					row = 0;
					// the longest column decides the number of rows
					if (column == 0) {
						// A shorter column leaves null cells.
						int rows = 0;
						for (Object col : grab_data) {
							rows = Math.max(rows, ((ErrorLogsColInfo) col).getColValues().size());
						}
						retData = new Object[rows][grab_data.size()];
					}
					while (ir.hasNext()) {
						// Cells of type epochTime go through the epoch translation. All other
						// cells are treated as strings and translated like the column names.
						if (colInfo.getColType().equals("epochTime")) {
							retData[row][column] = 
								Translater.translateToEpochTime(ir.next()); 
						} else {
							retData[row][column] = 
								Translater.translateString(ir.next());
						}
						row++;
					}
					column++;

				}
				retVal = new StatusReportTableModel(columnNames, retData);
			} else {
				LOG.trace(TAG+DATAISEMPTY);
				// With null or empty input the result is an empty model, not null: zero rows and
				// zero columns.
				retVal = 	new StatusReportTableModel(null, null);
			}
		} catch (Exception e) {
			LOG.error(TAG+EXPTHROWN, e);
		}
		LOG.exit(ENG,retVal);
		return retVal;
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public int getRowCount() {
		int retVal = 0;

		if (null != m_tabData) {
			retVal = m_tabData.length;
		}

		return retVal;
	}

	
	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		Object retVal = null;

		// Rows may differ in length. Any cell outside the stored data reads as null.
		if ((null != m_tabData) && (rowIndex < m_tabData.length)) {
			Object[] dataArray = m_tabData[rowIndex];
			if ((null != dataArray) && (columnIndex < dataArray.length)) {
				retVal = dataArray[columnIndex];
			}
		}

		return retVal;
	}
}
