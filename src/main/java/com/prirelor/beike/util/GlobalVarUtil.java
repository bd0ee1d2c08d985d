/*
 * Collects the app's shared values as static fields of one class: fixed intent keys, action names
 * and int codes for passing data and results around, plus mutable settings, counters, flags and
 * session objects that are assigned at run time. There are no methods, so every value is reached
 * by direct field access, and nothing guards writes or makes them visible across threads. The
 * static initializers run in textual order when the class is first initialized. That is when the
 * external storage path is read, the folder paths built from it are fixed, and the default User,
 * Term, UnReadMessage and list objects are created. Final fields with literal values are
 * compile-time constants copied into each class that reads them, while non-final fields are read
 * at run time.
 */
package com.prirelor.beike.util;

import android.os.Environment;

import com.prirelor.beike.bean.Upgrade;
import com.prirelor.beikeInterface3.Device;
import com.prirelor.beikeInterface3.Material;
import com.prirelor.beikeInterface3.Term;
import com.prirelor.beikeInterface3.UnReadMessage;
import com.prirelor.beikeInterface3.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-argument one; every member is static, so
 * an instance would carry no state of its own.
 */
public class GlobalVarUtil {

	/**
	 * Non-final with no initializer, so it reads as null until assigned. The similarly named
	 * INTENT_KEY_ORIGINAL_URL is a separate final key whose value is originalUrl.
	 */
	public static String ORIGINAL_URL_TAG;
	// 用户拍照保存的文件名
	public static final String USER_PHOTO_ORIGINAL = "user_original.jpg";
	/**
	 * The same file name is written again as a literal inside USER_PHOTO_FULL_PATH, so renaming it
	 * here does not move that path.
	 */
	public static final String USER_PHOTO_COMPRESS = "user_compress.jpg";
	public static final String MESSAGE_PHOTO_ORIGINAL = "message_original.jpg";
	// 拍照需要的原始照片文件
	public static final String STEP_PHOTO_ORIGINAL = "step_original.jpg";
	// 获取返回数据的RELULT_CODE
	public static final int PICK_FROM_CAMERA = 80000;
	/**
	 * The three result codes run 80000, 80001, 80002, so a returned code tells the camera, gallery
	 * and crop flows apart only while the values stay distinct.
	 */
	public static final int PICK_FROM_GALLERY = 80001;
	public static final int CROP_FROM_CAMERA = 80002;
	// 列表总数量
	// 用户列表
	public static int USER_PAGER_COUNT = 0;
	// 通知列表
	public static int NOTICE_PAGER_COUNT = 0;
	// 菜谱列表
	public static int RECIPE_PAGER_COUNT = 0;
	// 话题列表
	public static int TOPIC_PAGER_COUNT = 0;
	// 原料列表
	public static int MATERIAL_PAGER_COUNT = 0;
	// 教程列表
	public static int TUTORIAL_PAGER_COUNT = 0;
	// 评论列表
	public static int COMMENT_PAGER_COUNT = 0;
	// 商品专题
	public static int GOODS_AD_WIDTH;
	/**
	 * The banner width and height have no initializer and read as 0 until assigned. The page
	 * counters beside them are set to 0 explicitly, which has the same effect.
	 */
	public static int GOODS_AD_HEIGHT;
	public static int GOODS_PAGE_COUNT = 0;
	public static int HOME_SUBJECT_COUNT = 0;
	// 首页广告位图片大小
	public static int ad_width;
	public static int ad_height;
	/**
	 * The image size limits are plain ints starting at 0. Width is spelled ImageMaxWidth and
	 * height imageMaxHeight, and callers must match each exactly because Java names are
	 * case-sensitive.
	 */
	public static int ImageMaxWidth;
	// 图片最大高度
	public static int imageMaxHeight;
	/**
	 * Starts at 0 like the other size fields; nothing in this class sets it.
	 */
	public static int IMAGE_CROP_REQWIDTH;

	/**
	 * Holds a mark string that starts null and two int timings that start at 0. Their units are
	 * not fixed by this class.
	 */
	public static String TOASTER_MARK;
	public static int TOASTER_COUNTDOWN_TIME;
	public static int TOASTER_BLUETOOTH_RECIVER_TIME;
	/**
	 * Starts null and is independent of Share_Url and the per-content URL_SHARE_* fields further
	 * down.
	 */
	public static String Share_Image_Url;
	/**
	 * The value is subject_id with an underscore, while INTENT_KEY_SUBJECT_ID below is subjectId.
	 * An extra written under one key is not found under the other.
	 */
	public static final String INTENT_SUBJECT_ID = "subject_id";

	/**
	 * As a final literal, this action name is inlined into every class that uses it, so changing
	 * it means recompiling those users.
	 */
	public static final String INTENT_ACTION_HAVE_NEW_MESSAGE = "have_new_message";
	public static String IDIOGRAPH;

	/**
	 * Both start null until assigned, so a reader that runs first gets null.
	 */
	public static String NO_HREF;
	public static String RECIPE_SUBJECT_ID;
	// 原料单位
	public static String MATERIALS_UNIT_NUMBER;
	/**
	 * Both unit strings start null; formatting a quantity with them before assignment yields null.
	 */
	public static String MATERIALS_UNIT_DEFAULT;
	// 菜谱单位
	public static String RECIPE_UNIT;
	// 输入长度限制
	public static int LEN_COMMENT;
	/**
	 * The input length limits read as 0 until assigned, which would act as a limit of zero in any
	 * length check made before then.
	 */
	public static int LEN_NOTE;

	public static int LEN_RECIPE_NAME;
	public static int LEN_RECIPE_DESC;
	public static int LEN_RECIPE_TIP;
	public static int LEN_RECIPE_STEP_DESC;
	public static int LEN_MATERIAL_NAME;

	/**
	 * Crop sizes for comment and letter images come as width and height pairs, all 0 until
	 * assigned.
	 */
	public static int IMG_CUT_WIDTH_COMMENT;
	public static int IMG_CUT_WIDTH_LETTER;

	public static int IMG_CUT_HEIGHT_COMMENT;
	public static int IMG_CUT_HEIGHT_LETTER;

	public static int ADD_SHOW_TIME;
	public static int TOPIC_ENDTIME_SHOW;

	public static String IS_ENABLE_OUTSIDE_ANALYNC;// 是否开启第三方统计

	public static String compatibility_tip;// 用户主页菜谱是否兼容的提示

	/**
	 * The open and close URLs are separate fields. The second is spelled colse, and callers must
	 * use that spelling.
	 */
	public static String url_more_classify_open;
	public static String url_more_classify_colse;

	public static String url_home_tutorial;
	public static String url_home_mt;

	// 登录
	public static final int LOGIN = 0xFF;
	/**
	 * Declared long so it can hold values past the int range. It starts at 0 and is not final, so
	 * whatever time is recorded lives in this one shared slot.
	 */
	public static long getUnReadMessageTime = 0;
	// 退出app
	public static final int LOGOUT = 0xFFFF;
	/**
	 * Defaults to false, so a read before any network check treats the connection as not Wi-Fi.
	 */
	public static boolean IS_WIFI = false;
	/**
	 * The location fields start as empty strings rather than null, so calling string methods on
	 * them does not throw before a location is stored.
	 */
	public static String CITY_CODE = "";
	public static String CITY_NAME = "";
	public static String LOCATION_LNG = "";
	public static String LOCATION_LAT = "";
	public static String LOCATION_ADDRESS = "";
	// 是否是seesion 过期
	public static boolean isSessionException = false;

