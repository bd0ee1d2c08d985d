package com.prirelor.beike;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.dao.BusinessDao;

import org.robolectric.Robolectric;

import standin.server.StandInServer;

/**
 * Test support: one stand-in server per test JVM (the app finds it through the beike.locator
 * setting), main-looper waiting while Ice replies arrive, and a printout of what a screen shows.
 */
public final class AppTestSupport {

	private static StandInServer server;

	private AppTestSupport() {
	}

	/** Starts the stand-in server on a free port once and points the app's locator setting at it. */
	public static synchronized StandInServer server() {
		if (server == null) {
			server = StandInServer.start(0);
			System.setProperty("beike.locator", server.locator());
		}
		return server;
	}

	/** Starts the app from LaunchActivity against the stand-in server, up to the main tabs (a tourist). */
	public static MainFragmentGroup startApp() {
		server();
		ApplicationUtil.Ice_Default_Locator = null;
		if (ApplicationUtil.myContext != null) {
			// The database outlives a test: a user stored by an earlier test would be logged in again.
			BusinessDao.deleteUserInfo();
		}
		final LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
		assertTrue("LaunchActivity opens the main tabs", waitFor(() -> launch.isFinishing()));
		print(launch);
		return next(launch, MainFragmentGroup.class);
	}

	/** Builds and shows the screen the given one started last, as Android would. */
	public static <T extends Activity> T next(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull(from.getClass().getSimpleName() + " started no screen", intent);
		assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(expected.getName()));
		T activity = Robolectric.buildActivity(expected, intent).setup().get();
		settle();
		return activity;
	}

	/** Taps the view with the given id. */
	public static void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper (and its clock) until the condition holds or ten seconds pass. */
	public static boolean waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			if (condition.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		return false;
	}

	/**
	 * Lets the replies of the calls just made arrive and be handled: about half a second, and then
	 * as long as the stand-in server is still answering (on a slow machine), up to ten seconds.
	 */
	public static void settle() {
		for (int i = 0; i < 15 || (i < 100 && !server().idle(150)); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			try {
				Thread.sleep(30);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/** Prints the texts the screen shows, one line each, as a person would read them. */
	public static void print(Activity activity) {
		StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
		collect(activity.getWindow().getDecorView(), out);
		System.out.print(out);
	}

	private static void collect(View view, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append("  ").append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
