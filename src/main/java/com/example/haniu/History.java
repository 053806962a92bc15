/*
 * Shows the browsing history of the user stored in the config preferences and lets a long press
 * delete one record. initView fetches the list before onCreate builds the HistoryAdapter, so the
 * first rows come from that call. A delete runs on a worker thread: delete sends the goods id, and
 * on success the list is fetched again. The new list is swapped in on the main thread through
 * runOnUiThread, together with a toast.
 */
package com.example.haniu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.example.demo.Adapter.HistoryAdapter;
import com.example.demo.Json.getHistoryMsg;
import com.example.demo.Utils.StreamTool;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class History extends Activity implements OnClickListener,
		OnItemLongClickListener {
	/** Starts empty, so the screen opens with no rows when the load fails. */
	List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
	private LinearLayout img_back;
	private ListView list;
	private HistoryAdapter adapter;
	/**
	 * Position of the last long-pressed row, read when a dialog choice is made.
	 */
	int currentItem;
	String username;
	private SharedPreferences settings = null;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.history);
		initView();
		initEvent();
		adapter = new HistoryAdapter(this, data);
		list.setAdapter(adapter);
	}

	private void initEvent() {
		img_back.setOnClickListener(this);
		list.setOnItemLongClickListener(this);
	}

	private void initView() {
		settings = getSharedPreferences("config", Context.MODE_PRIVATE);
		username = settings.getString("username", null);
		try {
			data = getHistoryMsg.GetHistory(username);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		list = (ListView) findViewById(R.id.list);
		img_back = (LinearLayout) findViewById(R.id.img_back);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			finish();
			break;
		}

	}

	@Override
	public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		currentItem = position;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("操作");
		String items[] = { "删除记录 ", "取消操作 " };
		builder.setItems(items, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case 0:
					// The id is taken here on the main thread before the worker starts, so a later
					// long press that changes currentItem cannot change which record is deleted.
					final String goods_id = data.get(currentItem).get("goods_id").toString();
					// The network is not used on the main thread: the delete and the reload run
					// here, and the list and toasts are set back on the main thread.
					new Thread() {
						@Override
						public void run() {
							try {
								if (delete(goods_id)){
									// The username is read again from the preferences before the
									// reload, so the refreshed list follows the value stored at
									// that moment.
									settings = getSharedPreferences("config", Context.MODE_PRIVATE);
									username = settings.getString("username", null);

									final List<Map<String, Object>> fresh = getHistoryMsg.GetHistory(username);
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											// data and the adapter are replaced only on the main
											// thread, so the list view never sees them change from
											// the worker.
											data = fresh;
											adapter = new HistoryAdapter(History.this, data);
											list.setAdapter(adapter);
											Toast.makeText(getApplicationContext(), "浏览历史记录已删除！", Toast.LENGTH_SHORT).show();
										}
									});
								}
							} catch (final Exception e) {
								// Failures from either the delete or the reload reach this toast
								// with the exception message.
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Toast.makeText(getApplicationContext(), "浏览历史删除！"+e.getMessage(), Toast.LENGTH_SHORT).show();
									}
								});
								e.printStackTrace();
							}
						}
					}.start();
					break;
				}
			}
		});
		builder.show();
		return false;
	}

	/**
	 * Sends a GET with the goods id in the query and a 5000 ms connect timeout. Only a 200
	 * response whose body contains ok gives true; for example, a 404 gives false without reading
	 * the body.
	 */
	public static boolean delete(String goods_id) throws Exception {
		boolean flag = false;
		String path ="http://203.0.113.1:3380/haniu/servlet/deletehistory?goods_id="
				+ goods_id;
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