	/**
	 * The cover scales are kept as strings, not numbers, and start null; any numeric use has to
	 * parse them after they are assigned.
	 */
	public static String RECIPE_COVER_SCALE;
	public static String RECIPE_LIST_COVER_SCALE;
	public static String RECOMMEND_TOPIC_COVER_SCALE;
	public static String MATERIAL_COVER_SCALE;
	public static String SUBJECT_LIST_COVER_SCALE;
	public static String RECIPE_SUBJECT_COVER_SCALE;
	public static String TOPIC_COVER_SCALE;
	/**
	 * The step and note image suffixes come in plain and _IN_WIFI forms, so a caller can pick one
	 * by connection type. All start null.
	 */
	public static String STEP_IMAGE_SUFFIX;
	public static String STEP_IMAGE_SUFFIX_IN_WIFI;
	public static String NOTE_IMAGE_SUFFIX;
	public static String NOTE_IMAGE_SUFFIX_IN_WIFI;
	public static String NOTE_IMAGE_DETAIL_SUFFIX;

	/**
	 * The same name is repeated as a literal at the end of APP_LAUNCH_COVER_PATH, so the two must
	 * be changed together.
	 */
	public static final String LAUNCH_COVER_NAME = "launch_cover.jpg";
	/**
	 * Starts at 0, unlike LAUNCH_COVER_URL and LAUNCH_COVER_UPDATE_TIME further down, which start
	 * null.
	 */
	public static int LAUNCH_COVER_SHOW_TIME;

	public static String TUTORIAL_DEF_COVER_URL = "";
	public static String BK_SEC_SESSION_DEF_CONTENT = "";
	// 用户加V标识
	public static String USER_V_MARK;
	/**
	 * The only int among the share fields that follow; it starts at 0. The rest are strings, with
	 * TITLE and URL pairs for recipe, note, topic, material, DEV and tutorial.
	 */
	public static int RECOMMAND_RECIPE_PAGER;
	public static String TITLE_SHARE_RECIPE;
	public static String URL_SHARE_RECIPE;
	public static String TITLE_SHARE_NOTE;
	public static String URL_SHARE_NOTE;
	public static String TITLE_SHARE_TOPIC;
	public static String URL_SHARE_TOPIC;
	public static String TITLE_SHARE_MATERIAL;
	public static String URL_SHARE_MATERIAL;
	public static String TITLE_SHARE_DEV;
	public static String URL_SHARE_DEV;
	public static String TITLE_SHARE_TUTORIAL;
	public static String URL_SHARE_TUTORIAL;
	/**
	 * These three titles and TITLE_SHARE_EVENT have no matching URL field. Share_Summary and
	 * Share_Url below are general values, not tied to one content type.
	 */
	public static String TITLE_SHARE_SUBJECT_3X;
	public static String TITLE_SHARE_PRODUCT_SUBJECT_3X;
	public static String TITLE_SHARE_PRODUCT_DETAIL_3X;
	public static String TITLE_SHARE_EVENT;
	public static String Share_Summary;
	public static String Share_Url;
	public static String OPEN_TAOBAOKE_WAY;
	// media
	public static String ALIYUN_IMG_BUCKET_NAME;
	/**
	 * The media storage settings are bucket names, an image URL prefix and sample-data strings,
	 * all null until assigned.
	 */
	public static String ALIYUN_VIDEO_BUCKET_NAME;
	public static String ALIYUN_IMAGE_URL_HEADER;
	public static String ALIYUN_VIDEO_SAMPLE_DATA;
	public static String ALIYUN_IMG_AVATAR_SAMPLE_DATA;
	public static String ALIYUN_IMG_MESSAGE_SAMPLE_DATA;

	/**
	 * These cover and page URLs, and the description strings with them, are all null until
	 * assigned.
	 */
	public static String NOTE_COVER_URL;

	public static String TOPIC_COVER_URL;
	public static String CITY_TOPIC_COVER;
	public static String GROUP_UP_URL;
	public static String NO_SCORE_GOODS_URL;
	public static String NO_SCORE_GOODS_DESC;
	public static String SCORE_TASKS_URL;
	public static String USE_PACT_URL;
	public static String UPLOAD_RECIPE_COVER_DESC;

	public static String BEIDU_APPKEY;
	/**
	 * A flag stored as the string 1 rather than a boolean, so readers have to compare its text.
	 */
	public static String IS_LOADING_PRODUCT_DETAIL = "1";

	// 默认简介
	public static String device_default_intro;
	/**
	 * The default intro texts for device, recipe and material start null; a screen that shows one
	 * before assignment gets null.
	 */
	public static String recipe_default_intro;
	public static String material_default_intro;

	public static String LAUNCH_COVER_URL;

	public static String LAUNCH_COVER_UPDATE_TIME;

	/**
	 * Separate from DEFAULT_UPDATE_TYPE further down; both start null.
	 */
	public static String UPDATE_TYPE;

	// 是否refresh ‘我’
	public static boolean isRefreshMineFragment = false;

