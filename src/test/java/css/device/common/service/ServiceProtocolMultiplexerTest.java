/*
 * Drives the multiplexer directly, one DataObject per call, with the test host started before each
 * test and closed after it. It checks the answer for a key in each range, the mapped error of a
 * failing request in each range, CmdManager's failure without a usable reply, and how read columns
 * become a StatusReportTableModel.
 */
package css.device.common.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import css.core.service.DataObject;
import css.core.util.CSSUtilities;
import css.device.common.tables.CommonOidTable;
import css.device.common.util.ErrorLogsColInfo;
import css.device.common.util.StatusReportTableModel;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import pnm.ui.TestHost;

public class ServiceProtocolMultiplexerTest
{
	@Before
	public void start()
	{
		TestHost.start();
	}

	@After
	public void closeAll()
	{
		// A test may point css.core.device at its own device file; clearing it keeps the next test
		// on the default device.
		System.clearProperty("css.core.device");
		TestHost.closeAll();
	}

	private static DataObject process(long key, Object data)
	{
		return ServiceProtocolMultiplexer.getServiceProtocolMultiplexer().process(new DataObject(key, data));
	}

	@Test
	public void eachKeyRangeAnswersFromTheDevice()
	{
		assertEquals("hostname isc-1\nvlan 20 management\n", process(1, "startup.cfg").getData());
		assertEquals(Arrays.asList("1", "20", "100"), process(Long.parseLong(CommonOidTable.VLAN_ID[0]), null).getData());
		assertEquals(Arrays.asList(Arrays.asList("osc1", "osc2"), Arrays.asList("locked", "holdover"), Arrays.asList("+0.012", "-0.340"),
			Arrays.asList("gps", "internal")), process(2000, null).getData());
		assertTrue(((String)process(19999, "show refosc").getData()).contains("osc2        holdover"));
		// Key 29999 gets no DataObject at all, only null.
		assertNull(process(29999, null));
	}

	@Test
	public void aFailedRequestComesBackWithItsErrorMappedIntoItsRange()
	{
		assertEquals(-65537, process(998, "no-such-file").getError());
		assertEquals(-196609, process(1998, null).getError());
		// Registering an OID for key 1997 first makes its read fail with a code one below that of
		// key 1998.
		CSSUtilities.addOID(new String[][]{{"1997", "1.3.6.1.4.1.32473.9", "nothing", "string"}}, "test");
		assertEquals(-196610, process(1997, null).getError());
		assertEquals(-262145, process(19998, null).getError());
		assertEquals(-131073, process(29998, "no such command").getError());
	}

	@Test
	public void aCommandWithoutAUsableReplyFails() throws Exception
	{
		File device = File.createTempFile("device", ".properties");
		device.deleteOnExit();
		// The temporary device file gives the serial command show refosc the reply "unknown
		// command", which the REF_OSC_STATUS pattern does not match.
		Files.write(device.toPath(), "ascii.show\\ refosc=unknown command\n".getBytes("ISO-8859-1"));
		System.setProperty("css.core.device", device.getPath());
		assertEquals(-262146, process(2000, null).getError());
		// A device file that does not exist ends in the same code, since any serial failure leaves
		// CmdManager with no columns.
		System.setProperty("css.core.device", "no-such-device.properties");
		assertEquals(-262146, process(2000, null).getError());
	}

	@Test
	public void deviceColumnsBecomeATranslatedTable()
	{
		Vector columns = new Vector();
		for (String[] row : new String[][]{CommonOidTable.ERR_LOG_TIME, CommonOidTable.ERR_LOG_SEVERITY, CommonOidTable.ERR_LOG_TEXT})
		{
			columns.add(new ErrorLogsColInfo(row[2], row[3], (Vector)process(Long.parseLong(row[0]), null).getData()));
		}
		// The three error-log columns become three rows, with times shown as UTC dates and the
		// device's column names turned into display names.
		StatusReportTableModel model = StatusReportTableModel.setTableNewValues(columns);
		assertArrayEquals(new String[]{"Time", "Severity", "Description"}, model.getColumsArray());
		assertEquals(3, model.getRowCount());
		assertEquals("2025-12-06 05:46:40 UTC", model.getValueAt(0, 0));
		assertEquals("Major", model.getValueAt(0, 1));
		assertEquals("Reference input lost", model.getValueAt(2, 2));
		StatusReportTableModel cleared = StatusReportTableModel.clearTable(model);
		assertArrayEquals(model.getColumsArray(), cleared.getColumsArray());
		assertEquals(0, cleared.getRowCount());
		// After clearing, every column reports Object as its class.
		assertEquals(Object.class, cleared.getColumnClass(0));
		assertEquals(0, StatusReportTableModel.setTableNewValues(null).getColumnCount());
		assertEquals(0, StatusReportTableModel.setTableNewValues(new Vector()).getRowCount());
	}
}
