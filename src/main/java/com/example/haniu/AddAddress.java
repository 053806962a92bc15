/*
 * Collects a recipient's name, phone, province, city, area and street from six text fields and
 * submits them, with the stored username, through AddressService. The add image runs the check and
 * the submit. On a true result it opens the Address list screen and finishes itself, while the
 * back control only finishes. The username is read from the config preferences at click time, so
 * it is whatever value was last stored there.
 */
package com.example.haniu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.service.AddressService;

public class AddAddress extends Activity implements OnClickListener{

	private TextView name;
	private TextView phone;
	private TextView city;
	private TextView area;
	private TextView street;
	private TextView provincial;
	
	private ImageView add;
	private LinearLayout img_back;
	private SharedPreferences settings = null;
	String username;
	String receivename;
	String rephone;
	String recity;
	String rearea;
	String reprovince;
	String restreet;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.setContentView(R.layout.add_address);
		initView();
		initEvent();
	}

	private void initEvent() {
		img_back.setOnClickListener(this);
		add.setOnClickListener(this);
	}

	private void initView() {
		name = (TextView) findViewById(R.id.name);
		phone = (TextView) findViewById(R.id.phone);
		city = (TextView) findViewById(R.id.city);
		area = (TextView) findViewById(R.id.area);
		street = (TextView) findViewById(R.id.street);
		provincial = (TextView) findViewById(R.id.provincial);
		
        add = (ImageView) findViewById(R.id.add);
		img_back = (LinearLayout) findViewById(R.id.img_back);
	}

	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.img_back:
			finish();
			break;
		case R.id.add:
				try {			
				// Read on each click rather than in onCreate; if no username was ever saved, null
				// is passed on to addAddress.
				settings = getSharedPreferences("config", Context.MODE_PRIVATE);
				username = settings.getString("username", null);				
						
				// Each value is trimmed, so a field holding only spaces counts as empty in the
				// check below.
				receivename=name.getText().toString().trim();
				rephone=phone.getText().toString().trim();
				recity=city.getText().toString().trim();
				rearea=area.getText().toString().trim();
				reprovince=provincial.getText().toString().trim();
				restreet=street.getText().toString().trim();
				
				// All six fields must be non-empty; a single blank field, say the street, skips
				// the service call and only shows the fill-in reminder.
				if(!receivename.equals("")&&!rephone.equals("")&&!recity.equals("")&&!rearea.equals("")&&!reprovince.equals("")&&!restreet.equals(""))
				{
					AddressService as=new AddressService();
					// Only a true result shows the success toast and replaces this screen with the
					// list; false leaves the form open with no message.
					if(as.addAddress(username, receivename, rephone, reprovince, recity, rearea, restreet))
					{
						Toast.makeText(getApplicationContext(), "添加成功 ", Toast.LENGTH_LONG).show();
						Intent in =new Intent(getApplicationContext(),Address.class);
						startActivity(in);
						finish();
					}
				}else{
					Toast.makeText(getApplicationContext(), "请填写完整信息后再添加！！！", Toast.LENGTH_LONG).show();
							
				}						
				
				} catch (Exception e1) {
					System.out.println("chucuo11111111"+e1.getMessage());
					Toast.makeText(getApplicationContext(), "出错"+e1.getMessage(), Toast.LENGTH_LONG).show();
					e1.printStackTrace();
				}
			break;
		}
	}
}
