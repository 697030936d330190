// Stand-in for the host framework's wait popup: a small non-modal window with a text.
package css.core.util.component;

import java.awt.Component;
import java.awt.Dialog;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class WaitPopup
{
	private final JDialog m_dialog;
	private final JLabel m_label = new JLabel();

	public WaitPopup(Component owner)
	{
		m_dialog = new JDialog(owner == null ? null : SwingUtilities.getWindowAncestor(owner), Dialog.ModalityType.MODELESS);
		m_label.setBorder(BorderFactory.createEmptyBorder(20, 30, 20, 30));
		m_dialog.add(m_label);
		m_dialog.setUndecorated(true);
	}

	public void display(String text)
	{
		m_label.setText(text);
		m_dialog.pack();
		m_dialog.setLocationRelativeTo(null);
		m_dialog.setVisible(true);
	}

	public void hide()
	{
		m_dialog.dispose();
	}
}
