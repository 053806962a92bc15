/*
 * Checks that Login stores the trimmed user name in config and opens the start screen. It also
 * checks that a blank name is refused without storing or opening anything, and that the
 * find-password screen's back button returns to Login.
 */
package com.example.haniu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	@Test
	public void recordsTheUserNameAndOpensTheStartScreen() {
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		((EditText) login.findViewById(R.id.username)).setText(" zhangsan ");
		Screens.open(login, R.id.login, MainActivity.class);
		// The name was typed with surrounding spaces, so this proves it is stored trimmed.
		assertEquals("zhangsan", login.getSharedPreferences("config", Context.MODE_PRIVATE).getString("username", null));
		assertTrue(login.isFinishing());
	}

	@Test
	public void refusesAnEmptyName() {
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		((EditText) login.findViewById(R.id.username)).setText("  ");
		// Spaces alone trim to an empty name and must count as no name.
		login.findViewById(R.id.login).performClick();
		assertEquals("请输入用户名！", ShadowToast.getTextOfLatestToast());
		assertNull(login.getSharedPreferences("config", Context.MODE_PRIVATE).getString("username", null));
		assertNull(shadowOf(login).getNextStartedActivity());
		assertFalse(login.isFinishing());
	}

	@Test
	public void findPasswordOpensFindpasswdActivityWhoseBackReturnsToLogin() {
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		Activity find = Screens.open(login, R.id.findpasswd, FindpasswdActivity.class);
		// Back from the find-password screen must start Login again and finish itself, because
		// Login finished when it left.
		Screens.open(find, R.id.img_back, Login.class);
		assertTrue(find.isFinishing());
	}
}
