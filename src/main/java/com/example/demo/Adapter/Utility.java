/*
 * Gives a ListView a fixed height that fits every row at once. It needs the adapter already set
 * and the list already holding layout params.
 */
package com.example.demo.Adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class Utility {
	/** Sets the list's height to the sum of its rows and dividers. */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		int height = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			View item = adapter.getView(i, null, listView);
			// Measuring with both specs zero (UNSPECIFIED) gives each row its natural height.
			item.measure(0, 0);
			height += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Dividers fall only between rows. For example, three rows of 50 with a divider of 2 give
		// 150 + 2 × 2 = 154.
		params.height = height + listView.getDividerHeight() * (adapter.getCount() - 1);
		listView.setLayoutParams(params);
	}
}
