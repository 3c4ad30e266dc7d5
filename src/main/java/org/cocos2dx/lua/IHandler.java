/*
 * AppInterface.callJava creates and calls an implementation of this contract for each Lua call.
 */
package org.cocos2dx.lua;

interface IHandler
{
	String handle(AppInterface appobj, String order, String message, String callback) throws Exception;
}
