/*
 * Runs the address screens under Robolectric against the server's seed data. The asserts require
 * that zhangsan has two addresses, wangwu none and lisi two. Each test sets the user, opens
 * Address, and checks rows, the add and edit screens, deletion and the default flag, both on
 * screen and on the server through getAddress or StreamTool.
 */
package com.example.haniu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.example.demo.JavaBean.AddAddressMsg;
import com.example.demo.Json.getAddress;
import com.example.demo.Utils.StreamTool;

import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {
	/**
	 * Sets the user, then drives the activity through create, start and resume before handing it
	 * back.
	 */
	private static Address addresses(String username) {
		Screens.loggedIn(username);
		return Robolectric.buildActivity(Address.class).setup().get();
	}

	private static ListView list(Activity screen) {
		return (ListView) screen.findViewById(R.id.list);
	}

	@Test
	public void listsTheUsersAddresses() {
		ListView list = list(addresses("zhangsan"));
		assertEquals(2, list.getAdapter().getCount());
		View row = Screens.row(list, 0);
		assertEquals("张三", Screens.text(row, R.id.consignee_name));
		assertEquals("13800000001", Screens.text(row, R.id.consignee_phone));
		// The area comes back as a single space-separated field.
		assertEquals("浙江省 杭州市 西湖区 文三路1号", Screens.text(row, R.id.address));
	}

	@Test
	public void addsAnAddressOfSixFieldsAndRefusesAMissingOne() throws Exception {
		AddAddress add = Screens.open(addresses("wangwu"), R.id.add, AddAddress.class);
		// Fields and values pair by index. The street is then cleared, so exactly one of the six
		// is missing.
		int[] fields = { R.id.name, R.id.phone, R.id.provincial, R.id.city, R.id.area, R.id.street };
		String[] values = { "王五", "13700000005", "上海市", "上海市", "徐汇区", "漕溪路5号" };
		for (int i = 0; i < fields.length; i++) {
			((EditText) add.findViewById(fields[i])).setText(values[i]);
		}
		((EditText) add.findViewById(R.id.street)).setText("");
		add.findViewById(R.id.add).performClick();
		assertEquals("请填写完整信息后再添加！！！", ShadowToast.getTextOfLatestToast());
		// Checks the server as well as the toast, to prove the refused add sent nothing.
		assertEquals(0, new getAddress().GetAddrlist("wangwu").size());

		((EditText) add.findViewById(R.id.street)).setText("漕溪路5号");
		add.findViewById(R.id.add).performClick();
		assertEquals("添加成功 ", ShadowToast.getTextOfLatestToast());
		// A successful add is expected to start Address again, which must then list the new
		// address.
		ListView list = list(Screens.start(add, Address.class));
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("上海市 上海市 徐汇区 漕溪路5号", Screens.text(Screens.row(list, 0), R.id.address));
	}

	@Test
	public void editShowsTheAreaSplitIntoItsFourParts() {
		Address address = addresses("zhangsan");
		// The first zhangsan address has four area parts, and each must land in its own field.
		Screens.row(list(address), 0).findViewById(R.id.edit).performClick();
		UpdateAddress update = Screens.start(address, UpdateAddress.class);
		assertEquals("张三", Screens.text(update, R.id.name));
		assertEquals("13800000001", Screens.text(update, R.id.phone));
		assertEquals("浙江省", Screens.text(update, R.id.provincial));
		assertEquals("杭州市", Screens.text(update, R.id.city));
		assertEquals("西湖区", Screens.text(update, R.id.area));
		assertEquals("文三路1号", Screens.text(update, R.id.street));
		// Back from the edit screen opens Address and finishes the editor.
		Screens.open(update, R.id.img_back, Address.class);
		assertTrue(update.isFinishing());
	}

	@Test
	public void editCutsAThreePartAreaAfterItsCounty() {
		Address address = addresses("zhangsan");
		// The second address's area has only three parts, and the county and street extras must
		// still be filled from it.
		Screens.row(list(address), 1).findViewById(R.id.edit).performClick();
		Intent edit = shadowOf(address).getNextStartedActivity();
		assertEquals("滨江区", edit.getStringExtra("county"));
		assertEquals("江南大道2号", edit.getStringExtra("street"));
	}

	@Test
	public void deleteAsksThenDeletesOnTheServerAndClosesOrSaysItFailed() throws Exception {
		Address address = addresses("lisi");
		View row = Screens.row(list(address), 1);
		// Deleting the second row must leave only the address with the other phone.
		row.findViewById(R.id.delete).performClick();
		Screens.confirm();
		assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
		assertTrue(address.isFinishing());
		List<AddAddressMsg> left = new getAddress().GetAddrlist("lisi");
		assertEquals(1, left.size());
		assertEquals("13900000003", left.get(0).getPhone());

		// The same row now names an address the server has already dropped, so the second delete
		// must report failure.
		row.findViewById(R.id.delete).performClick();
		Screens.confirm();
		assertEquals("删除失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void longPressSetsTheDefaultAddressOnTheServer() throws Exception {
		ListView list = list(addresses("zhangsan"));
		// The listener is called directly. Choosing the dialog's first item must make row 1 the
		// default.
		list.getOnItemLongClickListener().onItemLongClick(list, Screens.row(list, 1), 1, 1);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals("已设为默认收获地址", ShadowToast.getTextOfLatestToast());
		JSONArray saved = new JSONArray(StreamTool.get(
				"http://203.0.113.8:3380/app/servlet/getaddress?username=zhangsan"));
		// is_default must be 1 only on the picked address and 0 on the other.
		assertEquals("0", saved.getJSONObject(0).getString("is_default"));
		assertEquals("1", saved.getJSONObject(1).getString("is_default"));
	}
}
