/*
 * Fetches a user's browsing history through the favourites goods parser, so history rows carry the
 * same keys as favourite goods.
 */
package com.example.demo.Json;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public class getHistoryMsg {
	public static List<Map<String, Object>> GetHistory(String username) throws Exception {
		return getCollectGoodsMsg.GetGoods("gethistory?username=" + Uri.encode(username));
	}
}