	/**
	 * Most extra keys from here on are non-final, so they are read at run time and any class can
	 * reassign them. The few marked final are compile-time constants inlined where used.
	 */
	public static String INTENT_KEY_PRODUCT = "product";
	public static String INTENT_KEY_PRODUCT_ID = "product_id";
	public static String INTENT_KEY_IS_DID = "is_did";
	public static String INTENT_KEY_ACTIVITY = "activity";
	public static String INTENT_KEY_MATERIAL = "material";
	public static String INTENT_KEY_EDITOR = "editor";
	public static String INTENT_KEY_RECIPE = "recipe";
	public static String INTENT_KEY_SENDER_ID = "sender_id";
	public static String INTENT_KEY_SENDER_NAME = "sender_name";
	public static String INTENT_KEY_COMMENT_TYPE = "comment_type";
	public static String INTENT_KEY_COMMENT = "comment";
	public static String INTENT_KEY_CONTENTID = "content_id";
	public static String INTENT_KEY_CONTENT_TITLE = "content_title";
	public static String INTENT_KEY_FILTER = "filter";
	public static String INTENT_KEY_TUTORIAL_ID = "tutorial_id";
	public static String INTENT_KEY_TUTORIAL_TITLE = "tutorial_title";
	/**
	 * The stored value itself is voide_url, so sender and receiver must both go through this field
	 * rather than retype the key.
	 */
	public static String INTENT_KEY_VOIDE_URL = "voide_url";
	public static String INTENT_KEY_IS_FROM_DETAIL = "is_from_detail";
	public static String INTENT_KEY_FOLLOW = "follow";
	public static String INTENT_KEY_FANS = "fans";
	public static final String INTENT_KEY_RECIPE_DETAIL = "recipe_detail";
	public static final String INTENT_KEY_RECIPE_TYPE = "recipe_type";
	/**
	 * The keys switch to camelCase here. subjectObject and subjectId differ from the subject_id
	 * value of INTENT_SUBJECT_ID, so the spelling of each value matters.
	 */
	public static String INTENT_KEY_SUBJECT = "subjectObject";
	public static String INTENT_KEY_SUBJECT_ID = "subjectId";
	public static String INTENT_KEY_TOPIC = "topic";
	public static String INTENT_KEY_TOPIC_ID = "topic_id";
	public static String INTENT_KEY_TOPIC_TITLE = "topic_title";
	public static String INTENT_KEY_TOPIC_TYPE = "topic_type";
	public static String INTENT_KEY_NOTE = "note";
	public static String INTENT_KEY_KITCHEN_DATA_SOURCE = "kitchen_data_source";
	public static String INTENT_KEY_AD_TITLE = "ad_title";
	public static String INTENT_KEY_AD_PATH = "ad_path";
	public static String INTENT_KEY_AD_ID = "ad_id";
	public static String INTENT_KEY_CLASSIFY = "classify";
	/**
	 * Has the same value, device_id, as RECIPE_LIST_BY_DEVICEID. Likewise INTENT_KEY_MATERIAL_ID
	 * equals RECIPE_LIST_BY_MATERIALID, so either name yields the same string.
	 */
	public static String INTENT_KEY_DEVICE_ID = "device_id";
	public static String INTENT_KEY_DEVICE_NAME = "device_name";
	public static String INTENT_KEY_MATERIAL_ID = "material_id";
	public static String INTENT_KEY_MATERIAL_NAME = "material_name";
	/**
	 * The data keys here are final and camelCase. INTENT_KEY_DATA_DYNAMIC_LIST mixes both styles
	 * as dataDynamic_list.
	 */
	public static final String INTENT_KEY_DATA_ID = "dataId";
	public static final String INTENT_KEY_DATA_NAME = "dataName";
	public static final String INTENT_KEY_DATA_TYPE = "dataType";
	public static final String INTENT_KEY_DATA_DYNAMIC_LIST = "dataDynamic_list";
	public static String INTENT_KEY_PRAISE_DATA_ID = "praiseDataId";
	public static String INTENT_KEY_PRAISE_TYPE = "praiseType";
	public static String INTENT_KEY_USER_ID = "userId";
	public static String INTENT_KEY_MY_DRAFT = "myDraft";
	public static String INTENT_KEY_IS_FROM_TOPIC_DETAIL = "is_from_topic_detail";
	public static String INTENT_KEY_TITLE = "title";
	public static String INTENT_KEY_TYPE = "type";

	public static String INTENT_KEY_BALANCE = "balance";
	public static String INTENT_KEY_SCORE_GOODS = "score_goods";
	public static String INTENT_KEY_SCORE_GOODS_ID = "score_goods_id";
	// 关联数据
	public static String INTENT_KEY_REFDATA_TYPE = "refData_type";
	/**
	 * The referenced-data keys share the refData_ prefix and cover type, id, name and image.
	 */
	public static String INTENT_KEY_REFDATA_ID = "refData_id";
	public static String INTENT_KEY_REFDATA_NAME = "refData_name";
	public static String INTENT_KEY_REFDATA_IMAGE = "refData_image";
	public static String INTENT_KEY_UPLOADID = "uploadId";
	public static String INTENT_KEY_WEBVIEW_URL = "webview_url";
	public static String INTENT_KEY_NOTE_ID = "noteId";
	public static String INTENT_KEY_KEY_WORD = "key_word";

	public static String INTENT_KEY_STEP_LIST = "stepList";
	public static final String INTENT_KEY_FROM = "from";
	public static final String INTENT_KEY_ORIGINAL_URL = "originalUrl";
	/**
	 * A key for passing an upgrade. The Upgrade object itself is also held statically in the field
	 * below, which is null until assigned.
	 */
	public static String INTENT_KEY_UPGRADE = "upgrade";
	// 升级
	public static Upgrade upgrade;
	public static String INTENT_KEY_RECIPE_ID = "recipe_id";
	public static final String INTENT_KEY_TAG = "tag";
	public static final String INTENT_KEY_TAG_LIST = "tagList";
	public static final String INTENT_KEY_TOPIC_LIST = "topic_list";
	public static final String INTENT_KEY_SORT_MODE_LIST = "sortModeList";
	public static final String INTENT_KEY_AD_LIST = "ad_list";
	/**
	 * A flag kept as the string 0. IS_SHOW_EVERY_DAY_BUY below is the same kind of string flag but
	 * starts null.
	 */
	public static String IS_SHOW_TAG_INTEREST = "0";
	// 是否显示每日一购
	public static String IS_SHOW_EVERY_DAY_BUY;

	// 每日一购封面
	public static String EVERY_DAY_BUY_COVER;

	// 全部分类封面
	public static String ALL_COVER;

	// 完整菜谱封面
	public static String COMPLETE_RECIPE_COVER;

	// 每日一选tag
	public static String EDITOR_CHOICE_TAG;

	/**
	 * These final string tokens for word selection and classify filters are constants, so they can
	 * serve as case labels in a string switch.
	 */
	public static final String RECIPE_SELECT_BY_WORD = "select_word";

	public static final String RECIPE_YOU_CAN_DO = "you_can_do";
	public static final String RECIPE_CLASSIFY_CHOOSE_IS_OFFERED = "is_offered";
	public static final String RECIPE_CLASSIFY_CHOOSE_FAVORIT = "favorit";
	public static final String RECIPE_CLASSIFY_CHOOSE_ALL = "all";
	// 网络
	public static String iceProxy;
	/**
	 * Part of a block of ten codes, 7990 through 7999, spread across this file; UPDATE_STEP_PHOTO
	 * is 7993 and HANDLER_MESSAGE_MORE_ON_CLICK_IN_TAG_HOME_PAGE is 7995. Every value in the block
	 * is taken, so a new code in this group needs a number outside it.
	 */
	public static final int ADD_STEP_PHOTO = 7992;
	public static final int EDIT_STEP = 7991;

	public static final int EDIT_STEP_TEXT = 7994;

	public static final int RECOMMEND_RECIPE_CLOSE = 7990;

	public static final int EXCHANGE_GOODS = 7999;
	public static final int EDITOR_NOTE = 7998;
	public static final int PUBLISH_NOTE = 7997;

	public static final int PUBLISH_RECIPE = 7996;
	/**
	 * The upload, draft and publish outcomes each get their own action string.
	 * INTENT_ACTION_GET_CODE_FROM_WX further down uses its own name as its value.
	 */
	public static final String INTENT_ACTION_FLAG_FILE_UPLOAD_PROGRESS_CHANGE = "progress_change";

	public static final String INTENT_ACTION_UPDATE_MYDRAFT = "update_myDraft";
	public static final String INTENT_ACTION_UPLOAD_RECIPE_SUCCESSED = "upload_successed";
	public static final String INTENT_ACTION_NOTE_PUBLISH_SUCCESSED = "note_publish_successed";

	public static final String INTENT_ACTION_NOTE_PUBLISH_FAILED = "note_publish_failed";

	public static final String INTENT_ACTION_EDITOR_USER_INFO_FAILED = "editor_userinfo_failed";

	public static final String INTENT_ACTION_UPLOAD_RECIPE_FAILED = "upload_failed";

	public static final String INTENT_ACTION_COMMENT_PUBLISH_SUCCESSED = "comment_publish_successed";

	public static final String INTENT_ACTION_GET_CODE_FROM_WX = "INTENT_ACTION_GET_CODE_FROM_WX";// 微信回调获取到授权码

