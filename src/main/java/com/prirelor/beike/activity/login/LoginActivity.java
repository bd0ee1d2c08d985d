/*
 * Runs the sign-in screen: a name-and-password form plus WeChat, Weibo and QQ sign-in, each ending
 * with the account from the app's own server being loaded into local storage. Password login and
 * the three social flows all call the ICE proxy held in ApplicationUtil. When that proxy is null,
 * an IceRunnable is started first, and the pending request resumes when the handler receives
 * 10076; isLogin and the sns_key/sns_value fields say which call to repeat. Results from worker
 * threads, SDK listeners and ICE callbacks all go into UIHandler, which updates views, rewrites
 * user, material and device rows through BusinessDao, logs analytics events and leaves the screen.
 * A social account with no server user becomes a new User, and if its nickname fails the name rule
 * a rename panel is shown before saveUser runs.
 */
package com.prirelor.beike.activity.login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.more.AdShowActivity;
import com.prirelor.beike.bean.AccessTokenEntity;
import com.prirelor.beike.bean.EnumActivity;
import com.prirelor.beike.bean.QQLoginEntity;
import com.prirelor.beike.bean.QQUserEntity;
import com.prirelor.beike.bean.SinaUserEntity;
import com.prirelor.beike.bean.WXUserinfoEntity;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.drafts.util.DraftsUtil;
import com.prirelor.beike.ice_asyn_callback.IceGetOnlineConfigureValues;
import com.prirelor.beike.ice_asyn_callback.IceGetUserBySns;
import com.prirelor.beike.ice_asyn_callback.IceLogin;
import com.prirelor.beike.ice_asyn_callback.IceSaveUser;
import com.prirelor.beike.receiver.DownloadAvatar;
import com.prirelor.beike.receiver.IceGetUnReadMessageRunnable;
import com.prirelor.beike.receiver.IceGetValueRunnable;
import com.prirelor.beike.receiver.IceRunnable;
import com.prirelor.beike.receiver.IceSetValueRunnable;
import com.prirelor.beike.sns.sina.util.api.UsersAPI;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GaodeLocationUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beike.util.MD5;
import com.prirelor.beike.util.OnlineConfigureValuesUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ThirdPartyHandlerUtil;
import com.prirelor.beike.util.ValuesKeyUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beike.util.WeixinUtils;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.LoginResult;
import com.prirelor.beikeInterface3.SnsInfo;
import com.prirelor.beikeInterface3.UnReadMessage;
import com.prirelor.beikeInterface3.User;
import com.google.gson.Gson;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.tencent.connect.UserInfo;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static handle to the running instance, assigned in initValue. The static loginSuccessed uses
     * it to set the result and finish this screen, so it must be non-null before that method runs.
     */
    public static Activity loginActivity = null;

    private RelativeLayout rlBack;
    private TextView tvTitle;
    private EditText edtUserNickName;
    private ImageView ivCleanNickName;
    private EditText edtUserPassword;
    private ImageView ivCleanUserPassword;

    private Button btnRegister;
    private Button btnForget;

    /**
     * Written by verifyLoginIsValid and read right after that call in onClick. It has no meaning
     * between clicks.
     */
    private boolean isLoginValid = true; // 验证登陆表单结果

    private LinearLayout llLoginFromWX;
    private Button btnLoginFromWX;

    private LinearLayout llLoginFromWeiBo;
    private Button btnLoginFromWeiBo;

    private LinearLayout llLoginFromQQ;
    private Button btnLoginFromQQ;

    /**
     * Kept as a field so onActivityResult can hand the Weibo SSO result back to it. A local
     * variable would lose the authorization callback.
     */
    SsoHandler mSsoHandler;

    /**
     * Set in bindQQ. onActivityResult forwards activity results to it, and setQQName reads its
     * token.
     */
    private Tencent mTencent;

    /**
     * Parsed QQ login response. setQQName later reads its openid, so it must be set before that
     * profile request completes.
     */
    QQLoginEntity qqLoginentity;

    private RelativeLayout rlLogin;

    private RelativeLayout rlLoginLoading;// 登录loading
    /**
     * Created when the activity is constructed, so it is bound to the main thread's looper. Worker
     * threads, SDK listeners and ICE callbacks post here, which keeps every view update on the UI
     * thread.
     */
    private UIHandler myHandler = new UIHandler();

    private WXUserinfoEntity userinfoEntity;

    /**
     * Codes 0, 1 and 2 are sent only by the WeChat worker threads in getWXToken and getWXUserInfo.
     * They share UIHandler with the five-digit codes handled further down, so they must not
     * collide with those.
     */
    public final int Handler_Message_Gettoken_From_WX_Successed = 0;
    public final int Handler_Message_Getuserinfo_From_WX_Successed = 1;
    public final int Handler_Message_Gettoken_From_WX_Failled = 2;

    /**
     * WeChat token response. Its openid is read again in the 10015 branch when a new user's
     * SnsInfo is built for WeChat.
     */
    private AccessTokenEntity entity;

    private SinaUserEntity mySinaUserEntity;

    private QQUserEntity myQQUserEntity;

    /**
     * Third-party user id: the Weibo uid or the QQ openid. The 10015 branch copies it into
     * SnsInfo.snsId for types 2 and 3.
     */
    public String snsId;

    /**
     * Set in onClick before each social flow starts. UIHandler and the failure paths use it to
     * pick the analytics label and which profile entity supplies the nickname, so a stale value
     * mislabels events.
     */
    public int snsType = 1;// 默认为微信登录 1为微信 2为微博 3为qq

    private LinearLayout llBody;
    private RelativeLayout rlInput;
    private LinearLayout llNoConform;
    private EditText edtConformUserName;
    private ImageView ivCleanConformUserName;
    private TextView tvHint;
    private LinearLayout llConfirm;
    /**
     * Avatar URL from whichever provider answered last. DownloadAvatar fetches it once a new user
     * is about to be saved.
     */
    private String user_photo_url;

    /**
     * Set just before WeChat is opened. onPause then keeps the broadcast receiver registered, and
     * the next onResume clears the flag instead of registering a second receiver.
     */
    private boolean isLoginFromWx = false; // 是否是微信登录

    /**
     * Guards against a second tap. Only the password path sets it to true. It goes back to false
     * when login throws and in the handler's failure cases, so the form can be submitted again.
     */
    private boolean isStartLogin = false; // 是否开始了登录 初始值为否

    private boolean isFromGuideActivity = false; // 是否从引导页跳转过来的

    /**
     * New account built in the 10015 branch. The rename panel, the ll_no_conform click and the
     * 10017 case all reuse it, so it must exist before the panel is shown.
     */
    private User newUser;

    private MessageReceiver receiver;

    /**
     * Tells the 10076 case which request to resume after ICE setup. True replays login(); false
     * replays iceGetUserBySns with the stored key and value.
     */
    private boolean isLogin = false;

    /** 用于展示用户协议 */
    private LinearLayout llBeikeAgreement;

    /**
     * Tracks whether onResume registered the receiver, so onPause never unregisters one that was
     * never registered.
     */
    private boolean receiverIsRegister = false;

    /**
     * Its fallback is used by getOnlineConfigureValues when the configuration request throws.
     */
    private OnlineConfigureValuesUtil util;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A non-null bundle means the process is being restored. The screen is closed and
        // LaunchActivity is started instead of rebuilding a half-initialised login state.
        if (savedInstanceState == null) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_activity_login);
            init();
        } else {
            // Passing null keeps the framework from restoring saved view or fragment state into an
            // activity that finishes at once.
            super.onCreate(null);
            finish();
            Intent intent = new Intent(this, LaunchActivity.class);
            startActivity(intent);
        }

    }

    @Override
    public void initValue() {
        // Publishes this instance for loginSuccessed and for other screens that hold the static
        // reference.
        loginActivity = myActivity;
        /** 接收到登录广播从引导页跳转过来 */
        isFromGuideActivity = getIntent().getBooleanExtra(
                "from_guideActivity", false);

        rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        edtUserNickName = (EditText) findViewById(R.id.edt_user_nickname);
        ivCleanNickName = (ImageView) findViewById(R.id.iv_clean_nickname);

        edtUserPassword = (EditText) findViewById(R.id.edt_user_password);
        ivCleanUserPassword = (ImageView) findViewById(R.id.iv_clean_password);

        btnRegister = (Button) findViewById(R.id.btn_register);
        btnForget = (Button) findViewById(R.id.btn_forget);
        // 用微信登录
        llLoginFromWX = (LinearLayout) findViewById(R.id.ll_login_from_wx);
        btnLoginFromWX = (Button) findViewById(R.id.btn_login_from_wx);
        // 用微博登录
        llLoginFromWeiBo = (LinearLayout) findViewById(R.id.ll_login_from_weibo);
        btnLoginFromWeiBo = (Button) findViewById(R.id.btn_login_from_weibo);
        // 用qq登录
        llLoginFromQQ = (LinearLayout) findViewById(R.id.ll_login_from_qq);
        btnLoginFromQQ = (Button) findViewById(R.id.btn_login_from_qq);

        rlLoginLoading = (RelativeLayout) findViewById(R.id.rl_login_loading);

        rlLogin = (RelativeLayout) findViewById(R.id.rl_login);

        llBody = (LinearLayout) findViewById(R.id.ll_body);
        rlInput = (RelativeLayout) findViewById(R.id.rl_input);
        llNoConform = (LinearLayout) findViewById(R.id.ll_no_conform);
        edtConformUserName = (EditText) findViewById(R.id.edt_conform_user_name);
        ivCleanConformUserName = (ImageView) findViewById(R.id.iv_clean_conform_user_name);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        llConfirm = (LinearLayout) findViewById(R.id.ll_no_conform);

        llBeikeAgreement = (LinearLayout) findViewById(R.id.ll_beike_agreement);

        // Tied to this activity. It is used only when fetching online configuration fails.
        util = new OnlineConfigureValuesUtil(myActivity);
    }

    @Override
    public void bindEvent() {
        // Every clickable view shares this activity as its listener. onClick tells them apart by
        // view id, so a new view needs both a registration here and a case there.
        rlBack.setOnClickListener(this);

        ivCleanNickName.setOnClickListener(this);

        ivCleanUserPassword.setOnClickListener(this);

        btnRegister.setOnClickListener(this);

        btnForget.setOnClickListener(this);

        llLoginFromWX.setOnClickListener(this);

        btnLoginFromWX.setOnClickListener(this);

        llLoginFromWeiBo.setOnClickListener(this);

        btnLoginFromWeiBo.setOnClickListener(this);

        llLoginFromQQ.setOnClickListener(this);

        btnLoginFromQQ.setOnClickListener(this);

        rlLogin.setOnClickListener(this);

        rlLoginLoading.setOnClickListener(this);

        llBody.setOnClickListener(this);

        ivCleanConformUserName.setOnClickListener(this);

        llConfirm.setOnClickListener(this);

        llBeikeAgreement.setOnClickListener(this);

        edtUserNickName.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                // The clear icon is shown only while the field has text; for example, deleting the
                // last character hides it.
                String word = s.toString();
                if (StringUtil.isEmpty(word)) {
                    ivCleanNickName.setVisibility(View.GONE);
                } else {
                    ivCleanNickName.setVisibility(View.VISIBLE);
                }
            }
        });

        edtUserPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {

                // Same rule as the name field: the clear icon stays hidden while the password is
                // empty.
                String word = s.toString();
                if (StringUtil.isEmpty(word)) {
                    ivCleanUserPassword.setVisibility(View.GONE);
                } else {
                    ivCleanUserPassword.setVisibility(View.VISIBLE);
                }

            }
        });

        edtConformUserName.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {

                // Live check for the rename panel. An empty field hides the clear icon and leaves
                // the hint as it was. Non-empty text shows the icon and toggles the rule hint on
                // each keystroke.
                String word = s.toString();
                if (StringUtil.isEmpty(word)) {
                    ivCleanConformUserName.setVisibility(View.GONE);
                } else {
                    ivCleanConformUserName.setVisibility(View.VISIBLE);
                    if (StringUtil.isConfirmUserNameRule(word)) {
                        tvHint.setVisibility(View.GONE);
                    } else {
                        tvHint.setVisibility(View.VISIBLE);
                        tvHint.setText("昵称不符合规则！");
                    }
                }

            }
        });

        // Pressing Enter in either field hides the soft keyboard and consumes the key event.
        edtUserNickName
                .setOnEditorActionListener(new HideSoftInput(edtUserNickName));
        
		/* 隐藏密码输入框的软键盘 */
        edtUserPassword.setOnEditorActionListener(new HideSoftInput(edtUserPassword));
    }

    /**
     * Editor-action listener bound to one field, whose window token is used to hide the keyboard.
     */
    private class HideSoftInput implements TextView.OnEditorActionListener {

        private EditText edt;

        public HideSoftInput(EditText edt) {
            this.edt = edt;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Handles only hardware-style Enter events. IME action buttons often deliver a null
            // event, so they return false and fall through to the default editor behaviour.
            boolean handled = false;
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
                }
            }
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                handled = true;
            }
            return handled;
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Two ids map to each social provider because both the row and its
        // button are clickable.
        switch (v.getId()) {
        case R.id.rl_back:
            myActivity.finish();
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
            break;
        case R.id.iv_clean_nickname:
            edtUserNickName.setText("");
            break;
        case R.id.iv_clean_password:
            edtUserPassword.setText("");
            break;
        case R.id.btn_register:
            // Tells RegisterActivity that it was opened from this screen by passing the
            // EnumActivity ordinal.
            Intent register_intent = new Intent(myActivity,
                    RegisterActivity.class);
            register_intent.putExtra(GlobalVarUtil.INTENT_KEY_ACTIVITY,
                    EnumActivity.LoginActivity.ordinal());
            // Forwards the guide-page flag so registration can end the same way this screen does.
            register_intent.putExtra("from_guideActivity", isFromGuideActivity);
            myActivity.startActivity(register_intent);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            break;
        case R.id.btn_forget:
            Intent forget_intent = new Intent(myActivity, GetPassword.class);
            myActivity.startActivity(forget_intent);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            break;
        case R.id.btn_login_from_wx:
        case R.id.ll_login_from_wx:
            // Checks connectivity first. Without a network, none of the social SDKs are started.
            if (JudgeNetState.checkNetWorkStatus(myActivity)) {
                // isStartLogin is set only by the password path, so a social login can still be
                // started during a password attempt.
                if (!isStartLogin) {
                    if (!ApplicationUtil.WeiXinAPI.isWXAppInstalled()) {
                        ViewUtil.showShortToast(myActivity,
                                "您未安装微信APP，请先安装微信客户端");
                    } else {
                        // isLogin=false makes a later 10076 resume the social lookup, not the
                        // password login.
                        isLogin = false;
                        // Must be set before sendReq leaves the app. Otherwise onPause would
                        // unregister the receiver that has to catch the code WeChat sends back.
                        isLoginFromWx = true;
                        snsType = 1;
                        // The authorization result arrives as a broadcast with action
                        // INTENT_ACTION_GET_CODE_FROM_WX, which MessageReceiver turns into a
                        // getWXToken call.
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "beike_getUserinfo";
                        ApplicationUtil.WeiXinAPI.sendReq(req);
                    }
                }
            } else {
                ViewUtil.showShortToast(myContext, GlobalVarUtil.exception_nonet);
            }
            break;
        case R.id.ll_login_from_qq:
        case R.id.btn_login_from_qq:
            if (JudgeNetState.checkNetWorkStatus(myActivity)) {
                if (!isStartLogin) {
                    isLogin = false;
                    // The loading cover is shown after the SDK call is started. Cancel and error
                    // paths in the listeners hide it again.
                    snsType = 3;
                    bindQQ();
                    rlLoginLoading.setVisibility(View.VISIBLE);
                }
            } else {
                ViewUtil.showShortToast(myContext, GlobalVarUtil.exception_nonet);
            }
            break;
        case R.id.ll_login_from_weibo:
        case R.id.btn_login_from_weibo:
            if (JudgeNetState.checkNetWorkStatus(myActivity)) {
                if (!isStartLogin) {
                    isLogin = false;
                    // snsType 2 selects Weibo for the later analytics labels and for the nickname
                    // source in the new-user branch.
                    snsType = 2;
                    bindSina();
                    rlLoginLoading.setVisibility(View.VISIBLE);
                }
            } else {
                ViewUtil.showShortToast(myContext, GlobalVarUtil.exception_nonet);
            }
            break;
        case R.id.rl_login:
            // 隐藏软件盘
            Context ctx = this.myContext;
            // Hides the keyboard before validating, so the loading cover is not partly covered by
            // it.
            InputMethodManager imm = (InputMethodManager) getSystemService(ctx.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            if (JudgeNetState.checkNetWorkStatus(myActivity)) {
                if (!isStartLogin) {
                    // Sets isLoginValid as a side effect and shows its own toast when either field
                    // is empty.
                    verifyLoginIsValid(); // 验证表单
                    if (isLoginValid) {
                        isLogin = true;
                        // Both flags are set before any asynchronous work starts, so a second tap
                        // shows the in-progress toast instead.
                        isStartLogin = true;
                        rlLoginLoading.setVisibility(View.VISIBLE);
                        // 如果ice没有被初始化
                        if (ApplicationUtil.ICE_APPINTFPRX == null) {
                            // With no ICE proxy yet, a background thread sets one up. Because
                            // isLogin is true, the 10076 case later calls login() with whatever is
                            // then in the form.
                            IceRunnable iceRunnable = new IceRunnable(myHandler);
                            Thread thread = new Thread(iceRunnable);
                            thread.start();
                        } else {
                            login();
                        }
                    }
                } else {
                    // Shown only while a password login is in progress.
                    ViewUtil.showShortToast(myContext, "正在登录中，请稍后...");
                }

            } else {
                ViewUtil.showShortToast(myContext, GlobalVarUtil.exception_nonet);
            }
            break;
        case R.id.ll_no_conform:
            // Confirm action of the rename panel. Empty input and input that fails the rule both
            // keep the panel open with a hint.
            if (StringUtil.isEmpty(edtConformUserName.getText().toString())) {
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText("昵称不允许为空！");
            } else if (StringUtil.isConfirmUserNameRule(edtConformUserName
                    .getText().toString())) {
                tvHint.setVisibility(View.GONE);
                rlLoginLoading.setVisibility(View.VISIBLE);
                // newUser was built in the 10015 branch. Only its name changes here; the avatar
                // file name and SnsInfo are kept.
                newUser.name = edtConformUserName.getText().toString();
                // Downloads the provider avatar under the random file name chosen in the 10015
                // branch, on its own thread, while saveUser goes to the server.
                DownloadAvatar downloadAvatar = new DownloadAvatar(
                        newUser.avatar.name, user_photo_url);
                Thread setAvatarThread = new Thread(downloadAvatar);
                setAvatarThread.start();
                saveUser(newUser);

                new HashMap<String, String>();
            } else {
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText("昵称不符合规则！");
            }
            break;
        case R.id.iv_clean_conform_user_name:
            edtConformUserName.setText("");
            tvHint.setVisibility(View.GONE);
            break;
        case R.id.ll_body:
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            break;
        case R.id.ll_beike_agreement:
            // The agreement page opens only when a URL is configured; otherwise the tap does
            // nothing.
            if (!StringUtil.isEmpty(GlobalVarUtil.USE_PACT_URL)) {
                Intent intent = new Intent(myActivity, AdShowActivity.class);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, GlobalVarUtil.USE_PACT_URL);
                myActivity.startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
            break;
        default:
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("LoginActivity");
        MobclickAgent.onResume(this);
        // Returning from WeChat finds the receiver still registered and only clears the flag.
        // Every other resume registers a fresh receiver, which onPause then removes.
        if (isLoginFromWx) {

            isLoginFromWx = false;
        } else {
            receiverIsRegister = true;
            receiver = new MessageReceiver();
            IntentFilter filter = new IntentFilter("INTENT_ACTION_GET_CODE_FROM_WX");
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            registerReceiver(receiver, filter);

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LoginActivity");
        MobclickAgent.onPause(this);
        // Keeps the receiver while WeChat is in front, so its reply can still be delivered.
        if (!isLoginFromWx && receiverIsRegister) {
            receiverIsRegister = false;
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both SDKs need the result of the activity they started. Each is forwarded only if that
        // flow created its handler.
        super.onActivityResult(requestCode, resultCode, data);

        // SSO 授权回调
        // 重要：发起 SSO 登陆的 Activity 必须重写 onActivityResult
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }

        if (mTencent != null) {
            mTencent.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 验证登录是否有效，用户名跟密码不能为空
     */
    private void verifyLoginIsValid() {
        // Valid only when both the name and password fields are non-empty. Whitespace handling
        // depends on StringUtil.isEmpty.
        if (!StringUtil.isEmpty(edtUserNickName.getText().toString())
                && !StringUtil.isEmpty(edtUserPassword.getText().toString())) {
            isLoginValid = true;
        } else {
            isLoginValid = false;
            ViewUtil.showToast(myContext, "用户名和密码不能为空");
        }
    }

    /**
     * 登录
     */
    private void login() {
        // Shown again because login() is also reached from the 10076 case after ICE setup.
        rlLoginLoading.setVisibility(View.VISIBLE);

        String userNickName = edtUserNickName.getText().toString();
        // Only the MD5 digest of the password goes into the login call.
        String userPassword = MD5.getMD5String(edtUserPassword.getText()
                .toString());
        // IceLogin reports the outcome asynchronously through myHandler, where the success and
        // failure cases clear loading and update state.
        IceLogin back = new IceLogin(myHandler);
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("登录方式", "烙刻");
            MobclickAgent.onEvent(ApplicationUtil.myContext, "login", map);
            // Sends the hashed password, device terminal info and call context. The result reaches
            // UIHandler through the IceLogin callback.
            ApplicationUtil.ICE_APPINTFPRX.begin_login(userNickName,
                    userPassword, GlobalVarUtil.myTerm, TermUtil
                            .getCtx(myActivity), back);
        } catch (Exception e) {
            // A synchronous failure of begin_login resets the guard, so the user can retry.
            rlLoginLoading.setVisibility(View.GONE);
            isStartLogin = false;
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("登录方式", "烙刻");
            map.put("登录结果", "失败");
            MobclickAgent.onEvent(ApplicationUtil.myContext, "login", map);
        }
    }

    /**
     * 通过code获取token
     * 
     * @param code
     */
    private void getWXToken(String code) {
        // Exchanges the authorization code for a token through the WeChat OAuth endpoint, using
        // the app id and secret held in ApplicationUtil.
        String WXID = ApplicationUtil.WXID;
        String WXAppSecret = ApplicationUtil.WXAppSecret;
        final String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="
                + WXID
                + "&secret="
                + WXAppSecret
                + "&code="
                + code
                + "&grant_type=authorization_code";
        try {
            // The HTTP call runs off the main thread. The worker only posts message 0 with the raw
            // JSON, or 2 when the response is empty.
            new Thread() {
                @Override
                public void run() {

                    WeixinUtils weixinUtils = new WeixinUtils();
                    String token = weixinUtils.GetJsonObject(url);
                    // An empty response is treated as failure. A non-empty body is parsed and
                    // checked in the handler, which can still reject it.
                    if (!StringUtil.isEmpty(token)) {
                        HandlerUtil.sentMessage(myHandler,
                                Handler_Message_Gettoken_From_WX_Successed,
                                token);
                    } else {
                        HandlerUtil
                                .sentMessage(myHandler,
                                        Handler_Message_Gettoken_From_WX_Failled,
                                        "");
                    }
                }
            }.start();
        } catch (Exception e) {
            // This catch covers only creating and starting the thread; exceptions inside run() do
            // not reach it.
            e.printStackTrace();
            HandlerUtil.sentMessage(myHandler,
                    Handler_Message_Gettoken_From_WX_Failled, "");
        }

    }

    private void bindSina() {
        // Weibo binding is the SSO authorization; profile lookup continues in AuthDialogListener.
        authSina();

    }

    public void authSina() {

        // Stored in the field before authorize so onActivityResult can route the SSO result back.
        mSsoHandler = ThirdPartyHandlerUtil.getSsoHandler(myActivity);
        mSsoHandler.authorize(new AuthDialogListener());

    }

    /**
     * Receives the Weibo authorization outcome and moves on to the profile request on success.
     */
    class AuthDialogListener implements WeiboAuthListener {

        @Override
        public void onComplete(Bundle values) {
            rlLoginLoading.setVisibility(View.VISIBLE);
            // The uid is stored in snsId because the new-user branch later copies it into SnsInfo.
            snsId = values.getString("uid");

            Oauth2AccessToken accessToken = Oauth2AccessToken
                    .parseAccessToken(values);

            // Long.parseLong throws if the bundle has no numeric uid, so this step depends on a
            // successful authorization bundle.
            setSinaUserName(Long.parseLong(snsId), accessToken);

        }

        @Override
        public void onWeiboException(WeiboException e) {
            e.printStackTrace();
            ViewUtil.showToast(myActivity, e.getMessage());
            rlLoginLoading.setVisibility(View.GONE);
        }

        @Override
        public void onCancel() {
            rlLoginLoading.setVisibility(View.GONE);
        }

    }

    /***
     * 获取用户名
     */
    private void setSinaUserName(long uid, Oauth2AccessToken accessToken) {
        // Fetches the Weibo profile for the uid with the fresh token, to get the nickname and
        // avatar for a possible new account.
        UsersAPI usersAPI = new UsersAPI(myContext, ApplicationUtil.WEIBOAPPKEY,
                accessToken);
        usersAPI.show(uid, new RequestListener() {

            @Override
            public void onWeiboException(WeiboException e) {
                rlLoginLoading.setVisibility(View.GONE);
                System.out.println("异常 = " + e);
            }

            @Override
            public void onComplete(String response) {
                // Kept in a field because the 10015 branch reads the Weibo name from it when a new
                // account is needed.
                mySinaUserEntity = new Gson().fromJson(response,
                        SinaUserEntity.class);
                user_photo_url = mySinaUserEntity.getProfile_image_url();
                // Looks up the server account linked to this Weibo uid. The outcome comes back as
                // a handler message.
                getUserBySns(GlobalVarUtil.SNS_SINA_KEY, String.valueOf(snsId));

            }
        });

    }

    private void bindQQ() {
        // Kept in the field so onActivityResult and setQQName can reach the same SDK instance.
        mTencent = ThirdPartyHandlerUtil.getTencent();

        IUiListener listener = new BaseUiListener() {

            @Override
            protected void doComplete(JSONObject values) {
                rlLoginLoading.setVisibility(View.VISIBLE);
                // The openid from the login response becomes snsId, the id that is looked up on
                // the server and stored in SnsInfo.
                qqLoginentity = new Gson().fromJson(values.toString(),
                        QQLoginEntity.class);
                snsId = qqLoginentity.getOpenid();
                // setQQName builds its UserInfo from the current token before the logout on the
                // next line runs.
                setQQName();
                mTencent.logout(myActivity);
            }

        };
        // Scopes requested at QQ login. The listener receives the openid payload in doComplete.
        mTencent.login(myActivity,
                "get_user_info,get_simple_userinfo,add_share", listener);
    }

    protected void setQQName() {
        // Does nothing when bindQQ has not created the SDK instance.
        if (mTencent != null) {
            IUiListener listener = new IUiListener() {

                @Override
                public void onError(UiError e) {
                    System.out.println("异常 = " + e);
                    rlLoginLoading.setVisibility(View.GONE);
                }

                @Override
                public void onComplete(Object response) {
                    System.out.println("qq登陆 回调成功");
                    JSONObject json = (JSONObject) response;
                    // Kept in a field for the nickname in the new-user branch; the larger avatar
                    // URL is saved for download.
                    myQQUserEntity = new Gson().fromJson(json.toString(),
                            QQUserEntity.class);
                    user_photo_url = myQQUserEntity.getFigureurl_qq_2();
                    // Looks up the server account by openid, the same value already stored in
                    // snsId.
                    getUserBySns(GlobalVarUtil.SNS_QQ_KEY, qqLoginentity.getOpenid());
                }

                @Override
                public void onCancel() {
                    rlLoginLoading.setVisibility(View.GONE);
                }
            };

            UserInfo userInfo = new UserInfo(myContext, mTencent.getQQToken());
            userInfo.getUserInfo(listener);

        }

    }

    /**
     * Base listener that casts the SDK response to JSONObject and hides loading on error or
     * cancel. Subclasses override only doComplete.
     */
    private class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            doComplete((JSONObject) response);
        }

        protected void doComplete(JSONObject values) {

        }

        @Override
        public void onError(UiError e) {
            rlLoginLoading.setVisibility(View.GONE);
            // Shows the SDK error code, message and detail as a toast.
            ViewUtil.showToast(myContext, "code:" + e.errorCode + ", msg:"
                    + e.errorMessage + ", detail:" + e.errorDetail);
        }

        @Override
        public void onCancel() {
            rlLoginLoading.setVisibility(View.GONE);
            System.out.println("取消");
        }
    }

    /**
     * 获取微信用户信息
     * 
     * @param token
     */
    private void getWXUserInfo(String token, String openid) {
        // Second WeChat step: reads the profile with the token and openid obtained from the token
        // response.
        final String url = "https://api.weixin.qq.com/sns/userinfo?access_token="
                + token + "&openid=" + openid;
        try {
            new Thread() {
                @Override
                public void run() {

                    WeixinUtils weixinUtils = new WeixinUtils();
                    String userinfo = weixinUtils.GetJsonObject(url);
                    // Success posts message 1 with the raw JSON. Failure updates views directly,
                    // so it is wrapped in runOnUiThread.
                    if (!StringUtil.isEmpty(userinfo)) {
                        HandlerUtil.sentMessage(myHandler,
                                Handler_Message_Getuserinfo_From_WX_Successed,
                                userinfo);
                    } else {
                        // 界面操作需在主线程执行
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ViewUtil.showShortToast(myActivity, "获取微信用户信息失败");
                                rlLoginLoading.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
            // Reached only if the thread itself cannot be created or started. This code is on the
            // calling thread, which is the main thread when it comes from the handler.
            ViewUtil.showShortToast(myActivity, "获取微信用户信息失败");
            rlLoginLoading.setVisibility(View.GONE);
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("登录方式", "微信");
            map.put("登录结果", "失败");
            MobclickAgent.onEvent(ApplicationUtil.myContext, "login", map);

        }
    }

    /**
     * 烙刻服务器 根据sns id 获取user info
     */
    private void getUserBySns(String snsKey, String value) {
        // Stored in fields so the lookup can be replayed from the 10076 case when the ICE proxy
        // first has to be created.
        sns_key = snsKey;
        sns_value = value;
        if (ApplicationUtil.ICE_APPINTFPRX == null) {
            IceRunnable iceRunnable = new IceRunnable(myHandler);
            Thread thread = new Thread(iceRunnable);
            thread.start();
        } else {
            // With a ready proxy, the lookup is made at once and the result comes back through the
            // IceGetUserBySns callback.
            iceGetUserBySns(sns_key, sns_value);
        }
    }

    private void iceGetUserBySns(String snsKey, String value) {
        // IceGetUserBySns posts the LoginResult to myHandler, where the 10015 case handles both
        // new and existing users.
        IceGetUserBySns back = new IceGetUserBySns(myHandler);
        try {
            ApplicationUtil.ICE_APPINTFPRX.begin_getUserBySns(snsKey, value,
                    GlobalVarUtil.myTerm, TermUtil.getCtx(myActivity), back);

        } catch (Exception e) {
            e.printStackTrace();
            rlLoginLoading.setVisibility(View.GONE);
            HashMap<String, String> map = new HashMap<String, String>();
            // A synchronous failure is logged with a provider label picked by snsType. A value
            // other than 1, 2 or 3 records only the result.
            if (snsType == 1) {
                map.put("登录方式", "微信");
            } else if (snsType == 2) {
                map.put("登录方式", "微博");
            } else if (snsType == 3) {
                map.put("登录方式", "QQ");
            }
            map.put("登录结果", "失败");
            MobclickAgent.onEvent(ApplicationUtil.myContext, "login", map);
        }
    }

    private void saveUser(User user) {
        // 版本号

        Map<String, String> ext = new HashMap<String, String>();
        // Attaches the app version code to the user's ext map before the save request.
        ext.put("ver", FileUtil.getVersionCode(myActivity) + "");

        user.ext = ext;
        // IceSaveUser reports success or failure to myHandler; the 10016 and 10017 cases handle
        // those outcomes.
        IceSaveUser back = new IceSaveUser(myActivity, myHandler);

        try {
            // Saves with an empty first argument because the new account has no session yet.
            ApplicationUtil.ICE_APPINTFPRX
                    .begin_saveUser("", user, GlobalVarUtil.myTerm, TermUtil
                            .getCtx(myActivity), back);
        } catch (Exception e) {
            e.printStackTrace();
            ViewUtil.showShortToast(ApplicationUtil.myContext,
                    GlobalVarUtil.exception_unknown);
            // A synchronous failure hides loading and logs a failed registration for the current
            // provider.
            rlLoginLoading.setVisibility(View.GONE);
            Map<String, String> map = new HashMap<String, String>();
            if (snsType == 1) {
                map.put("注册方式", "微信");
            } else if (snsType == 2) {
                map.put("注册方式", "微博");
            } else if (snsType == 3) {
                map.put("注册方式", "QQ");
            }
            map.put("注册结果", "失败");
            MobclickAgent.onEvent(ApplicationUtil.myContext, "register", map);
        }
    }

    /**
     * Central dispatcher for every asynchronous result on this screen. super.dispatchMessage runs
     * first, then the switch acts on msg.what.
     */
    class UIHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
            // The WeChat token JSON arrived. Both access_token and openid must be present before
            // the profile request is made.
            case Handler_Message_Gettoken_From_WX_Successed:
                String token = (String) msg.obj;
                // Gson builds the token entity from the raw JSON. The field keeps it for the
                // openid used later in the new-user branch.
                entity = new Gson().fromJson(token, AccessTokenEntity.class);
                if (entity != null
                        && !StringUtil.isEmpty(entity.getAccess_token())
                        && !StringUtil.isEmpty(entity.getOpenid())) {
                    getWXUserInfo(entity.getAccess_token(), entity
                            .getOpenid());

                } else {
                    rlLoginLoading.setVisibility(View.GONE);
                    ViewUtil.showShortToast(myActivity, "获取微信授权失败");
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("登录方式", "微信");
                    map.put("登录结果", "失败");
                    MobclickAgent.onEvent(ApplicationUtil.myContext,
                            "login", map);

                }
                break;
            // The token response was empty; loading is hidden and a toast shown.
            case Handler_Message_Gettoken_From_WX_Failled:
                ViewUtil.showShortToast(myActivity, "获取微信授权失败");
                rlLoginLoading.setVisibility(View.GONE);
                break;
            // WeChat profile JSON. A present openid moves on to the server lookup with the WeChat
            // key.
            case Handler_Message_Getuserinfo_From_WX_Successed:
                String userInfo = (String) msg.obj;
                userinfoEntity = new Gson().fromJson(userInfo,
                        WXUserinfoEntity.class);
                // Kept for DownloadAvatar if a new account is created.
                user_photo_url = userinfoEntity.getHeadimgurl();
                if (userinfoEntity != null
                        && !StringUtil.isEmpty(userinfoEntity.getOpenid())) {
                    getUserBySns(GlobalVarUtil.SNS_WX_KEY, userinfoEntity.getOpenid());
                } else {
                    ViewUtil.showShortToast(myActivity, "获取微信用户信息失败");
                    rlLoginLoading.setVisibility(View.GONE);
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("登录方式", "微信");
                    map.put("登录结果", "失败");
                    MobclickAgent.onEvent(ApplicationUtil.myContext,
                            "login", map);
                }

                break;
            /**
             * 以下为ice回调成功后的handler处理
             */
            /** 通过三方ID获取烙刻用户信息成功 */
            case 10015:

                // Result of the third-party lookup. A null userinfo or an empty id means no server
                // account exists yet.
                LoginResult loginResult = (LoginResult) msg.obj;
                if (loginResult.userinfo == null
                        || StringUtil.isEmpty(loginResult.userinfo.id)) {// 未注册

                    // Builds a new account from the provider profile. Only the name, avatar file
                    // name and one SnsInfo are filled here.
                    User user = new User();
                    user.avatar = new FileInfo();
                    // Random UUID file name with a .jpg suffix, shared by the stored avatar record
                    // and the download target so both refer to the same file.
                    String photoName = UUID.randomUUID().toString() + ".jpg";
                    user.avatar.name = photoName;

                    List<SnsInfo> snsInfos = new ArrayList<SnsInfo>();
                    SnsInfo snsInfo = new SnsInfo();
                    // snsType picks the provider entity. WeChat takes its id from the token
                    // entity's openid; Weibo and QQ use snsId.
                    if (snsType == 1) {// 微信
                        user.name = userinfoEntity.getNickname();
                        snsInfo.nickName = userinfoEntity.getNickname();
                        snsInfo.source = GlobalVarUtil.SNS_WX_KEY;
                        snsInfo.snsId = entity.getOpenid();
                    } else if (snsType == 2) {// 微博
                        user.name = mySinaUserEntity.getName();
                        snsInfo.nickName = mySinaUserEntity.getName();
                        snsInfo.source = GlobalVarUtil.SNS_SINA_KEY;
                        snsInfo.snsId = snsId;
                    } else if (snsType == 3) {// qq
                        user.name = myQQUserEntity.getNickname();
                        snsInfo.nickName = myQQUserEntity.getNickname();
                        snsInfo.source = GlobalVarUtil.SNS_QQ_KEY;
                        snsInfo.snsId = snsId;
                    }
                    snsInfos.add(snsInfo);
                    user.snsInfos = snsInfos;
                    // Saved for the rename panel and for the 10017 case, which both refill the
                    // name field from it.
                    newUser = user;
                    // 如果合乎规则则直接保存用户
                    if (StringUtil.isConfirmUserNameRule(user.name)) {
                        // A name that passes the rule is saved at once, with the avatar
                        // downloading in parallel.
                        DownloadAvatar downloadAvatar = new DownloadAvatar(
                                photoName, user_photo_url);
                        Thread setAvatarThread = new Thread(downloadAvatar);
                        setAvatarThread.start();
                        saveUser(user);

                    } else {// 不合乎规则需要修改昵称
                        // A name that fails the rule swaps the input form for the rename panel,
                        // pre-filled with the provider's nickname for editing.
                        rlLoginLoading.setVisibility(View.GONE);
                        rlInput.setVisibility(View.GONE);
                        llNoConform.setVisibility(View.VISIBLE);
                        tvTitle.setText("修改昵称");
                        edtConformUserName.setText(user.name);
                    }
                } else {// 已经注册

                    // Existing account: the local user row is replaced, then initUserInfo reloads
                    // the global user, so USERINFO.id below is the new one.
                    BusinessDao.deleteUserInfo();
                    BusinessDao.saveUserInfo(loginResult.userinfo);
                    ApplicationUtil.initUserInfo();

                    // 本人素材
                    BusinessDao.deleteMyMaterialsInfo();
                    BusinessDao.saveMyMaterialsInfo(loginResult.userMaterials);
                    // Reads the materials back from local storage by the id that initUserInfo has
                    // just set. This step has to come after that call.
                    GlobalVarUtil.myMaterials = BusinessDao
                            .getMyMaterials(GlobalVarUtil.USERINFO.id);

                    // 本人购物清单
                    BusinessDao.deleteMyShoppingsInfo();
                    // 本人设别
                    BusinessDao.deleteMyDevicesInfo();
                    // Device rows are replaced from the server result and read back by user id in
                    // the same way.
                    BusinessDao.saveMyDeviceInfo(loginResult.userDevs);
                    GlobalVarUtil.myDevices = BusinessDao
                            .getMyDevices(GlobalVarUtil.USERINFO.id);
                    // 本人设备的购物清单
                    BusinessDao.deleteMyDevicesShoppingInfo();

                    // Records a successful login under the provider chosen by snsType.
                    HashMap<String, String> map = new HashMap<String, String>();
                    if (snsType == 1) {
                        map.put("登录方式", "微信");
                    } else if (snsType == 2) {
                        map.put("登录方式", "微博");
                    } else if (snsType == 3) {
                        map.put("登录方式", "QQ");
                    }
                    map.put("登录结果", "成功");
                    MobclickAgent.onEvent(ApplicationUtil.myContext, "login", map);

                    /** 登录成功后获取未读消息数 */
                    GlobalVarUtil.unReadMessage = new UnReadMessage();

                    // Resets the unread-message holder and refreshes it on a background thread.
                    IceGetUnReadMessageRunnable iceRunnable = new IceGetUnReadMessageRunnable();
                    Thread iceThread = new Thread(iceRunnable);
                    iceThread.start();

                    // 获取Value
                    IceGetValueRunnable getValueRunnable = new IceGetValueRunnable(
                            "1");
                    // Value fetch started on its own thread, with the argument passed as given.
                    Thread getValueThread = new Thread(getValueRunnable);
                    getValueThread.start();

                    /** 初始化本地坐标 */
                    GaodeLocationUtil.getGaodeLocation(getApplicationContext(),
                            true);

                    // 草稿箱转换操作
                    DraftsUtil.commentDraftsTransform();
                    // Local drafts are converted right after the user switch, so they can match
                    // the newly loaded account.
                    DraftsUtil.noteDraftsTransform();
                    DraftsUtil.recipeDraftsTransform();

                    // Outside the guide flow, synchronousData ends by finishing through
                    // loginSuccessed. From the guide flow, the main screen is started directly.
                    if (!isFromGuideActivity) {// 非引导页进入
                        // 先异步获取值 获取草稿等新版本数据
                        synchronousData();

                    } else {
                        // Opens the main screen and closes this one.
                        Intent intent = new Intent(myActivity, MainFragmentGroup.class);
                        myActivity.startActivity(intent);
                        overridePendingTransition(R.anim.in_from_right,
                                R.anim.out_to_left);
                        myActivity.finish();
                        // Also closes a registration screen that is still open, so back navigation
                        // does not return to it.
                        if (RegisterActivity.registerActivity != null) {
                            RegisterActivity.registerActivity.finish();
                        }
                    }

                }
                break;
            /** 保存用户成功 */
            case 10016:
                // New account stored on the server. The returned User, not newUser, becomes the
                // local record.
                System.out.println("HANDLER_ICE_SAVE_USER_SUCCESSED");
                User savedUser = (User) msg.obj;
                // 删除用户信息，并保存到本地数据库中
                BusinessDao.deleteUserInfo();
                BusinessDao.saveUserInfo(savedUser);
                // Reads the saved row back and prints it for debugging.
                User u = BusinessDao.getUserInfo();
                System.out.println(u.toString());
                ApplicationUtil.initUserInfo();

                // 本人素材
                BusinessDao.deleteMyMaterialsInfo();
                // Unlike the login branches, nothing is saved into the materials or device tables
                // here. They are cleared and read back for the new id.
                GlobalVarUtil.myMaterials = BusinessDao
                        .getMyMaterials(GlobalVarUtil.USERINFO.id);
                // 本人购物清单
                BusinessDao.deleteMyShoppingsInfo();
                // 本人设别
                BusinessDao.deleteMyDevicesInfo();
                GlobalVarUtil.myDevices = BusinessDao
                        .getMyDevices(GlobalVarUtil.USERINFO.id);
                // 本人设备的购物清单
                BusinessDao.deleteMyDevicesShoppingInfo();

                // Logs a successful registration for the current provider.
                HashMap<String, String> map = new HashMap<String, String>();
                if (snsType == 1) {
                    map.put("注册方式", "微信");
                } else if (snsType == 2) {
                    map.put("注册方式", "微博");
                } else if (snsType == 3) {
                    map.put("注册方式", "QQ");
                }
                map.put("注册结果", "成功");
                MobclickAgent.onEvent(ApplicationUtil.myContext,
                        "register", map);
                /** 登录成功后获取未读消息数 */
                GlobalVarUtil.unReadMessage = new UnReadMessage();
                IceGetUnReadMessageRunnable iceRunnable = new IceGetUnReadMessageRunnable();
                Thread iceThread = new Thread(iceRunnable);
                iceThread.start();

                // 获取Value
                IceGetValueRunnable getValueRunnable = new IceGetValueRunnable(
                        "1");
                Thread getValueThread = new Thread(getValueRunnable);
                getValueThread.start();

                /** 初始化本地坐标 */
                GaodeLocationUtil.getGaodeLocation(getApplicationContext(),
                        true);
                // 草稿箱转换操作
                DraftsUtil.commentDraftsTransform();
                DraftsUtil.noteDraftsTransform();
                DraftsUtil.recipeDraftsTransform();

                if (!isFromGuideActivity) {// 非引导页进入
                    // 先异步获取值 获取草稿等新版本数据
                    synchronousData();
                } else {
                    Intent intent = new Intent(myActivity, MainFragmentGroup.class);
                    myActivity.startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    myActivity.finish();
                    if (RegisterActivity.registerActivity != null) {
                        RegisterActivity.registerActivity.finish();
                    }
                }

                break;
            /** 保存用户失败 */
            case 10017:
                // Server rejected the new account. The rename panel returns with the rejected name
                // and the server's message as the hint.
                rlLoginLoading.setVisibility(View.GONE);
                rlInput.setVisibility(View.GONE);
                llNoConform.setVisibility(View.VISIBLE);
                tvTitle.setText("修改昵称");
                edtConformUserName.setText(newUser.name);
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText((String) msg.obj);
                rlLoginLoading.setVisibility(View.GONE);
                // Logs a failed registration for the current provider.
                Map<String, String> map1 = new HashMap<String, String>();
                if (snsType == 1) {
                    map1.put("注册方式", "微信");
                } else if (snsType == 2) {
                    map1.put("注册方式", "微博");
                } else if (snsType == 3) {
                    map1.put("注册方式", "QQ");
                }
                map1.put("注册结果", "失败");
                MobclickAgent.onEvent(ApplicationUtil.myContext,
                        "register", map1);
                break;
            /** 登录 */
            case 10040:

                // Password login succeeded. The server result replaces the local user, materials
                // and devices in the same order as the social branch.
                LoginResult succ_loginResult = (LoginResult) msg.obj;
                // 删除用户信息，并保存到本地数据库中
                BusinessDao.deleteUserInfo();
                BusinessDao.saveUserInfo(succ_loginResult.userinfo);
                ApplicationUtil.initUserInfo();

                // 本人素材
                BusinessDao.deleteMyMaterialsInfo();
                // Materials must be saved after initUserInfo, because they are read back by the
                // new USERINFO.id.
                BusinessDao.saveMyMaterialsInfo(succ_loginResult.userMaterials);
                GlobalVarUtil.myMaterials = BusinessDao
                        .getMyMaterials(GlobalVarUtil.USERINFO.id);
                // 本人购物清单
                BusinessDao.deleteMyShoppingsInfo();

                // 本人设别
                BusinessDao.deleteMyDevicesInfo();
                BusinessDao.saveMyDeviceInfo(succ_loginResult.userDevs);
                GlobalVarUtil.myDevices = BusinessDao
                        .getMyDevices(GlobalVarUtil.USERINFO.id);

                // 本人设备的购物清单
                BusinessDao.deleteMyDevicesShoppingInfo();

                // Records the password login method as a success.
                HashMap<String, String> map22 = new HashMap<String, String>();
                map22.put("登录方式", "烙刻");
                map22.put("登录结果", "成功");
                MobclickAgent.onEvent(ApplicationUtil.myContext, "login",
                        map22);

                /** 登录成功后获取未读消息数 */
                GlobalVarUtil.unReadMessage = new UnReadMessage();
                // Same follow-up work as the other success branches: unread count, values,
                // location and draft conversion.
                IceGetUnReadMessageRunnable iceRunnable2 = new IceGetUnReadMessageRunnable();
                Thread iceThread2 = new Thread(iceRunnable2);
                iceThread2.start();
                // 获取Value
                IceGetValueRunnable getValueRunnable2 = new IceGetValueRunnable(
                        "1");
                Thread getValueThread2 = new Thread(getValueRunnable2);
                getValueThread2.start();

                new GaodeLocationUtil();
                /** 初始化本地坐标 */
                GaodeLocationUtil.getGaodeLocation(getApplicationContext(),
                        true);

                // 草稿箱转换操作
                DraftsUtil.commentDraftsTransform();
                DraftsUtil.noteDraftsTransform();
                DraftsUtil.recipeDraftsTransform();

                // Ends the same way as the other success branches, depending on whether the screen
                // was opened from the guide page.
                if (!isFromGuideActivity) {// 非引导页进入
                    // 先异步获取值 获取草稿等新版本数据
                    synchronousData();

                } else {
                    Intent intent = new Intent(myActivity, MainFragmentGroup.class);
                    myActivity.startActivity(intent);
                    overridePendingTransition(R.anim.in_from_right,
                            R.anim.out_to_left);
                    myActivity.finish();
                    if (RegisterActivity.registerActivity != null) {
                        RegisterActivity.registerActivity.finish();
                    }
                }

                break;
            // Password login rejected. The server text is shown and isStartLogin reset so the form
            // can be sent again.
            case 10041:
                rlLoginLoading.setVisibility(View.GONE);
                isStartLogin = false;
                ViewUtil.showShortToast(myContext, (String) msg.obj);
                HashMap<String, String> map2 = new HashMap<String, String>();
                map2.put("登录方式", "烙刻");
                map2.put("登录结果", "失败");
                MobclickAgent.onEvent(ApplicationUtil.myContext, "login",
                        map2);
                break;
            // Each of these error codes shows its fixed message, hides loading and re-enables the
            // password form.
            case 10002:
                ViewUtil.showToast(ApplicationUtil.myContext,
                        GlobalVarUtil.exception_nonet);
                rlLoginLoading.setVisibility(View.GONE);
                isStartLogin = false;
                break;
            case 10001:
                ViewUtil.showToast(ApplicationUtil.myContext,
                        GlobalVarUtil.exception_unknown);
                rlLoginLoading.setVisibility(View.GONE);
                isStartLogin = false;
                break;
            case 10055:
                ViewUtil.showToast(ApplicationUtil.myContext,
                        GlobalVarUtil.exception_timeout);
                rlLoginLoading.setVisibility(View.GONE);
                isStartLogin = false;
                break;
            case 10056:
                ViewUtil.showToast(ApplicationUtil.myContext,
                        GlobalVarUtil.exception_service);
                rlLoginLoading.setVisibility(View.GONE);
                isStartLogin = false;
                break;
            // ice初始化完成后获取在线配置项
            case 10057:
                // Loads online configuration. On failure, getOnlineConfigureValues posts 10076
                // itself, so the pending request still resumes.
                getOnlineConfigureValues();
                break;
            case 10076:
                // Resumes whichever request was waiting for the ICE proxy, based on isLogin.
                if (isLogin) {
                    login();
                } else {
                    iceGetUserBySns(sns_key, sns_value);
                }
                break;
            case 10058:
                // Picks the toast from the current connection: the network message when offline,
                // otherwise the case's own message.
                rlLoginLoading.setVisibility(View.GONE);
                if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
                    ViewUtil.showShortToast(myContext,
                            GlobalVarUtil.exception_timeout);
                } else {
                    ViewUtil.showShortToast(ApplicationUtil.myContext,
                            GlobalVarUtil.exception_nonet);
                }

                break;
            case 10059:
                // Same connection check as above, with the service error message when a network is
                // present.
                rlLoginLoading.setVisibility(View.GONE);
                if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
                    ViewUtil.showShortToast(myContext,
                            GlobalVarUtil.exception_service);
                } else {
                    ViewUtil.showShortToast(ApplicationUtil.myContext,
                            GlobalVarUtil.exception_nonet);
                }
                break;
            case 10060:
                // Same connection check as above, with the service error message when a network is
                // present.
                rlLoginLoading.setVisibility(View.GONE);
                if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
                    ViewUtil.showShortToast(myContext,
                            GlobalVarUtil.exception_service);
                } else {
                    ViewUtil.showShortToast(ApplicationUtil.myContext,
                            GlobalVarUtil.exception_nonet);
                }
                break;
            case 10061:
                // Same connection check as above, with the service error message when a network is
                // present.
                rlLoginLoading.setVisibility(View.GONE);
                if (JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)) {
                    ViewUtil.showShortToast(myContext,
                            GlobalVarUtil.exception_service);
                } else {
                    ViewUtil.showShortToast(ApplicationUtil.myContext,
                            GlobalVarUtil.exception_nonet);
                }
                break;
            case 10062:
                // Shows the text the server sent in the message.
                rlLoginLoading.setVisibility(View.GONE);
                ViewUtil.showShortToast(ApplicationUtil.myContext,
                        (String) msg.obj);
                break;
            default:
                break;

            }
        }
    }

    /**
     * Static so it can be called without an instance. It sets the global change flags, returns
     * RESULT_OK to the caller and finishes the instance held in loginActivity.
     */
    public static void loginSuccessed() {
        System.out.println("session id = " + GlobalVarUtil.USERINFO.sessionId);
        // 是否编辑了用户信息
        GlobalVarUtil.isEditorUserInfo = true;
        // 用户信息是否已改变
        GlobalVarUtil.isUserChange = true;
        // The caller receives RESULT_OK only through this path; pressing back finishes the screen
        // without setting a result.
        loginActivity.setResult(RESULT_OK);
        loginActivity.finish();
        loginActivity.overridePendingTransition(R.anim.in_from_left,
                R.anim.out_to_right);
    }

    /**
     * 同步数据 启动异步线程
     * <p>
     * 获取值列表
     * <p>
     * 设置值列表
     * <p>
     * 保存设备
     */
    private void synchronousData() {

        // 1 获取值列表 2 设置值列表 3 保存设备

        // 获取Value
        IceGetValueRunnable getValueRunnable = new IceGetValueRunnable(
                "2");
        // Value fetch and value update run on separate threads, so their order relative to each
        // other and to the device save is not fixed.
        Thread getValueThread = new Thread(getValueRunnable);
        getValueThread.start();

        // 设置Value
        IceSetValueRunnable setValueRunnable = new IceSetValueRunnable(
                "20");
        Thread setValueThread = new Thread(setValueRunnable);
        setValueThread.start();

        // 设置设备信息
        Map<String, String> values = new HashMap<String, String>();
        // Device record linking the user id to the push-service user and channel ids held in
        // GlobalVarUtil.
        values.put(ValuesKeyUtil.VALUES_KEY_TYPE,
                "1");
        values.put(ValuesKeyUtil.VALUES_KEY_USERID, GlobalVarUtil.USERINFO.id);
        values.put(ValuesKeyUtil.VALUES_KEY_BAIDU_USERID,
                GlobalVarUtil.baiduUserId);
        values.put(ValuesKeyUtil.VALUES_KEY_BAIDU_CHANNELID,
                GlobalVarUtil.baiduChannelId);
        try {
            // Sent without a callback. Any exception is only printed, and loginSuccessed runs
            // whether or not the call succeeded.
            ApplicationUtil.ICE_APPINTFPRX.begin_setValues(
                    GlobalVarUtil.USERINFO.sessionId, values, TermUtil
                            .getCtx(myActivity));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 登陆成功
        loginSuccessed();
    }

    /**
     * Provider key and id of the pending third-party lookup, written by getUserBySns and replayed
     * from the 10076 case.
     */
    private String sns_key;
    private String sns_value;

    // 接收微信授权返回的code
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Handles the code WeChat returns. ERR_OK continues to the token exchange, a cancel
            // hides loading, and any other message is ignored.
            if (intent.getAction().equals("INTENT_ACTION_GET_CODE_FROM_WX")) {
                String message = intent.getStringExtra("message");
                if (message.equals("ERR_OK")) {
                    rlLoginLoading.setVisibility(View.VISIBLE);
                    String code = intent.getStringExtra("code");
                    System.out.println(code);
                    // Starts the token exchange with the one-time code; the rest of the flow
                    // arrives as handler messages 0, 1 or 2.
                    getWXToken(code);
                } else if (message.equals("ERR_USER_CANCEL")) {
                    rlLoginLoading.setVisibility(View.GONE);
                    // A cancel is logged as its own result, not as a failure.
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("登录方式", "微信");
                    map.put("登录结果", "用户取消");
                    MobclickAgent.onEvent(ApplicationUtil.myContext,
                            "login", map);
                }
            }
        }

    }

    /**
     * 获取在线配置项
     */
    private void getOnlineConfigureValues() {
        // The callback gets both the handler and the activity. The list holds the single value
        // type passed as given.
        IceGetOnlineConfigureValues back = new IceGetOnlineConfigureValues(myHandler, myActivity);
        try {
            List<String> types = new ArrayList<String>();
            types.add("3");
            ApplicationUtil.ICE_APPINTFPRX.begin_getValues("", types, TermUtil.getCtx(myActivity), back);
        } catch (Exception e) {
            // Applies the helper's fallback, then posts 10076 directly so the waiting login or
            // lookup continues without the configuration.
            util.getOnlineConfigureValuesFailed();
            myHandler.sendEmptyMessage(10076);
        }
    }

}
