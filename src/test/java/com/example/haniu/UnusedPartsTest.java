/*
 * Builds two views outside any screen, a ClassAdapter row and a picindexView, to check that each
 * finds its layouts and resources.
 */
package com.example.haniu;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ListView;

import com.example.demo.Adapter.ClassAdapter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Parts that no screen uses yet find the resources they name. */
@RunWith(RobolectricTestRunner.class)
public class UnusedPartsTest {
	@Test
	public void classListRowsAndTheIndexViewFindTheirResources() {
		Context context = RuntimeEnvironment.getApplication();
		ListView list = new ListView(context);
		list.setAdapter(new ClassAdapter(context, Arrays.asList("茶叶", "点心")));
		assertEquals("点心", Screens.text(Screens.row(list, 1), R.id.classname));

		// This part has no assertion and passes when settext, layout and draw throw nothing;
		// layout gives the view its 80 by 60 size without a measure pass.
		picindexView index = new picindexView(context);
		index.settext(3);
		index.layout(0, 0, 80, 60);
		index.draw(new Canvas(Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888)));
	}
}
