// Stand-in for the host's message dialogs; they are non-modal so that nothing blocks.
package pnm.ui;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class PnmDialog
{
	public static void error(Component parent, String message)
	{
		show(parent, message, "Error", JOptionPane.ERROR_MESSAGE);
	}

	public static void info(Component parent, String message)
	{
		show(parent, message, "Information", JOptionPane.INFORMATION_MESSAGE);
	}

	private static void show(Component parent, String message, String title, int type)
	{
		JDialog dialog = new JOptionPane(message, type).createDialog(parent, title);
		dialog.setModal(false);
		dialog.setVisible(true);
	}
}
