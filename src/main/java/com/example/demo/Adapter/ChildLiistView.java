package com.example.demo.Adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A ListView inside a row of another list: it is measured tall enough to show all its rows. */
public class ChildLiistView extends ListView {
	public ChildLiistView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec,
				MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
