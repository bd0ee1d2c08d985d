/*
 * Walks the app by simulated touches from the start through the home, find, community, shop and
 * mine tabs and the screens they open, checking every shown control after each step. touch() sends
 * a down and an up at the middle of a view's visible part and then settles. look() runs check()
 * over the tree, and reach() decides for each control whether it has a size, lies on the screen or
 * in a scrolling container, and is the view a real press lands on. Faults go into the faults list
 * instead of failing at once, so one run reports every problem. Order matters: each next() takes
 * the screen started by the touch before it.
 */
package com.prirelor.beike;

import static com.prirelor.beike.AppTestSupport.name;
import static com.prirelor.beike.AppTestSupport.next;
import static com.prirelor.beike.AppTestSupport.settle;
import static com.prirelor.beike.AppTestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.community.CommunityActivity;
import com.prirelor.beike.activity.find.FindMainGroupActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.login.RegisterActivity;
import com.prirelor.beike.activity.more.MoreActivity;
import com.prirelor.beike.activity.recipedetail.RecipeDetailFragmentGroup;
import com.prirelor.beike.activity.recipelist.UserRecipeGroup;
import com.prirelor.beike.login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The screens a person reaches by touch from the start, on a phone of 360 by 740 dp: every shown
 * control and text field has a size, lies on the screen (or in a view that scrolls to it) and is the
 * view that a finger on it presses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

	/**
	 * A new test instance is created for each test method, so this list starts empty for every
	 * run.
	 */
	private final List<String> faults = new ArrayList<>();

	@Test
	public void everyControlNearTheStartCanBeSeenAndTouched() throws Exception {
		MainFragmentGroup main = startApp();
		look("home", main);
		// shown() is used where an id may occur more than once in the window, so that the copy
		// actually on screen is the one touched.
		touch(main, shown(main, R.id.ll_recent));
		look("recent recipes", next(main, UserRecipeGroup.class));
		touch(main, shown(main, R.id.rl_toggle_body));
		look("home materials", main);
		touch(main, shown(main, R.id.ll_item));
		look("recipe detail", next(main, RecipeDetailFragmentGroup.class));
		touch(main, main.findViewById(R.id.tv_search));
		look("find", main);
		touch(main, main.findViewById(R.id.rl_top));
		look("search", next(main, FindMainGroupActivity.class));
		touch(main, main.findViewById(R.id.rl_community));
		look("community", main);
		touch(main, shown(main, R.id.rl_more));
		// A popup window is not part of the activity's view tree, so its content root is checked
		// on its own and then dismissed before the walk goes on.
		PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		look("note menu", more.getContentView().getRootView());
		more.dismiss();
		touch(main, main.findViewById(R.id.iv_all));
		look("all notes", next(main, CommunityActivity.class));
		touch(main, main.findViewById(R.id.rl_shopping));
		look("shop", main);
		// Before login the mine tab opens LoginActivity; after LoginTest.login the same touch
		// shows the user's own page instead.
		touch(main, main.findViewById(R.id.tv_tab_mine_title));
		LoginActivity login = next(main, LoginActivity.class);
		look("login", login);
		touch(login, login.findViewById(R.id.btn_register));
		look("register", next(login, RegisterActivity.class));
		LoginTest.login(login, "13800000001", "123456");
		touch(main, main.findViewById(R.id.tv_tab_mine_title));
		look("mine", main);
		touch(main, shown(main, R.id.rl_more));
		look("settings", next(main, MoreActivity.class));
		// Comparing with an empty list makes a failure print every collected fault.
		assertEquals(List.of(), faults);
	}

	/** The first view with the given id that shows on the screen. */
	private static View shown(Activity a, int id) {
		return shown(a.getWindow().getDecorView(), id);
	}

	private static View shown(View v, int id) {
		if (v.getVisibility() != View.VISIBLE) {
			return null;
		}
		// getGlobalVisibleRect is false when no part of the view lies within its window, so a copy
		// of the id that is hidden on another page is passed over for the next match in tree
		// order.
		if (v.getId() == id && v.getGlobalVisibleRect(new Rect())) {
			return v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = shown(((ViewGroup) v).getChildAt(i), id);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** A finger on the view: down and up at the middle of what shows of it. */
	private void touch(Activity a, View v) {
		View root = a.getWindow().getDecorView();
		Rect r = new Rect();
		// A view with no visible part is noted as a fault instead of throwing, and no event is
		// sent.
		if (!v.getGlobalVisibleRect(r)) {
			faults.add(a.getClass().getSimpleName() + ": cannot touch " + name(v));
			return;
		}
		long t = SystemClock.uptimeMillis();
		// Both events go to the decor view, so ordinary hit testing delivers them as it would a
		// finger's: whatever lies on top at that point receives them, not necessarily v.
		root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
		root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
		// settle() lets any screen started or data loaded by the tap arrive before the next look.
		settle();
	}

	private void look(String where, Activity a) {
		look(where, a.getWindow().getDecorView());
	}

	/** Notes each shown control on the screen that a person could not see or press. */
	private void look(String where, View root) {
		// Runs pending layout and posted work, so sizes and visibility reflect the current state
		// before they are checked.
		shadowOf(Looper.getMainLooper()).idle();
		check(where, root, root);
	}

	private void check(String where, View root, View v) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		boolean row = v.getParent() instanceof AdapterView && ((AdapterView<?>) v.getParent()).getOnItemClickListener() != null;
		// a control that the code has turned off (unclickable or disabled) is left out
		if ((v.hasOnClickListeners() && v.isClickable() && v.isEnabled()) || row || v instanceof EditText) {
			String fault = reach(root, v, row);
			if (fault != null) {
				faults.add(where + ": " + name(v) + " " + fault);
				// Once the control itself fails, its children are skipped to avoid extra faults
				// for its contents.
				return;
			}
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				check(where, root, ((ViewGroup) v).getChildAt(i));
			}
		}
	}

	/** Why a finger cannot press the view, or null. */
	private static String reach(View root, View v, boolean row) {
		if (v.getWidth() == 0 || v.getHeight() == 0) {
			// A control that measures zero reports its size, for example "is 0x96 px".
			return "is " + v.getWidth() + "x" + v.getHeight() + " px";
		}
		Rect r = new Rect();
		// intersect also clips r to the root, so the tap below lands at the middle of the
		// on-screen part only.
		if (!v.getGlobalVisibleRect(r) || !r.intersect(0, 0, root.getWidth(), root.getHeight())) {
			// Walks up through the ancestors; a list, scroll view or pager above the control means
			// it can be brought into view, so being off screen is not a fault.
			for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
				if (p.getParent() instanceof AbsListView || p.getParent() instanceof ScrollView
						|| p.getParent() instanceof HorizontalScrollView || p.getParent() instanceof ViewPager) {
					return null; // scrolled out of sight, or another page
				}
			}
			return "is off the screen";
		}
		if (v instanceof EditText) {
			// Fields are checked for size and place only, not pressed.
			return null;
		}
		if (row) {
			return tapRow(root, v, r);
		}
		long t = SystemClock.uptimeMillis();
		root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
		// A view inside a scrolling container only shows as pressed after the tap timeout, so the
		// clock is moved just past it before the state is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 10));
		boolean pressed = pressed(v);
		// CANCEL instead of UP ends the gesture without a click, so the check does not navigate
		// away or change the screen.
		root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_CANCEL, r.exactCenterX(), r.exactCenterY(), 0));
		shadowOf(Looper.getMainLooper()).idle();
		return pressed ? null : "is not pressed by a finger on it (covered) at " + r.toShortString();
	}

	/** Whether the view, or a control inside it, is pressed. */
	private static boolean pressed(View v) {
		// A press on a child counts too, so a control whose inner view takes the touch still
		// passes.
		if (v.isPressed()) {
			return true;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			if (pressed(((ViewGroup) v).getChildAt(i))) {
				return true;
			}
		}
		return false;
	}

	/** Taps the middle of a list's row, the list's own listener set aside, and says whether the list took it for that row. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static String tapRow(View root, View v, Rect r) {
		AdapterView list = (AdapterView) v.getParent();
		AdapterView.OnItemClickListener own = list.getOnItemClickListener();
		int[] got = {-1};
		// A temporary listener records the position, so the app's own handler does not run and
		// open another screen; the original listener is put back afterwards.
		list.setOnItemClickListener((parent, view, position, id) -> got[0] = position);
		long t = SystemClock.uptimeMillis();
		root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 10));
		// An UP after the tap timeout completes a click; the 400 ms idle lets the click that the
		// list posts run.
		root.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		list.setOnItemClickListener(own);
		// getPositionForView maps the row back to its adapter position; a tap that lands on
		// another row, or is consumed before reaching the list, leaves a different value or -1.
		return got[0] == list.getPositionForView(v) ? null : "is not tapped by a finger on it at " + r.toShortString();
	}
}
