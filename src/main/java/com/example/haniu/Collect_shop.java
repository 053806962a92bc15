/*
 * Shows the user's collected shops, opens a shop on tap and removes one on a confirmed long press.
 * MyThread fetches the CollectShopMsg list for the username stored in the config preferences and
 * sends it as message 123. myHandler runs on the main thread, closes the progress dialog and sets
 * a new CollectShopAdapter. A delete runs on a worker thread; on a true result from StreamTool.ok
 * it posts a toast and starts MyThread again, so the rows reload through the same handler.
 */
package com.example.haniu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.example.demo.Adapter.CollectShopAdapter;
import com.example.demo.Adapter.getCollectShopMsg;
import com.example.demo.JavaBean.CollectShopMsg;
import com.example.demo.Utils.StreamTool;

import java.util.List;

public class Collect_shop extends Activity implements OnClickListener,
		OnItemLongClickListener, OnItemClickListener {
	private List<CollectShopMsg> data;
	private LinearLayout img_back;
	private ListView list;
	private CollectShopAdapter adapter;
	private int currentItem;
	private SharedPreferences settings = null;
	String username;
	/**
	 * Shared by the loading dialog and the delete confirmation; the handler cancels whichever one
	 * it holds when a list arrives.
	 */
	Dialog dialog;
	private Handler myHandler;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.collect_shop);
		initView();
		initEvent();
		MyThread thread=new MyThread();
		thread.start();
		// The thread starts first, but message 123 cannot be handled on the main thread until
		// onCreate returns, so dialog is assigned before the handler's cancel runs.
		popDialog();
	}

	private void popDialog() {
		dialog = new Dialog(this,R.style.MyDialogStyle);
		dialog.setContentView(R.layout.dialog_progress);
		ImageView imageView = (ImageView) dialog.findViewById(R.id.imageview);
		imageView.setBackgroundResource(R.anim.animation_list);
		AnimationDrawable draw=(AnimationDrawable) imageView.getBackground();
		draw.start();
		dialog.show();
	}

	private void initEvent() {
		img_back.setOnClickListener(this);
		list.setOnItemLongClickListener(this);
	}

	private void initView() {
		settings = getSharedPreferences("config", Context.MODE_PRIVATE);
		username = settings.getString("username", null);
		img_back = (LinearLayout) findViewById(R.id.img_back);
		list = (ListView) findViewById(R.id.list);

		// The tap listener is registered here next to the view lookup, while initEvent registers
		// the back and long-press listeners.
		list.setOnItemClickListener(this);
		
		myHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 123:
					dialog.cancel();
					// data is replaced only here, so onItemClick and the delete read the list that
					// the adapter is showing, and positions match its rows.
					data = (List<CollectShopMsg>) msg.obj;
					adapter = new CollectShopAdapter(Collect_shop.this, data);
					list.setAdapter(adapter);
					break;

				default:
					break;
				}
				super.handleMessage(msg);
			}

		};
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
	public boolean onItemLongClick(AdapterView<?> adapter, View arg1,
			int position, long arg3) {
		currentItem = position;
		dialog = new AlertDialog.Builder(this)
				.setTitle("操作")
				.setMessage("删除收藏？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						// The pressed row's shop id is read when confirm is tapped, before the
						// worker starts. Both query values go through Uri.encode.
						final String url = "http://203.0.113.8:3380/app/servlet/deletecollectstore?username="
								+ Uri.encode(username) + "&store_id=" + Uri.encode(data.get(currentItem).getShop_id());
						// The delete runs off the main thread; the toast is shown back on it.
						new Thread() {
							@Override
							public void run() {
								try {
									if (StreamTool.ok(url)) {
										myHandler.post(new Runnable() {
											@Override
											public void run() {
												Toast.makeText(Collect_shop.this, "删除收藏成功", Toast.LENGTH_SHORT).show();
											}
										});
										new MyThread().start();
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}.start();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						dialog.dismiss();

					}
				}).create();
		dialog.show();
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		// Passes the tapped row's id and name to webActivity as the store_id and store_name
		// extras.
		Intent in =new Intent(getApplicationContext(),webActivity.class);
		in.putExtra("store_id", data.get(position).getShop_id());
		in.putExtra("store_name", data.get(position).getShop_name());
		startActivity(in);
		
		

	}
	class MyThread extends Thread{

		@Override
		public void run() {
			// Runs off the main thread, so the fetch does not block drawing; the result reaches
			// the views only through myHandler.
			List<CollectShopMsg> temp = getCollectShopMsg.GetCollectShopMsg(username);
			Message msg = new Message();
			msg.obj=temp;
			msg.what=123;
			myHandler.sendMessage(msg);
		}
		
	}
}
