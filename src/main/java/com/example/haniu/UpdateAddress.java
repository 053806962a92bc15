/*
 * Shows an address in read-only text views, filled from string extras of the launching Intent. The
 * back control starts the Address screen and closes this one. The add control only prints to
 * standard output.
 */
package com.example.haniu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class UpdateAddress extends Activity implements OnClickListener {
	private LinearLayout img_back;
	private ImageView add;
	private TextView name;
	private TextView phone;
	private TextView city;
	private TextView area;
	private TextView street;
	private TextView provincial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.setContentView(R.layout.reset_address);
		initView();
		initEvent();

	}

	private void initEvent() {
		img_back.setOnClickListener(this);
		add.setOnClickListener(this);

	}

	/**
	 * Extras are read by fixed keys. "county" fills the area field and "privence" fills the
	 * provincial field.
	 */
	private void initView() {
		Intent in = getIntent();
		name = (TextView) findViewById(R.id.name);
		name.setText(in.getStringExtra("name"));
		phone = (TextView) findViewById(R.id.phone);
		phone.setText(in.getStringExtra("phone"));
		city = (TextView) findViewById(R.id.city);
		city.setText(in.getStringExtra("city"));
		area = (TextView) findViewById(R.id.area);
		area.setText(in.getStringExtra("county"));
		street = (TextView) findViewById(R.id.street);
		street.setText(in.getStringExtra("street"));
		provincial = (TextView) findViewById(R.id.provincial);
		provincial.setText(in.getStringExtra("privence"));

		// These two views must be found here because initEvent, which runs next, attaches the
		// click listeners to them.
		add = (ImageView) findViewById(R.id.add);
		img_back = (LinearLayout) findViewById(R.id.img_back);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.img_back:
			// Back starts a new Address activity, then finish removes this screen.
			Intent intent_address = new Intent(this, Address.class);
			startActivity(intent_address);
			finish();
			break;
		case R.id.add:
			// The add button only prints a fixed marker line.
			try {
				System.out.println("wwwwwwwwwwwwwwwwwwwwwwww");
			} catch (Exception e) {
				System.out.println("chucuo11111111" + e.getMessage());
				e.printStackTrace();
			}
			break;
		}

	}

}
