/*
 * Lists circles by name and appends a "--推荐" suffix to those whose state is exactly "recommemt".
 * Each getView inflates a fresh row and records the position in both cur and the shared static
 * contants.curcircle. setcirclelist appends items to the backing list.
 */
package com.example.demo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.demo.JavaBean.CircleItem;
import com.example.demo.Utils.contants;
import com.example.haniu.R;

import java.util.ArrayList;
import java.util.List;

public class CircleItemAdapter extends BaseAdapter {
	private List<CircleItem> data = new ArrayList<CircleItem>();
	private Context context;
	LayoutInflater inflater;
	private int cur;
	public CircleItemAdapter(Context context,List<CircleItem> list) {
		this.context=context;
		if(list!=null)
		{
			// With a non-null list the adapter works on the caller's list, so setcirclelist grows
			// that same list.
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
		
		// Every item reports id 0.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		cur=position;
		// Each call overwrites these, so they hold whichever position was bound last.
		contants.curcircle=position;
		// A new row is inflated on every call and convertView is replaced, so the else branch
		// below never runs.
		convertView = inflater.inflate(R.layout.community_list_item, null);
		Holder holder;
		if (convertView != null) {
			holder = new Holder();			
			holder.circlename=(TextView)convertView.findViewById(R.id.circlename);
			holder.select=(ImageView)convertView.findViewById(R.id.select);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// The comparison is exact and case-sensitive, so other spellings get no suffix.
		if(data.get(position).getcircle_state().equals("recommemt"))
		{
			holder.circlename.setText(data.get(position).getcircle_name()+"--推荐");
		}
		else
		{
			holder.circlename.setText(data.get(position).getcircle_name());
		}
			return convertView;
	}
	class Holder {
		TextView circlename;
		ImageView select;
	}
	/**
	 * Appends without notifying observers. A null argument would throw from addAll.
	 */
	public void setcirclelist(List<CircleItem> data) {
		this.data.addAll(data);
		
	}
	
}
