/*
 * Parses a JSON string of role data on the UI thread and hands it to SFOnlineHelper twice: first
 * as separate fields through setRoleData, then as a renamed JSON object through setData, tagged
 * with a reason taken from sub_type. handle returns an empty string before this work runs.
 */
package org.cocos2dx.lua;

import android.util.Log;

import com.snowfish.cn.ganga.helper.SFOnlineHelper;

import org.json.JSONException;
import org.json.JSONObject;

class SendUserInfo implements  IHandler
{
	@Override
	public String handle(AppInterface appobj, String order, final String json, String callback)
			throws Exception {

        appobj._activity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                try
                 {
                     JSONObject json_obj = new JSONObject(json);
                     Log.e("json_obj_SendUserInfo==",json_obj.toString());

                     // getString throws JSONException for a missing key, which ends the whole run
                     // before setRoleData is called.
                     String serverId = json_obj.getString("server_id");
                     String serverName = json_obj.getString("server_name");
                     String roleName = json_obj.getString("role_name");
                     String roleId = json_obj.getString("role_id");
                     String ulevel = json_obj.getString("user_level");
                     String subType = json_obj.getString("sub_type");
                     SFOnlineHelper.setRoleData(AppInterface.getActivity(),roleId, roleName, ulevel, serverId, serverName );

                     // Only "0", "1" and "2" map to a reason; any other sub_type leaves reason
                     // empty, and setData is still called with it. For example, sub_type "1" gives
                     // "enterServer".
                     String reason = "";
                     if(subType.equals("0"))
                     {
                         reason = "createrole";
                     }
                     else if(subType.equals("1"))
                     {
                         reason = "enterServer";
                     }
                     else if(subType.equals("2"))
                     {
                         reason = "levelup";
                     }

                    // Keys are renamed for setData, so server_id becomes zoneId and gold becomes
                    // balance. If one of the extra fields, such as gold or party_name, is missing,
                    // setRoleData has already run but setData is skipped.
                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put("roleId",json_obj.getString("role_id"));
                    jsonObj.put("roleName",json_obj.getString("role_name"));
                    jsonObj.put("roleLevel",json_obj.getString("user_level"));
                    jsonObj.put("zoneId",json_obj.getString("server_id"));
                    jsonObj.put("zoneName",json_obj.getString("server_name"));
                    jsonObj.put("balance",json_obj.getString("gold"));
                    jsonObj.put("vip",json_obj.getString("vip_level"));
                    jsonObj.put("partyName",json_obj.getString("party_name"));
                    jsonObj.put("roleCTime",json_obj.getString("roleCTime"));
                    jsonObj.put("roleLevelMTime",json_obj.getString("roleLevelMTime"));
                     SFOnlineHelper.setData(AppInterface.getActivity(), reason, jsonObj.toString());

                 } catch (JSONException e)
                 {
                     // The error is only printed, and the caller already has its empty result.
                     e.printStackTrace();
                 }
            }
        });

        return "";
	}
}
