/*
 * Downloads a user's orders over HTTP GET and flattens each element of the JSON array reply into
 * an OrderMsg. getJSONDate opens the connection and passes the response stream to ParseJSON, which
 * reads it whole, copies fields by key and builds a goods image address from the store id and
 * image name.
 */
package com.example.demo.Json;

import android.net.Uri;

import com.example.demo.JavaBean.OrderMsg;
import com.example.demo.Utils.StreamTool;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class getDate {
   /**
    * Connection and URL errors propagate to the caller, while a non-200 reply returns null, so
    * callers must handle both.
    */
   public static List<OrderMsg> getJSONDate(String username) throws Exception{
	   String path = "http://203.0.113.8:3380/app/servlet/getorder?username="+Uri.encode(username);
	   URL url = new URL(path);
	   HttpURLConnection conn = (HttpURLConnection) url.openConnection();
	
	   // Only a 5000 ms connect timeout is set; no read timeout is set here.
	   conn.setConnectTimeout(5000);
	   conn.setRequestMethod("GET");
	   if(conn.getResponseCode()==200){
		   System.out.println("shuju dd ");
          InputStream json = conn.getInputStream();
          List<OrderMsg> list = ParseJSON(json);
          return list;
	   }
	return null;
	   
   }
   
   private static List<OrderMsg> ParseJSON(InputStream json){
	     List<OrderMsg> list = new ArrayList<OrderMsg>();
	     try{
	    	 byte[] data = StreamTool.read(json);
	    	 String jsonstring=new String(data);
	    	 JSONArray jsonArray = new JSONArray(jsonstring);
	    	 for(int i = 0; i < jsonArray.length() ; i++){
	    		 JSONObject object =  jsonArray.getJSONObject(i);
	    		 // Keys are looked up exactly as spelled here and must match the server's field
	    		 // names, or getString throws.
	    		 String shop_name = object.getString("stroe_name");
	    		 String order_time = object.getString("add_time");
	    		 String order_number = object.getString("order_sn");
	    		 String goods_name = object.getString("goods_name");
	    		 String freight = object.getString("shipping_fee");
	    		 String order_state = object.getString("order_state");
	    		 String goods_price = object.getString("goods_price");
	    		 String goods_amount = object.getString("goos_num");
	    		 String payment = object.getString("order_amount");
	    		 String image = object.getString("goods_image");
	    		 String storeid = object.getString("store_id");
	    		
	    		 OrderMsg order = new OrderMsg();
	    		 order.setShop_name(shop_name);
	    		 order.setFreight(freight);
	    		 order.setOrder_time(order_time);
	    		 order.setorder_number(order_number);
	    		 order.setorder_state(order_state);
	    		 order.setGoods_amount(goods_amount);
	    		 order.setGoods_name(goods_name);
	    		 order.setPayment(payment);
	    		 // The goods name also fills the description field.
	    		 order.setGoods_describe(goods_name);
	    		 order.setGoods_price(goods_price);
	    		 order.setGoods_amount(goods_amount);
	    		 order.setGoods_img("http://www.shop-site.example/data/upload/shop/store/goods/"+storeid+"/"+image);
	    		 list.add(order);
	    		
	    	 }
	    	 return list;
	     }catch(Exception e){
	    	 e.printStackTrace();
	     }
		return list;
	     
   }
}
