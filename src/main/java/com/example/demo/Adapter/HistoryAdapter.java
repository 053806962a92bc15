/*
 * Binds each browsed-goods map to a history_item row. The constructor sets up the shared image
 * loader and the rounded, cached display options, and getView fills the picture, text and price
 * from the map at that position. The adapter keeps the list reference it is given, so later
 * changes to that list show after notifyDataSetChanged.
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

import com.example.haniu.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;
import java.util.Map;

/**
 * Browsed goods, read through the keys "goods_imgurl", "goods_msg" and "goods_price".
 */
public class HistoryAdapter extends BaseAdapter {
	/**
	 * Rows in display order. Each map must hold all three keys, because getView calls toString on
	 * each value and a missing key would throw a NullPointerException.
	 */
	private List<Map<String, Object>> data;
	private LayoutInflater inflater;
	private ImageLoader imageLoader = null;
	private DisplayImageOptions options = null;

	public HistoryAdapter(Context context, List<Map<String, Object>> data) {
		this.data = data;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// init configures a process-wide singleton that every other caller of getInstance shares.
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		// Corners are rounded with radius 10 over black. Caching in memory and on disc means a row
		// that scrolls back into view does not fetch its picture again.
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
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id only stays tied to its row while the list is
		// not reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is refilled rather than inflated again, so every view in it must be set
		// below on each call.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.history_item, null);
		}
		Map<String, Object> item = data.get(position);
		// The picture loads asynchronously, so the row can show its text before the image arrives.
		imageLoader.displayImage(item.get("goods_imgurl").toString(),
				(ImageView) convertView.findViewById(R.id.goods_img), options);
		((TextView) convertView.findViewById(R.id.goods_msg)).setText(item.get("goods_msg").toString());
		((TextView) convertView.findViewById(R.id.goods_price)).setText(item.get("goods_price").toString());
		return convertView;
	}
}
