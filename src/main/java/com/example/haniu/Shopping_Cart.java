/*
 * Runs a two-tab screen that shares one WebView between the tabs. Each tab click first greys both
 * tab labels and indicator bars, then setSelect turns the chosen tab red and loads its page with
 * JavaScript enabled. The screen opens on tab 0. HelloWebViewClient keeps followed links inside
 * the WebView and swaps any failed load for a bundled asset page.
 */
package com.example.haniu;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

public class Shopping_Cart extends FragmentActivity implements
		View.OnClickListener {
	private LinearLayout tab1;
	private LinearLayout tab2;
	Button tongcheng;
	Button zhoubian;
	WebView web;
	View view1;
	View view2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置窗口没有标题
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.shopping_cart);
		initView();
		initEvent();
		// No reset runs before this first selection, so the unselected tab keeps the colours set
		// in the layout.
		setSelect(0);
		web.loadUrl("http://203.0.113.8:3380/haniu/tcg.jsp");

	}

	private void initEvent() {
		tab1.setOnClickListener(this);
		tab2.setOnClickListener(this);
	}

	private void initView() {
		tongcheng = (Button) findViewById(R.id.tongcheng);
		zhoubian = (Button) findViewById(R.id.zhoubian);

		tab1 = (LinearLayout) findViewById(R.id.tab1);
		tab2 = (LinearLayout) findViewById(R.id.tab2);

		view1 = findViewById(R.id.view1);
		view2 = findViewById(R.id.view2);

		web = (WebView) findViewById(R.id.shoppingcarweb);

	}

	@Override
	public void onClick(View v) {
		// Greying both tabs before selecting keeps exactly one tab red. Only tab1 and tab2 have
		// this listener.
		ResetViewColor();
		switch (v.getId()) {
		case R.id.tab1:
			setSelect(0);
			break;
		case R.id.tab2:
			setSelect(1);
			break;
		}
	}

	private void setSelect(int i) {
		switch (i) {
		case 0:
			// Each selection enables JavaScript again and installs a new client before loading
			// that tab's page.
			web.getSettings().setJavaScriptEnabled(true);
			web.setWebViewClient(new HelloWebViewClient());
			web.loadUrl("http://203.0.113.8:3380/haniu/tcg.jsp");
			tongcheng.setTextColor(Color.rgb(0xff, 0, 0));
			view1.setBackgroundColor(Color.rgb(0xff, 0, 0));
			break;

		case 1:
			web.getSettings().setJavaScriptEnabled(true);
			web.setWebViewClient(new HelloWebViewClient());
			web.loadUrl("http://203.0.113.8:3380/haniu/zhoubians.jsp");
			zhoubian.setTextColor(Color.rgb(0xff, 0x0, 0x0));
			view2.setBackgroundColor(Color.rgb(255, 0, 0));
			break;
		}
	}

	private void ResetViewColor() {
		tongcheng.setTextColor(Color.rgb(193, 193, 193));
		zhoubian.setTextColor(Color.rgb(193, 193, 193));
		view1.setBackgroundColor(Color.rgb(193, 193, 193));
		view2.setBackgroundColor(Color.rgb(193, 193, 193));
	}

	private class HelloWebViewClient extends WebViewClient {

		/**
		 * Loading the URL here and returning true makes links open in this WebView rather than
		 * being handed to another app.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			// A failed load is replaced by a page packaged in the app's assets.
			view.loadUrl("file:///android_asset/index99.html");
		}

		@Override
		public void onPageFinished(WebView view, String url) {

			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

	}
}
