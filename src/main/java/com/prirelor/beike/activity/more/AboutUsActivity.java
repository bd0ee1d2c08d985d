/*
 * Shows the app's About screen: the version label is always filled, and a dump of the current
 * build and runtime configuration appears only for one test account. onCreate lays out the screen
 * only on a fresh start and otherwise restarts the app from LaunchActivity. initValue picks
 * between two panels by the logged-in user's id. onResume rebuilds the version label and the
 * configuration text from package metadata, Umeng online parameters, string resources and the
 * static fields of GlobalVarUtil. onResume and onPause bracket the page in Umeng analytics under
 * the same page name.
 */
package com.prirelor.beike.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.util.ConfigurationInfo;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 
 * @ClassName AboutUsActivity
 * @Description 关于页面
 * 
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {
	private RelativeLayout rlBack;
	private TextView tvVersionName;
	private RelativeLayout rlRelease;
	private ScrollView svTest;
	private TextView tvConfigurationInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null bundle means the activity is being recreated rather than opened fresh, so it
		// is closed and the app restarts from LaunchActivity instead of showing this screen.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_about_us);
			init();
		} else {
			// The superclass call is still made, but with null, so no saved state is restored into
			// an activity that is about to finish.
			super.onCreate(null);
			finish();
			Intent in = new Intent(this, LaunchActivity.class);
			startActivity(in);
		}
	}

	@Override
	public void initValue() {
		this.rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		this.tvVersionName = (TextView) findViewById(R.id.tv_version_name);
		this.rlRelease = (RelativeLayout) findViewById(R.id.rl_release);
		this.svTest = (ScrollView) findViewById(R.id.sv_test);
		this.tvConfigurationInfo = (TextView) findViewById(R.id.tv_configurationinfo);
		// Only the account whose id equals TEST_USER_ID sees the scroll view holding the
		// configuration dump; every other user sees the release panel instead.
		if (GlobalVarUtil.USERINFO.id.equals(ConfigurationInfo.TEST_USER_ID)) {
			rlRelease.setVisibility(View.GONE);
			svTest.setVisibility(View.VISIBLE);
		} else {
			rlRelease.setVisibility(View.VISIBLE);
			svTest.setVisibility(View.GONE);
		}

	}

	@Override
	public void bindEvent() {
		// Only the back row is wired here; the release panel and the scroll view get no click
		// handling.
		this.rlBack.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		// The page name passed to onPageStart must match the one passed to onPageEnd in onPause,
		// or Umeng cannot pair the visit.
		super.onResume();
		MobclickAgent.onPageStart("AboutUsActivity"); // 统计页面
		MobclickAgent.onResume(this); // 统计时长
		String versionName = FileUtil.getVersionName(ApplicationUtil.myContext);
		int versionCode = FileUtil.getVersionCode(myContext);
		// For example, versionName "1.2.0" with versionCode 12 is shown as "v1.2.0(12)".
		tvVersionName.setText("v" + versionName + "(" + versionCode + ")");
		String appKey = FileUtil.getUMENG_APPKEY(ApplicationUtil.myContext);
		String baiduappKey = "";
		String channel = FileUtil.getUMENG_CHANNEL(ApplicationUtil.myContext);
		String configuration_debug = myActivity.getResources().getString(
				R.string.configuration);
		String configuration_name = "";
		// A resource value other than "0" or "1" leaves the label as an empty string.
		if (configuration_debug.equals("0")) {
			configuration_name = "开启";
		} else if (configuration_debug.equals("1")) {
			configuration_name = "关闭";
		}
		// These three values come from Umeng online parameters; each one that is empty falls back
		// to the string resource of the same name.
		String share_summary = MobclickAgent.getConfigParams(myActivity,
				"share_summary");
		String share_url = MobclickAgent
				.getConfigParams(myActivity, "share_url");
		String share_image_url = MobclickAgent.getConfigParams(myActivity,
				"share_image_url");
		if (StringUtil.isEmpty(share_summary)) {
			share_summary = myActivity.getResources().getString(
					R.string.share_summary);
		}
		if (StringUtil.isEmpty(share_url)) {
			share_url = myActivity.getResources().getString(R.string.share_url);
		}
		if (StringUtil.isEmpty(share_image_url)) {
			share_image_url = myActivity.getResources().getString(
					R.string.share_image_url);
		}
		// The key gets a development or production suffix only when it equals one of the two known
		// keys; any other key is shown as it is.
		if (appKey.equals(ConfigurationInfo.UMEN_APPK_DEBUG)) {
			appKey = appKey + "(开发环境)";
		} else if (appKey.equals(ConfigurationInfo.UMEN_APPK_RELEASE)) {
			appKey = appKey + "(正式环境)";
		}
		String serviceAdress;
		// Unlike the app key, this check has two outcomes: any locator that is not the debug one
		// is labelled production.
		if (ApplicationUtil.Ice_Default_Locator
				.equals(ConfigurationInfo.ICE_DEFAULT_LOCATOR_DEBUG)) {
			serviceAdress = ApplicationUtil.Ice_Default_Locator + "(开发环境)";
		} else {
			serviceAdress = ApplicationUtil.Ice_Default_Locator + "(正式环境)";
		}
		// If the key matches neither known value, baiduappKey stays the empty string set above.
		if (GlobalVarUtil.BEIDU_APPKEY
				.equals(ConfigurationInfo.BAIDU_APPKEY_DEBUG)) {
			baiduappKey = GlobalVarUtil.BEIDU_APPKEY + "(开发环境)";
		} else if (GlobalVarUtil.BEIDU_APPKEY
				.equals(ConfigurationInfo.BAIDU_APPKEY_RELEASE)) {
			baiduappKey = GlobalVarUtil.BEIDU_APPKEY + "(正式环境)";
		}
		String minVersion = MobclickAgent
				.getConfigParams(myContext, "min_version");
		// If UPDATE_TYPE is neither "0" nor "1", updateType stays null, and string concatenation
		// prints it as "null".
		String updateType = null;
		if (GlobalVarUtil.UPDATE_TYPE.equals("0")) {
			updateType = "友盟";
		} else if (GlobalVarUtil.UPDATE_TYPE.equals("1")) {
			updateType = "小米";
		}
		// Builds one CRLF-separated block with a label and a value on each line. Some values, such
		// as RECIPE_PAGER_COUNT and MATERIAL_PAGER_COUNT, appear twice under different labels.
		// Adding an entry only means appending another label, value and "\r\n" before the final
		// item.
		String configurationinfo = "版本名称:  " + "v" + versionName + "\r\n"
				+ "版本号: " + versionCode + "\r\n" + "发布渠道: " + channel + "\r\n"
				+ "友盟appkey: " + appKey + "\r\n" + "友盟统计debug模式: "
				+ configuration_name + "\r\n" + "百度appkey: " + baiduappKey
				+ "\r\n" + "ice节点: " + GlobalVarUtil.iceProxy + "\r\n"
				+ "share_summary: " + share_summary + "\r\n" + "share_url: "
				+ share_url + "\r\n" + "share_image_url: " + share_image_url
				+ "\r\n" + "minVersion: " + minVersion + "\r\n"
				+ "RECIPE_PAGER_COUNT: " + GlobalVarUtil.RECIPE_PAGER_COUNT
				+ "\r\n" + "MATERIAL_PAGER_COUNT: "
				+ GlobalVarUtil.MATERIAL_PAGER_COUNT + "\r\n" + "as服务器地址"
				+ serviceAdress + "\r\n" + "更新方式  " + updateType + "\r\n"
				+ "配方默认描述  " + GlobalVarUtil.recipe_default_intro + "\r\n"
				+ "原料默认描述  " + GlobalVarUtil.material_default_intro + "\r\n"
				+ "无网络连接  " + GlobalVarUtil.exception_nonet + "\r\n" + "连接超时  "
				+ GlobalVarUtil.exception_timeout + "\r\n" + "服务端异常   "
				+ GlobalVarUtil.exception_service + "\r\n" + "其他异常   "
				+ GlobalVarUtil.exception_unknown + "\r\n" + "焙刻小秘书ID  "
				+ GlobalVarUtil.ADMIN_USER.id + "\r\n" + "焙刻小秘书用户名  "
				+ GlobalVarUtil.ADMIN_USER.name + "\r\n" + "焙刻小秘书头像  "
				+ GlobalVarUtil.ADMIN_USER.avatar.url + "\r\n" + "私信默认内容  "
				+ GlobalVarUtil.BK_SEC_SESSION_DEF_CONTENT + "\r\n"
				+ "教程默认封面图url  " + GlobalVarUtil.TUTORIAL_DEF_COVER_URL + "\r\n"
				+ "评论图片剪裁大小  " + GlobalVarUtil.IMG_CUT_WIDTH_COMMENT + "x"
				+ GlobalVarUtil.IMG_CUT_HEIGHT_COMMENT + "\r\n" + "私信图片剪裁大小  "
				+ GlobalVarUtil.IMG_CUT_WIDTH_LETTER + "x"
				+ GlobalVarUtil.IMG_CUT_HEIGHT_LETTER + "\r\n"
				+ "阿里云oss bucketName  " + GlobalVarUtil.ALIYUN_IMG_BUCKET_NAME
				+ "\r\n" + "阿里云oss 消息图片目录名称  "
				+ GlobalVarUtil.ALIYUN_IMG_AVATAR_SAMPLE_DATA + "\r\n"
				+ "阿里云oss 头像图片目录名称  "
				+ GlobalVarUtil.ALIYUN_IMG_MESSAGE_SAMPLE_DATA + "\r\n"
				+ "配方名称长度 : " + GlobalVarUtil.LEN_RECIPE_NAME + "\r\n"
				+ "配方描述长度 : " + GlobalVarUtil.LEN_RECIPE_DESC + "\r\n"
				+ "配方小贴士长度 : " + GlobalVarUtil.LEN_RECIPE_TIP + "\r\n"
				+ "配方步骤描述长度 : " + GlobalVarUtil.LEN_RECIPE_STEP_DESC + "\r\n"
				+ "原料名称长度 : " + GlobalVarUtil.LEN_MATERIAL_NAME + "\r\n"
				+ "默认的个人签名:" + GlobalVarUtil.IDIOGRAPH + "\r\n" + "配方每页大小:"
				+ GlobalVarUtil.RECIPE_PAGER_COUNT + "\r\n" + "原料/用具每页大小:"
				+ GlobalVarUtil.MATERIAL_PAGER_COUNT + "\r\n" + "教程每页大小:"
				+ GlobalVarUtil.TUTORIAL_PAGER_COUNT + "\r\n" + "默认的用具描述："
				+ GlobalVarUtil.device_default_intro + "\r\n" + "配方分享url："
				+ GlobalVarUtil.URL_SHARE_RECIPE + "\r\n" + "教程分享url："
				+ GlobalVarUtil.URL_SHARE_TUTORIAL + "\r\n" + "原料分享url："
				+ GlobalVarUtil.URL_SHARE_MATERIAL + "\r\n" + "用具分享url："
				+ GlobalVarUtil.URL_SHARE_DEV + "\r\n" + "话题分享url："
				+ GlobalVarUtil.URL_SHARE_TOPIC + "\r\n" + "帖子分享url："
				+ GlobalVarUtil.URL_SHARE_NOTE + "\r\n" + "app兼容提示："
				+ GlobalVarUtil.compatibility_tip + "\r\n" + "首页广告位宽高比："
				+ GlobalVarUtil.ad_width + "x" + GlobalVarUtil.ad_height
				+ "\r\n" + "配方专题封面宽高比："
				+ GlobalVarUtil.SUBJECT_LIST_COVER_SCALE + "\r\n"
				+ "配方列表封面宽高比："
				+ GlobalVarUtil.RECIPE_LIST_COVER_SCALE + "\r\n"
				+ "推荐话题封面宽高比："
				+ GlobalVarUtil.RECOMMEND_TOPIC_COVER_SCALE + "\r\n"
				+ "配方详情封面宽高比："
				+ GlobalVarUtil.RECIPE_COVER_SCALE + "\r\n"
				+ "配方专题详情封面宽高比："
				+ GlobalVarUtil.RECIPE_SUBJECT_COVER_SCALE + "\r\n"
				+ "话题详情封面宽高比："
				+ GlobalVarUtil.TOPIC_COVER_SCALE + "\r\n"
				+ "原料和用具封面宽高比："
				+ GlobalVarUtil.MATERIAL_COVER_SCALE + "\r\n"
				+ "原料和工具图片URL："
				+ GlobalVarUtil.url_home_mt + "\r\n"
				+ "打开更多配方分类图片URL："
				+ GlobalVarUtil.url_more_classify_open + "\r\n"
				+ "收起更多配方分类图片URL："
				+ GlobalVarUtil.url_more_classify_colse + "\r\n"
				+ "首页烘焙教程图片URL："
				+ GlobalVarUtil.url_home_tutorial + "\r\n"
				+ "配方分享推荐语："
				+ GlobalVarUtil.TITLE_SHARE_RECIPE + "\r\n"
				+ "教程分享推荐语："
				+ GlobalVarUtil.TITLE_SHARE_TUTORIAL + "\r\n"
				+ "原料分享推荐语："
				+ GlobalVarUtil.TITLE_SHARE_MATERIAL + "\r\n"
				+ "用具分享推荐语："
				+ GlobalVarUtil.TITLE_SHARE_DEV + "\r\n"
				+ "话题分享推荐语："
				+ GlobalVarUtil.TITLE_SHARE_TOPIC + "\r\n"
				+ "帖子分享推荐语："
				+ GlobalVarUtil.TITLE_SHARE_NOTE + "\r\n"
				+ "配方专题分享推荐语："
				+ GlobalVarUtil.TITLE_SHARE_EVENT + "\r\n"
				+ "帖子正文字数限制："
				+ GlobalVarUtil.LEN_NOTE + "\r\n"
				+ "评论文字字数限制："
				+ GlobalVarUtil.LEN_COMMENT + "\r\n"
				+ "用户每页数量："
				+ GlobalVarUtil.USER_PAGER_COUNT + "\r\n"
				+ "帖子每页数量："
				+ GlobalVarUtil.TOPIC_PAGER_COUNT + "\r\n"
				+ "通知/关注动态每页数量："
				+ GlobalVarUtil.NOTICE_PAGER_COUNT + "\r\n"
				+ "评论每页数量："
				+ GlobalVarUtil.COMMENT_PAGER_COUNT + "\r\n"
				+ "倒计时提示："
				+ GlobalVarUtil.TOPIC_ENDTIME_SHOW + "\r\n"
				+ "帖子默认封面："
				+ GlobalVarUtil.NOTE_COVER_URL;

		// The text is set again on every resume, so the dump shows the global values as they are
		// when the screen comes back into view.
		tvConfigurationInfo.setText(configurationinfo);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("AboutUsActivity"); // onPageEnd 在 onPause 之前调用
		// This matches the onResume call that starts Umeng's session timing for this activity.
		MobclickAgent.onPause(this);
	}
}
