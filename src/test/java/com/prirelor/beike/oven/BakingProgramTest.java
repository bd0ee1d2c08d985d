/*
 * Drives the oven program editor (UserActivity), the custom action editor (AddActionActivity) and
 * the recipe screen's baking bar (RecipeDetailActivity) under Robolectric. Small helpers build
 * each screen from an Intent carrying the extras it reads, tap template buttons by label, count
 * the editor's step groups from its list adapter, and read results back through the server proxy
 * or the local myaction table. Every test calls startApp, directly or through breadRecipe, before
 * any screen is built. A finished editor's result is handed back to the recipe screen with
 * receiveResult rather than left to Robolectric.
 */
package com.prirelor.beike.oven;

import static com.prirelor.beike.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.recipe.RecipeDetailActivity;
import com.prirelor.beike.bluetooth.activity.AddActionActivity;
import com.prirelor.beike.bluetooth.activity.UserActivity;
import com.prirelor.beike.util.DBHelper;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.home.HomeTest;
import com.prirelor.beikeInterface.BakingProgram;
import com.prirelor.beikeInterface.Recipe;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.ProgramStep;

/**
 * The baking program editor (bluetooth.activity.UserActivity) and sending the program to the
 * oven. No screen in the build opens the older recipe screen RecipeDetailActivity (the editor's only
 * opener) or AddActionActivity, so they are started as Android would start them, with the extras they read.
 * The editor loads the action templates (getActionTemplate), edits the program's step groups and
 * saves it (saveBakingProgram) on the stand-in server's older interface; RecipeDetailActivity fetches
 * the recipe's programs (getBakingPrograms), opens the editor for the custom program and sends it
 * through android.bluetooth (Robolectric's BluetoothAdapter, no device stand-in), which finds no oven.
 */
@RunWith(RobolectricTestRunner.class)
public class BakingProgramTest {

	/**
	 * Builds one ProgramStep from its four fields. The tests use action 0 with startTime as the
	 * loaf weight in grams, and other actions with a duration.
	 */
	static ProgramStep step(int action, int startTime, int duration, String name) {
		ProgramStep s = new ProgramStep();
		s.setAction(action);
		s.setStartTime(startTime);
		s.setDuration(duration);
		s.setName(name);
		return s;
	}

	/** The editor for a recipe's program: the user's program is the loaf weight (750 g) only. */
	static UserActivity editor(String recipeId) {
		// The user list holds only the weight step, so a fresh editor shows exactly one group.
		ArrayList<ProgramStep> user = new ArrayList<>();
		user.add(step(0, 750, 0, "面包重量"));
		// The defaults copy the weight step and add one more step labelled "和面". Loading the
		// defaults later therefore leaves two groups.
		ArrayList<ProgramStep> defaults = new ArrayList<>(user);
		defaults.add(step(1, 0, 20, "和面"));
		ArrayList<String> temps = new ArrayList<>(List.of("110", "120", "130"));
		// programId is empty, so the editor is not tied to an existing program.
		Intent i = new Intent(ApplicationUtil.myContext, UserActivity.class).putExtra("listDefault", defaults)
				.putExtra("listUserDefined", user).putExtra("listBaking", temps).putExtra("recipeId", recipeId)
				.putExtra("deviceId", "d1").putExtra("programId", "");
		UserActivity ua = Robolectric.buildActivity(UserActivity.class, i).setup().get();
		// Lets the template request finish, so the template rows are filled before a test taps
		// them.
		settle();
		return ua;
	}

	/**
	 * Scans the children of one template row for the btn_template whose text equals name. It fails
	 * the test when none matches, so a renamed template shows up as a failure instead of a silent
	 * no-op.
	 */
	static void template(UserActivity ua, int layout, String name) {
		LinearLayout l = (LinearLayout) ua.findViewById(layout);
		for (int i = 0; i < l.getChildCount(); i++) {
			TextView b = (TextView) l.getChildAt(i).findViewById(R.id.btn_template);
			if (name.equals(b.getText().toString())) {
				b.performClick();
				return;
			}
		}
		fail("no template " + name);
	}

