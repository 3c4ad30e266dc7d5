/*
 * Runs one order named by the order and message system properties against a new activity, echoing
 * log output to standard out. If a dialog was opened, it prints its title, message and positive
 * button text on one line.
 */
package org.cocos2dx.lua;

import android.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Example
{
	@Test
	public void run() throws Exception
	{
		Robolectric.setupActivity(AppActivity.class);
		ShadowLog.stream = System.out;
		// A missing order property becomes the class name org.cocos2dx.lua.null, so Class.forName
		// fails.
		AppInterface.callJava(System.getProperty("order"), System.getProperty("message"), "");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The latest dialog is null when no dialog has been shown, so orders that show none print
		// only their log lines.
		if (dialog != null)
			System.out.println(Shadows.shadowOf(dialog).getTitle() + ": " + Shadows.shadowOf(dialog).getMessage() + " [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
	}
}
