/*
 * Fetches a user's collected stores over HTTP GET and turns the JSON array reply into
 * CollectShopMsg objects: GetCollectShopMsg opens the connection and ParseJSON reads the stream,
 * maps each element and builds a full logo address. The caller gets a list in every case, empty or
 * partly filled on failure.
 */
package com.example.demo.Adapter;

import android.net.Uri;

import com.example.demo.JavaBean.CollectShopMsg;
import com.example.demo.Utils.StreamTool;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class getCollectShopMsg {
	public static List<CollectShopMsg> GetCollectShopMsg(String username){
		// Percent-encoded so spaces or symbols keep the query string intact.
		String PATH = "http://203.0.113.8:3380/app/servlet/getstorelist?username=" + Uri.encode(username);		
		try {
			URL url = new URL(PATH);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();					
			
			conn.setRequestMethod("GET");
			conn.setReadTimeout(20000);				
			// Only status 200 is parsed; any other code falls through to the empty list.
			if (conn.getResponseCode() == 200) {
		         InputStream json = conn.getInputStream();
		         return ParseJSON(json);
			}
		}catch(Exception e){	    	
			
		}
		// Also reached when any exception is caught above, so an error looks like an empty
		// collection.
		return new ArrayList<CollectShopMsg>();
	}
	
	private static List<CollectShopMsg> ParseJSON(InputStream json){
		 List<CollectShopMsg> msg = new ArrayList<CollectShopMsg>();
		 try {
			 byte[] data = StreamTool.read(json);
		     String s =  new String(data);

		     JSONArray array = new JSONArray(s);
		     for(int i=0;i<array.length();i++){
		    	 JSONObject object = array.getJSONObject(i);		    	 
		  	     
		    	 String shop_popularity = object.getString("fav_count");		    	
			     String shop_name = object.getString("store_name");
			     String shop_phone = object.getString("phone");
			     String shop_time = object.getString("fav_time");			     
			     // A JSON null store_image becomes Java null here, which sends it to the default
			     // avatar branch below.
			     String shop_logo = object.isNull("store_image") ? null : object.getString("store_image");
			     String shop_address = object.getString("store_address");
			     String store_id = object.getString("store_id");
			     if(shop_logo==null){
			    	 shop_logo = "http://www.shop-site.example/data/upload/shop/common/default_store_avatar.gif";
			     }else{
			         shop_logo = "http://www.shop-site.example/data/upload/shop/store/"+shop_logo;
			     }
			     
			     CollectShopMsg shopMsg = new CollectShopMsg();
			     shopMsg.setShop_name(shop_name);
			     shopMsg.setShop_phone(shop_phone);
			     shopMsg.setShop_popularity(shop_popularity);
			     shopMsg.setShop_time(shop_time);
			     shopMsg.setShop_address(shop_address);
			     shopMsg.setShop_id(store_id);
			     shopMsg.setShop_logo(shop_logo);
			     System.out.println(shop_name+"xxxxxxxxxxxxxxxxxxxx"+shop_logo);
			     msg.add(shopMsg);
		     }
		     
		   } catch (Exception e) {
			   // A failure such as a missing key or bad JSON stops the loop; the shops parsed
			   // before it are still returned.
			   System.out.println("ssssss"+e.getMessage());
		    e.printStackTrace();
		   } 
		 return msg;
	}
}