	/**
	 * 9999 sits apart from the 7990 block; UPDATE_STEP_PHOTO on the next line fills 7993 in that
	 * block.
	 */
	public static final int UPLOAD_RECIPE = 9999;
	public static final int UPDATE_STEP_PHOTO = 7993;

	// 菜谱列表类型
	public static final String RECIPE_LIST_TYPE_LIKE = "2";
	/**
	 * The list types are the strings 2, 3 and 4; this class defines no other value in the series.
	 */
	public static final String RECIPE_LIST_TYPE_RECENT = "3";
	public static final String RECIPE_LIST_TYPE_DID = "4";
	public static final String RECIPE_LIST_BY_DEVICEID = "device_id";
	public static final String RECIPE_LIST_BY_MATERIALID = "material_id";
	public static String DEFAULT_UPDATE_TYPE;
	/**
	 * These keys are strings, not ints, with the values 5, 3 and 4 as written. They are non-final,
	 * so a reassignment changes what every reader sees.
	 */
	public static String SNS_SINA_KEY = "5";
	public static String SNS_QQ_KEY = "3";
	public static String SNS_WX_KEY = "4";
	/**
	 * The pieces are literal concatenation, so they are joined at compile time into one
	 * comma-separated list. Each piece but the last ends with a comma, so no two scopes run
	 * together.
	 */
	public static final String SINA_SCOPE = "email,direct_messages_read,direct_messages_write,"
			+ "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
			+ "follow_app_official_microblog," + "invitation_write";
	/**
	 * Uses the same format as the list above: comma-separated with no spaces.
	 */
	public static final String SNS_QQ_SCOPE = "get_user_info,get_simple_userinfo,add_share";

	public static final int HANDLER_ICE_RECOMMEND_FAILLED = 10222;
	// SD卡路径
	public static String SDPATH = Environment.getExternalStorageDirectory()
			+ "/";

	/**
	 * Built from SDPATH when the class initializes. If the storage directory were /sdcard, SDPATH
	 * is /sdcard/ and this is /sdcard/beike; the download folder is /sdcard/beike/download and the
	 * cover is /sdcard/beike/download/launch_cover.jpg. These final fields are computed once, so a
	 * later assignment to SDPATH does not move them. They must stay below SDPATH, because a static
	 * initializer may not read a later-declared field by simple name.
	 */
	public static final String APP_FOLDER_PATH = SDPATH + "beike";
	public static final String APP_DOWNLOAD_FOLDER_PATH = APP_FOLDER_PATH
			+ "/download";
	public static final String APP_LAUNCH_COVER_PATH = APP_DOWNLOAD_FOLDER_PATH
			+ "/launch_cover.jpg";
	// 用户头像压缩图地址
	public static final String USER_PHOTO_FULL_PATH = APP_FOLDER_PATH
			+ "/user_compress.jpg";
	/**
	 * 100 * 1024 is 102400 bytes, and the product is computed at compile time. In such blocks, a
	 * 250000-byte file needs three: 102400, 102400 and 45200 bytes.
	 */
	public static final int FILE_BLOCK_SIZE = 100 * 1024;

	/**
	 * A MIME pattern that matches any image subtype, the wildcard form used for intent types.
	 */
	public static final String IMAGE_UNSPECIFIED = "image/*";

	/**
	 * The download codes 10018 to 10020 and upload codes 10021 to 10023 run consecutively, while
	 * the progress-change code 10086 stands apart.
	 */
	public static final int HANDLER_FLAG_FILE_DOWNLOAD_SUCCESSED = 10018;
	public static final int HANDLER_FLAG_FILE_DOWNLOAD_FAILED = 10019;
	public static final int HANDLER_FLAG_FILE_DOWNLOAD_ING = 10020;
	public static final int HANDLER_FLAG_FILE_UPLOAD_SUCCESSED = 10021;
	public static final int HANDLER_FLAG_FILE_UPLOAD_FAILED = 10022;
	public static final int HANDLER_FLAG_FILE_UPLOAD_ING = 10023;
	public static final int HANDLER_FLAG_FILE_UPLOAD_PROGRESS_CHANGE = 10086;
	// 系统缓存清除
	public static final int HANDLER_FLAG_CLEAN_CACHE = 10024;

	public static final int HANDLER_ICE_GET_MATERIALS_BY_KEYWORD_SUCCESSED = 10027;

	/**
	 * NET_EXCEPTION and NET_NOT_CONNECTED pairs recur across operations; here they belong to user
	 * materials at 10011 and 10012.
	 */
	public static final int HANDLER_ICE_USER_MATERIALS_HANDLE_NET_EXCEPTION = 10011;
	public static final int HANDLER_ICE_USER_MATERIALS_HANDLE_NET_NOT_CONNECTED = 10012;

	/**
	 * The generic network exception 10001 pairs with HANDLER_NET_NOT_CONNECTED at 10002 further
	 * down; timeout and service failures follow at 10055 and 10056.
	 */
	public static final int HANDLER_NET_EXCEPTION = 10001;
	public static final int HANDLER_EXCEPTION_TIMEOUT = 10055;
	public static final int HANDLER_EXCEPTION_SERVICE = 10056;

	public static final int HANDLER_ICE_GET_SHOPPING_CAR_HANDLE_NET_EXCEPTION = 10035;
	public static final int HANDLER_ICE_GET_SHOPPING_CAR_HANDLE_NET_NOT_CONNECTED = 10036;

	/**
	 * Letter saving holds 10068 to 10071 here, with NOT_CONNECTED numbered below NET_EXCEPTION.
	 * Its success 10066 and failure 10067 are declared elsewhere in the file.
	 */
	public static final int HANDLER_ICE_SAVE_PER_LETTER_NET_EXCEPTION = 10069;
	public static final int HANDLER_ICE_SAVE_PER_LETTER_NET_NOT_CONNECTED = 10068;
	public static final int HANDLER_ICE_SAVE_PER_LETTER_EXCEPTION_SERVICE = 10070;
	public static final int HANDLER_ICE_SAVE_PER_LETTER_EXCEPTION_TIMEOUT = 10071;

	/**
	 * Comment saving continues at 10078 to 10080 here. Success and failure are 10045 and 10046
	 * just below, and the timeout is 10081 further down.
	 */
	public static final int HANDLER_ICE_SAVE_COMMENT_NET_EXCEPTION = 10079;
	public static final int HANDLER_ICE_SAVE_COMMENT_NET_NOT_CONNECTED = 10078;
	public static final int HANDLER_ICE_SAVE_COMMENT_EXCEPTION_SERVICE = 10080;

	public static final int HANDLER_ICE_SAVE_COMMENT_SUCCESSED = 10045;
	public static final int HANDLER_ICE_SAVE_COMMENT_FAILED = 10046;

	public static final int HANDLER_ICE_DELETE_COMMENT_SUCCESSED = 10074;
	public static final int HANDLER_ICE_DELETE_COMMENT_FAILED = 10075;

	/**
	 * The four device-state results occupy 10104 to 10107 but are not declared in that order:
	 * success is 10104 and failure 10107.
	 */
	public static final int HANDLER_ICE_SET_DEVICE_STATE_BY_USER_NET_EXCEPTION = 10105;
	public static final int HANDLER_ICE_SET_DEVICE_STATE_BY_USER_NET_NOT_CONNECTED = 10106;
	public static final int HANDLER_ICE_SET_DEVICE_STATE_BY_USER_SUCCESSED = 10104;
	public static final int HANDLER_ICE_SET_DEVICE_STATE_BY_USER_FAILLED = 10107;

