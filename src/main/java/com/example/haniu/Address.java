/*
 * Lists the saved addresses of the user stored in the config preferences and lets a long press
 * mark one as the default. onCreate loads the list through getAddress and hands it to
 * AddAddressAdapter. The add control swaps this screen for AddAddress, which opens Address again
 * after a successful add. A long press stores the row position in cur, and the dialog's first
 * choice sends that row's id to setdefault.
 */
package com.example.haniu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.example.demo.Adapter.AddAddressAdapter;
import com.example.demo.JavaBean.AddAddressMsg;
import com.example.demo.Json.getAddress;
import com.example.demo.Utils.StreamTool;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class Address extends Activity implements OnItemLongClickListener,
		OnClickListener {

	private LinearLayout img_back;
	private LinearLayout add;
	private SharedPreferences settings = null;
	private ListView list;
	String username;
	private List<AddAddressMsg> data;
	private AddAddressAdapter adapter;
	/**
	 * Position of the last long-pressed row; the dialog callback reads it later to pick the entry
	 * from data.
	 */
	private int cur;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.setContentView(R.layout.address);
		initView();
		initEvent();
		settings = getSharedPreferences("config", Context.MODE_PRIVATE);
		username = settings.getString("username", null);
		try {
			// If the load throws, the error is only printed and the adapter below is still
			// created, with data left unset.
			data=new getAddress().GetAddrlist(username);
		} catch (Exception e) {
			e.printStackTrace();
		}
		adapter = new AddAddressAdapter(this, data,this);
		list.setAdapter(adapter);
	}

	private void initEvent() {
		img_back.setOnClickListener(this);
		add.setOnClickListener(this);
		list.setOnItemLongClickListener(this);
	}

	private void initView() {
		img_back = (LinearLayout) findViewById(R.id.img_back);
		add = (LinearLayout) findViewById(R.id.add);
		list = (ListView)findViewById(R.id.list);
	}

	
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			finish();
			break;
		case R.id.add:
			Intent intent_add = new Intent(this, AddAddress.class);
			startActivity(intent_add);
			// Finishing here means the list is fetched again from the server when AddAddress later
			// starts Address after an add.
			finish();
			break;
		}
	}

	// Hold A Item
	@Override
	public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		 cur=position;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("操作");
		String items[] = { "设为默认收获地址 ", "取消操作 " };
		builder.setItems(items, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Only choice 0 acts; choice 1 and a dismissal just close the dialog.
				switch (which) {
				case 0:
					try {
						if (setdefault(data.get(cur).getid())){
							Toast.makeText(getApplicationContext(), "已设为默认收获地址", Toast.LENGTH_SHORT).show();
					    }
						
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(), "错误  "+e.getMessage(), Toast.LENGTH_LONG).show();
						e.printStackTrace();
					}
					break;
				}
			}
		});
		builder.show();
		return false;
	}
	
	/**
	 * Sends a GET with the address id as a query parameter and waits up to 5000 ms to connect. It
	 * returns true only for a 200 response whose body contains ok. For example, a 500 reply
	 * returns false without reading the body, and a body such as status:ok counts as success
	 * because only containment is tested.
	 */
	public static boolean setdefault(String addr_id) throws Exception {
		boolean flag = false;
		String path = "http://192.168.10.239:8080/haniu/servlet/setdefaltaddr?addr_id="+addr_id;
		URL url = new URL(path);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(5000);
		conn.setRequestMethod("GET");
		if (conn.getResponseCode() == 200) {
			InputStream json = conn.getInputStream();
			byte[] data = StreamTool.read(json);
			String recode = new String(data);
			if (recode.contains("ok")) {
				flag = true;
			}
		}
		return flag;
	}
}
