/*
 * Checks the cart and voucher screens opened from the main screen. For the cart, it checks which
 * page the WebView loads for each tab and the red and grey marking of the chosen tab's label and
 * underline. It also checks the bundled page loaded after a load error, and the voucher filters
 * and back button. URLs come from Robolectric's record of the last loadUrl call, so nothing is
 * fetched.
 */
package com.example.haniu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.webkit.WebView;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartVocherTest {
	private static final int RED = Color.rgb(255, 0, 0);
	private static final int GREY = Color.rgb(193, 193, 193);

	private static int textColor(Activity screen, int id) {
		return ((Button) screen.findViewById(id)).getCurrentTextColor();
	}

	private static int lineColor(Activity screen, int id) {
		// The underline's background must be a ColorDrawable; any other drawable makes this cast
		// throw ClassCastException.
		return ((ColorDrawable) screen.findViewById(id).getBackground()).getColor();
	}

	@Test
	public void cartTabsLoadTheirPagesAndOnlyTheChosenOneIsRed() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Shopping_Cart cart = Screens.open(main, R.id.gouwutool, Shopping_Cart.class);
		WebView web = (WebView) cart.findViewById(R.id.shoppingcarweb);
		assertEquals("http://203.0.113.8:3380/haniu/tcg.jsp", shadowOf(web).getLastLoadedUrl());
		assertEquals(RED, textColor(cart, R.id.tongcheng));
		assertEquals(RED, lineColor(cart, R.id.view1));
		assertEquals(GREY, textColor(cart, R.id.zhoubian));
		assertEquals(GREY, lineColor(cart, R.id.view2));

		cart.findViewById(R.id.tab2).performClick();
		assertEquals("http://203.0.113.8:3380/haniu/zhoubians.jsp", shadowOf(web).getLastLoadedUrl());
		assertEquals(RED, textColor(cart, R.id.zhoubian));
		assertEquals(RED, lineColor(cart, R.id.view2));
		assertEquals(GREY, textColor(cart, R.id.tongcheng));
		assertEquals(GREY, lineColor(cart, R.id.view1));
	}

	@Test
	public void aFailedCartPageShowsTheBundledPage() throws Exception {
		Shopping_Cart cart = Robolectric.buildActivity(Shopping_Cart.class).setup().get();
		WebView web = (WebView) cart.findViewById(R.id.shoppingcarweb);
		// Calls the client's error callback directly, as a failed load would, instead of making a
		// real request fail.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "refused", "http://203.0.113.8:3380/haniu/tcg.jsp");
		assertEquals("file:///android_asset/index99.html", shadowOf(web).getLastLoadedUrl());
		// Opening the asset throws IOException when index99.html is not bundled, so this proves
		// the fallback URL names a real file.
		cart.getAssets().open("index99.html").close();
	}

	@Test
	public void vouchersShowExactlyOneFilterRedAndBackCloses() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Vocher vocher = Screens.open(main, R.id.vocher, Vocher.class);
		assertEquals(RED, textColor(vocher, R.id.unused));
		vocher.findViewById(R.id.expired).performClick();
		// Choosing expired turns both other filters black, not grey as on the cart tabs.
		assertEquals(Color.BLACK, textColor(vocher, R.id.unused));
		assertEquals(Color.BLACK, textColor(vocher, R.id.used));
		assertEquals(RED, textColor(vocher, R.id.expired));
		vocher.findViewById(R.id.img_back).performClick();
		assertTrue(vocher.isFinishing());
	}
}
