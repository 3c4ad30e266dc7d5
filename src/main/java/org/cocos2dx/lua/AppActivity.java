/*
 * Creates the Android activity and hands it to a new AppInterface, which keeps it for later Lua
 * calls.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		new AppInterface(this);
	}
}
