/*
 * Robolectric tests of the favourite goods and shop screens and the store web page, against the
 * server's seed data for zhangsan. The list screens load in the background, so each test polls
 * with Screens.waitFor before reading a list. Deletions go through a long press and a
 * confirmation, and are checked by the list shrinking.
 */
package com.example.haniu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
	@Test
	public void favouriteGoodsLoadBehindTheProgressDialogAndALongPressDeletesOne() throws Exception {
		Screens.loggedIn("zhangsan");
		Collect_goods goods = Robolectric.buildActivity(Collect_goods.class).setup().get();
		// The latest dialog is the loading indicator, whose image must carry a frame animation.
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(((ImageView) progress.findViewById(R.id.imageview)).getBackground() instanceof AnimationDrawable);
		final ListView list = (ListView) goods.findViewById(R.id.list);
		// The adapter appears only after the background load, so the test waits for it.
		Screens.waitFor(() -> list.getAdapter() != null);
		assertFalse(progress.isShowing());
		assertEquals(2, list.getAdapter().getCount());
		View row = Screens.row(list, 0);
		assertEquals("西湖龙井 250g", Screens.text(row, R.id.goods_msg));
		assertEquals("198.00", Screens.text(row, R.id.goods_price));
		final ImageView picture = (ImageView) row.findViewById(R.id.goods_img);
		// Pictures arrive asynchronously through the image loader.
		Screens.waitFor(() -> picture.getDrawable() != null);
		assertNotNull(picture.getDrawable());
		row.findViewById(R.id.add).performClick();
		// Tapping add only shows a notice that the feature is not yet available.
		assertEquals("该功能尚未开通。", ShadowToast.getTextOfLatestToast());

		list.getOnItemLongClickListener().onItemLongClick(list, row, 0, 0);
		Screens.confirm();
		// The refreshed list after deleting is awaited rather than assumed.
		Screens.waitFor(() -> list.getAdapter().getCount() == 1);
		assertEquals("删除收藏成功", ShadowToast.getTextOfLatestToast());
		assertEquals("桂花糕 礼盒", Screens.text(Screens.row(list, 0), R.id.goods_msg));
	}

	@Test
	public void aFailedLoadOfFavouriteGoodsClosesTheProgressDialog() throws Exception {
		Screens.loggedIn("zhangsan");
		// With the server out of reach the load fails, and the dialog must still be dismissed
		// rather than left on screen.
		Screens.offline(() -> {
			Robolectric.buildActivity(Collect_goods.class).setup();
			Dialog progress = ShadowDialog.getLatestDialog();
			Screens.waitFor(() -> !progress.isShowing());
			assertFalse(progress.isShowing());
		});
	}

	@Test
	public void favouriteShopsShareOpenTheStorePageAndALongPressDeletesOne() throws Exception {
		Screens.loggedIn("zhangsan");
		Collect_shop shops = Robolectric.buildActivity(Collect_shop.class).setup().get();
		final ListView list = (ListView) shops.findViewById(R.id.list);
		Screens.waitFor(() -> list.getAdapter() != null);
		assertEquals(2, list.getAdapter().getCount());
		View row = Screens.row(list, 1);
		assertEquals("R&B 烘焙", Screens.text(row, R.id.shop_name));
		assertEquals("356", Screens.text(row, R.id.shop_popularity));

		// Sharing must wrap a plain-text ACTION_SEND intent in a chooser.
		row.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(shops).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());

		list.performItemClick(row, 1, 1);
		webActivity store = Screens.start(shops, webActivity.class);
		WebView web = (WebView) store.findViewById(R.id.home_webview);
		// The shop name is encoded, with & as %26 and the space as %20, so the ampersand in the
		// name does not split the query.
		assertEquals("http://192.168.10.239:8080/haniu/store.jsp?store_name=R%26B%20%E7%83%98%E7%84%99&store_id=2",
				shadowOf(web).getLastLoadedUrl());

		list.getOnItemLongClickListener().onItemLongClick(list, row, 1, 1);
		Screens.confirm();
		Screens.waitFor(() -> list.getAdapter().getCount() == 1);
		assertEquals("湖畔茶庄", Screens.text(Screens.row(list, 0), R.id.shop_name));
	}

	@Test
	public void storePageShowsProgressWhileLoadingAndTheErrorPageWhenALoadFails() throws Exception {
		// The store page reads store_name and store_id from its intent.
		Intent open = new Intent().putExtra("store_name", "江南书局").putExtra("store_id", "3");
		webActivity store = Robolectric.buildActivity(webActivity.class, open).setup().get();
		WebView web = (WebView) store.findViewById(R.id.home_webview);
		WebViewClient client = shadowOf(web).getWebViewClient();
		String url = shadowOf(web).getLastLoadedUrl();
		client.onPageStarted(web, url, null);
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// A redirect starts a second page load before the first finishes. Once loading finishes,
		// neither the first dialog nor any later one may still be showing.
		client.onPageStarted(web, url + "&redirected=1", null);
		client.onPageFinished(web, url + "&redirected=1");
		assertFalse(progress.isShowing());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// A failed load swaps in the bundled error page; opening the asset proves it is packaged
		// with the app.
		client.onReceivedError(web, WebViewClient.ERROR_CONNECT, "refused", url);
		assertEquals("file:///android_asset/error.html", shadowOf(web).getLastLoadedUrl());
		store.getAssets().open("error.html").close();
	}
}
