package com.example.haniu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (mvn -q test -Dtest=StartApp): starts the launcher screen that the
 * manifest names in Robolectric and prints what it shows. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.example.haniu");
		Class<? extends Activity> screen = (Class<? extends Activity>) Class
				.forName(launch.getComponent().getClassName());
		System.out.println(screen.getSimpleName() + " shows:");
		print(Robolectric.buildActivity(screen, launch).setup().get().getWindow().getDecorView());
	}

	private static void print(View view) {
		if (view instanceof TextView) {
			System.out.println("  " + ((TextView) view).getText());
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
