/*
 * Loads goods lists from the server. GetCollectMsg asks for a user's favourite goods and passes
 * the query to GetGoods. getHistoryMsg also uses GetGoods, so both screens get maps of one shape.
 * Errors from the request or from the JSON parse are thrown to the caller.
 */
package com.example.demo.Json;

import android.net.Uri;

import com.example.demo.Utils.StreamTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class getCollectGoodsMsg {
	public static List<Map<String, Object>> GetCollectMsg(String username) throws Exception {
		return GetGoods("getcollectgoods?username=" + Uri.encode(username));
	}

	/** Goods rows as maps with the keys goods_id, goods_imgurl, goods_msg and goods_price. */
	static List<Map<String, Object>> GetGoods(String query) throws Exception {
		JSONArray array = new JSONArray(StreamTool.get("http://203.0.113.8:3380/app/servlet/" + query));
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject object = array.getJSONObject(i);
			Map<String, Object> goods = new HashMap<String, Object>();
			goods.put("goods_id", object.getString("goods_id"));
			// The picture address is built from the store id and the image name. For example,
			// store 2 and image a.jpg end in 2/a.jpg under the goods upload folder.
			goods.put("goods_imgurl", "http://www.shop-site.example/data/upload/shop/store/goods/"
					+ object.getString("store_id") + "/" + object.getString("goods_image"));
			// goods_name is stored under goods_msg, the key HistoryAdapter shows as the row text.
			goods.put("goods_msg", object.getString("goods_name"));
			goods.put("goods_price", object.getString("goods_price"));
			list.add(goods);
		}
		return list;
	}
}
