/*
 * Robolectric tests for writing, drafting and publishing a recipe as a logged-in user. create()
 * reaches CreateRecipeActivity, named() opens the recipe editor, and each sub-editor (materials,
 * devices, steps, text) hands its result back through back(), which forwards it the way the
 * framework would. Publishing finishes the editor with an "uploadId" result, which is the key for
 * the local upload row that state() polls. mine() asks the server for the user's recipes through
 * the ICE proxy. Every helper relies on GlobalVarUtil.USERINFO, which login() fills in.
 */
package com.prirelor.beike.upload;

import static com.prirelor.beike.AppTestSupport.*;
import static com.prirelor.beike.find.SearchTest.login;
import static com.prirelor.beike.find.SearchTest.rows;
import static com.prirelor.beike.find.SearchTest.tab;
import static com.prirelor.beike.recipe.RecipeDetailTest.loaded;
import static com.prirelor.beike.recipe.RecipeDetailTest.popup;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.photoselector.model.PhotoModel;
import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.HomeV31Fragment;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.more.DraftsActivity;
import com.prirelor.beike.activity.NewMineFragment;
import com.prirelor.beike.activity.recipedetail.RecipeDetailFragmentGroup;
import com.prirelor.beike.activity.upload.recipe.*;
import com.prirelor.beike.bean.MyUploadRecipe;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.find.SearchTest;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.RecipeDetail;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A logged-in user writes a recipe from the home tab, keeps drafts and publishes through the upload worker. */
@RunWith(RobolectricTestRunner.class)
public class UploadRecipeTest {

	/** Home tab's "post a recipe"; a tourist is sent to LoginActivity first and logs in there. */
	static CreateRecipeActivity create(MainFragmentGroup main) {
		// The first click has to start LoginActivity, or next() fails; only after login does the
		// second click reach the create screen.
		post(main);
		login(next(main, LoginActivity.class), "13800000001");
		post(main);
		return next(main, CreateRecipeActivity.class);
	}

	static void post(MainFragmentGroup main) {
		// Clicks rl_post on every HomeV31Fragment the manager holds, so the home fragment's view
		// must already exist.
		for (Fragment f : main.getSupportFragmentManager().getFragments())
			if (f instanceof HomeV31Fragment) f.getView().findViewById(R.id.rl_post).performClick();
	}

	static NewUploadRecipeActivity named(CreateRecipeActivity create, String name) {
		((EditText) create.findViewById(R.id.edt_recipe_name_or_link)).setText(name);
		// The name has to be in the field before rl_next, because that click decides whether the
		// editor opens.
		click(create, R.id.rl_next);
		return next(create, NewUploadRecipeActivity.class);
	}

	/** Hands the result the finished screen set back to the screen that started it, as Android does. */
	static void back(Activity child, Activity parent) {
		// A screen that refused to save (for example with a toast) is still open, so the test
		// fails here instead of passing on a result that was never set.
		assertTrue(child.isFinishing());
		// The child's starting intent is what Robolectric uses to match this result to the
		// parent's original request.
		shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
		// Lets the work posted by the parent's result handler run before the test goes on.
		settle();
	}

	/** The row at a list position, scrolled into view. */
	static View row(ListView list, int position) {
		// Selecting the position and idling the main looper lays the row out, so getChildAt can
		// reach it.
		list.setSelection(position);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// Child indexes count from the first visible row; for example, position 4 with first
		// visible position 2 is child 2.
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	static void type(View row, int id, String text) {
		EditText e = (EditText) row.findViewById(id);
		e.requestFocus();
		e.setText(text);
	}

	/** The photo picker (a stand-in) returns one picture from the gallery. */
	static void pickCover(NewUploadRecipeActivity up) throws Exception {
		up.findViewById(R.id.fl_recipe).performClick();
		// The picker intent the click started becomes the request intent the result is matched
		// against.
		Intent pick = shadowOf(up).getNextStartedActivity();
		// A real 40x30 JPEG is written to the cache dir, so the screen can read an image from the
		// returned path.
		File jpg = new File(ApplicationUtil.myContext.getCacheDir(), "cake.jpg");
		try (FileOutputStream o = new FileOutputStream(jpg)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
		}
		ArrayList<PhotoModel> photos = new ArrayList<>();
		photos.add(new PhotoModel(jpg.getPath()));
		shadowOf(up).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("photos", photos));
	}

