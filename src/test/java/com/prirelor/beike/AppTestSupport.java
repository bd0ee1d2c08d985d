/*
 * Helpers shared by the Robolectric tests. server() starts one StandInServer lazily and publishes
 * its locator as a system property. startApp() launches the app against that server, and next(),
 * click() and tapDialog() move between screens. Server replies arrive off the main thread while
 * Robolectric's main looper is paused, so waitFor() and settle() keep advancing the looper's clock
 * and sleeping briefly to let those callbacks run. usable() lays a screen out at 720x1280 and
 * walks its view tree for controls a person could not use, and print() writes the visible texts to
 * standard output.
 */
package com.prirelor.beike;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.dao.BusinessDao;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/**
 * Test support: one stand-in server per test JVM (the app finds it through the beike.locator
 * setting), main-looper waiting while Ice replies arrive, and a printout of what a screen shows.
 */
public final class AppTestSupport {

	/**
	 * Null until the first server() call, then kept for the rest of the JVM so every test reuses
	 * one server and one port; the synchronized server() guards it.
	 */
	private static StandInServer server;

	private AppTestSupport() {
	}

	/** Starts the stand-in server on a free port once and points the app's locator setting at it. */
	public static synchronized StandInServer server() {
		if (server == null) {
			// Port 0 lets the system choose a free port; the property is set here, which is why
			// startApp() calls server() before anything in the app starts.
			server = StandInServer.start(0);
			System.setProperty("beike.locator", server.locator());
		}
		return server;
	}

	/** Starts the app from LaunchActivity against the stand-in server, up to the main tabs (a tourist). */
	public static MainFragmentGroup startApp() {
		server();
		// Reset so each start begins without a locator left over from an earlier test.
		ApplicationUtil.Ice_Default_Locator = null;
		// deleteUserInfo is only called once a context exists, that is after an earlier start in
		// this JVM.
		if (ApplicationUtil.myContext != null) {
			// The database outlives a test: a user stored by an earlier test would be logged in again.
			BusinessDao.deleteUserInfo();
		}
		final LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
		// LaunchActivity finishing is the sign that it has handed over to the next screen; waitFor
		// runs the looper for up to ten seconds for it.
		assertTrue("LaunchActivity opens the main tabs", waitFor(() -> launch.isFinishing()));
		print(launch);
		return next(launch, MainFragmentGroup.class);
	}

	/** Builds and shows the screen the given one started last, as Android would. */
	public static <T extends Activity> T next(Activity from, Class<T> expected) {
		// Robolectric records started intents instead of launching them; this takes the next
		// recorded intent off that queue, so each next() call consumes one start.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull(from.getClass().getSimpleName() + " started no screen", intent);
		assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(expected.getName()));
		// setup() runs create, start and resume and makes the window visible; settle() then lets
		// replies to calls made during those steps arrive before the screen is checked.
		T activity = Robolectric.buildActivity(expected, intent).setup().get();
		settle();
		usable(expected.getSimpleName(), activity.getWindow().getDecorView());
		return activity;
	}

	/** Taps the view with the given id. */
	public static void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
		view.performClick();
		// idle() runs everything already queued on the main looper without moving its clock, so
		// work posted by the click is done when click() returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the view with the given id in the dialog the app showed last. */
	public static void tapDialog(int id) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		usable("the dialog", dialog.getWindow().getDecorView());
		// Unlike click(), no looper run follows, so the caller runs the looper if the tap posts
		// work.
		dialog.findViewById(id).performClick();
	}

	/** Runs the main looper (and its clock) until the condition holds or ten seconds pass. */
	public static boolean waitFor(BooleanSupplier condition) {
		// Real time bounds the wait because idleFor only moves the looper's fake clock, which says
		// nothing about how slowly the server answers.
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			// Each pass moves the looper clock 100 ms, then checks the condition, then sleeps 20
			// ms of real time so background threads can post replies.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			if (condition.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// The interrupt flag is restored and the loop keeps going until the deadline.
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
		// The first 15 passes always run and server().idle is not even called during them; after
		// that the loop goes on only while idle(150) reports the server still busy, and it stops
		// at pass 100 in any case. If the server goes quiet by pass 20, the loop ends there.
		for (int i = 0; i < 15 || (i < 100 && !server().idle(150)); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			try {
				Thread.sleep(30);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * Lays the view out as a 720x1280 phone shows it and fails, naming the views, where a person could
	 * not use it: a shown control (a view with a click listener, or the row of a list with an item
	 * listener) that measures 0 or sits in a view that does, a control other than a picture that shows
	 * no word, or a text field narrower than a third of the screen.
	 */
	public static void usable(String where, View root) {
		// EXACTLY specs force the root to 720x1280 whatever the window's size, so the widths
		// compared below are in these pixels.
		root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 720, 1280);
		List<String> faults = new ArrayList<>();
		// The root starts as seen; a zero size on any view clears seen for all views beneath it.
		unusable(root, true, faults);
		// The size above was forced; requestLayout lets the next layout pass restore the window's
		// real size, and idle runs that pass before the assertion.
		root.requestLayout(); // back to the window's own size
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(where + " has controls a person cannot use: " + String.join("; ", faults), faults.isEmpty());
	}

	private static void unusable(View view, boolean seen, List<String> faults) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Once the view itself or any ancestor has zero width or height, seen stays false for the
		// whole subtree.
		seen = seen && view.getWidth() > 0 && view.getHeight() > 0;
		// A list row counts as a control when its parent AdapterView has an item listener, even if
		// the row has no click listener of its own.
		boolean control = view.hasOnClickListeners() || (view.getParent() instanceof AdapterView
				&& ((AdapterView<?>) view.getParent()).getOnItemClickListener() != null);
		if (control && !seen) {
			faults.add(name(view) + " is not seen");
			// Returning here skips the children, so one hidden container yields one fault instead
			// of one for each control inside it.
			return;
		}
		// Fields and pictures are exempt from the text rule; for any other control, word()
		// searches the view and its subtree.
		if (control && !(view instanceof EditText) && !(view instanceof ImageView) && !word(view)) {
			faults.add(name(view) + " shows no word");
		}
		// 720 / 3 is 240 px, so a field laid out 200 px wide is reported as "... is 200 px wide";
		// an unseen field is reported too, with whatever width it has.
		if (view instanceof EditText && (!seen || view.getWidth() < 720 / 3)) {
			faults.add(name(view) + " is " + view.getWidth() + " px wide");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unusable(((ViewGroup) view).getChildAt(i), seen, faults);
			}
		}
	}

	/** Whether a shown text with a letter is in or under the view. */
	private static boolean word(View view) {
		// Hidden or zero-size views never count as showing a word, and neither does anything
		// beneath them.
		if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
			return false;
		}
		// Only letters count, so a label such as "123" or "+" alone does not let a control pass.
		if (view instanceof TextView && ((TextView) view).getText().toString().codePoints().anyMatch(Character::isLetter)) {
			return true;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (word(((ViewGroup) view).getChildAt(i))) {
					return true;
				}
			}
		}
		return false;
	}

	static String name(View view) {
		// Views without a positive id are named "(no id)" instead of being looked up in the
		// resources.
		String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "(no id)";
		return view.getClass().getSimpleName() + " " + id;
	}

	/** Prints the texts the screen shows, one line each, as a person would read them. */
	public static void print(Activity activity) {
		StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
		collect(activity.getWindow().getDecorView(), out);
		System.out.print(out);
	}

	private static void collect(View view, StringBuilder out) {
		// Unlike word(), sizes are not checked here: any visible TextView with text is printed,
		// even at zero size.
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
