/*
 * Shows a list of strings, one per class_list_item row, and replaces a null list with an empty
 * one.
 */
package com.example.demo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.haniu.R;

import java.util.ArrayList;
import java.util.List;

public class ClassAdapter extends BaseAdapter{
	private List<String> data = new ArrayList<String>();
	private Context context;
	LayoutInflater inflater;
	public ClassAdapter(Context context,List<String> list) {
		this.context=context;
		if(list!=null)
		{
			this.data=list;
		}
		inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		// Every row reports id 0, whatever its position.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		// A new row is inflated on every call, ignoring convertView, so a new holder is always
		// built and the else branch never runs.
		convertView = inflater.inflate(R.layout.class_list_item, null);
		Holder holder;
		if (convertView != null) {
			holder = new Holder();			
			holder.classname=(TextView)convertView.findViewById(R.id.classname);
			
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// Each string is set as the row text without changes.
		holder.classname.setText(data.get(position));
			return convertView;
	}
	class Holder {
		TextView classname;
	}
}