	/**
	 * The count includes the weight group, so it is one more than the number of actions that are
	 * saved.
	 */
	static int groups(UserActivity ua) {
		return ((ListView) ua.findViewById(R.id.lst_action)).getAdapter().getCount();
	}

	/**
	 * Runs the begin/end pair back to back, so the call blocks until the programs for this user
	 * and recipe arrive.
	 */
	static List<BakingProgram> saved(String recipeId) {
		return ApplicationUtil.serverProxy.end_getBakingPrograms(ApplicationUtil.serverProxy.begin_getBakingPrograms(
				GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, recipeId, "", ""));
	}

	@Test
	public void editsAndSavesABakingProgram() {
		startApp();
		UserActivity ua = editor("r1");
		print(ua);
		// Two templates from different rows added to the single weight group give 1 + 2 = 3
		// groups.
		template(ua, R.id.ll_action_one, "和面");
		template(ua, R.id.ll_temperature_low, "发酵");
		settle();
		print(ua);
		assertEquals(3, groups(ua));
		assertEquals("需1小时0分钟", ((TextView) ua.findViewById(R.id.tv_total_time)).getText().toString());
		click(ua, R.id.btn_save);
		settle();
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
		assertTrue(ua.isFinishing());
		// The result intent's "list" carries every group, including the weight group.
		assertEquals("the steps go back to the recipe screen", 3, ((List<?>) shadowOf(ua).getResultIntent().getSerializableExtra("list")).size());
		// The weight group becomes the program's weight field and is not one of the actions. So
		// actions[0] is the first template added, "和面", and actions[1] is "发酵".
		BakingProgram p = saved("r1").get(0);
		assertEquals(750, p.weight);
		assertEquals("和面", p.actions.get(0).name);
		assertEquals(30, p.actions.get(0).duration);
		assertEquals("发酵", p.actions.get(1).name);
		assertEquals(35, p.actions.get(1).temperature);
	}

	@Test
	public void emptyProgramStepLimitDefaultsAndTemplateFailure() {
		startApp();
		UserActivity ua = editor("r2");
		// With only the weight group present, saving is refused and nothing reaches the server for
		// r2.
		click(ua, R.id.btn_save);
		assertEquals("没有配方动作数据，无法保存", ShadowToast.getTextOfLatestToast());
		assertTrue(saved("r2").isEmpty());
		// Starting from one group, 14 taps reach 15 groups. The 15th tap is refused with the
		// step-limit toast and leaves the count at 15.
		for (int i = 0; i < 15; i++) template(ua, R.id.ll_action_one, "和面");
		assertEquals("最大步骤为15帧", ShadowToast.getTextOfLatestToast());
		assertEquals(15, groups(ua));
		// Loading the defaults replaces the 15 groups with the two default steps.
		click(ua, R.id.btn_load_default);
		assertEquals(2, groups(ua));

		String token = GlobalVarUtil.USERINFO.sessionId;
		// The bad session makes the template request fail while the editor opens. The token is
		// restored before the retry, so the retry succeeds.
		GlobalVarUtil.USERINFO.sessionId = "expired";
		UserActivity failed = editor("r2");
		GlobalVarUtil.USERINFO.sessionId = token;
		View retry = failed.findViewById(R.id.rl_reset_loading);
		assertEquals("templates could not be loaded", View.VISIBLE, retry.getVisibility());
		assertEquals(View.GONE, failed.findViewById(R.id.rl_content).getVisibility());
		click(failed, R.id.rl_reset_loading);
		settle();
		assertEquals(View.GONE, retry.getVisibility());
		// After the retry, the three template rows hold four buttons between them.
		assertEquals(4, ((LinearLayout) failed.findViewById(R.id.ll_action_one)).getChildCount()
				+ ((LinearLayout) failed.findViewById(R.id.ll_temperature_low)).getChildCount()
				+ ((LinearLayout) failed.findViewById(R.id.ll_temperature_high)).getChildCount());
	}

