/*
 * Drives the profile editors under MoreActivity against the test server, checking each change
 * twice: on a freshly reopened info screen and in the server's copy of the user, fetched by
 * logging in again. Each test starts from a new account with its own mobile number. The edit
 * helper bundles the steps every single-field editor shares: click the row, take the started
 * editor, type, save and settle. The avatar path runs picker, camera and crop one after another.
 * Robolectric never runs one activity from another, so each result is handed back by hand with
 * receiveResult.
 */
package com.prirelor.beike.settings;

import static com.prirelor.beike.AppTestSupport.*;
import static com.prirelor.beike.login.LoginTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.photoselector.ui.PhotoSelectorActivity;
import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.more.MoreActivity;
import com.prirelor.beike.activity.usereditor.CutUserCoverActivity;
import com.prirelor.beike.activity.usereditor.EditorPasswordActivity;
import com.prirelor.beike.activity.usereditor.EditorUserInfoActivity;
import com.prirelor.beike.activity.usereditor.EditorUserIntroActivity;
import com.prirelor.beike.activity.usereditor.EditorUserNameActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.MD5;
import com.prirelor.beikeInterface3.User;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MoreActivity > EditorUserInfoActivity: nickname, email, intro, password and avatar. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

	/**
	 * The cast assumes the id names a TextView. If the id is absent from the screen, findViewById
	 * returns null and getText throws NullPointerException.
	 */
	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Opens the editor child from `from`, types into the field with the given id and saves. */
	static <T extends Activity> T edit(Activity from, int row, Class<T> editor, int field, String value) {
		// The row click on the parent is what starts the editor, so it has to come before next
		// looks the editor up.
		click(from, row);
		T screen = next(from, editor);
		type(screen, field, value);
		click(screen, R.id.btn_save);
		// Settling after the save lets callers check isFinishing or a toast straight after edit
		// returns.
		settle();
		// The editor is returned even when the save was refused, so callers can assert that it
		// stayed open.
		return screen;
	}

	@Test
	public void editsNameEmailIntroPasswordAndAvatar() throws Exception {
		// The nickname given to the new account is the starting value asserted on the info screen
		// just below.
		MoreActivity more = SettingsTest.openMore("13900000301", "资料测试员");
		click(more, R.id.rl_alert_information);
		EditorUserInfoActivity info = next(more, EditorUserInfoActivity.class);
		assertEquals("资料测试员", text(info, R.id.tv_user_nickname));
		// A new account has no email, so this row shows a prompt text instead of an address.
		assertEquals("你还未绑定邮箱", text(info, R.id.tv_user_email));

		// A successful nickname save closes the editor, so isFinishing being true is the proof
		// that the save went through.
		assertTrue(edit(info, R.id.rl_user_nickname, EditorUserNameActivity.class, R.id.edt_user_nickname, "资料测试员二号").isFinishing());
		// The email row opens the same EditorUserNameActivity and uses the same field id. Only the
		// row that was clicked decides which value is edited.
		edit(info, R.id.rl_user_email, EditorUserNameActivity.class, R.id.edt_user_nickname, "cook@example.com");
		edit(info, R.id.rl_user_intro, EditorUserIntroActivity.class, R.id.edt_user_intro, "周末做面包");
		click(info, R.id.rl_user_password);
		EditorPasswordActivity pwd = next(info, EditorPasswordActivity.class);
		// Both password fields get the same value, so this save passes the match and length checks
		// tested in refusesEmptyOrTakenNicknameBadEmailAndBadPasswords.
		type(pwd, R.id.edt_user_password, "newpass1");
		type(pwd, R.id.edt_user_confirm_password, "newpass1");
		click(pwd, R.id.btn_save);
		settle();

		// Reopening from MoreActivity builds a new info screen, so the asserts below read stored
		// values and not text left over on the first screen.
		click(more, R.id.rl_alert_information);
		EditorUserInfoActivity again = next(more, EditorUserInfoActivity.class);
		assertEquals("资料测试员二号", text(again, R.id.tv_user_nickname));
		assertEquals("cook@example.com", text(again, R.id.tv_user_email));
		assertEquals("周末做面包", text(again, R.id.tv_user_intro));
		// Logging in with the MD5 of newpass1 does two jobs: it shows the password change reached
		// the server and it returns the server's copy of the profile.
		User saved = ApplicationUtil.ICE_APPINTFPRX.login("13900000301", MD5.getMD5String("newpass1"), GlobalVarUtil.myTerm).userinfo;
		assertEquals("cook@example.com", saved.email);
		assertEquals("周末做面包", saved.intro);

		click(again, R.id.rl_user_cover);
		PhotoSelectorActivity picker = next(again, PhotoSelectorActivity.class);
		((GridView) picker.findViewById(R.id.gv_photos_ar)).performItemClick(null, 0, 0);
		// The first grid cell is expected to launch the camera. Its intent carries in EXTRA_OUTPUT
		// the Uri where the picker expects the photo.
		Intent camera = shadowOf(picker).getNextStartedActivity();
		Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// Nothing takes a photo under Robolectric, so a 64x48 JPEG at quality 90 is written to the
		// requested path to give the picker a real file.
		try (OutputStream out = new FileOutputStream(shot.getPath())) {
			Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// The order matters. The picker gets the camera result first, which sets its own result
		// intent, and only then is that intent passed to the info screen.
		shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, null);
		shadowOf(again).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
		// The picker's result makes the info screen start the cropper, which is taken next.
		CutUserCoverActivity cut = next(again, CutUserCoverActivity.class);
		click(cut, R.id.rl_crop);
		// The crop result is forwarded the same way, and it is what triggers the avatar upload.
		shadowOf(again).receiveResult(cut.getIntent(), Activity.RESULT_OK, shadowOf(cut).getResultIntent());
		// The cropped file's name links client and server: the cached avatar URL must end with it,
		// and the server's avatar name must equal it.
		String name = new File(shadowOf(cut).getResultIntent().getStringExtra("path")).getName();
		// The upload finishes asynchronously, so the cached URL is polled instead of read once.
		assertTrue(waitFor(() -> GlobalVarUtil.USERINFO.avatar.url.endsWith(name)));
		assertEquals(name, ApplicationUtil.ICE_APPINTFPRX.loginByUserID(GlobalVarUtil.USERINFO.sessionId,
				GlobalVarUtil.USERINFO.id, GlobalVarUtil.myTerm).userinfo.avatar.name);
	}

	@Test
	public void keepsAnIntroOfTheFullAllowedLength() throws Exception {
		MoreActivity more = SettingsTest.openMore("13900000321", "资料测试员四号");
		click(more, R.id.rl_alert_information);
		EditorUserInfoActivity info = next(more, EditorUserInfoActivity.class);
		click(info, R.id.rl_user_intro);
		EditorUserIntroActivity editor = next(info, EditorUserIntroActivity.class);
		// 300 characters is the maximum the counter allows, so this is the boundary value.
		String intro = "面".repeat(300);
		((EditText) editor.findViewById(R.id.edt_user_intro)).append(intro);
		// The counter shows typed length over the limit, so 300/300 confirms the whole text was
		// accepted into the field.
		assertEquals("300/300", text(editor, R.id.tv_edit_text_count));
		click(editor, R.id.btn_save);
		settle();
		// Logging in with the default pass123 fetches the stored intro, which must equal all 300
		// characters with nothing cut off.
		assertEquals(intro, ApplicationUtil.ICE_APPINTFPRX.login("13900000321", MD5.getMD5String("pass123"), GlobalVarUtil.myTerm).userinfo.intro);
	}

	@Test
	public void refusesEmptyOrTakenNicknameBadEmailAndBadPasswords() throws Exception {
		MoreActivity more = SettingsTest.openMore("13900000311", "资料测试员三号");
		click(more, R.id.rl_alert_information);
		EditorUserInfoActivity info = next(more, EditorUserInfoActivity.class);
		// Saving an empty nickname through edit is expected to leave the save button not clickable
		// and to show a toast.
		EditorUserNameActivity name = edit(info, R.id.rl_user_nickname, EditorUserNameActivity.class, R.id.edt_user_nickname, "");
		assertFalse("save is off for an empty nickname", name.findViewById(R.id.btn_save).isClickable());
		assertEquals("昵称不能为空", toast());
		// This nickname belongs to another account, so the refusal comes from the server reply;
		// that is why settle is called before the toast is read.
		type(name, R.id.edt_user_nickname, "烘焙小王");
		click(name, R.id.btn_save);
		settle();
		assertEquals("昵称已被使用", toast());
		assertFalse(name.isFinishing());
		// The cached user keeps the old name after the refusal.
		assertEquals("资料测试员三号", GlobalVarUtil.USERINFO.name);

		// A value with no address form fails the email check, and the editor stays open.
		EditorUserNameActivity email = edit(info, R.id.rl_user_email, EditorUserNameActivity.class, R.id.edt_user_nickname, "not-an-email");
		assertEquals("邮箱格式不正确", toast());
		assertFalse(email.isFinishing());

		click(info, R.id.rl_user_password);
		EditorPasswordActivity pwd = next(info, EditorPasswordActivity.class);
		type(pwd, R.id.edt_user_password, "abc123");
		type(pwd, R.id.edt_user_confirm_password, "abc124");
		// No settle is called before these toasts are read, unlike the nickname check.
		click(pwd, R.id.btn_save);
		assertEquals("两次输入的密码不一致", toast());
		// Two equal five-character values take the mismatch rule out, so only the six-character
		// minimum can cause the refusal.
		type(pwd, R.id.edt_user_password, "abc12");
		type(pwd, R.id.edt_user_confirm_password, "abc12");
		click(pwd, R.id.btn_save);
		assertEquals("密码长度至少为6位", toast());
		assertFalse(pwd.isFinishing());
		// The server copy still has the original name and an empty email, so none of the refused
		// edits got through.
		User stored = ApplicationUtil.ICE_APPINTFPRX.login("13900000311", MD5.getMD5String("pass123"), GlobalVarUtil.myTerm).userinfo;
		assertEquals("资料测试员三号", stored.name);
		assertEquals("", stored.email);
	}
}
