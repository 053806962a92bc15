/*
 * Runs a voucher screen with three filter buttons: unused, used and expired. Selecting one paints
 * every button black and then the chosen one red. The screen opens with unused selected. Only the
 * button colours change here. The back control closes the screen.
 */
package com.example.haniu;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

public class Vocher extends Activity implements OnClickListener {
	private Button used;
	private Button expired;
	private Button unused;
	private LinearLayout img_back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置窗口没有标题
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.voucher);
		initView();
		initEvent();
		// Runs after initView because select sets colours on the buttons found there.
		select(0);
	}

	private void initEvent() {
		unused.setOnClickListener(this);
		used.setOnClickListener(this);
		expired.setOnClickListener(this);
		img_back.setOnClickListener(this);

	}

	private void initView() {
		unused = (Button) findViewById(R.id.unused);
		used = (Button) findViewById(R.id.used);
		expired = (Button) findViewById(R.id.expired);
		img_back = (LinearLayout) findViewById(R.id.img_back);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			finish();
			break;
		case R.id.unused:
			select(0);
			break;
		case R.id.used:
			select(1);
			break;
		case R.id.expired:
			select(2);
			break;
		}

	}

	/**
	 * Index 0 selects unused, 1 used and 2 expired. Any other value leaves all three black.
	 */
	private void select(int i) {
		ResetButtonTextColor();
		switch (i) {
		case 0:
			unused.setTextColor(Color.rgb(0xff, 0, 0));
			break;
		case 1:
			used.setTextColor(Color.rgb(0xff, 0, 0));
			break;
		case 2:
			expired.setTextColor(Color.rgb(0xff, 0, 0));
			break;
		}
	}

	private void ResetButtonTextColor() {
		unused.setTextColor(Color.rgb(0, 0, 0));
		used.setTextColor(Color.rgb(0, 0, 0));
		expired.setTextColor(Color.rgb(0, 0, 0));
	}

}
