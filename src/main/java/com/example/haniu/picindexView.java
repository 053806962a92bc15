/*
 * Draws a circle filled with the transparent colour, centred in the view and as wide as its
 * shorter side. Over the circle it draws the integer mCount in light blue, centred both ways.
 * Calling settext stores a new number and schedules a redraw.
 */
package com.example.haniu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

@SuppressLint("ResourceAsColor")
public class picindexView extends View{
	private static final String TAG = "CountView";
	private Paint mPaint = null;
	private Rect mBounds = null;
	private int mCount = 0;
	
	public picindexView(Context context) {
		super(context);
		
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mBounds = new Rect();
	}
	
	public picindexView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mBounds = new Rect();
		
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		
		Log.i(TAG,"");
		
		// 画背景
		mPaint.setColor(this.getResources().getColor(R.color.transparent)); // 设置背景颜色
		int viewWidth = this.getWidth();
		int viewHeight = this.getHeight();
		// r is the shorter side and the radius is r / 2. For a 120×80 view, r = 80 and the circle
		// has radius 40 centred at (60, 40).
		int r = viewWidth > viewHeight ? viewHeight : viewWidth;
		canvas.drawCircle(viewWidth / 2, viewHeight / 2, r / 2, mPaint); // 画出圆形背景
		
		Log.i(TAG,"--" + viewWidth + ":" + viewHeight);
		// 画字符
		mPaint.setColor(this.getResources().getColor(R.color.lightblue)); // 设置颜色
		mPaint.setTextSize(12); // 设置字体大小
		String str = String.valueOf(mCount); // 设置你要显示的数字
		mPaint.setTextAlign(Paint.Align.CENTER);
		// This size replaces the 12 set just above, so the font metrics below are measured at 50.
		mPaint.setTextSize(50); // 设置字体大小
		
		// 高度计算
		Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
		float fontHeight = fontMetrics.bottom - fontMetrics.top;
		// Centres the text box vertically. With height 80, top -46 and bottom 12, fontHeight is
		// 58, so the baseline is 80 - 11 - 12 = 57 and the glyphs span from 11 to 69.
		float textBaseY = viewHeight - (viewHeight - fontHeight) / 2 - fontMetrics.bottom; 
		
		canvas.drawText(str, viewWidth / 2, textBaseY, mPaint); // 画字符
		super.onDraw(canvas);
	}
	
	public void settext(int value)
	{
		mCount = value;
		// invalidate() makes the view draw again with the new count.
		invalidate();
	}
	
}
