/*
 * A Swing panel that shows three caption and value rows for the current, next and fallback
 * software index, above a seven-column table of software entries in a scroll pane. buildScreen
 * must run first, because it creates the value labels and the table that initialize, updateIndexes
 * and updateTable write to; before that those fields are null. initialize puts the labels back to
 * "N/A" and gives the table a new one-row placeholder model. updateTable fills that placeholder
 * row on its first call and appends a new row on each later call.
 */
package css.device.common.screens;

import css.core.screens.tools.StatusBarListener;
import css.core.util.CssConstants;
import css.core.util.GridBagAdder;
import css.core.util.component.CustomizedRowHeightTable;
import css.core.util.component.MultiLineTextRenderer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

import pnm.ui.UIInternalFrame;
import pnm.util.Audit;

public class CommonSoftwareVersion extends JPanel implements CssConstants
{
	private static final long serialVersionUID = 1L;
	private final String CURRENT_INDEX = "Current Executing Software ";
	private final String NEXT_INDEX = "Next Index of Executing Software ";
	private final String FALLBACK_INDEX = "FallBack Index of Executing Software ";

	
	/**
	 * Column indices in the same order as the columnNames arrays in buildScreen and initialize; if
	 * that order changes, these must change with it.
	 */
	private final int NAME_COLUMN = 0;
	private final int VERSION_COLUMN = 1;
	private final int STATUS_COLUMN = 2;
	private final int LOCATION_ID_COLUMN = 3;
	private final int SYS_UPGRADE_DATE_COLUMN = 4;
	private final int BOX_UPGRADE_DATE_COLUMN = 5;
	private final int ACTIVATION_DATE_COLUMN = 6;
	
	private CustomizedRowHeightTable m_table;
	private JLabel m_currentIndexLbl; 
	private JLabel m_nextIndexLbl;
	private JLabel m_fallbackIndexLbl;
	private DefaultTableModel m_model;
	
	
	 /**
	  * A 1x1 GridLayout holder, so the single scroll pane added in buildScreen fills whatever cell
	  * the panel is given.
	  */
	 JPanel tablePanel = new JPanel();
	
