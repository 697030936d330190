/*
 * Swing panel that the table makers fill: a header label on top and a scrolled multi-line table
 * below. Every new model goes through setModel, which swaps the table's model and copies the
 * model's header text into the label, so label and table always change together. buildScreen must
 * run before initialize or showColumns, since both reach m_table.
 */
package css.device.common.screens;

import css.core.screens.tools.StatusBarListener;
import css.core.util.CssLogger;
import css.core.util.component.CustomizedRowHeightTable;
import css.core.util.component.MultiLineTextRenderer;
import css.device.common.util.StatusReportTableModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

/**
 * Screen with a header text above a table of columns read from the device.
 */
public class CommonStatusReportPanel extends GenericScreen
{
	private static final long serialVersionUID = 1L;
	private static final CssLogger LOG = CssLogger.getCssLogger(CommonStatusReportPanel.class);

	private final JLabel m_header = new JLabel(" ");
	/**
	 * Replaced by each setModel; initialize clears whichever model is current, which is how its
	 * column names survive.
	 */
	private StatusReportTableModel m_model = new StatusReportTableModel();
	private CustomizedRowHeightTable m_table;

	public CommonStatusReportPanel(String menuItemName)
	{
		FILE = menuItemName;
		MENU_ITEM_NAME = menuItemName;
	}

	public void buildScreen(Object mainWindow, StatusBarListener statusBarListener, GenericScreenMaker screenMaker)
	{
		LOG.enter("buildScreen", new Object[]{mainWindow, statusBarListener, screenMaker});
		setLayout(new BorderLayout());
		m_table = new CustomizedRowHeightTable(m_model);
		m_table.setDefaultRenderer(Object.class, new MultiLineTextRenderer());
		m_table.setShowCellToolTip(true);
		add(m_header, BorderLayout.NORTH);
		JScrollPane scroll = new JScrollPane(m_table);
		scroll.setPreferredSize(new Dimension(640, 240));
		add(scroll, BorderLayout.CENTER);
		LOG.exit("buildScreen");
	}

	/**
	 * Empties the table; the column names stay
	 */
	public void initialize()
	{
		LOG.enter("initialize");
		setModel(StatusReportTableModel.clearTable(m_model));
		LOG.exit("initialize");
	}

	/**
	 * Shows the columns (ErrorLogsColInfo) read from the device under the header; nothing when
	 * none were read
	 */
	public void showColumns(Vector columns, String header)
	{
		LOG.enter("showColumns", new Object[]{columns, header});
		// A null vector, from a read that already popped up its error, leaves the previous table
		// and header in place.
		if (columns != null)
		{
			StatusReportTableModel model = StatusReportTableModel.setTableNewValues(columns);
			model.setHeaderInfo(header);
			setModel(model);
		}
		LOG.exit("showColumns");
	}

	private void setModel(StatusReportTableModel model)
	{
		m_model = model;
		m_table.setModel(model);
		m_header.setText(model.getHeaderInfo());
	}
}
