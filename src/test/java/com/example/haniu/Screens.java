package com.example.haniu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Helpers for driving the screens as a user does. */
final class Screens {
	private Screens() {
	}

	/** What Login records for a user. */
	static void loggedIn(String username) {
		RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
				.putString("username", username).commit();
	}

	/** A step of a test that may throw. */
	interface Step {
		void run() throws Exception;
	}

	/** Runs the step with the server out of reach: the proxy points at a port where nothing listens. */
	static void offline(Step step) throws Exception {
		String port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", "1");
		try {
			step.run();
		} finally {
			System.setProperty("http.proxyPort", port);
		}
	}

	/** Clicks the view and starts the screen that the click opened. */
	static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
		from.findViewById(id).performClick();
		return start(from, screen);
	}

	/** Starts the screen that from opened last, which must be of the given class. */
	static <T extends Activity> T start(Activity from, Class<T> screen) {
		Intent next = shadowOf(from).getNextStartedActivity();
		if (!next.getComponent().getClassName().equals(screen.getName())) {
			throw new AssertionError("opened " + next.getComponent().getClassName());
		}
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	/** Runs the main looper until done holds, for screens that load on a thread. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Presses the positive button of the dialog shown last. */
	static void confirm() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The row view the list's adapter gives for the position. */
	static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	static String text(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
