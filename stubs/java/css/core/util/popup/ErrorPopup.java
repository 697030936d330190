// Stand-in for the host framework's error popup: shows the catalogue's message for a code.
package css.core.util.popup;

import pnm.ui.PnmDialog;
import pnm.util.EngineUtilities;

public class ErrorPopup
{
	public void display(int code)
	{
		PnmDialog.error(EngineUtilities.getMainApplicationWindow(), PopupProperties.m_messages.getProperty(Integer.toString(code), "Error " + code));
	}
}
