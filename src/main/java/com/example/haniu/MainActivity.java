/*
 * Opens the start screen and wires each entry view to the screen at the same index in SCREENS. It
 * refreshes the picked circle on every resume.
 */
package com.example.haniu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

/**
 * The start screen: the circle picked in Search_home and one entry for each screen.
 */
public class MainActivity extends Activity implements OnClickListener {
	/**
	 * Must stay in step with SCREENS: entry i opens screen i, so adding or reordering items in
	 * only one of the two arrays opens the wrong screen.
	 */
	private static final int[] ENTRIES = { R.id.login, R.id.search_home, R.id.address,
			R.id.collect_goods, R.id.collect_shop, R.id.history, R.id.my_order,
			R.id.gouwutool, R.id.vocher };
	private static final Class<?>[] SCREENS = { Login.class, Search_home.class, Address.class,
			Collect_goods.class, Collect_shop.class, History.class, OrderActivity.class,
			Shopping_Cart.class, Vocher.class };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mainold);
		for (int id : ENTRIES) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	protected void onResume() {
		// The circle is read on resume rather than in onCreate, so a pick made in Search_home
		// shows on return. With nothing saved, the prompt text is shown instead.
		super.onResume();
		((TextView) findViewById(R.id.curxiaoqu)).setText(getSharedPreferences("config", Context.MODE_PRIVATE)
				.getString("curxiaoqu", "请选择商圈"));
	}

	@Override
	public void onClick(View v) {
		// Compares the clicked view's id with each entry. Every entry has its own resource id, so
		// at most one screen starts per click.
		for (int i = 0; i < ENTRIES.length; i++) {
			if (ENTRIES[i] == v.getId()) {
				startActivity(new Intent(this, SCREENS[i]));
			}
		}
	}
}
