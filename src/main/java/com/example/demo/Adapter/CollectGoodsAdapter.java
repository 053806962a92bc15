/*
 * Shows collected goods from maps keyed "goods_imgurl", "goods_msg" and "goods_price". The image
 * loads through the Universal Image Loader singleton with rounded display options that are cached
 * in memory and on disc. The text fields come from each value's toString. Each row's add button
 * only shows a short toast message.
 */
package com.example.demo.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.haniu.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;
import java.util.Map;

public class CollectGoodsAdapter extends BaseAdapter {
	private Context context;
	private List<Map<String, Object>> data;
	private LayoutInflater inflater;
	private ImageLoader imageLoader = null;
	private DisplayImageOptions options = null;
	public CollectGoodsAdapter(Context context,
			List<Map<String, Object>> data) {
		this.context = context;
		// The caller's list is used directly, so the row count follows it.
		this.data = data;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		options = new DisplayImageOptions.Builder()
				.displayer(new RoundedBitmapDisplayer(Color.BLACK, 10))
				.cacheInMemory().cacheOnDisc().build();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position boxed as an Integer, not the map.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.collect_goods_item, null);
			holder = new Holder();

			holder.goods_msg = (TextView) convertView
					.findViewById(R.id.goods_msg);
			holder.goods_price = (TextView) convertView
					.findViewById(R.id.goods_price);
			holder.goods_price = (TextView) convertView
					.findViewById(R.id.goods_price);
			holder.goods_img = (ImageView) convertView
					.findViewById(R.id.goods_img);
			holder.add=(TextView) convertView.findViewById(R.id.add);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// Each of the three keys must map to a non-null value, or toString throws a
		// NullPointerException while the row is bound.
		imageLoader.displayImage(data.get(position).get("goods_imgurl")
				.toString(), holder.goods_img, options);
		// A new listener replaces the button's previous one on every bind.
		holder.add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Toast.makeText(context, "该功能尚未开通。", Toast.LENGTH_SHORT).show();
			}
		});
		holder.goods_msg.setText(data.get(position).get("goods_msg")
				.toString());
		holder.goods_price.setText(data.get(position).get("goods_price")
				.toString());
		return convertView;
	}

	/**
	 * Caches the row's views so a recycled row skips findViewById.
	 */
	class Holder {
		ImageView goods_img;
		TextView goods_msg;
		TextView goods_price;
		TextView add;
	}
}
