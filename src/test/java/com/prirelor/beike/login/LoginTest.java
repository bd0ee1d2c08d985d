/*
 * Robolectric tests of the login, register and password reset screens. They are reached from the
 * home tab as a tourist through openLogin and checked through toasts, GlobalVarUtil.USERINFO and
 * direct calls on ApplicationUtil.ICE_APPINTFPRX. Codes sent by sendCode are read back with
 * server().sentCode, and passwords go to the server as MD5 strings, as the direct login calls
 * show. newAccount creates a user directly on the server, so a test can change that account
 * without touching the seeded ones.
 */
package com.prirelor.beike.login;

import static com.prirelor.beike.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.login.GetPassword;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.login.RegisterActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.MD5;
import com.prirelor.beikeInterface3.AppIntfPrx;
import com.prirelor.beikeInterface3.CustomException;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Account login, next start by the stored user id, register, reset password, SNS sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	/** Home tab, "post a recipe" as a tourist: the app opens LoginActivity. */
	public static LoginActivity openLogin(MainFragmentGroup main) {
		click(main, R.id.rl_post);
		return next(main, LoginActivity.class);
	}

	/** Logs in through LoginActivity with the given account and password. */
	public static void login(LoginActivity login, String account, String password) {
		type(login, R.id.edt_user_nickname, account);
		type(login, R.id.edt_user_password, password);
		click(login, R.id.rl_login);
		settle();
	}

	public static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	public static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** A new account straight on the server (sendCode, checkCode, saveUser), for tests that change their user. */
	public static void newAccount(String mobile, String name, String password) throws Exception {
		// The code must pass checkCode before saveUser, so newAccount follows the register order:
		// send the code, check it with the code the server recorded, then save.
		ApplicationUtil.ICE_APPINTFPRX.sendCode(mobile);
		ApplicationUtil.ICE_APPINTFPRX.checkCode(mobile, server().sentCode(mobile));
		User user = new User();
		user.name = name;
		user.mobile = mobile;
		user.avatar = new FileInfo();
		user.password = MD5.getMD5String(password);
		// saveUser is called with an empty session, as for a user who is not logged in yet.
		ApplicationUtil.ICE_APPINTFPRX.saveUser("", user, GlobalVarUtil.myTerm);
	}

	@Test
	public void logsInAsSeededUserAndNextStartUsesTheStoredId() {
		MainFragmentGroup main = startApp();
		LoginActivity login = openLogin(main);
		login(login, "13800000001", "123456");
		assertTrue("LoginActivity returns to the main tabs", login.isFinishing());
		click(main, R.id.tv_tab_mine_title);
		TextView name = (TextView) main.findViewById(R.id.tv_user_name);
		assertTrue("the mine tab shows the user fetched by id", waitFor(() -> "烘焙小王".equals(name.getText().toString())));
		assertEquals("u1", GlobalVarUtil.USERINFO.id);
		assertEquals("烘焙小王", GlobalVarUtil.USERINFO.name);
		// A fresh LaunchActivity plays the next app start. waitFor expects it to finish, after
		// which USERINFO must again hold u1, taken from the stored id.
		LaunchActivity restart = Robolectric.buildActivity(LaunchActivity.class).setup().get();
		assertTrue(waitFor(restart::isFinishing));
		assertEquals("the next start logs in by the stored user id", "u1", GlobalVarUtil.USERINFO.id);
		// After the login roleCode is 1, against the 5 that the other tests expect for a tourist.
		assertEquals(1, GlobalVarUtil.USERINFO.roleCode);
	}

	@Test
	public void refusesAWrongPasswordAndEmptyFields() {
		LoginActivity login = openLogin(startApp());
		// An empty password gets the empty-fields toast. A wrong password gets the server's 密码错误
		// and leaves LoginActivity open.
		login(login, "13800000001", "");
		assertEquals("用户名和密码不能为空", toast());
		login(login, "13800000001", "654321");
		assertEquals("密码错误", toast());
		assertFalse(login.isFinishing());
		assertEquals("still a tourist", 5, GlobalVarUtil.USERINFO.roleCode);
	}

	@Test
	public void registersWithACheckedCodeAndTheNewUserCanLogIn() throws Exception {
		LoginActivity login = openLogin(startApp());
		click(login, R.id.btn_register);
		RegisterActivity register = next(login, RegisterActivity.class);
		type(register, R.id.edt_user_phone, "13800000002");
		click(register, R.id.ll_get_code);
		// The number typed first belongs to a seeded account, so asking for a code reports it as
		// already registered.
		settle();
		assertEquals("该手机号码已经注册", toast());
		String mobile = "13900000101";
		type(register, R.id.edt_user_phone, mobile);
		click(register, R.id.ll_get_code);
		settle();
		String code = server().sentCode(mobile);
		assertNotNull("sendCode reached the server", code);
		// This wrong code always differs from the real one: "111111" when the server sent
		// "000000", and "000000" otherwise.
		type(register, R.id.edt_identifying_code, code.equals("000000") ? "111111" : "000000");
		type(register, R.id.edt_user_nickname, "新来的烘焙师");
		type(register, R.id.edt_user_password, "abc123");
		click(register, R.id.rl_register);
		settle();
		assertEquals("验证码错误", toast());
		type(register, R.id.edt_identifying_code, code);
		click(register, R.id.rl_register);
		settle();
		// Registering finishes both the register screen and the login screen and logs the new user
		// in.
		assertTrue(register.isFinishing() && login.isFinishing());
		assertEquals("新来的烘焙师", GlobalVarUtil.USERINFO.name);
		// The server must accept the new account's MD5 password and return the same user id.
		User saved = ApplicationUtil.ICE_APPINTFPRX.login(mobile, MD5.getMD5String("abc123"), GlobalVarUtil.myTerm).userinfo;
		assertEquals(GlobalVarUtil.USERINFO.id, saved.id);
	}

	@Test
	public void theRegisterScreenOffersNoNicknameConfirmWithoutAThirdPartyAccount() {
		LoginActivity login = openLogin(startApp());
		click(login, R.id.btn_register);
		RegisterActivity register = next(login, RegisterActivity.class);
		// ll_confirm may be GONE or INVISIBLE; only VISIBLE fails.
		assertNotEquals("Confirm saves the third-party account, which a plain register has none of", View.VISIBLE,
				register.findViewById(R.id.ll_confirm).getVisibility());
		assertFalse(register.findViewById(R.id.edt_conform_user_name).isShown());
	}

	@Test
	public void resetsThePasswordOnlyWithTheRightCode() throws Exception {
		LoginActivity login = openLogin(startApp());
		String mobile = "13900000102";
		newAccount(mobile, "忘记密码的人", "old123");

		click(login, R.id.btn_forget);
		GetPassword reset = next(login, GetPassword.class);
		// This number has no account, so the code request is refused with 该手机号还没有注册.
		type(reset, R.id.edt_user_phone, "13900000199");
		click(reset, R.id.ll_get_code);
		settle();
		assertEquals("该手机号还没有注册", toast());
		type(reset, R.id.edt_user_phone, mobile);
		click(reset, R.id.ll_get_code);
		settle();
		String code = server().sentCode(mobile);
		type(reset, R.id.edt_identifying_code, code.equals("000000") ? "111111" : "000000");
		type(reset, R.id.edt_password, "new123");
		// The mismatch toast is checked without settle, so the two passwords are compared on the
		// screen itself.
		type(reset, R.id.edt_password_again, "new124");
		click(reset, R.id.rl_sumbit);
		assertEquals("两次密码不一样", toast());
		type(reset, R.id.edt_password_again, "new123");
		click(reset, R.id.rl_sumbit);
		settle();
		assertEquals("验证码错误", toast());
		type(reset, R.id.edt_identifying_code, code);
		click(reset, R.id.rl_sumbit);
		settle();
		assertTrue(reset.isFinishing());
		login(login, mobile, "new123");
		assertEquals("忘记密码的人", GlobalVarUtil.USERINFO.name);
		// The old password must now fail on the server with a CustomException whose reason is
		// 密码错误.
		try {
			ApplicationUtil.ICE_APPINTFPRX.login(mobile, MD5.getMD5String("old123"), GlobalVarUtil.myTerm);
			fail("the old password still works");
		} catch (CustomException e) {
			assertEquals("密码错误", e.reason);
		}
	}

	@Test
	public void aResetCallThatFailsAtOnceTakesTheLoadingOverlayDown() {
		LoginActivity login = openLogin(startApp());
		click(login, R.id.btn_forget);
		GetPassword reset = next(login, GetPassword.class);
		type(reset, R.id.edt_user_phone, "13900000103");
		type(reset, R.id.edt_identifying_code, "123456");
		type(reset, R.id.edt_password, "new123");
		type(reset, R.id.edt_password_again, "new123");
		// The real proxy is kept so it can be put back right after the click, before the
		// assertions run.
		AppIntfPrx good = ApplicationUtil.ICE_APPINTFPRX;
		ApplicationUtil.ICE_APPINTFPRX = null; // no connection: the call throws as it starts
		click(reset, R.id.rl_sumbit);
		ApplicationUtil.ICE_APPINTFPRX = good;
		assertEquals(GlobalVarUtil.exception_unknown, toast());
		assertEquals("the screen can be used again", View.GONE, reset.findViewById(R.id.rl_loading).getVisibility());
	}

	@Test
	public void snsSignInReportsTheAbsentApps() {
		LoginActivity login = openLogin(startApp());
		click(login, R.id.btn_login_from_wx);
		// None of the three sign-in apps is installed, so each button only reports that. The first
		// toast appears at once; the other two appear after settle.
		assertEquals("您未安装微信APP，请先安装微信客户端", toast());
		click(login, R.id.btn_login_from_qq);
		settle();
		assertEquals("code:-1, msg:QQ is not installed, detail:null", toast());
		click(login, R.id.btn_login_from_weibo);
		settle();
		assertEquals("Weibo is not installed", toast());
		// None of the failed sign-ins changes the tourist role.
		assertEquals(5, GlobalVarUtil.USERINFO.roleCode);
	}
}
