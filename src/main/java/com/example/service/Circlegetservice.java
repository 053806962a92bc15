/*
 * Looks up circles on the server, either by recommend flag or by search key. Both build a query
 * and share one parser that turns each JSON element into a CircleItem with its id, name and state.
 * Request and JSON errors are thrown to the caller.
 */
package com.example.service;

import android.net.Uri;

import com.example.demo.JavaBean.CircleItem;
import com.example.demo.Utils.StreamTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Circlegetservice {
	public static List<CircleItem> getcirclelistrecomment(String recommend) throws Exception {
		return getcirclelist("getcirclelist?recommend=" + Uri.encode(recommend));
	}

	public static List<CircleItem> getcirclelistbykey(String key) throws Exception {
		return getcirclelist("getcirclelistbykey?key=" + Uri.encode(key));
	}

	private static List<CircleItem> getcirclelist(String query) throws Exception {
		// If any element lacks a key, getString throws and the whole lookup fails.
		JSONArray array = new JSONArray(StreamTool.get("http://203.0.113.8:3380/app/servlet/" + query));
		List<CircleItem> list = new ArrayList<CircleItem>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject object = array.getJSONObject(i);
			CircleItem item = new CircleItem();
			item.setcircle_id(object.getString("circle_id"));
			item.setcircle_name(object.getString("circle_name"));
			item.setcircle_state(object.getString("circle_state"));
			list.add(item);
		}
		return list;
	}
}
