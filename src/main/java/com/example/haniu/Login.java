package com.example.haniu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Records the user name that the other screens read as "username" in "config". There is no
 * sign-in service, so no password is checked.
 */
public class Login extends Activity implements OnClickListener {
	private EditText username;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.login);
		username = (EditText) findViewById(R.id.username);
		findViewById(R.id.login).setOnClickListener(this);
		findViewById(R.id.findpasswd).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login:
			String name = username.getText().toString().trim();
			if (name.equals("")) {
				Toast.makeText(getApplicationContext(), "请输入用户名！", Toast.LENGTH_SHORT).show();
				break;
			}
			getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("username", name).commit();
			startActivity(new Intent(this, MainActivity.class));
			finish();
			break;
		case R.id.findpasswd:
			// FindpasswdActivity's back starts Login again.
			startActivity(new Intent(this, FindpasswdActivity.class));
			finish();
			break;
		}
	}
}
