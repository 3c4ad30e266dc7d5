/*
 * Keeps the most recently built instance, and through it the activity, in a static field, and
 * routes each Lua call by reflection. The order string must name a class in this package that
 * implements IHandler; a new handler instance is created for every call.
 */
package org.cocos2dx.lua;

import android.app.Activity;

public class AppInterface
{
	private static AppInterface _instance;
	Activity _activity;

	public AppInterface(Activity activity)
	{
		_activity = activity;
		_instance = this;
	}

	public static Activity getActivity()
	{
		// Throws NullPointerException if no AppInterface has been constructed yet, for example
		// before AppActivity.onCreate runs.
		return _instance._activity;
	}

	// Lua's entry: the handler class bears the order's name.
	public static String callJava(String order, String message, String callback) throws Exception
	{
		return ((IHandler) Class.forName("org.cocos2dx.lua." + order).newInstance()).handle(_instance, order, message, callback);
	}
}