	/** Fills materials, devices and one step through their editor screens. */
	static void fill(NewUploadRecipeActivity up) {
		up.findViewById(R.id.ll_edit_recipe_material).performClick();
		EditMaterialsActivity mats = next(up, EditMaterialsActivity.class);
		// The third laid-out row is the one with material name and quantity fields; index 1 holds
		// a group name field.
		View row = ((ListView) mats.findViewById(R.id.lv_materials)).getChildAt(2);
		type(row, R.id.edt_name, "低筋面粉");
		// "100g" is typed as one string; the publish test later expects it stored as quantity
		// "100" and unit "g".
		type(row, R.id.edt_quantity, "100g");
		click(mats, R.id.rl_save);
		back(mats, up);
		up.findViewById(R.id.ll_edit_recipe_device).performClick();
		EditDevicesActivity devs = next(up, EditDevicesActivity.class);
		type(((ListView) devs.findViewById(R.id.lv_materials)).getChildAt(0), R.id.edt_name, "烤箱");
		click(devs, R.id.rl_save);
		back(devs, up);
		// Steps need a nested editor: the step row opens the text editor, whose result goes back
		// to the step screen before that screen saves to the recipe editor.
		up.findViewById(R.id.ll_no_step).performClick();
		UploadStepActivity steps = next(up, UploadStepActivity.class);
		((ListView) steps.findViewById(R.id.lv_steps)).getChildAt(0).findViewById(R.id.rl_step_content).performClick();
		EditRecipeAcitivity text = next(steps, EditRecipeAcitivity.class);
		((EditText) text.findViewById(R.id.edt_content)).setText("蛋白打发至硬性发泡");
		click(text, R.id.rl_save);
		back(text, steps);
		click(steps, R.id.rl_save);
		back(steps, up);
	}

