/*
 * Backs a list of orders. The constructor loads the orders into a TreeSet ordered by order number,
 * copies the set into the list temp and stores its size in count, and getCount, getItem and
 * getView read those copies. Each row shows the order's number, time, state and store name, and
 * nests a goods list for that order whose height is then sized by Utility. setProducts appends
 * more orders and rebuilds temp and count the same way.
 */
package com.example.demo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.demo.JavaBean.Order;
import com.example.haniu.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class Activity_ListAdapter extends BaseAdapter {
	/**
	 * Starts out as a separate list, but the constructor replaces it with the caller's list, so
	 * setProducts later grows the caller's list too.
	 */
	List<Order> data = new ArrayList<Order>();
	Map<String,List<Order>> map=new HashMap<String, List<Order>>();
	private Context context;
	private LayoutInflater inflater;
	TreeSet<Order> set;
	List<Order> temp;
	int count;
	public Activity_ListAdapter(Context context, List<Order> orders) {
		this.context=context;
		this.data=orders;
		inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// orders are sorted and de-duplicated by order number
		set=new TreeSet<Order>(new Comparator<Order>() {

			@Override
			public int compare(Order lhs, Order rhs) {
				// Case is ignored, so order numbers "A1" and "a1" compare equal, and only the
				// first one added stays in the set.
				return lhs.getorder_sn().compareToIgnoreCase(rhs.getorder_sn());
			}

	    });
		set.addAll(orders);
		// temp is a copy of the set's iteration order that positions index into, so it must be
		// rebuilt whenever the set changes.
		temp=new ArrayList<Order>(set);
		// count is cached rather than read from the set, so getCount changes only when setProducts
		// refreshes it.
		count=set.size();
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		return temp.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_list, null);
			holder = new Holder();
			holder.bottomlayout = (RelativeLayout) convertView.findViewById(R.id.bottomlayout);
			holder.order_number = (TextView) convertView.findViewById(R.id.order_number);
			holder.order_addtime = (TextView) convertView.findViewById(R.id.order_time);
		    holder.order_amount = (TextView) convertView.findViewById(R.id.payment);
		    holder.order_state=(TextView)convertView.findViewById(R.id.order_state);
		    holder.shipping_fee=(TextView)convertView.findViewById(R.id.freight);
		    holder.store_name = (TextView) convertView.findViewById(R.id.shop_name);
		    holder.list = (ChildLiistView) convertView.findViewById(R.id.list);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
        // A null entry leaves the row's views as they were inflated or last bound.
        if(temp.get(position)!=null)
		{
           
			holder.order_number.setText(temp.get(position).getorder_sn());
			holder.order_addtime.setText(temp.get(position).getaddtime());
		    holder.order_state.setText(temp.get(position).getorder_state());
		    holder.store_name.setText(temp.get(position).getstore_name());
            // A new item adapter is built on every bind, wrapping this order's goods list.
            Activity_List_Item_Adapter adapter=new Activity_List_Item_Adapter(context, temp.get(position).getgoods_list());
            holder.list.setAdapter(adapter);
            // Called after setAdapter, so the sizing works on this order's goods rather than on a
            // previous binding's.
            Utility.setListViewHeightBasedOnChildren(holder.list);
		}
		return convertView;
	}
	/**
	 * Orders already in the set under the same number, ignoring case, are dropped again by the
	 * comparator, so count grows only by new order numbers. Observers are not notified here.
	 */
	public void setProducts(List<Order> order)
	{
		data.addAll(order);
		set.addAll(data);
		temp=new ArrayList<Order>(set);
		count=set.size();
		System.out.println("shuju-------hhh"+data.size());
	}
	/**
	 * Caches the row's child views so that findViewById runs once for each inflated row instead of
	 * on every bind.
	 */
	class Holder {
		RelativeLayout bottomlayout;
		TextView order_number;
		TextView order_addtime;
		TextView order_amount;
		TextView order_state;
		TextView shipping_fee;
		TextView store_name;
		TextView shop_name;
		ChildLiistView list;
	}
}