	public static final int HANDLER_MESSAGE_MORE_ON_CLICK_IN_TAG_HOME_PAGE = 7995;

	/**
	 * Device messaging codes form a run from 10136 to 10144 across the file: connect success,
	 * cancel, disconnect, write, read, two device states, send success and guide lookup.
	 */
	public static final int HANDLER_MESSAGE_DEVICE_SEND_MESSAGE_SUCCESSED = 10143;
	public static final int HANDLER_MESSAGE_GET_GUIDE_BY_CODE = 10144;
	public static final int HANDLER_ICE_EXCHANGE_GOODS_SUCCESSED = 10145;

	public static final int HANDLER_ICE_SHIOPPING_CAR_HANDLE_NET_EXCEPTION = 10033;
	public static final int HANDLER_ICE_SHIOPPING_CAR_HANDLE_NET_NOT_CONNECTED = 10034;

	public static final int HANDLER_MESSAGE_WRITE = 10139;
	public static final int HANDLER_MESSAGE_READ = 10140;

	/**
	 * Unlike most success and failure pairs, these two are far apart in value: 10064 and 10251.
	 */
	public static final int HANDLER_ICE_GET_SESSION_LIST_SUCCESSED = 10064;
	public static final int HANDLER_ICE_GET_SESSION_LIST_FAILLED = 10251;
	public static final int HANDLER_ICE_GET_PRE_LETTERS_SUCCESSED = 10065;
	public static final int HANDLER_ICE_SAVE_PER_LETTER_SUCCESSED = 10066;
	public static final int HANDLER_MESSAGE_TO_PRE_LETTERS = 10082;

	public static final int HANDLER_ICE_GET_NOTE_DETAIL_SUCCESSED = 10091;
	public static final int HANDLER_ICE_GET_NOTE_DETAIL_FAILLED = 10216;
	public static final int HANDLER_ICE_GET_NOTE_LIST_BY_USER_SUCCESSED = 10102;
	public static final int HANDLER_ICE_GET_RECOMMEND_USER_LIST = 10088;

	/**
	 * The login results sit together at 10040 to 10043, plain login first and by user id second.
	 */
	public static final int HANDLER_ICE_LOGIN_SUCCESSED = 10040;
	public static final int HANDLER_ICE_LOGIN_FAILED = 10041;
	public static final int HANDLER_ICE_LOGIN_BY_USERID_SUCCESSED = 10042;
	public static final int HANDLER_ICE_LOGIN_BY_USERID_FAILED = 10043;

	public static final int HANDLER_ICE_EXCHANGE_VALID_FAILLED = 10150;
	// 获取列表 积分商品列表
	public static final int HANDLER_ICE_GET_SCORE_GOODS_FAILLED = 10135;

	public static final int HANDLER_ICE_GET_SORT_MODES_FAILLED = 10168;

	public static final int HANDLER_ICE_GET_RECIPE_BY_COMPLETE_FAILLED = 10170;

	public static final int HANDLER_ICE_GET_RECIPE_LIST_BY_USER_FAILLED = 10171;

	/**
	 * This pair and several others spell success as SUCCEED rather than SUCCESSED, so a handler
	 * must match the exact field name.
	 */
	public static final int HANDLER_ICE_GET_GOODS_LIST_SUCCEED = 10172;
	public static final int HANDLER_ICE_GET_GOODS_LIST_FAILLED = 10173;
	public static final int HANDLER_ICE_GET_DEVICE_DETAIL_BY_ID_SUCCESSED = 10113;
	public static final int HANDLER_ICE_GET_DEVICES_BY_KEYWORD_SUCCESSED = 10115;
	public static final int HANDLER_ICE_GET_AD_LIST_SUCCESSED = 10114;
	public static final int HANDLER_MESSAGE_EDITOR_NOTE = 10162;

	public static final int HANDLER_ICE_GET_TAGS_BY_CHOICE_SUCCESSED = 10191;
	public static final int HANDLER_ICE_SEND_CODE_FAILLED = 10190;
	public static final int HANDLER_ICE_BIND_MOBILE = 10235;
	public static final int HANDLER_ICE_BIND_MOBILE_FAILLED = 10236;
	public static final int HANDLER_ICE_GET_ONLINE_CONFIGURE_FINISH = 10076;

	/**
	 * Written final static instead of static final; the modifiers mean the same in either order.
	 */
	public final static int HANDLER_ICE_GET_NOTICE_LIST_BY_USER_FAILLED = 10252;
	public static final int HANDLER_ICE_GET_NOTICE_LIST_BY_USER_SUCCESSED = 10097;

	public static final int HANDLER_ICE_PRODUCT_USED_SUCCESSED = 10265;
	public static final int HANDLER_ICE_PRODUCT_USED_FAILLED = 10266;

	public static final int HANDLER_ICE_GET_PRODUCTS_BY_TAG_FAILLED = 10268;

	public static final int HANDLER_ICE_GET_PRODUCTS_BY_KEY_WORD_SUCCESSED = 10269;
	public static final int HANDLER_ICE_GET_PRODUCTS_BY_KEY_WORD_FAILLED = 10270;

	public static final int HANDLER_ICE_GET_TAGS_BY_PRODUCT_SUCCESSED = 10255;
	public static final int HANDLER_ICE_GET_TAGS_BY_PRODUCT_FAILLED = 10256;
	public static final int HANDLER_ICE_GET_PRODUCT_SUBJECTS_SUCCESSED = 10259;
	public static final int HANDLER_ICE_GET_PRODUCT_SUBJECTS_FAILLED = 10260;
	// 检测手机号码是否绑定
	public static final int HANDLER_ICE_IS_BIND_MOBILE = 10233;
	public static final int HANDLER_ICE_IS_BIND_MOBILE_FAILLED = 10234;

	public static final int HANDLER_ICE_GET_PRODUCTS_FAILLED = 10274;

	public static final int HANDLER_ICE_RESET_PASSWORD = 10209;
	public static final int HANDLER_ICE_RESET_PASSWORD_FAILLED = 10210;

	public static final int HANDLER_ICE_GET_RECIPES_BY_KEYWORD_SUCCESSED = 10211;

	/**
	 * This field has no SUCCESSED suffix. Its failure code is HANDLER_ICE_GET_NOTES_BY_ALL_FAILLED
	 * at 10248.
	 */
	public static final int HANDLER_ICE_GET_NOTES_BY_ALL = 10247;

	public static final int HANDLER_ICE_GET_NOTES_BY_COMMUN_SQUARE_FAILLED = 10238;

	public static final int HANDLER_ICE_GET_NOTES_BY_KEYWORD_SUCCESSED = 10213;
	public static final int HANDLER_ICE_GET_NOTES_BY_KEYWORD_FAILLED = 10214;

	public static final int HANDLER_ICE_GET_SUBJECT_BY_ID_FAILLED = 10218;
	public static final int HANDLER_ICE_GET_TUTORIALS_BY_RECIPE_SUCCESSED = 10219;
	public static final int HANDLER_ICE_GET_TUTORIALS_BY_RECIPE_FAILLED = 10220;

	public static final int HANDLER_ICE_GET_TUTORIALS_BY_TAG_FAILLED = 10243;

