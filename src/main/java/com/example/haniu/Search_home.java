/*
 * Shows a searchable list of circles and lets the user pick one. On creation it loads recommended
 * circles from Circlegetservice, marks each with a recommended state and shows them. Typing longer
 * text, or pressing the search icon with a non-blank key, replaces the rows with keyword results.
 * Tapping a row saves that circle's name and id in the private "config" preferences, opens
 * MainActivity and closes this screen. One list, temp, backs the adapter and is also what the row
 * click handler reads by position.
 */
package com.example.haniu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.example.demo.Adapter.CircleItemAdapter;
import com.example.demo.JavaBean.CircleItem;
import com.example.service.Circlegetservice;

import java.util.ArrayList;
import java.util.List;

public class Search_home extends Activity implements OnClickListener {
	private ImageView back, search;
	private EditText key;
	private SharedPreferences settings = null;
	private ListView circlelist;
	private CircleItemAdapter circleadapter;
	/**
	 * Row positions index straight into this list, so its contents must always match what the
	 * current adapter shows. It is refilled in place rather than reassigned after onCreate.
	 */
	List<CircleItem> temp = new ArrayList<CircleItem>();

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// 设置窗口没有标题
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.search_home);

		key = (EditText) findViewById(R.id.key);
		back = (ImageView) findViewById(R.id.img_back);
		search = (ImageView) findViewById(R.id.title_search);
		circlelist = (ListView) findViewById(R.id.circlelist);

		key.addTextChangedListener(watcher);
		circlelist.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent in = new Intent(Search_home.this,
						MainActivity.class);
				// commit() writes synchronously, so both values are stored before MainActivity is
				// started.
				settings = getSharedPreferences("config",
						Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				editor.putString("curxiaoqu", temp.get(position)
						.getcircle_name());
				editor.putString("curcircle_id", temp.get(position).getcircle_id());
				editor.commit();
				startActivity(in);
				// Finishing removes this screen from the back stack, so going back from
				// MainActivity does not return to the search.
				Search_home.this.finish();
			}

		});
		
		try {
			// If this call throws, temp keeps its initial empty list and no adapter is set, so the
			// list stays blank.
			temp = Circlegetservice.getcirclelistrecomment("1");
			for (int i = 0; i < temp.size(); i++) {
				temp.get(i).setcircle_state("recommemt");
			}
			circleadapter = new CircleItemAdapter(this, temp);
			circlelist.setAdapter(circleadapter);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		back.setOnClickListener(this);
		search.setOnClickListener(this);

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Empties the shared list when the screen is destroyed.
		temp.clear();
	}

	private TextWatcher watcher = new TextWatcher() {
		// Text length just before each edit, compared with the new length in afterTextChanged.
		private int keystate = 0;

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			keystate = s.length();
		}

		@Override
		public void afterTextChanged(Editable s) {
			try {
				// Only search again when text was added
				if (keystate < s.length()) {

					// Fetched before the rows are replaced, so a failed search keeps them.
					List<CircleItem> found = Circlegetservice.getcirclelistbykey(s.toString());
					// Clearing and refilling keeps the same list object that the row click
					// listener reads, and a fresh adapter is bound to it.
					temp.clear();
					temp.addAll(found);
					circleadapter = new CircleItemAdapter(Search_home.this,
							temp);
					circlelist.setAdapter(circleadapter);	
				}
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(),
						"出错" + e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			this.finish();
			break;
		case R.id.title_search:
			String circlekey = key.getText().toString().trim();
			// The key is trimmed, so a whitespace-only entry also counts as empty. The break
			// leaves the switch without searching.
			if (circlekey.equals("")) {
				Toast.makeText(getApplicationContext(),
						"关键词不能为空，请输入关键词！！", Toast.LENGTH_LONG).show();
				break;
			}
			try {
				// Unlike the text watcher, this searches whether or not the text grew. On failure
				// it also prints the stack trace.
				List<CircleItem> found = Circlegetservice.getcirclelistbykey(circlekey);
				temp.clear();
				temp.addAll(found);
				circleadapter = new CircleItemAdapter(Search_home.this, temp);
				circlelist.setAdapter(circleadapter);

			} catch (Exception e) {
				Toast.makeText(getApplicationContext(),
						"出错" + e.getMessage(), Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
			break;
		}
	}

}
