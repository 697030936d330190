// Stand-in for the host framework's table: rows grow to their tallest cell, cells can show their
// text as a tooltip.
package css.core.util.component;

import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.TableModel;

public class CustomizedRowHeightTable extends JTable
{
	private static final long serialVersionUID = 1L;
	private boolean m_showCellToolTip;

	public CustomizedRowHeightTable(TableModel model)
	{
		super(model);
	}

	public void setShowCellToolTip(boolean show)
	{
		m_showCellToolTip = show;
	}

	public void doLayout()
	{
		super.doLayout();
		for (int row = 0; row < getRowCount(); row++)
		{
			int height = 16;
			for (int column = 0; column < getColumnCount(); column++)
			{
				height = Math.max(height, prepareRenderer(getCellRenderer(row, column), row, column).getPreferredSize().height);
			}
			if (getRowHeight(row) != height)
			{
				setRowHeight(row, height);
			}
		}
	}

	public String getToolTipText(MouseEvent event)
	{
		int row = rowAtPoint(event.getPoint());
		int column = columnAtPoint(event.getPoint());
		if (!m_showCellToolTip || row < 0 || column < 0 || getValueAt(row, column) == null)
		{
			return super.getToolTipText(event);
		}
		return getValueAt(row, column).toString();
	}
}
