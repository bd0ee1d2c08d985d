package com.prirelor.beike.oven;

import static com.prirelor.beike.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.bluetooth.activity.UserActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface.BakingProgram;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ProgramStep;

/**
 * J19: the baking program editor (bluetooth.activity.UserActivity). No screen of the app opens it,
 * so it is started as Android would start it, with the extras its editor reads. It loads the
 * action templates (getActionTemplate), edits the program's step groups and saves it
 * (saveBakingProgram) on the stand-in server's older interface. Sending a program to the oven over
 * Bluetooth is not done by these screens (only the older recipe detail screen, RecipeDetailActivity,
 * talks to the oven), so no Bluetooth stand-in is involved here.
 */
@RunWith(RobolectricTestRunner.class)
public class J19BakingProgramTest {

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
		ArrayList<ProgramStep> user = new ArrayList<>();
		user.add(step(0, 750, 0, "面包重量"));
		ArrayList<ProgramStep> defaults = new ArrayList<>(user);
		defaults.add(step(1, 0, 20, "和面"));
		ArrayList<String> temps = new ArrayList<>(List.of("110", "120", "130"));
		Intent i = new Intent(ApplicationUtil.myContext, UserActivity.class).putExtra("listDefault", defaults)
				.putExtra("listUserDefined", user).putExtra("listBaking", temps).putExtra("recipeId", recipeId)
				.putExtra("deviceId", "d1").putExtra("programId", "");
		UserActivity ua = Robolectric.buildActivity(UserActivity.class, i).setup().get();
		settle();
		return ua;
	}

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

	static int groups(UserActivity ua) {
		return ((ListView) ua.findViewById(R.id.lst_action)).getAdapter().getCount();
	}

	static List<BakingProgram> saved(String recipeId) {
		return ApplicationUtil.serverProxy.end_getBakingPrograms(ApplicationUtil.serverProxy.begin_getBakingPrograms(
				GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, recipeId, "", ""));
	}

	@Test
	public void editsAndSavesABakingProgram() {
		startApp();
		UserActivity ua = editor("r1");
		print(ua);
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
		assertEquals("the steps go back to the recipe screen", 3, ((List<?>) shadowOf(ua).getResultIntent().getSerializableExtra("list")).size());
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
		click(ua, R.id.btn_save);
		assertEquals("没有配方动作数据，无法保存", ShadowToast.getTextOfLatestToast());
		assertTrue(saved("r2").isEmpty());
		for (int i = 0; i < 15; i++) template(ua, R.id.ll_action_one, "和面");
		assertEquals("最大步骤为15帧", ShadowToast.getTextOfLatestToast());
		assertEquals(15, groups(ua));
		click(ua, R.id.btn_load_default);
		assertEquals(2, groups(ua));

		String token = GlobalVarUtil.USERINFO.sessionId;
		GlobalVarUtil.USERINFO.sessionId = "expired";
		UserActivity failed = editor("r2");
		GlobalVarUtil.USERINFO.sessionId = token;
		View retry = failed.findViewById(R.id.rl_reset_loading);
		assertEquals("templates could not be loaded", View.VISIBLE, retry.getVisibility());
		assertEquals(View.GONE, failed.findViewById(R.id.rl_content).getVisibility());
		click(failed, R.id.rl_reset_loading);
		settle();
		assertEquals(View.GONE, retry.getVisibility());
		assertEquals(4, ((LinearLayout) failed.findViewById(R.id.ll_action_one)).getChildCount()
				+ ((LinearLayout) failed.findViewById(R.id.ll_temperature_low)).getChildCount()
				+ ((LinearLayout) failed.findViewById(R.id.ll_temperature_high)).getChildCount());
	}
}