	/**
	 * The ad-based results run 10301 to 10304, goods first and then notes. The recipe failure for
	 * ads is 10300 further down.
	 */
	public static final int HANDLER_ICE_GET_GOODS_BY_AD_SUCCESSED = 10301;
	public static final int HANDLER_ICE_GET_NOTES_BY_AD_FAILLED = 10304;
	public static final int HANDLER_ICE_GET_NOTES_BY_AD_SUCCESSED = 10303;

	public static final int HANDLER_ICE_GET_TAGS_BY_GOODS = 10277;
	public static final int HANDLER_ICE_GET_TAGS_BY_INTEREST35_SUCCESSED = 10279;
	public static final int HANDLER_ICE_GET_RECIPES_BY_SIMILAR_SUCCESSED = 10281;
	public static final int HANDLER_ICE_GET_PRODUCTS_BY_AD_SUCCESSED = 10271;
	public static final int HANDLER_ICE_GET_PRODUCTS_BY_RECOMMEND_SUCCEED = 10261;
	public static final int HANDLER_ICE_GET_PRODUCTS_SUCCEED = 10273;
	public static final int HANDLER_ICE_GET_TAGS_BY_KEYWORD_FAILLED = 10194;

	public static final int HANDLER_ICE_GET_NOTES_BY_RECOMMEND_FOLLOW_SUCCESSED = 10245;
	public static final int HANDLER_ICE_GET_NOTES_BY_RECOMMEND_FOLLOW_FAILLED = 10246;

	public static final int HANDLER_ICE_GET_FAVORITE_RECIPES_BY_KEY_WORD = 10227;

	public static final int HANDLER_ICE_GET_FAVORITE_RECIPES_BY_KEY_WORD_FAILLED = 10228;

	public static final int HANDLER_ICE_GET_USERS_BY_KEYWORD_FAILLED = 10215;
	public static final int HANDLER_ICE_GET_USERS_BY_KEYWORD_SUCCESSED = 10121;

	public static final int HANDLER_ICE_GET_TAG_LIST_BY_POPULAR_FAILLED = 10166;

	public static final int HANDLER_ICE_GET_TOPIC_BY_ID_SUCCESSED = 10117;

	public static final int HANDLER_ICE_GET_TOPIC_BY_ID_FAILLED = 10118;

	public static final int HANDLER_ICE_GET_RECIPE_LIST_BY_RECENTLY_SUCCESSED = 10119;
	public static final int HANDLER_ICE_GET_PRAISE_LIST = 10120;
	public static final int HANDLER_ICE_GET_NOTE_LIST_BY_DATA_FAILLED = 10156;
	// 根据城市获取话题
	public static final int HANDLER_ICE_GET_TOPIC_BY_CITYCODE_SUCCEED = 10157;
	public static final int HANDLER_ICE_GET_TOPIC_BY_CITYCODE_FAILLED = 10158;
	public static final int HANDLER_ICE_VOTE_OPEN_CITY_TOPIC_SUCCEED = 10159;
	public static final int HANDLER_ICE_VOTE_OPEN_CITY_TOPIC_FAILLED = 10160;
	public static final int HANDLER_THREADTOOLS = 10165;

	public static final int HANDLER_ICE_GET_RECIPES_BY_ACTIVITY_SUCCESSED = 10180;
	public static final int HANDLER_ICE_SEND_CODE = 10189;
	public static final int HANDLER_ICE_STATS_EVENT = 10197;
	public static final int HANDLER_ICE_GET_USER_BY_SNS_FAILED = 10062;

	public static final int HANDLER_ICE_ENTER_TAG_HOME_PAGE_FAILLED = 10175;
	public static final int HANDLER_ICE_ENTER_TAG_HOME_PAGE_SUCCESSED = 10174;

	public static final int HANDLER_ICE_GET_NOTE_LIST_BY_FOLLOW_SUCCESSED = 10153;
	public static final int HANDLER_ICE_GET_NOTE_LIST_BY_FOLLOW_FAILLED = 10154;

	public static final int HANDLER_ICE_SAVE_TOURISTS_SUCCESSED = 10048;
	public static final int HANDLER_ICE_SAVE_TOURISTS_FAILED = 10049;

	public static final int HANDLER_MESSAGE_CONNECT_SUCCESSED = 10136;

	public static final int HANDLER_ICE_GET_PRODUCTS_BY_RECOMMEND_FAILLED = 10262;

	public static final int HANDLER_ICE_GET_PRODUCT_DETAIL_SUCCESSED = 10263;

	public static final int HANDLER_ICE_EXCHANGE_GOODS_FAILLED = 10146;
	public static final int HANDLER_ICE_EXCHANGE_VALID_SUCCESSED = 10149;

	public static final int HANDLER_ICE_FAVORITE_RECIPE_SUCCESSED = 10013;

	public static final int HANDLER_ICE_SAVE_NOTE_FAILED = 10090;
	public static final int HANDLER_ICE_SAVE_NOTE_SUCCESSED = 10089;
	public static final int HANDLER_MESSAGE_DELETE_COMMENT = 10103;
	public static final int HANDLER_ICE_FOLLOWUSER_FAILLED = 10096;
	public static final int HANDLER_ICE_FOLLOWUSER_SUCCEED = 10095;
	public static final int HANDLER_MESSAGE_EDIT_NOTE = 10201;
	/**
	 * 10000 starts the five-digit range, one below the generic network exception at 10001.
	 */
	public static final int HANDLER_ICE_PAGE_REQUEST = 10000;
	public static final int HANDLER_ICE_FOLLOW = 10099;

	public static final int HANDLER_ICE_USER_MATERIALS_HANDLE_SUCCESSED = 10009;
	public static final int HANDLER_ICE_USER_MATERIALS_HANDLE_FAILLED = 10010;

	public static final int HANDLER_ICE_UPDATE_AVATAR_SUCCESSED = 10063;

	public static final int HANDLER_ICE_GET_TOPIC_LIST_SUCCESSED = 10186;
	public static final int HANDLER_ICE_GET_TOPIC_LIST_FAILLED = 10187;
	public static final int HANDLER_ICE_GET_TAGS_BY_KEYWORD_SUCCESSED = 10193;

	public static final int HANDLER_ICE_SAVE_USER_SUCCESSED = 10016;
	public static final int HANDLER_ICE_SAVE_USER_FAILLED = 10017;

	public static final int HANDLER_ICE_ENTER_TAG_HOME_PAGE_BY_KEYWORD_SUCCESSED = 10275;
	public static final int HANDLER_ICE_ENTER_TAG_HOME_PAGE_BY_KEYWORD_FAILLED = 10276;

	public static final int HANDLER_ICE_GET_DONE_RECIPES_BY_KEY_WORD = 10225;

	public static final int HANDLER_ICE_GET_COMMENT_LIST_FAILLED = 10164;
	public static final int HANDLER_ICE_GET_COMMENT_LIST_SUCCESSED = 10006;

	public static final int HANDLER_ICE_GET_HOT_WORD_LIST_SUCCESSED = 10007;

	public static final int HANDLER_ICE_GET_PRODUCT_DETAIL_FAILLED = 10264;

	public static final int HANDLER_ICE_GET_MATERIALGROUP_LIST_BY_RECIPE_SUCCESSED = 10005;

