/*
 * Drives the order list as a signed-in user: it writes a username to the config preferences, opens
 * the orders screen from the main screen's button, waits for the rows to load, then checks each
 * order row and the goods list nested inside it.
 */
package com.example.haniu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
	@Test
	public void showsOneRowPerOrderWithItsGoodsInside() throws Exception {
		Screens.loggedIn("zhangsan");
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		OrderActivity orders = Screens.open(main, R.id.my_order, OrderActivity.class);
		final ListView list = (ListView) orders.findViewById(R.id.list);
		// The orders load on another thread, so this polls the main looper up to 400 times, 25 ms
		// apart (about ten seconds); if the adapter is still null then, getCount below throws.
		Screens.waitFor(() -> list.getAdapter() != null);
		assertEquals(2, list.getAdapter().getCount());

		View order = Screens.row(list, 0);
		assertEquals("8001", Screens.text(order, R.id.order_number));
		assertEquals("湖畔茶庄", Screens.text(order, R.id.shop_name));
		assertEquals("2026-12-01 10:20", Screens.text(order, R.id.order_time));
		assertEquals("已发货", Screens.text(order, R.id.order_state));
		// Screens.row builds the order row fresh, and the test expects that row to arrive with its
		// inner goods ListView already holding an adapter.
		ListView goods = (ListView) order.findViewById(R.id.list);
		assertEquals(2, goods.getAdapter().getCount());
		View second = Screens.row(goods, 1);
		assertEquals("青瓷茶杯", Screens.text(second, R.id.goods_describe));
		assertEquals("68.00", Screens.text(second, R.id.goods_price));
		assertEquals("1", Screens.text(second, R.id.goods_amount));
		// In this two-item order only the second row shows its bottomlayout; the first keeps its
		// space as INVISIBLE rather than GONE.
		assertEquals(View.VISIBLE, second.findViewById(R.id.bottomlayout).getVisibility());
		assertEquals(View.INVISIBLE, Screens.row(goods, 0).findViewById(R.id.bottomlayout).getVisibility());

		View other = Screens.row(list, 1);
		assertEquals("R&B 烘焙", Screens.text(other, R.id.shop_name));
		ListView its = (ListView) other.findViewById(R.id.list);
		assertEquals(1, its.getAdapter().getCount());
		assertEquals("2", Screens.text(Screens.row(its, 0), R.id.goods_amount));
	}
}
