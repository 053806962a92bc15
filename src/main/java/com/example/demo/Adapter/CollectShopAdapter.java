/*
 * Shows collected shops from CollectShopMsg items, each with a logo, name and popularity. The
 * adapter is the click listener for every row's share button. Share opens the system chooser for a
 * plain-text ACTION_SEND carrying a fixed message, so every shop shares the same text.
 */
package com.example.demo.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.demo.JavaBean.CollectShopMsg;
import com.example.haniu.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

public class CollectShopAdapter extends BaseAdapter implements View.OnClickListener{
	private Context context;
	private List<CollectShopMsg> data;
	private LayoutInflater inflater;
	private ImageLoader imageLoader = null;

	private DisplayImageOptions options = null;

	public CollectShopAdapter(Context context,
			List<CollectShopMsg> data) {
		this.context = context;
		this.data = data;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Gets the shared loader and configures it with default settings for this context before
		// any display call.
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		// Logos are drawn with rounded corners and cached in memory and on disc.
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.collect_shop_item, null);
			holder = new Holder();
			holder.shop_popularity = (TextView) convertView
					.findViewById(R.id.shop_popularity);
			holder.shop_logo = (ImageView) convertView
					.findViewById(R.id.shop_logo);
			holder.shop_name = (TextView) convertView
					.findViewById(R.id.shop_name);
			holder.share = (TextView) convertView.findViewById(R.id.share);
			// One listener serves all rows, and onClick never reads which row was tapped.
			holder.share.setOnClickListener(this);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// The logo, name and popularity must be non-null, or toString throws while the row is
		// bound.
		imageLoader.displayImage(data.get(position).getShop_logo().toString(),
				holder.shop_logo, options);
		holder.shop_name.setText(data.get(position).getShop_name().toString());
		holder.shop_popularity.setText(data.get(position).getShop_popularity()
				.toString());
    		// Writes the shop's name and logo to standard output on every bind.
    		System.out.println(data.get(position).getShop_name().toString()+"xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx"+data.get(position).getShop_logo().toString());
		return convertView;
	}

	/**
	 * Only the logo, name, popularity and share fields are filled in getView.
	 */
	class Holder {
		ImageView shop_logo;
		TextView shop_name;
		TextView shop_popularity;
		TextView shop_time;
		TextView shop_address;
		TextView shop_phone;
		TextView share;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// With no break, this case falls through to default, which only breaks.
		case R.id.share:
		final Intent intent = new Intent();
		// Adding the char ' ' appends a single space to the message.
		String currentTrackMessage = "测试是iiiiiiiiiiii" + ' ';//分享信息内容。
		intent.setAction(Intent.ACTION_SEND);
		intent.setType("text/plain");//分享格式，纯文本代表的含义是您分享的是一段文字。
		intent.putExtra(Intent.EXTRA_TEXT, currentTrackMessage);
		// The chooser lets the user pick a receiving app, under the given title.
		context.startActivity(Intent.createChooser(intent, "告诉小伙伴"));
			
		default:
			break;
		}
	}
}
