/*
 * Shows the password-recovery screen; its back control opens the Login activity and finishes this
 * one, so going back leads to login rather than to the previous screen.
 */
package com.example.haniu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

public class FindpasswdActivity extends Activity implements OnClickListener{

	private LinearLayout img_back;
	private Button next;
	
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title request must come before setContentView, as window features cannot be
		// changed once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_findpasswd);
		initView();
		initEvent();
	}
	
	private void initEvent() {
		img_back.setOnClickListener(this);
		next.setOnClickListener(this);
	}

	private void initView() {
		img_back = (LinearLayout) findViewById(R.id.img_back);
		next = (Button) findViewById(R.id.access_password);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			Intent intent_login = new Intent(this,Login.class);
			startActivity(intent_login);
			finish();
			break;
		}
	}

}
