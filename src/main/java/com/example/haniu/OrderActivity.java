/*
 * Loads the signed-in user's order lines on a background thread, groups them into orders with
 * toOrders, and hands the result to an adapter on the UI thread. The user name comes from the
 * config preferences that Login writes; if none is stored, null is passed to getJSONDate. Tapping
 * the back image closes the screen.
 */
package com.example.haniu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ListView;

import com.example.demo.Adapter.Activity_ListAdapter;
import com.example.demo.JavaBean.Goods;
import com.example.demo.JavaBean.Order;
import com.example.demo.JavaBean.OrderMsg;
import com.example.demo.Json.getDate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's orders, one row per order number with its goods nested.
 */
public class OrderActivity extends Activity implements OnClickListener {
	private ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_order);
		list = (ListView) findViewById(R.id.list);
		findViewById(R.id.img_back).setOnClickListener(this);
		// Declared final so the background thread can read it.
		final String username = getSharedPreferences("config", Context.MODE_PRIVATE).getString("username", null);
		// The network request runs off the main thread, because Android does not allow network
		// calls on it.
		new Thread() {
			@Override
			public void run() {
				try {
					final List<Order> orders = toOrders(getDate.getJSONDate(username));
					// Views may only be touched on the UI thread, so the adapter is set there.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							list.setAdapter(new Activity_ListAdapter(OrderActivity.this, orders));
						}
					});
				} catch (Exception e) {
					// On failure the error is only printed and the list never gets an adapter, so
					// it stays empty.
					e.printStackTrace();
				}
			}
		}.start();
	}

	/** Gathers the rows, one per goods line, into one Order per order number. */
	static List<Order> toOrders(List<OrderMsg> rows) {
		// A LinkedHashMap keeps orders in the order their first line arrives. For example, lines
		// A1, B1, A2 give order A holding two goods, then order B holding one.
		Map<String, Order> orders = new LinkedHashMap<String, Order>();
		for (OrderMsg row : rows) {
			Order order = orders.get(row.getorder_number());
			// Order-level values come only from the first line of each order; later lines only add
			// goods.
			if (order == null) {
				order = new Order();
				order.setorder_sn(row.getorder_number());
				order.setstore_name(row.getShop_name());
				order.setaddtime(row.getOrder_time());
				order.setorder_state(row.getorder_state());
				order.setshipping_fee(row.getFreight());
				order.setorder_amount(row.getPayment());
				orders.put(row.getorder_number(), order);
			}
			Goods goods = new Goods();
			goods.setgoods_name(row.getGoods_name());
			goods.setgoods_price(row.getGoods_price());
			goods.setgoods_num(row.getGoods_amount());
			goods.setgoods_imageurl(row.getGoods_img());
			// Freight and payment are copied onto each goods entry as well as onto the order.
			goods.setfreight(row.getFreight());
			goods.setpayment(row.getPayment());
			order.getgoods_list().add(goods);
		}
		return new ArrayList<Order>(orders.values());
	}

	@Override
	public void onClick(View v) {
		// Only img_back has this listener, so any click here means back.
		finish();
	}
}
