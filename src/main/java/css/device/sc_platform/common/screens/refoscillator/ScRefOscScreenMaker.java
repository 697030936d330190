/*
 * Instead of reading OID rows, sends the REF_OSC_STATUS command key to the multiplexer, which
 * answers the reply's groups as columns. It names each column after its group and shows them in
 * the base class's panel.
 */
package css.device.sc_platform.common.screens.refoscillator;

import css.core.service.DataObject;
import css.core.util.CssLogger;
import css.device.common.screens.CommonStatusReportPanel;
import css.device.common.screens.CommonStatusReportPanelMaker;
import css.device.common.service.ServiceProtocolMultiplexer;
import css.device.common.tables.CssTranslationInfoRules;
import css.device.common.util.ErrorLogsColInfo;

import java.util.Vector;

/**
 * Maker of the Ref Osc Screen: the reference oscillators, read over the serial line through the
 * command manager.
 */
public class ScRefOscScreenMaker extends CommonStatusReportPanelMaker implements CssTranslationInfoRules
{
	private static final CssLogger LOG = CssLogger.getCssLogger(ScRefOscScreenMaker.class);

	// Names of the groups of the REF_OSC_STATUS pattern
	private static final String[] COLUMN_NAMES = {"refOscName", "refOscState", "refOscOffset", "refOscSource"};

	public ScRefOscScreenMaker()
	{
		// No OID rows, since startProcess below never calls readColumns.
		super("Ref Osc Screen", null);
	}

	protected String getHeader()
	{
		return "Reference Oscillators";
	}

	public void startProcess()
	{
		LOG.enter("startProcess");
		DataObject answer = ServiceProtocolMultiplexer.getServiceProtocolMultiplexer().process(new DataObject(Long.parseLong(REF_OSC_STATUS[0]), null));
		if (answer.getError() != 0)
		{
			// On error the table keeps what it showed before.
			m_screen.popupError(answer.getError());
		}
		else
		{
			Vector values = (Vector)answer.getData();
			Vector columns = new Vector();
			// Column i pairs with group i+1 of the pattern, so COLUMN_NAMES needs one name per
			// group; all columns are plain strings, never dates.
			for (int i = 0; i < values.size(); i++)
			{
				columns.add(new ErrorLogsColInfo(COLUMN_NAMES[i], "string", (Vector)values.get(i)));
			}
			((CommonStatusReportPanel)m_screen).showColumns(columns, getHeader());
		}
		LOG.exit("startProcess");
	}
}
