/*
 * Opens each device screen through the test host's menu and checks what its table shows. It then
 * covers reselection, closing, rebuilding after Close Screens or Device Reset, refused operations
 * and error popups. Tests change the system properties for the device file, connection type and
 * device type, and closeAll puts them back for the next test.
 */
package css.device.sc_platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import css.device.common.screens.GenericScreen;

import javax.swing.JInternalFrame;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import pnm.ui.MainApplicationWindow;
import pnm.ui.TestHost;

public class DeviceServiceScreensTest
{
	private MainApplicationWindow m_window;

	@Before
	public void start()
	{
		m_window = TestHost.start();
	}

	@After
	public void closeAll()
	{
		System.clearProperty("css.core.device");
		// Restores the serial connection and the PSC 9600 device type, which some tests replace.
		System.setProperty("css.core.connectiontype", "serial");
		System.setProperty("css.core.deviceandhwtype", "PSC 9600");
		TestHost.closeAll();
	}

	// Presses the operation and checks the header, the row count and the last row's cell of its table screen
	private static void assertTableScreen(String operation, String header, int rows, String lastRowCell, int column)
	{
		TestHost.press(operation);
		JTable table = TestHost.table(operation);
		assertTrue(TestHost.shows(header));
		assertEquals(rows, table.getRowCount());
		// Reads the last row, so every screen checked here must show at least one row.
		assertEquals(lastRowCell, table.getValueAt(rows - 1, column));
	}

	@Test
	public void versionsScreenShowsTheIndexesAndEverySoftwareRow()
	{
		TestHost.press("Versions Screen");
		JTable table = TestHost.table("Versions Screen");
		assertTrue(TestHost.shows("3"));
		assertEquals(3, table.getRowCount());
		assertEquals("Boot", table.getValueAt(0, 0));
		assertEquals("Standby", table.getValueAt(2, 2));
		// Column 6 is the activation date, an epochTime value shown as a UTC date.
		assertEquals("2025-01-03 00:00:00 UTC", table.getValueAt(2, 6));
	}

	@Test
	public void statusReportScreenShowsTheErrorLog()
	{
		assertTableScreen("Status Report Screen", "PSC 9600 Error Log", 3, "Critical", 1);
	}

	@Test
	public void vlanScreenShowsTheVlanTable()
	{
		assertTableScreen("Vlan Screen", "VLAN Table", 3, "timing", 1);
	}

	@Test
	public void refOscScreenShowsTheOscillatorsReadOverTheSerialLine()
	{
		// Two oscillators; the state holdover from the serial reply appears as Holdover.
		assertTableScreen("Ref Osc Screen", "Reference Oscillators", 2, "Holdover", 1);
	}

	@Test
	public void statusPanelScreensShowTheScCommonAndIscColumns()
	{
		assertTableScreen("Status Panel Screens", "PSC 9600 Status", 2, "Minor", 3);
	}

	@Test
	public void selectingAgainReinitializesTheSameScreenAndReadsTheDeviceAgain()
	{
		TestHost.press("Versions Screen");
		JInternalFrame frame = TestHost.frame("Versions Screen");
		TestHost.press("Versions Screen");
		// A second selection goes through initialize with the screen still present, so the same
		// frame is reused and the device is read again.
		assertSame(frame, TestHost.frame("Versions Screen"));
		assertEquals(3, TestHost.table("Versions Screen").getRowCount());
	}

	@Test
	public void closingTheFrameHidesItAndRemovesItFromTheScreenManager()
	{
		TestHost.press("Vlan Screen");
		JInternalFrame frame = TestHost.frame("Vlan Screen");
		// The frame's own close only hides it through internalFrameClosing; Close Screens
		// afterwards leaves it unclosed, so the screen was no longer registered.
		frame.doDefaultCloseAction();
		assertFalse(frame.isVisible());
		TestHost.press("Close Screens");
		assertFalse(frame.isClosed());
	}

	@Test
	public void afterCloseScreensOrDeviceResetSelectingBuildsTheScreenAnew()
	{
		for (String hostCall : new String[]{"Close Screens", "Device Reset"})
		{
			TestHost.press("Status Panel Screens");
			JInternalFrame frame = TestHost.frame("Status Panel Screens");
			TestHost.press(hostCall);
			assertTrue(frame.isClosed());
			TestHost.press("Status Panel Screens");
			// Both calls run the preclose that drops the maker's screen, so the next selection
			// builds a new frame.
			assertNotSame(frame, TestHost.frame("Status Panel Screens"));
			assertEquals(2, TestHost.table("Status Panel Screens").getRowCount());
		}
	}

	@Test
	public void nothingOpensWithoutSerialLineForAnUnknownOperationOrDeviceType()
	{
		// An ethernet connection, an unknown operation name and an unknown device type each open
		// nothing.
		System.setProperty("css.core.connectiontype", "ethernet");
		TestHost.press("Ref Osc Screen");
		new CommonSCServiceOperationalHandler().operationSelected("No Such Screen", null);
		System.setProperty("css.core.deviceandhwtype", "XYZ 1000");
		TestHost.press("Versions Screen");
		assertEquals(0, m_window.getDesktop().getAllFrames().length);
	}

	@Test
	public void aMissingDeviceObjectPopsUpItsMessageAndTheScreenStaysOpen()
	{
		System.setProperty("css.core.device", "no-such-device.properties");
		// Without a device file, the VLAN read pops up its message and the built screen stays
		// visible; the Ref Osc command fails in CmdManager instead.
		TestHost.press("Vlan Screen");
		assertTrue(TestHost.shows("The device holds no value for the requested object."));
		assertTrue(TestHost.frame("Vlan Screen").isVisible());
		TestHost.press("Ref Osc Screen");
		assertTrue(TestHost.shows("The device gave no usable reply to the command."));
	}

	@Test
	public void closeScreenWithAnErrorPopsUpItsMessageBeforeHiding()
	{
		TestHost.press("Versions Screen");
		JInternalFrame frame = TestHost.frame("Versions Screen");
		((GenericScreen)frame.getContentPane()).closeScreen(5);
		assertTrue(TestHost.shows("Unable to close the screen."));
		assertFalse(frame.isVisible());
	}
}
