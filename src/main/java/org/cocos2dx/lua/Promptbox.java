/*
 * Shows the given message in an alert dialog on the activity's UI thread; the single button's
 * listener is empty, so pressing it only closes the dialog.
 */
package org.cocos2dx.lua;

import android.app.AlertDialog;
import android.content.DialogInterface;

class Promptbox implements IHandler
{
	@Override
	public String handle(AppInterface appobj, String order, final String message, String callback)
			throws Exception {
		appobj._activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				new AlertDialog.Builder(AppInterface.getActivity())
						.setTitle("提示")
						.setMessage(message)					
						.setPositiveButton("确定", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int which) 
							{
							}
						} ).show();
			}	
		});
		// Returns before the dialog appears, because the dialog is only queued on the UI thread.
		return "";
	}
}
