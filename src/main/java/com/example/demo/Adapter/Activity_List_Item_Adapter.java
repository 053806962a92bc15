/*
 * Backs the nested goods list inside one order row. Each row shows a goods item's image, price,
 * name, freight, payment and quantity, and only the final row keeps its summary views visible.
 * Images load through the Universal Image Loader singleton, using rounded, memory- and disc-cached
 * display options built once per adapter. A null goods list is treated as empty.
 */
package com.example.demo.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.demo.JavaBean.Goods;
import com.example.haniu.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

public class Activity_List_Item_Adapter extends BaseAdapter {
	List<Goods> data = new ArrayList<Goods>();
	private ImageLoader imageLoader = null;
	private DisplayImageOptions options = null;
	private Context context;
	LayoutInflater inflater;
	int count;
	public Activity_List_Item_Adapter(Context context, List<Goods> list) {
		this.context=context;
		// A null list keeps the empty ArrayList, so count becomes 0 and no rows are drawn instead
		// of throwing.
		if(list!=null)
		{
			this.data=list;
		}
		inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The size is taken once here, so later changes to the passed list do not change getCount.
		count=data.size();
		imageLoader=ImageLoader.getInstance();
		// Configures the shared loader with default settings for this context before any
		// displayImage call.
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		// Images are drawn with rounded corners and cached in memory and on disc, so scrolling
		// back reuses them instead of fetching again.
		options = new DisplayImageOptions.Builder().displayer(new RoundedBitmapDisplayer(Color.BLACK, 10)).cacheInMemory().cacheOnDisc().build();
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_list_item, null);
			holder = new Holder();
			holder.order_img = (ImageView) convertView.findViewById(R.id.order_img);
			holder.goods_amount = (TextView) convertView.findViewById(R.id.goods_amount);
			holder.goods_describe = (TextView) convertView.findViewById(R.id.goods_describe);
			holder.goods_price = (TextView) convertView.findViewById(R.id.goods_price);
			holder.freight=(TextView) convertView.findViewById(R.id.freight);
			holder.payment=(TextView) convertView.findViewById(R.id.payment);
			holder.bottomlayout=(RelativeLayout) convertView.findViewById(R.id.bottomlayout);
			holder.tv_shipping_fee=(TextView) convertView.findViewById(R.id.tvshippingfee);
			holder.goods_num=(TextView) convertView.findViewById(R.id.tvshippingfee);
			convertView.setTag(holder);
			
		} else {
			holder = (Holder) convertView.getTag();
		}
		// The load runs asynchronously into the holder's ImageView, which a recycled row reuses
		// for another position.
		imageLoader.displayImage(data.get(position).getgoods_imageurl(), holder.order_img, options);
		holder.goods_price.setText(data.get(position).getgoods_price());
		holder.goods_describe.setText(data.get(position).getgoods_name());
		holder.freight.setText(data.get(position).getfreight());
		holder.payment.setText(data.get(position).getpayment());
		holder.goods_amount.setText(data.get(position).getgoods_num());
		// only the last item shows the order summary
		if(data.size()!=position+1)
		{
			
			// With three goods, positions 0 and 1 take this branch and position 2 (2+1 == 3) shows
			// the summary. INVISIBLE keeps the hidden views' space in the layout, so every row
			// keeps the same height.
			holder.bottomlayout.setVisibility(View.INVISIBLE);
			
			holder.freight.setVisibility(View.INVISIBLE);
			
			holder.tv_shipping_fee.setVisibility(View.INVISIBLE);
			
		}
		else
		{
			// a recycled row may come from a row that hid them
			holder.bottomlayout.setVisibility(View.VISIBLE);
			holder.freight.setVisibility(View.VISIBLE);
			holder.tv_shipping_fee.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	/**
	 * Holds the row's child views, found once on inflate and reused through the view tag.
	 */
	class Holder {
		RelativeLayout bottomlayout;
		ImageView order_img;
		TextView goods_amount;
		TextView goods_describe;
		TextView goods_price;
		TextView freight;
		TextView payment;
		TextView tv_shipping_fee;
		TextView goods_num;
		
	}
}
