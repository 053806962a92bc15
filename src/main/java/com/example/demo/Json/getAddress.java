/*
 * Fetches a user's saved addresses from the server as a JSON array and turns each element into an
 * AddAddressMsg. Network and JSON errors reach the caller as exceptions.
 */
package com.example.demo.Json;

import android.net.Uri;

import com.example.demo.JavaBean.AddAddressMsg;
import com.example.demo.Utils.StreamTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class getAddress {
	public List<AddAddressMsg> GetAddrlist(String username) throws Exception {
		// The name is URI-encoded so a space or an ampersand in it cannot cut the query short.
		JSONArray array = new JSONArray(StreamTool.get(
				"http://203.0.113.8:3380/app/servlet/getaddress?username=" + Uri.encode(username)));
		List<AddAddressMsg> list = new ArrayList<AddAddressMsg>();
		for (int i = 0; i < array.length(); i++) {
			// getString throws when a key is absent, so one incomplete element fails the whole
			// list.
			JSONObject object = array.getJSONObject(i);
			list.add(new AddAddressMsg(object.getString("addr_id"), object.getString("name"),
					object.getString("phone"), object.getString("area")));
		}
		return list;
	}
}
