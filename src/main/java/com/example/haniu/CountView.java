/*
 * Draws a filled blue circle sized to the view's shorter side, with a white count centred inside
 * it; settext stores a new count and asks for a redraw.
 */
package com.example.haniu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class CountView extends View {
	private static final String TAG = "CountView";

	private Paint mPaint = null;
	private Rect mBounds = null;
	private int mCount = 0;

	public CountView(Context context) {
		super(context);
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mBounds = new Rect();
	}

	public CountView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mBounds = new Rect();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Log.i(TAG, "");

		// 画蓝色圆
		mPaint.setColor(Color.rgb(3, 169, 244));
		int viewWidth = getWidth();
		int viewHeight = getHeight();

		// The radius is half the shorter side, so on a 200 by 120 view the circle has radius 60
		// and touches the top and bottom edges.
		int chooseShortestSide = (viewWidth > viewHeight) ? viewHeight
				: viewWidth;
		canvas.drawCircle(viewWidth / 2, viewHeight / 2,
				(chooseShortestSide / 2), mPaint);

		Log.i(TAG, "--" + viewWidth + ":" + viewHeight);

		// 画白色数字
		mPaint.setColor(Color.WHITE);

		mPaint.setTextSize(12);

		String text = String.valueOf(mCount);

		// Align Horizontal central of text with center point on axis x of circle
		mPaint.setTextAlign(Align.CENTER);

		// Align Vertical central of text with center point on axis y of circle
		mPaint.setTextSize(35);
		FontMetricsInt fm = mPaint.getFontMetricsInt();
		float textHeight = fm.bottom - fm.top;

		// Places the baseline so that the text box from top to bottom is centred. For example,
		// with height 100, top -33 and bottom 9, textHeight is 42 and startY is 100 - 29 - 9 = 62.
		float startY = viewHeight - ((viewHeight - textHeight) / 2) - fm.bottom;

		canvas.drawText(text, viewWidth / 2, startY, mPaint);

		super.onDraw(canvas);
	}

	public void settext(int value) {
		mCount = value;
		invalidate();
	}
}
