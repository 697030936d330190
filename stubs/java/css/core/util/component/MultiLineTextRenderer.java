// Stand-in for the host framework's cell renderer that wraps text over lines.
package css.core.util.component;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

public class MultiLineTextRenderer extends JTextArea implements TableCellRenderer
{
	private static final long serialVersionUID = 1L;

	public MultiLineTextRenderer()
	{
		setLineWrap(true);
		setWrapStyleWord(true);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		setText(value == null ? "" : value.toString());
		setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		setFont(table.getFont());
		// The width decides where the text wraps, and so the preferred height.
		setSize(table.getColumnModel().getColumn(column).getWidth(), Short.MAX_VALUE);
		return this;
	}
}