	public CommonSoftwareVersion()
	{
		super();
		setLayout(new GridBagLayout());
	}
	public void buildScreen(UIInternalFrame g_window, StatusBarListener g_statusBarListener) 
	{
		Audit.audit(1009, this.toString(),"Enter buildScreen() arguments:g_window = "+ g_window+" g_statusBarListener = "+ g_statusBarListener);
		
		JLabel curIndexCaption = new JLabel(CURRENT_INDEX);
		curIndexCaption.setToolTipText("Current Index Of The Executing Software");
        // Captions sit in the first column of rows 0 to 2, the value labels in the third column,
        // and the 100-pixel blank label in between spaces them apart.
        GridBagAdder.add(this, curIndexCaption, 0, 0, 0, 0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0, 0, 0, 0,0); 
        
        m_currentIndexLbl = new JLabel("");
        GridBagAdder.add(this, m_currentIndexLbl, 2, 0, 0, 0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0, 0, 0, 0,0);     
                
        JLabel label = new JLabel("");
        label.setPreferredSize(new Dimension(100,20));
        GridBagAdder.add(this, label, 1, 0, 0, 0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0, 0, 0, 0,0);
        
        JLabel nextIndexCaption = new JLabel(NEXT_INDEX);
        nextIndexCaption.setToolTipText("Next Index Of The Executing Software");
        GridBagAdder.add(this, nextIndexCaption, 0, 1, 0, 0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0, 0, 0, 0,0); 
        
        m_nextIndexLbl = new JLabel("");
        GridBagAdder.add(this, m_nextIndexLbl, 2, 1, 0, 0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0, 0, 0, 0,0);
               
        JLabel fallbackIndexCaption = new JLabel(FALLBACK_INDEX);
        fallbackIndexCaption.setToolTipText("Fallback Index Of The Executing Software");
        GridBagAdder.add(this, fallbackIndexCaption, 0, 2, 0, 0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0, 0, 0, 0,0); 
        
        m_fallbackIndexLbl = new JLabel("");
        GridBagAdder.add(this, m_fallbackIndexLbl, 2, 2, 0, 0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0, 0, 0, 0,0); 
        
             
		
		// The placeholder row's first three cells read "No", "Information", "Available";
		// updateTable looks for exactly this text to decide whether to overwrite row 0 or append a
		// row.
		Object[][] data = {{"No","Information","Available","","","","" }};
	    String[] columnNames = {"Name","Version","Status","Location ID","Sys Upgrade Date", "Box Upgrade Date", "Activation Date"};

   	    m_model = new DefaultTableModel(data,columnNames);
	    m_table = new CustomizedRowHeightTable(m_model);
	    
	    // DefaultTableModel reports Object.class for every column, so this renderer draws every
	    // cell.
	    m_table.setDefaultRenderer(Object.class , new MultiLineTextRenderer());
		
	    m_table.setShowCellToolTip(true);
	    
	    // Disabling reordering keeps view column indices equal to model indices, which the column
	    // constants and the setValueAt column numbers in updateTable depend on.
	    m_table.getTableHeader().setReorderingAllowed(false);
		
	    TableColumnModel tcm = m_table.getColumnModel();
	    // The preferred widths add up to 700 (75+75+50+50+150+150+150), the same as the scroll
	    // pane's preferred width set below.
	    tcm.getColumn(NAME_COLUMN).setPreferredWidth(75);
	    tcm.getColumn(VERSION_COLUMN).setPreferredWidth(75);
	    tcm.getColumn(STATUS_COLUMN).setPreferredWidth(50);
	    tcm.getColumn(LOCATION_ID_COLUMN).setPreferredWidth(50);
	    tcm.getColumn(SYS_UPGRADE_DATE_COLUMN).setPreferredWidth(150);
	    tcm.getColumn(BOX_UPGRADE_DATE_COLUMN).setPreferredWidth(150);
	    tcm.getColumn(ACTIVATION_DATE_COLUMN).setPreferredWidth(150);
	    
	    // When the user drags a column edge, only the columns to its right shrink or grow to make
	    // up the difference.
	    m_table.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
	    m_table.setShowHorizontalLines(true);
	    m_table.setShowVerticalLines(true);

	    JScrollPane scroll = new JScrollPane(m_table);
	    scroll.setPreferredSize(new Dimension(700,100));
	
	    tablePanel.setLayout(new GridLayout(1,1,1,1));
	    tablePanel.add(scroll);
        // The table panel goes in row 3, below the three index rows, and fills both ways so it
        // takes up extra space.
        GridBagAdder.add(this, tablePanel, 0,3,1,1, 4,4, GridBagConstraints.WEST, GridBagConstraints.BOTH, 0,0,0,0,0);
		
		// getCellEditor(0,0) returns the table's shared default editor for Object cells, whose
		// component is a JTextField; the same field comes back on each pass and is disabled so
		// cells cannot be edited.
		for(int i=0; i<m_table.getColumnCount(); i++)
		{
			// here row and column don't mean anything here
			((JTextField)m_table.getCellEditor(0,0).getTableCellEditorComponent(m_table, null, true, 0, i)).setEnabled(false);
		}
		// Each of these blocks gives a header its tooltip only if that column has its own renderer
		// of type DefaultTableCellRenderer; a column with no renderer of its own returns null and
		// fails the instanceof test.
		TableCellRenderer tcr = m_table.getColumnModel().getColumn(0).getHeaderRenderer();
		if (tcr instanceof DefaultTableCellRenderer) 
		{
			((DefaultTableCellRenderer) tcr).setToolTipText("Name");
		} 
		TableCellRenderer tcr2 = m_table.getColumnModel().getColumn(1).getHeaderRenderer();
        if (tcr2 instanceof DefaultTableCellRenderer) 
        {
            ((DefaultTableCellRenderer) tcr2).setToolTipText("Version");
        }
        TableCellRenderer tcr3 = m_table.getColumnModel().getColumn(2).getHeaderRenderer();
        if (tcr3 instanceof DefaultTableCellRenderer) 
        {
            ((DefaultTableCellRenderer) tcr3).setToolTipText("Status");
        }
        TableCellRenderer tcr4 = m_table.getColumnModel().getColumn(3).getHeaderRenderer();
        if (tcr4 instanceof DefaultTableCellRenderer) 
        {
            ((DefaultTableCellRenderer) tcr4).setToolTipText("Location ID");
        }
        TableCellRenderer tcr5 = m_table.getColumnModel().getColumn(4).getHeaderRenderer();
        if (tcr5 instanceof DefaultTableCellRenderer) 
        {
            ((DefaultTableCellRenderer) tcr5).setToolTipText("System Upgrade Date");
        }
        TableCellRenderer tcr6 = m_table.getColumnModel().getColumn(5).getHeaderRenderer();
        if (tcr6 instanceof DefaultTableCellRenderer) 
        {
            ((DefaultTableCellRenderer) tcr6).setToolTipText("Box Upgrade Date");
        }
        TableCellRenderer tcr7 = m_table.getColumnModel().getColumn(6).getHeaderRenderer();
        if (tcr7 instanceof DefaultTableCellRenderer) 
        {
            ((DefaultTableCellRenderer) tcr7).setToolTipText("Activation Date");
        }
		Audit.audit(1010, this.toString(),"Exit buildScreen()");
	}
	/**
	 * Requires buildScreen to have run. m_model is replaced along with the table's model, so later
	 * updateTable appends go to the new model.
	 */
	public void initialize() 
	{
		Audit.audit(1009, this.toString(),"Enter initialize()");
		m_currentIndexLbl.setText("N/A");
		m_nextIndexLbl.setText("N/A");
		m_fallbackIndexLbl.setText("N/A");
		
		Object[][] data = {{"No","Information","Available","","","","" }};
	    String[] columnNames = {"Name","Version","Status","Location ID", "Sys Upgrade Date", "Box Upgrade Date", "Activation Date"};

   	    m_model = new DefaultTableModel(data,columnNames);
   	    m_table.setModel(m_model);
   	    Audit.audit(1010, this.toString(),"Exit initialize()");
	}
	/**
	 * Writes the three strings straight into the value labels, with no check on them.
	 */
	public void updateIndexes(String g_curIndex, String g_nextIndex, String g_fallbackIndex) 
	{
		Audit.audit(1009, this.toString(),"Enter updateTable() arguments:g_curIndex = "+ g_curIndex+" g_nextIndex = "+ g_nextIndex+"g_fallbackIndex = "+ g_fallbackIndex);
		m_currentIndexLbl.setText(g_curIndex);
        m_nextIndexLbl.setText(g_nextIndex);
        m_fallbackIndexLbl.setText(g_fallbackIndex);
        Audit.audit(1010, this.toString(),"Exit updateIndexes()");
        
	}
	/**
	 * Takes one software entry, with values in the same order as the column constants.
	 */
	public void updateTable(String g_name, String g_version, String g_status, String g_locId, String g_sysUpgradeDate, String g_boxUpgradeDate, String g_activationDate) 
	{
		Audit.audit(1009, this.toString(),"Enter updateTable() arguments:g_name = "+ g_name+" g_version = "+ g_version+"g_status = "+ g_status+" g_locId = "+ g_locId+"g_sysUpgradeDate = "+ g_sysUpgradeDate+" g_boxUpgradeDate = "+ g_boxUpgradeDate+"g_activationDate = "+ g_activationDate);
		// The placeholder test reads row 0 as String and calls equalsIgnoreCase on it, so once row
		// 0 has been filled, the name, version and status given on that first call must not be
		// null. For example, right after initialize the first call overwrites row 0 and a second
		// call appends, leaving two rows.
		if(((String)m_table.getValueAt(0, 0)).equalsIgnoreCase("No") && ((String)m_table.getValueAt(0, 1)).equalsIgnoreCase("Information") && ((String)m_table.getValueAt(0, 2)).equalsIgnoreCase("Available"))
		{
			// Table column indices equal model indices here because reordering is off, so each
			// value lands under its own header.
			m_table.setValueAt(g_name, 0, 0);
			m_table.setValueAt(g_version, 0, 1);
			m_table.setValueAt(g_status, 0, 2);
			m_table.setValueAt(g_locId, 0, 3);
			m_table.setValueAt(g_sysUpgradeDate, 0, 4);
			m_table.setValueAt(g_boxUpgradeDate, 0, 5);
			m_table.setValueAt(g_activationDate, 0, 6);	
		}
		else
		{
			Object[] data = {g_name,g_version,g_status,g_locId,g_sysUpgradeDate,g_boxUpgradeDate,g_activationDate};
			// addRow keeps the arguments in the order of the seven columns; each call after the
			// placeholder is used adds exactly one row.
			m_model.addRow(data);
			m_table.setModel(m_model);
		}
	}
}