	/** AddActionActivity as Android starts it (nothing opens it): a new action, or the row _id to edit. */
	static ActivityController<AddActionActivity> actionEditor(String type, String id) {
		// An edit passes isAdd false and the row's _id. A new action passes only actionType.
		Intent i = new Intent(ApplicationUtil.myContext, AddActionActivity.class).putExtra("actionType", type);
		if (id != null) i.putExtra("isAdd", false).putExtra("_id", id);
		return Robolectric.buildActivity(AddActionActivity.class, i).setup();
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** The rows of the local table myaction: "_id|data2|...|data7|name". */
	static List<String> actions() {
		List<String> l = new ArrayList<>();
		// Reads columns 0 to 7 of every row as text. The try-with-resources closes the cursor even
		// when an assertion inside fails.
		try (Cursor c = new DBHelper(ApplicationUtil.myContext).open().getDatabase().rawQuery("select * from myaction", null)) {
			while (c.moveToNext()) {
				StringBuilder b = new StringBuilder(c.getString(0));
				for (int i = 1; i < 8; i++) b.append('|').append(c.getString(i));
				l.add(b.toString());
			}
		}
		return l;
	}

	@Test
	public void addsThenEditsACustomActionInTheLocalTable() {
		startApp();
		// Action type "0" with no id opens the editor in add mode.
		ActivityController<AddActionActivity> add = actionEditor("0", null);
		assertEquals("自定义休息", ((TextView) add.get().findViewById(R.id.title)).getText().toString());
		assertEquals(View.GONE, add.get().findViewById(R.id.ll_start_time).getVisibility());
		type(add.get(), R.id.et_action_name, "醒面");
		type(add.get(), R.id.et_action_time, "30");
		type(add.get(), R.id.et_action_cycle, "2");
		click(add.get(), R.id.save);
		// Saving without an open time is refused, and the toast names the empty field.
		assertEquals("开启时长:不允许为空", ShadowToast.getTextOfLatestToast());
		type(add.get(), R.id.et_open_time, "5");
		click(add.get(), R.id.save);
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
		assertTrue(add.get().isFinishing());
		add.pause().stop().destroy();
		List<String> rows = actions();
		// The newest row is taken as the one just inserted.
		String row = rows.get(rows.size() - 1);
		// The _id is dropped before comparing because the table generates it. The entered values
		// 30, 5 and 2 appear after the two leading zeros, with the name last.
		assertEquals("0|0|30|5|2|0|醒面", row.substring(row.indexOf('|') + 1));

		String id = row.substring(0, row.indexOf('|'));
		// Reopens the same row by its _id to edit it.
		AddActionActivity edit = actionEditor("0", id).get();
		assertEquals("30", ((EditText) edit.findViewById(R.id.et_action_time)).getText().toString());
		type(edit, R.id.et_action_time, "45");
		click(edit, R.id.save);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		// The row count is unchanged, so the edit updated the row in place instead of inserting a
		// new one.
		assertEquals(rows.size(), actions().size());
		assertEquals(id + "|0|0|45|5|2|0|醒面", actions().get(rows.size() - 1));
	}

	/**
	 * A user with the bread-maker tag (13800000003) logs in from the mine tab and RecipeDetailActivity
	 * is started as Android would (no screen in the build opens it) for r3, which has oven programs.
	 */
	static RecipeDetailActivity breadRecipe() {
		// Logs in from the mine tab with the bread-maker account, because the baking bar is tied
		// to that user.
		MainFragmentGroup main = startApp();
		click(main, R.id.tv_tab_mine_title);
		com.prirelor.beike.find.SearchTest.login(next(main, LoginActivity.class), "13800000003");
		Recipe r = new Recipe();
		r.id = "r3";
		// Only the recipe id is set; the screen fetches the rest of r3 itself.
		Intent i = new Intent(ApplicationUtil.myContext, RecipeDetailActivity.class).putExtra("recipe", r);
		RecipeDetailActivity d = Robolectric.buildActivity(RecipeDetailActivity.class, i).setup().get();
		settle();
		return d;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Taps the option of the baking-mode popup with the given label. */
	static void mode(Activity a, String label) {
		// The latest popup's content is a LinearLayout of TextView options, and the one whose
		// label matches is clicked.
		LinearLayout options = (LinearLayout) shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
		for (int i = 0; i < options.getChildCount(); i++) {
			if (label.equals(((TextView) options.getChildAt(i)).getText().toString())) {
				options.getChildAt(i).performClick();
				return;
			}
		}
		fail("no mode " + label);
	}

	@Test
	public void sendsTheCustomProgramToAnOvenThatIsNotFound() {
		RecipeDetailActivity d = breadRecipe();
		print(d);
		// r3 has two steps, so the adapter counts header + 2 + footer = 4.
		assertEquals("header, 2 steps, footer", 4, ((ListView) d.findViewById(R.id.detail_list)).getAdapter().getCount());
		assertEquals(View.VISIBLE, d.findViewById(R.id.baking_bar).getVisibility());
		assertEquals("500", RecipeDetailActivity.getWeightInput(d).getText().toString());
		assertEquals("默认", text(d, R.id.baking_mode_text));

		// With 800 typed, choosing the custom mode opens the editor on the nearest stored program.
		RecipeDetailActivity.getWeightInput(d).setText("800");
		click(d, R.id.start_baking_button);
		mode(d, "自定义");
		// The started intent is peeked before next() takes it, so the editor's result can be
		// delivered back against it.
		Intent started = shadowOf(d).peekNextStartedActivity();
		UserActivity ua = next(d, UserActivity.class);
		// The editor shows four groups: the weight group plus three steps.
		assertEquals("the nearest program (750 g) is edited", 4, groups(ua));
		template(ua, R.id.ll_action_one, "和面");
		click(ua, R.id.btn_save);
		settle();
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
		// Robolectric does not return the result on its own, so the editor's result is passed to
		// the recipe screen by hand.
		shadowOf(d).receiveResult(started, shadowOf(ua).getResultCode(), shadowOf(ua).getResultIntent());
		assertEquals("自定义", text(d, R.id.baking_mode_text));
		// The recipe screen takes the weight of the program it received, so 800 is replaced by
		// 750.
		assertEquals("750", RecipeDetailActivity.getWeightInput(d).getText().toString());
		// The newly saved program is read at index 3 of r3's programs.
		BakingProgram mine = saved("r3").get(3);
		assertEquals(GlobalVarUtil.USERINFO.id, mine.userId);
		// The four loaded groups plus the added template make five groups. Leaving out the weight
		// group gives four actions.
		assertEquals(4, mine.actions.size());

		// Starting the bake opens the bluetooth panel and begins discovery on the default adapter.
		click(d, R.id.start_button);
		settle();
		assertEquals("取消制作", text(d, R.id.start_button_text));
		assertEquals(View.VISIBLE, d.findViewById(R.id.bluetooth_panel).getVisibility());
		assertEquals("搜索设备...", text(d, R.id.status_text));
		assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
		// Ends discovery with no device reported, which moves the status to "未找到设备".
		d.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
		settle();
		assertEquals("未找到设备", text(d, R.id.status_text));
	}

	@Test
	public void bakingNeedsADigitWeightAndCanBeCancelled() {
		RecipeDetailActivity d = breadRecipe();
		EditText weight = RecipeDetailActivity.getWeightInput(d);
		weight.setText("");
		// Both buttons refuse to start with an empty weight, each showing one toast, so the count
		// grows by two.
		int toasts = ShadowToast.shownToastCount();
		click(d, R.id.start_baking_button);
		click(d, R.id.start_button);
		assertEquals(toasts + 2, ShadowToast.shownToastCount());
		assertEquals("请输入面包重量", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, d.findViewById(R.id.bluetooth_panel).getVisibility());
		weight.setText("6");
		// The weight field drops the non-digit "x" and keeps "6".
		weight.append("x");
		assertEquals("only digits are kept", "6", weight.getText().toString());

		// Tapping start_button once begins the bake and a second tap cancels it. Cancelling
		// restores the label and hides the panel.
		click(d, R.id.start_button);
		assertEquals("取消制作", text(d, R.id.start_button_text));
		click(d, R.id.start_button);
		assertEquals("一键烘焙", text(d, R.id.start_button_text));
		assertEquals(View.GONE, d.findViewById(R.id.bluetooth_panel).getVisibility());
	}
}