	/** The row of the drafts list that shows the given title. */
	static View draft(DraftsActivity drafts, String title) {
		ListView list = (ListView) drafts.findViewById(R.id.lv_list);
		// Only laid-out children are scanned; when no visible row shows the title, the result is
		// null.
		for (int i = 0; i < list.getChildCount(); i++)
			if (title.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString())) return list.getChildAt(i);
		return null;
	}

	static List<Recipe> mine() {
		try {
			// The logged-in user's id fills both user arguments, so this returns the user's own
			// recipes as the server holds them.
			return ApplicationUtil.ICE_APPINTFPRX.getRecipesByUser(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					GlobalVarUtil.USERINFO.id, new ArrayList<String>(), "1", "1", 0, 50);
		} catch (Exception e) {
			// The checked exception becomes an AssertionError, so waitFor lambdas can call mine()
			// directly.
			throw new AssertionError(e);
		}
	}

	static Recipe find(List<Recipe> l, String name) {
		// Exact name match; the first match wins and null means absent.
		for (Recipe r : l) if (name.equals(r.name)) return r;
		return null;
	}

	@Test
	public void publishesRecipeWithMaterialsDevicesStepsAndCover() throws Exception {
		MainFragmentGroup main = startApp();
		NewUploadRecipeActivity up = named(create(main), "戚风蛋糕");
		pickCover(up);
		fill(up);
		print(up);
		click(up, R.id.btn_publish);
		// The editor's result carries the id of the local upload row, which is polled below.
		String uploadId = shadowOf(up).getResultIntent().getStringExtra("uploadId");
		assertTrue(up.isFinishing());
		// Publishing hands the work to the upload worker, so the server copy appears only later
		// and is polled for.
		assertTrue("the upload worker saves the recipe", waitFor(() -> find(mine(), "戚风蛋糕") != null));
		RecipeDetail d = ApplicationUtil.ICE_APPINTFPRX.getRecipeDetail(GlobalVarUtil.USERINFO.sessionId, find(mine(), "戚风蛋糕").id, "", "");
		assertEquals("低筋面粉", d.recipeinfo.materialGroups.get(0).materials.get(0).name);
		assertEquals("100", d.recipeinfo.materialGroups.get(0).materials.get(0).quantity);
		assertEquals("g", d.recipeinfo.materialGroups.get(0).materials.get(0).unit);
		assertEquals("烤箱", d.recipeinfo.devs.get(0).name);
		assertEquals("蛋白打发至硬性发泡", d.steps.get(0).text);
		assertTrue("the cover was uploaded", d.recipeinfo.cover.url.startsWith(GlobalVarUtil.ALIYUN_IMAGE_URL_HEADER));
		// The local row must also reach state 0 once the worker is done.
		assertTrue("the upload row is finished", waitFor(() -> state(uploadId) == 0));

		click(main, R.id.tv_tab_mine_title); // edited from its detail screen: my recipes, share panel, 编辑
		settle();
		View mine = tab(main, NewMineFragment.class);
		// Every row containing the name is clicked, and the detail screen is read from main
		// afterwards.
		String[] rows = rows(mine, R.id.lv_personal_extend).split("\n");
		for (int i = 0; i < rows.length; i++)
			if (rows[i].contains("戚风蛋糕")) SearchTest.row(mine, R.id.lv_personal_extend, i).findViewById(R.id.ll_item).performClick();
		RecipeDetailFragmentGroup detail = loaded(next(main, RecipeDetailFragmentGroup.class));
		click(detail, R.id.rl_share);
		// Edit is reached from the share panel, which shows as a popup.
		popup(R.id.rl_edit).performClick();
		NewUploadRecipeActivity edit = next(detail, NewUploadRecipeActivity.class);
		edit.findViewById(R.id.rl_name).performClick();
		EditRecipeAcitivity name = next(edit, EditRecipeAcitivity.class);
		((EditText) name.findViewById(R.id.edt_content)).setText("无糖戚风蛋糕");
		click(name, R.id.rl_save);
		back(name, edit);
		click(edit, R.id.btn_publish);
		// Only the name changed, so the republished recipe must keep the cover URL from the first
		// upload, as the next assertion checks.
		assertTrue("the server has the new name", waitFor(() -> find(mine(), "无糖戚风蛋糕") != null));
		assertEquals("and the same cover", d.recipeinfo.cover.url, ApplicationUtil.ICE_APPINTFPRX.getRecipeDetail(
				GlobalVarUtil.USERINFO.sessionId, find(mine(), "无糖戚风蛋糕").id, "", "").recipeinfo.cover.url);
	}

	@Test
	public void draftIsListedAndReopenedAndTheRulesHold() {
		MainFragmentGroup main = startApp();
		CreateRecipeActivity create = create(main);
		((EditText) create.findViewById(R.id.edt_recipe_name_or_link)).setText("   ");
		click(create, R.id.rl_next);
		assertEquals("输入框内不允许为空！", ShadowToast.getTextOfLatestToast());
		NewUploadRecipeActivity up = named(create, "芝士蛋糕");
		up.findViewById(R.id.rl_name).performClick();
		EditRecipeAcitivity name = next(up, EditRecipeAcitivity.class);
		((EditText) name.findViewById(R.id.edt_content)).setText("");
		click(name, R.id.rl_save);
		assertEquals("请输入配方名称", ShadowToast.getTextOfLatestToast());
		// Publishing without a cover is refused before any upload starts.
		click(up, R.id.btn_publish);
		assertEquals("配方封面不能为空", ShadowToast.getTextOfLatestToast());
		// Leaving the unpublished editor opens the drafts list, where the recipe is already kept.
		click(up, R.id.rl_back);
		DraftsActivity drafts = next(up, DraftsActivity.class);
		print(drafts);
		draft(drafts, "芝士蛋糕").findViewById(R.id.ll_item).performClick();
		NewUploadRecipeActivity again = next(drafts, NewUploadRecipeActivity.class);
		print(again);
		// A reopened draft is still held to the cover rule, and the server never gets the recipe.
		click(again, R.id.btn_publish);
		assertEquals("配方封面不能为空", ShadowToast.getTextOfLatestToast());
		assertNull(find(mine(), "芝士蛋糕"));
	}

	@Test
	public void materialEditorRefusesMissingQuantityAndRepeatedGroups() {
		MainFragmentGroup main = startApp();
		NewUploadRecipeActivity up = named(create(main), "布朗尼");
		up.findViewById(R.id.ll_edit_recipe_material).performClick();
		EditMaterialsActivity mats = next(up, EditMaterialsActivity.class);
		ListView list = (ListView) mats.findViewById(R.id.lv_materials);
		// A name without a quantity is refused and the editor stays open.
		type(list.getChildAt(2), R.id.edt_name, "黄油");
		click(mats, R.id.rl_save);
		assertEquals("原料用量不能为空", ShadowToast.getTextOfLatestToast());
		assertFalse(mats.isFinishing());
		type(list.getChildAt(2), R.id.edt_quantity, "50克");
		// Adding a group adds rows, so later rows are reached through row() with scrolling rather
		// than getChildAt.
		click(mats, R.id.rl_add_group);
		settle();
		type(row(list, 1), R.id.edt_group_name, "主料");
		// Positions 1 and 4 hold the two group name fields; giving both the same name blocks
		// saving.
		type(row(list, 4), R.id.edt_group_name, "主料");
		click(mats, R.id.rl_save);
		assertEquals("原料组名不能相同", ShadowToast.getTextOfLatestToast());
		// Once the names differ, saving finishes the editor, but publishing still needs a cover.
		type(row(list, 4), R.id.edt_group_name, "装饰");
		click(mats, R.id.rl_save);
		back(mats, up);
		click(up, R.id.btn_publish);
		assertEquals("配方封面不能为空", ShadowToast.getTextOfLatestToast());
	}

	/** The upload row's state; the upload thread opens and closes the database too, so a read may miss the row for a moment (-1). */
	static int state(String uploadId) {
		// Returns -1 when no row is found for this user and id.
		MyUploadRecipe row = BusinessDao.getMyRecipeById(GlobalVarUtil.USERINFO.id, uploadId);
		return row == null ? -1 : row.getState();
	}

	@Test
	public void failedUploadKeepsTheRecipeInDrafts() throws Exception {
		MainFragmentGroup main = startApp();
		CreateRecipeActivity create = create(main);
		NewUploadRecipeActivity up = named(create, "失败的蛋挞");
		pickCover(up);
		fill(up);
		// the compressed cover is gone before the upload reads it
		for (File f : new File(GlobalVarUtil.APP_FOLDER_PATH).listFiles()) f.delete();
		click(up, R.id.btn_publish);
		String uploadId = shadowOf(up).getResultIntent().getStringExtra("uploadId");
		// State 2 is the state this failed upload reaches, and the server must not list the
		// recipe.
		assertTrue(waitFor(() -> state(uploadId) == 2));
		assertNull(find(mine(), "失败的蛋挞"));
		// The create screen is still open underneath, so its drafts link is used to check that the
		// failed recipe is listed again.
		click(create, R.id.tv_drafts);
		DraftsActivity drafts = next(create, DraftsActivity.class);
		print(drafts);
		assertNotNull("the failed upload is a draft again", draft(drafts, "失败的蛋挞"));
	}
}
