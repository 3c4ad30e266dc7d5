/*
 * Robolectric tests drive AppInterface.callJava with the Promptbox and SendUserInfo orders. They
 * check the outcome through the shadow alert dialog and through the log lines that SFOnlineHelper
 * writes under its tag. Before each test, start builds a new activity, which also registers a new
 * AppInterface instance.
 */
package org.cocos2dx.lua;

import android.app.AlertDialog;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppInterfaceTest
{
	/**
	 * Role message template whose sub_type the tests fill in with 1, 0 or 9 to pick the path under
	 * test.
	 */
	static final String ROLE = "{role_id:1,role_name:2,user_level:3,server_id:4,server_name:5,sub_type:%s,gold:6,vip_level:7,party_name:8,roleCTime:9,roleLevelMTime:0}";
	/**
	 * The setRoleData log line that every case expects, whatever the sub_type.
	 */
	static final String ROLE_DATA = "setRoleData 1 2 3 4 5\n";

	@Before
	public void start()
	{
		Robolectric.setupActivity(AppActivity.class);
	}

	/**
	 * Requires callJava to return an empty string, then joins every SFOnlineHelper log message
	 * seen so far, one per line. Logs accumulate across calls, so a second report in the same test
	 * also returns the earlier lines unless ShadowLog is cleared.
	 */
	String report(String message) throws Exception
	{
		assertEquals("", AppInterface.callJava("SendUserInfo", message, ""));
		String lines = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SFOnlineHelper"))
			lines += item.msg + "\n";
		return lines;
	}

	@Test
	public void promptboxShowsDialogThatButtonDismisses() throws Exception
	{
		assertEquals("", AppInterface.callJava("Promptbox", "Hello", ""));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提示", shadowOf(dialog).getTitle());
		assertEquals("Hello", shadowOf(dialog).getMessage());
		assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void sendUserInfoReportsRoleAndData() throws Exception
	{
		// With sub_type 1, the test expects a setData line keyed enterServer whose JSON renames
		// the fields, for example gold to balance and server_id to zoneId.
		assertEquals(ROLE_DATA + "setData enterServer {\"roleId\":\"1\",\"roleName\":\"2\",\"roleLevel\":\"3\",\"zoneId\":\"4\",\"zoneName\":\"5\",\"balance\":\"6\",\"vip\":\"7\",\"partyName\":\"8\",\"roleCTime\":\"9\",\"roleLevelMTime\":\"0\"}\n",
				report(String.format(ROLE, 1)));
	}

	@Test
	public void sendUserInfoErrorPaths() throws Exception
	{
		// With sub_type 0 and gold removed, only the setRoleData line is expected, with no
		// setData.
		assertEquals(ROLE_DATA, report(String.format(ROLE, 0).replace("gold:6,", "")));
		ShadowLog.clear();
		// With sub_type 9, setData is expected with an empty key.
		assertTrue(report(String.format(ROLE, 9)).startsWith(ROLE_DATA + "setData  {"));
	}
}
