/*
 * Checks the History screen for zhangsan: it must list two seed records, and a long press followed
 * by the first dialog item must delete one. When the server cannot be reached, it must open with
 * an empty list rather than fail.
 */
package com.example.haniu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
	@Test
	public void listsTheRecordsAndALongPressDeletesOne() throws Exception {
		Screens.loggedIn("zhangsan");
		History history = Robolectric.buildActivity(History.class).setup().get();
		ListView list = (ListView) history.findViewById(R.id.list);
		// Unlike the favourites screens, the count is read straight after setup, with no wait.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("青瓷茶杯", Screens.text(Screens.row(list, 0), R.id.goods_msg));
		assertEquals("68.00", Screens.text(Screens.row(list, 0), R.id.goods_price));

		list.getOnItemLongClickListener().onItemLongClick(list, Screens.row(list, 0), 0, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		// The deletion completes asynchronously, so the shorter list is awaited.
		Screens.waitFor(() -> list.getAdapter().getCount() == 1);
		assertEquals("浏览历史记录已删除！", ShadowToast.getTextOfLatestToast());
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("藕粉 500g", Screens.text(Screens.row(list, 0), R.id.goods_msg));
	}

	@Test
	public void opensEmptyWhenTheServerIsOutOfReach() throws Exception {
		Screens.loggedIn("zhangsan");
		Screens.offline(() -> {
			History history = Robolectric.buildActivity(History.class).setup().get();
			// Offline, the screen must still have an adapter, just an empty one.
			assertEquals(0, ((ListView) history.findViewById(R.id.list)).getAdapter().getCount());
		});
	}
}
