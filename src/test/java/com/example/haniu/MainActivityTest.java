/*
 * Checks that the start screen shows the stored circle and that each of its nine entries starts
 * the matching screen.
 */
package com.example.haniu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void showsThePickedCircleAndOpensEveryScreen() {
		RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
				.putString("curxiaoqu", "西湖商圈").commit();
		// The activity is built from the package's launch intent, as the system would start it.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.example.haniu");
		Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertEquals("西湖商圈", Screens.text(main, R.id.curxiaoqu));

		// Listed here separately from MainActivity's arrays, so a pairing slip there makes this
		// test fail.
		int[] entries = { R.id.login, R.id.search_home, R.id.address, R.id.collect_goods,
				R.id.collect_shop, R.id.history, R.id.my_order, R.id.gouwutool, R.id.vocher };
		Class<?>[] screens = { Login.class, Search_home.class, Address.class, Collect_goods.class,
				Collect_shop.class, History.class, OrderActivity.class, Shopping_Cart.class,
				Vocher.class };
		for (int i = 0; i < entries.length; i++) {
			// Each started intent is taken off the queue once, so the next check sees only the
			// screen from the next click.
			main.findViewById(entries[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
