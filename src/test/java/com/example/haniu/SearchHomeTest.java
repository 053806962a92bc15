/*
 * Checks the business-circle search screen: the starting rows, filtering as the key changes, how
 * the search button treats blank and padded keys, and what a failed request leaves behind. Picking
 * a row writes curxiaoqu and curcircle_id to the config preferences and starts MainActivity, which
 * then shows the chosen name.
 */
package com.example.haniu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchHomeTest {
	@Test
	public void picksACircleFoundByKeyAndShowsItOnTheStartScreen() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Search_home search = Screens.open(main, R.id.search_home, Search_home.class);
		ListView list = (ListView) search.findViewById(R.id.circlelist);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("西湖商圈--推荐", Screens.text(Screens.row(list, 0), R.id.circlename));
		assertEquals("武林商圈--推荐", Screens.text(Screens.row(list, 1), R.id.circlename));

		EditText key = (EditText) search.findViewById(R.id.key);
		// The rows are read right after setText with no wait, so the test expects typing alone to
		// replace them within the call.
		key.setText("万达");
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("滨江万达商圈", Screens.text(Screens.row(list, 0), R.id.circlename));
		assertEquals("下沙万达商圈", Screens.text(Screens.row(list, 1), R.id.circlename));

		list.performItemClick(Screens.row(list, 1), 1, 1);
		SharedPreferences config = search.getSharedPreferences("config", Context.MODE_PRIVATE);
		assertEquals("下沙万达商圈", config.getString("curxiaoqu", null));
		assertEquals("4", config.getString("curcircle_id", null));
		Activity shown = Screens.start(search, MainActivity.class);
		assertEquals("下沙万达商圈", Screens.text(shown, R.id.curxiaoqu));
	}

	@Test
	public void searchButtonRefusesABlankKeyAndSearchesATrimmedOne() {
		Search_home search = Robolectric.buildActivity(Search_home.class).setup().get();
		ListView list = (ListView) search.findViewById(R.id.circlelist);
		EditText key = (EditText) search.findViewById(R.id.key);
		key.setText("万达");
		// Spaces typed after 万达 leave a key that is blank once trimmed, which the button must
		// refuse with a toast.
		key.setText("  ");
		search.findViewById(R.id.title_search).performClick();
		assertEquals("关键词不能为空，请输入关键词！！", ShadowToast.getTextOfLatestToast());
		assertEquals(2, list.getAdapter().getCount());

		// Kept untrimmed, ' 黄龙 ' is contained in no circle name under a substring match like
		// getcirclelistbykey in ShopServer, so the single 黄龙商圈 row shows the key was trimmed.
		key.setText(" 黄龙 ");
		search.findViewById(R.id.title_search).performClick();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("黄龙商圈", Screens.text(Screens.row(list, 0), R.id.circlename));
	}

	@Test
	public void aFailedSearchKeepsTheRowsShownAndPickable() throws Exception {
		Search_home search = Robolectric.buildActivity(Search_home.class).setup().get();
		ListView list = (ListView) search.findViewById(R.id.circlelist);
		EditText key = (EditText) search.findViewById(R.id.key);
		// Typing and the click run with the proxy port at 1, so requests fail; the port is
		// restored before the toast and the rows are checked.
		Screens.offline(() -> {
			key.setText("万达");
			assertEquals(2, list.getAdapter().getCount());
			search.findViewById(R.id.title_search).performClick();
		});
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("出错"));
		assertEquals(2, list.getAdapter().getCount());
		list.performItemClick(Screens.row(list, 1), 1, 1);
		// The row still shows 武林商圈--推荐, yet the stored name is 武林商圈 without the suffix.
		assertEquals("武林商圈", search.getSharedPreferences("config", Context.MODE_PRIVATE).getString("curxiaoqu", null));
	}
}
