/*
 * Covers the start and end of the device service through the test host. It checks that start picks
 * the ISC service and registers its OIDs and multiplexer, and that an unreadable service file
 * fails the start. It also checks the order in which Close Screens runs preclose operations and
 * closes screens, the wait popup of a device reset, and what Shut Down Service tears down.
 */
package css.device.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import css.core.util.CSSUtilities;
import css.device.common.tables.CommonOidTable;
import css.device.sc_platform.common.tables.ScCommonOidTable;
import css.device.sc_platform.isc.IscServiceMaker;
import css.device.sc_platform.isc.tables.IscOidTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JInternalFrame;

import org.junit.After;
import org.junit.Test;

import pnm.ui.MainApplicationWindow;
import pnm.ui.TestHost;

public class ServiceStartTest
{
	@After
	public void closeAll()
	{
		TestHost.closeAll();
	}

	@Test
	public void startFindsTheIscServiceAndRegistersItsOidsAndMultiplexer()
	{
		// Dropping the OIDs first makes the later lookups prove that start registered them again.
		CSSUtilities.deregisterServiceOids();
		TestHost.start();
		assertTrue(ScreenManager.getDeviceServiceMakerHandle() instanceof IscServiceMaker);
		assertEquals("PSC 9600", ServiceMaker.getDeviceType());
		for (String[][] table : new String[][][]{CommonOidTable.COMMON_OID_TABLE, ScCommonOidTable.SCCOMMON_OID_TABLE, IscOidTable.ISC_OID_TABLE})
		{
			// The first row of each table stands for the whole table.
			assertEquals(table[0][1], CSSUtilities.getOID(Long.parseLong(table[0][0])));
		}
		assertNotNull(ServiceProtocolMultiplexer.getServiceProtocolMultiplexer());
	}

	@Test
	public void aServiceFileThatCannotBeReadFailsTheStart()
	{
		String serviceFile = System.getProperty("css.core.servicefile");
		// Saved and restored in finally, so a failed assertion still leaves a readable service
		// file for the other tests.
		System.setProperty("css.core.servicefile", "no-such-service.jar");
		try
		{
			assertEquals(-1, MainApplicationWindow.start());
		}
		finally
		{
			System.setProperty("css.core.servicefile", serviceFile);
		}
	}

	@Test
	public void closeScreensRunsPrecloseOperationsOldestFirstThenClosesScreensNewestFirst()
	{
		TestHost.start();
		List<String> calls = new ArrayList<String>();
		// Both interfaces have one method, so lambdas that record each call serve as makers and
		// screens.
		ScreenManager.registerPrecloseOperation(() -> calls.add("preclose 1"));
		ScreenManager.registerScreen(recover -> calls.add("screen 1 " + recover));
		ScreenManager.registerPrecloseOperation(() -> calls.add("preclose 2"));
		ScreenManager.registerScreen(recover -> calls.add("screen 2 " + recover));
		TestHost.press("Close Screens");
		assertEquals(Arrays.asList("preclose 1", "preclose 2", "screen 2 true", "screen 1 true"), calls);
		calls.clear();
		TestHost.press("Close Screens");
		// Nothing is called on the second press, so the first one emptied both registrations.
		assertEquals(0, calls.size());
	}

	@Test
	public void deviceResetShowsTheWaitPopupUntilTheRestartIsReported()
	{
		TestHost.start();
		TestHost.press("Versions Screen");
		JInternalFrame versions = TestHost.frame("Versions Screen");
		TestHost.press("Device Reset");
		// The reset closes the open screen's frame for good before the popup appears.
		assertTrue(versions.isClosed());
		assertTrue(TestHost.shows("Please Wait While Device Resets."));
		TestHost.press("Device Restarted");
		assertFalse(TestHost.shows("Please Wait While Device Resets."));
		assertTrue(TestHost.shows("Device is restarted successfully"));
		// A second reset covers the timeout path, which also removes the wait popup.
		TestHost.press("Device Reset");
		TestHost.press("Restart Timed Out");
		assertFalse(TestHost.shows("Please Wait While Device Resets."));
		assertTrue(TestHost.shows("Timed Out While Waiting For Device To Be Restarted"));
	}

	@Test
	public void shutDownDisablesTheMenuClosesScreensAndUnregistersTheService()
	{
		MainApplicationWindow window = TestHost.start();
		TestHost.press("Vlan Screen");
		JInternalFrame vlan = TestHost.frame("Vlan Screen");
		TestHost.press("Shut Down Service");
		// Shutting down leaves the menu disabled and drops the screen manager, the service maker
		// and the registered OIDs.
		assertFalse(window.getServiceMenu().isEnabled());
		assertTrue(vlan.isClosed());
		assertNull(CSSUtilities.getScreenManager());
		assertNull(ScreenManager.getDeviceServiceMakerHandle());
		assertNull(CSSUtilities.getOID(Long.parseLong(CommonOidTable.VLAN_ID[0])));
	}
}