	public static final int HANDLER_ICE_PRAISE_SUCCESSED = 10092;
	public static final int HANDLER_ICE_PRAISE_FAILLED = 10093;

	public static final int HANDLER_ICE_GET_ASSOCIATE_LIST_SUCCESSED = 10037;

	public static final int HANDLER_ICE_STATS_EVENT_FAILLED = 10198;

	public static final int HANDLER_ICE_GET_SCORE_BILLS_SUCCESSED = 10130;
	public static final int HANDLER_ICE_GET_SCORE_BILLS_FAILLED = 10131;

	public static final int HANDLER_ICE_GET_SHOPPING_CAR_SUCCESSED = 10030;

	public static final int HANDLER_ICE_SAVE_COMMENT_EXCEPTION_TIMEOUT = 10081;

	public static final int HANDLER_ICE_GET_SCORE_GOODS_SUCCESSED = 10134;

	public static final int HANDLER_ICE_FANS = 10098;
	public static final int HANDLER_ICE_GET_AD_LIST_FAILLED = 10185;

	public static final int HANDLER_ICE_GET_SCORE_TASKS_FAILLED = 10133;
	public static final int HANDLER_ICE_SAVE_PER_LETTER_FAILED = 10067;

	public static final int HANDLER_ICE_GET_RECIPE_LIST_BY_TOPIC = 10116;

	public static final int HANDLER_ICE_GET_NOTE_LIST_BY_TOPIC_SUCCESSED = 10087;

	public static final int HANDLER_ICE_GET_NOTES_BY_ALL_FAILLED = 10248;
	public static final int HANDLER_ICE_GET_GOODS_BY_AD_FAILLED = 10302;
	public static final int HANDLER_ICE_GET_NOTES_BY_COMMUN_SQUARE_SUCCESSED = 10237;
	public static final int HANDLER_ICE_GET_SUBJECT_BY_ID = 10217;

	public static final int HANDLER_ICE_GET_TUTORIALS_BY_TAG_SUCCESSED = 10242;

	public static final int HANDLER_ICE_GET_RECIPES_BY_SIMILAR_FAILLED = 10282;

	public static final int HANDLER_ICE_GET_TAGS_BY_INTEREST35_FAILLED = 10280;
	public static final int HANDLER_ICE_GET_USER_BY_USERID_SUCCESSED = 10100;

	/**
	 * The connection status codes occupy 10057 to 10061, declared out of order across the file:
	 * finish, timeout, no endpoint, socket exception and general exception.
	 */
	public static final int HANDLER_MESSAGE_ICE_CONNECTION_NO_ENDPOINT = 10059;
	public static final int HANDLER_MESSAGE_HAVE_NEW_LETTER = 10126;
	public static final int HANDLER_ICE_GET_DATA_DYNAMIC_SUCCESSED = 10183;
	public static final int HANDLER_ICE_GET_PRODUCTS_BY_TAG_SUCCEED = 10267;

	public static final int HANDLER_ICE_GET_DATA_DYNAMIC_FAILLED = 10184;
	public static final int HANDLER_ICE_GET_USER_BY_USERID_FAILED = 10101;

	public static final int HANDLER_ICE_GET_RECIPE_DETAIL_SUCCESSED = 10003;
	public static final int HANDLER_MESSAGE_REPORT_COMMENT = 10127;

	public static final int HANDLER_ICE_GET_GOODS_LIST_BY_TAG_SUCCEED = 10178;
	public static final int HANDLER_ICE_GET_GOODS_LIST_BY_TAG_FAILLED = 10179;

	public static final int HANDLER_ICE_GET_GOODSES_BY_KEY_WORD = 10223;
	public static final int HANDLER_ICE_GET_GOODSES_BY_KEY_WORD_FAILLED = 10224;
	public static final int HANDLER_ICE_GET_RECIPES_BY_KEYWORD_FAILLED = 10212;

	public static final int HANDLER_ICE_GET_MATERIALS_BY_USER_SUCCESSED = 10025;
	public static final int HANDLER_ICE_GET_MATERIALS_SUCCESSED = 10026;
	public static final int HANDLER_ICE_GET_MATERIAL_BY_ID_SUCCESSED = 10044;

	/**
	 * Countdown ticking is 10147 and finish is 10148. The field declared between them belongs to
	 * another operation.
	 */
	public static final int HANDLER_COUNT_DOWN_TIMER_ING = 10147;
	public static final int HANDLER_ICE_GET_SCORE_GOODS_DETAIL_FAILLED = 10208;
	public static final int HANDLER_COUNT_DOWN_TIMER_FINISH = 10148;

	public static final int HANDLER_ICE_RECOMMEND_SUCCESSED = 10221;

	public static final int HANDLER_ICE_CHECK_CODE_FAILLED = 10196;
	public static final int HANDLER_ICE_GET_TAGS_BY_INTEREST_SUCCESSED = 10249;
	public static final int HANDLER_ICE_GET_TAGS_BY_INTEREST_FAILLED = 10250;
	public static final int HANDLER_ICE_GET_RECIPES_BY_AD_FAILLED = 10300;
	public static final int HANDLER_ICE_CHECK_CODE = 10195;

	public static final int HANDLER_ICE_GET_TAGS_BY_CHOICE_FAILLED = 10192;

	public static final int HANDLER_ICE_GET_NOTE_LIST_BY_DATA_SUCCESSED = 10155;

	public static final int HANDLER_ICE_GET_TOPIC_AND_EVENT_LIST = 10239;

	public static final int HANDLER_ICE_GET_ACTIVITY_TAGS_SUCCESSED = 10203;
	public static final int HANDLER_ICE_GET_ACTIVITY_TAGS_FAILLED = 10204;

	public static final int HANDLER_GET_NET_PICTURE = 10205;
	public static final int HANDLER_GET_NET_PICTURE_FAILLED = 10206;

	public static final int HANDLER_ICE_FAVORITE_RECIPE_FAILLED = 10014;

	public static final int HANDLER_MESSAGE_ICE_CONNECTION_EXCEPTION = 10061;

	public static final int HANDLER_ICE_SIGN_FAILLED = 10129;

	public static final int HANDLER_MESSAGE_ICE_CONNECTION_FINISH = 10057;

	public static final int HANDLER_ICE_GET_SCORE_TASKS_SUCCESSED = 10132;

	public static final int HANDLER_MESSAGE_CONNECT_CANCEL = 10137;

	public static final int HANDLER_MESSAGE_ICE_CONNECTION_SOCKET_EXCEPTION = 10060;

	public static final int HANDLER_MESSAGE_DELETE_DATADYNAMIC = 10199;
	public static final int HANDLER_ICE_SAVE_RECIPE_SUCCESSED = 10084;

	/**
	 * 888888 lies well outside the 10000s range used by most handler codes.
	 */
	public static final int HANDLER_MESSAGE_DELAYED = 888888;
	public static final int HANDLER_ICE_BIND_SNS_INFO_FAILED = 10039;
	public static final int HANDLER_ICE_GET_SCORE_GOODS_DETAIL_SUCCESSED = 10207;

	public static final int HANDLER_ICE_GET_TOPIC_AND_EVENT_LIST_FAILLED = 10240;

	public static final int HANDLER_ICE_SAVE_FEEDBACK_SUCCESSED = 10028;

	public static final int HANDLER_ICE_GET_PRODUCTS_BY_AD_FAILLED = 10272;

	public static final int HANDLER_ICE_GET_SUBJECT_LIST_SUCCESSED = 10231;
	public static final int HANDLER_MESSAGE_DEVICE_STATE_COOKING = 10142;
	public static final int HANDLER_MESSAGE_DEVICE_STATE_NOT_ICOOK = 10141;

	public static final int HANDLER_ICE_GET_INTELLIGENT_MENU = 10241;
	public static final int HANDLER_ICE_GET_NOTES_BY_TAG_SUCCESSED = 10182;

	public static final int HANDLER_ICE_GET_SUBJECT_LIST_FAILLED = 10232;

	public static final int HANDLER_ICE_GET_SORT_MODES_SUCCESSED = 10167;
	public static final int HANDLER_ICE_GET_PRODUCT_SUBJECT_DETAIL_FAILLED = 10258;

	public static final int HANDLER_ICE_GET_PRODUCT_SUBJECT_DETAIL_SUCCESSED = 10257;

	public static final int HANDLER_ICE_GET_TAGS_BY_GOODS_FAILLED = 10278;

	public static final int HANDLER_ICE_GET_INTELLIGENT_MENU_FAILLED = 10244;
	public static final int HANDLER_MESSAGE_REPLY_COMMENT = 10047;

	public static final int HANDLER_ICE_GET_NOTE_LIST_BY_ALL_SUCCESSED = 10151;
	public static final int HANDLER_ICE_GET_NOTE_LIST_BY_ALL_FAILLED = 10152;

	public static final int HANDLER_ICE_GET_RECIPES_BY_TAG_SUCCESSED = 10176;
	public static final int HANDLER_ICE_GET_RECIPES_BY_TAG_FAILLED = 10177;

	public static final int HANDLER_ICE_GET_USER_BY_SNS_SUCCESSED = 10015;

	public static final int HANDLER_ICE_SIGN_SUCCESSED = 10128;

	public static final int HANDLER_ICE_GET_RECIPES_BY_AD_SUCCESSED = 10209;

	public static final int HANDLER_ICE_GET_RECIPE_BY_COMPLETE_SUCCESSED = 10169;

	public static final int HANDLER_ICE_BIND_SNS_INFO_SUCCESSED = 10038;

	public static final int HANDLER_MESSAGE_ICE_CONNECTION_TIMEOUT = 10058;

	public static final int HANDLER_SYNCHRONOUS_DATA_NET_NOT_CONNECTED = 10053;

	public static final int HANDLER_TIME_OF_AD_CAROUSEL = 10161;

	public static final int HANDLER_ICE_GET_TAG_LIST_BY_POPULAR_SUCCESSED = 10004;

	public static final int HANDLER_MESSAGE_CONNECT_DISCONNECT = 10138;

	public static final int HANDLER_ICE_GET_RECIPES_BY_ACTIVITY_FAILLED = 10181;
	public static final int HANDLER_SELECT_LOACTION_VIDEO = 10163;
	public static final int HANDLER_ICE_SYNCHRONOUS_DATA_SUCCESSED = 10050;
	public static final int HANDLER_ICE_SYNCHRONOUS_DATA_FAILED = 10051;
	public static final int HANDLER_MESSAGE_NOT_NEW_NOTIFICATION = 10072;
	public static final int HANDLER_MESSAGE_NOT_NEW_DIRECTMESSAGE = 10073;
	public static final int HANDLER_MESSAGE_NOT_SHOPPING = 10054;
	public static final int HANDLER_NET_NOT_CONNECTED = 10002;
	public static final int HANDLER_MESSAGE_UPDATE_STEP_PHOTO = 10083;

	public static final int HANDLER_ICE_SAVE_FEEDBACK_FAILED = 10029;

	public static final int HANDLER_ICE_GET_NOTES_BY_TAG_FAILLED = 10188;

	public static final int HANDLER_MESSAGE_FAVOURITE_NOTE = 10202;

	public static final int HANDLER_ICE_GET_RECIPE_LIST_BY_USER_SUCCESSED = 10085;
	public static final int HANDLER_ICE_GET_RECIPES_BY_SORT_SUCCESSED = 10253;
	public static final int HANDLER_ICE_GET_RECIPES_BY_SORT_FAILLED = 10254;

	public static final int HANDLER_ICE_GET_DEVICE_SUCCESSED = 10112;

	public static final int HANDLER_ICE_GET_MESSAGE_BY_ID_SUCCESSED = 10077;

	public static final int HANDLER_ICE_GET_UN_READ_MESSAGE_SUCCESSED = 10229;
	public static final int HANDLER_ICE_GET_UN_READ_MESSAGE_FAILLED = 10230;

	public static final int HANDLER_MESSAGE_DELETE_NOTE = 10200;

	/**
	 * The last handler code declared. The values are not sorted, so the next free number cannot be
	 * read from the end of the list.
	 */
	public static final int HANDLER_ICE_GET_DONE_RECIPES_BY_KEY_WORD_FAILLED = 10226;

	/**
	 * Created eagerly at class initialization, so it is non-null unless reassigned; the same holds
	 * for USERINFO, unReadMessage and myTerm below.
	 */
	public static User ADMIN_USER = new User();

	/**
	 * A shared mutable ArrayList with no synchronization; every holder of this reference sees the
	 * same contents.
	 */
	public static List<String> UserTags = new ArrayList<String>();

	/**
	 * The notification preference flags all start true, so every category counts as enabled until
	 * changed.
	 */
	public static boolean isReceiveSigninRemind = true;
	public static boolean isReceiveNotice = true;
	public static boolean isReceivePreLetter = true;
	public static boolean isReceiveNewFollow = true;
	public static boolean isReceiveComment = true;
	public static boolean isReceiveCommentReply = true;
	public static boolean isReceivePraise = true;
	public static boolean isReceiveFavorite = true;
	public static boolean isReceiveRecipeCommunicate = true;
	// 未读消息
	public static UnReadMessage unReadMessage = new UnReadMessage();

	public static String baiduUserId = "";
	public static String baiduChannelId = "";

	/**
	 * Starts false. As a plain static field without volatile, a change made on another thread is
	 * not guaranteed to become visible to readers.
	 */
	public static boolean isExit = false;

	/**
	 * A distinct User instance from ADMIN_USER; both start as default-constructed objects.
	 */
	public static User USERINFO = new User();

	public static String exception_nonet = "";
	public static String exception_timeout = "";
	public static String exception_service = "";
	public static String exception_unknown = "";

	public static Term myTerm = new Term();

	/**
	 * Typed ArrayLists created at class initialization. The fields are not final, so a caller may
	 * replace a list, after which earlier references still point at the old one.
	 */
	public static List<Material> myMaterials = new ArrayList<Material>();
	public static List<Device> myDevices = new ArrayList<Device>();

	public static List<String> dynamicType = new ArrayList<String>();

	/**
	 * 10052 completes the data sync group with 10050, 10051 and 10053, which are declared
	 * elsewhere in the file.
	 */
	public static final int HANDLER_SYNCHRONOUS_DATA_NET_EXCEPTION = 10052;

	/**
	 * Both change markers start false. Nothing in this class resets them, so clearing them after
	 * use falls to whoever reads them.
	 */
	public static boolean isEditorUserInfo = false;
	public static boolean isUserChange = false;

}
