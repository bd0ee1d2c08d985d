/*
 * Gives readable names to four-digit string codes, one per app parameter, as static String
 * constants; the class holds nothing else. The codes are not in numeric order in the source: 0050
 * to 0063 come after 0107, and 1016 to 1018 come before 1001. A new code has to be checked against
 * the whole list, not only the lines next to it. Every code shown is distinct. Most constants are
 * final, but the last four are plain static fields, so any code can reassign them at run time and
 * a read sees whatever was stored last.
 */
package com.prirelor.beike.util;

public class ParamCode {
	/**
	 * Each code is a zero-padded String, so the leading zeros are part of it: "0001" does not
	 * equal "1". Codes 0001 to 0046 run in unbroken order from here down to URL_SHARE_NOTE.
	 */
	public final static String IDIOGRAPH="0001";
	public final static String APP_PS_RECIPE="0002";
	public final static String APP_PS_MATERIAL="0003";
	public final static String APP_PS_TUTORIAL="0004";
	public final static String APP_MIN_VER_ANDROID="0005";
	public final static String APP_MIN_VER_IOS="0006";
	public final static String APP_UPDATE_MODE="0007";
	public final static String APP_DESC_DEF_RECIPE="0008";//未上传详细描述时，显示此内容
	public final static String APP_DESC_DEF_MATERIAL="0009";//未上传详细描述时，显示此内容
	public final static String APP_DESC_DEF_DEVICE="0010";//未上传详细描述时，显示此内容
	public final static String APP_EXP_NONET_DESC="0011";//无网络
	public final static String APP_EXP_SERVICE_DESC="0012";//服务器未开启
	public final static String APP_EXP_TIMEOUT_DESC="0013";//超时或无响应
	public final static String APP_EXP_UNKNOWN_DESC="0014";//未知错误
	public final static String APP_SHARE_DESC="0015";//分享时，描述文字
	public final static String APP_SHARE_URL="0016";//分享时，页面链接
	public final static String APP_SHARE_ICON_URL="0017";//分享时，图标地址
	public final static String APP_BKSEC_ID="0018";
	public final static String APP_BKSEC_USER_NAME="0019";
	public final static String APP_BKSEC_AVATAR_URL="0020";
	public final static String	BK_SEC_SESSION_DEF_CONTENT="0021";
	public final static String	APP_TUTORIAL_DEF_COVER_URL="0022";//教程默认封面
	public final static String  APP_TAG_SCALE="0023";//收藏标签时，标签与封面的比例
	public final static String  APP_STORE_UPGRADE="0024";//是否需要注册成为奶妈或贝壳
	public final static String  APP_STORE_SCORE_URL="0025";//商店领取积分后跳转链接
	public final static String  APP_IMG_CUT_SIZE_COMMENT="0026";//发布评论时，图片裁剪大小
	public final static String  APP_IMG_CUT_SIZE_LETTER="0027";//发送私信时，图片裁剪大小
	/**
	 * Three Aliyun OSS codes, 0028 to 0030, name one bucket and two directories. The video bucket
	 * and directory use separate codes, 0099 and 0100, further down.
	 */
	public final static String  APP_ALIYUN_OSS_BUCKET_NAME="0028";//AliyunOSS图片存储空间名称
	public final static String  APP_ALIYUN_OSS_DIR_IMG_MESSAGE="0029";//AliyunOSS图片存储根目录，用于存储用户反馈消息
	public final static String  APP_ALIYUN_OSS_DIR_IMG_AVATAR="0030";//AliyunOSS图片存储根目录，用于存储用户头像图片
	/**
	 * 0031 and 0032 are separate codes from 1001 to 1004 below, even though all of their comments
	 * mention Baidu. Each name has to be used with its own code; they cannot be swapped.
	 */
	public final static String  APP_BAIDU_KEY_ANDROID="0031";//百度地图,android平台密钥
	public final static String  APP_BAIDU_KEY_IOS="0032";//百度地图,ios平台密钥
	public final static String  MATERIAL_UNIT_DEF="0033";//食材默认单位
	public final static String 	MATERIAL_UNIT_NUMBER="0034";//食材默认单位,本身为单位的
	public final static String	RECIPE_UNIT="0035";//食材克
	/**
	 * Length-limit codes are split into two blocks: 0036 to 0040 here for materials and recipes,
	 * and 0077 and 0078 further down for note and comment content.
	 */
	public final static String	LEN_MATERIAL_NAME="0036";//食材名称长度
	public final static String	LEN_RECIPE_NAME="0037";//配方名称长度
	public final static String	LEN_RECIPE_DESC="0038";//配方简介长度
	public final static String  LEN_RECIPE_TIP="0039";//做菜贴士长度
	public final static String	LEN_RECIPE_STEP_DESC="0040";//做菜步骤长度
	
	/**
	 * The share URL codes 0041 to 0046 pair, in the same order, with the share title codes 0070 to
	 * 0075. For example, URL_SHARE_NOTE 0046 goes with TITLE_SHARE_NOTE 0075. The title code 0076
	 * has no URL code to pair with.
	 */
	public final static String	URL_SHARE_RECIPE="0041";//配方分享链接
	public final static String	 URL_SHARE_TUTORIAL="0042";//教程分享链接
	public final static String	 URL_SHARE_MATERIAL="0043";//食材分享链接
	public final static String	 URL_SHARE_DEV="0044";//设备分享链接
	public final static String	 URL_SHARE_TOPIC="0045";//答疑分享链接
	public final static String	 URL_SHARE_NOTE="0046"; //笔记分享链接

	public final static String	TITLE_SHARE_RECIPE="0070";//配方录制
	public final static String	TITLE_SHARE_TUTORIAL="0071";//做菜教程
	public final static String	TITLE_SHARE_MATERIAL="0072";//营养食材
	public final static String	TITLE_SHARE_DEV="0073";//扇贝工具
	public final static String	TITLE_SHARE_TOPIC="0074";//贝壳答疑
	public final static String	TITLE_SHARE_NOTE="0075";//笔记
	public final static String	TITLE_SHARE_EVENT="0076";//活动
	public final static String	LEN_NOTE_CONTENT="0077";//笔记内容长度
	public final static String	LEN_COMMENT_CONTENT="0078";//评论内容长度
	public final static String	APP_ALIYUN_IMAGE_URL_HEADER="0079";//图片前缀，优化图片路径用，当值为空时，不做处理
	public final static String	TITLE_SHARE_SUBJECT_3X="0080";//3.x专场，分享标题
	public final static String	APP_PS_USER="0081";//活动【会员】参数
	public final static String	APP_PS_TOPIC="0082";//活动【小编有话说】参数
	public final static String	APP_PS_NOTICE="0083";//活动【通知】参数
	public final static String	APP_PS_COMMENT="0084";//活动【笔记评论】参数
	public final static String	APP_TOPIC_ENDTIME_SHOW="0085";//答疑，进行中时，倒计时显示说明
	public final static String	APP_NOTE_COVER_URL="0086";//笔记默认封面
	
	public final static String	GROUP_UP_URL="0087";//社群
	public final static String  APP_TOASTER_MARK="0088";//烤箱商品标识
	
	public final static String	APP_NO_SCORE_GOODS_URL="0089";//不可以兑换比分的商品链接
	public final static String	APP_NO_SCORE_GOODS_DESC="0090";//不可以兑换比分的商品链接的文字描述
	
	public final static String	APP_NO_HREF="0091";//不可跳转链接
	public final static String	APP_TOASTER_COUNTDOWN_TIME="0092";
	public final static String	APP_TOASTER_BLUETOOTH_RECIVER_TIME="0093";
	
	public final static String	APP_ADD_SHOW_TIME="0094";
	public final static String	APP_RECOMMAND_RECIPE_PAGER="0095";//推荐食谱高度比例
	
	public final static String APP_TOPIC_COVER_URL="0096";
	public final static String	APP_IMAGE_CROP_REQWIDTH="0097";//图片默认宽
	public final static String  APP_ALIYUN_OSS_BUCKET_VIDEO_NAME="0099";//AliyunOSS视频存储空间名称
	public final static String 	APP_ALIYUN_OSS_DIR_VIDEO="0100";//AliyunOSS存储根目录，用于存储视频
	
	/**
	 * The image-suffix codes come in network pairs: for note photos, 0101 is for Wi-Fi and 0102
	 * for mobile data, with 0103 kept for the detail page. For step photos, 0104 is the Wi-Fi code
	 * and 0105 the mobile one.
	 */
	public final static String APP_NOTE_IMAGE_SUFFIX_IN_WIFI="0101";//笔记照片后缀
	public final static String APP_NOTE_IMAGE_SUFFIX="0102";//3G/4G
	public final static String APP_NOTE_IMAGE_DETAIL_SUFFIX="0103";//只有在详情页用
	
	public final static String APP_STEP_IMAGE_SUFFIX_IN_WIFI="0104";//WIFI下做法的照片
	public final static String APP_STEP_IMAGE_SUFFIX="0105";//3G/4G下做法的照片
	
	public final static String APP_GOODS_PAGE_COUNT="0106";//淘宝客商品每页数量
	
	public final static String GOODS_AD_WIDTH_HEIGHT="0107";//淘宝客商品广告条宽高比
	
	/**
	 * The ratio codes are spread out. 0051 and 0052 to 0058 sit here, while 0023, 0095 and 0107
	 * sit higher up, so a search for a cover or banner ratio should cover all of them.
	 */
	public final static String AD_WIDTH_HEIGHT="0051";//广告条等宽高比例
	public final static String COMPATIBILITY_TIP="0050";//兼容性说明
	public final static String APP_SUBJECT_LIST_COVER_SCALE="0052";//答疑列表封面宽高比例,倒计时
	public final static String APP_RECIPE_LIST_COVER_SCALE="0053";//配方列表封面宽高比例
	public final static String APP_RECOMMEND_TOPCI_COVER_SCALE="0054";//首页推荐答疑封面宽高比例
	public final static String APP_RECIPE_COVER_SCALE="0055";//配方封面宽高比例
	public final static String APP_RECIPE_SUBJECT_COVER_SCALE="0056";//配方封面添加标签的宽高比例
	public final static String APP_TOPIC_COVER_SCALE="0057";//答疑封面宽高比例
	public final static String APP_MATERIAL_COVER_SCALE="0058";//食材封面宽高比例
	public final static String URL_HOME_MC="0059";
	public final static String URL_CLASSIFY_MORE_EXPAND="0060";
	public final static String URL_CLASSIFY_MORE_COLLAPSE="0061";
	public final static String URL_HOME_TUTORIAL="0063";
	public final static String APP_COMPLETE_RECIPE_COVER = "0109";//完成做菜分享广告蒙层的背景图
	
	public final static String APP_ORIGINAL_URL_TAG = "0110";//原创链接的TAG标签
	
	public final static String APP_SCORE_TASKS_URL = "0111";//每日任务跳转
	public final static String APP_EDITOR_CHOICE_TAG = "0112";//后台推荐的标签，用于配方列表过滤
	public final static String APP_USE_PACT_URL = "0113";//使用协议HTML地址

    public final static String APP_DEFAULT_UPDATE_MODE = "0114";//新版本默认更新方式，0:静默更新，1:弹窗提醒
	/**
	 * Codes from 1001 up form their own range apart from the 00xx codes. The names from 1005 to
	 * 1009 each give the root node ID of one user-tag tree.
	 */
	public final static String TOPIC_ID_DJZZZ = "1016";
	public final static String RECENTLY_BROWSE_MAX_COUNT = "1017";//最近浏览最大数量
	public final static String FOLLOW_MAX_COUNT = "1018";//群组最多关注数量
    public final static String  BAIDU_KEY_ANDROID="1001";//百度社会化,android平台密钥
    public final static String  BAIDU_SECRET_ANDROID="1002";//百度社会化,android分享密钥
    public final static String  BAIDU_KEY_IOS="1003";//百度社会化,ios平台密钥
    public final static String  BAIDU_SECRET_IOS="1004";//百度社会化,ios分享密钥
    public final static String  TAG_USER_CITY_ROOT_ID="1005";//用户标签-城市根节点ID
    public final static String  TAG_USER_ROLE_ROOT_ID="1006";//用户标签-用户角色根节点ID
    public final static String  TAG_USER_TERM_MODEL_ROOT_ID="1007";//用户标签-历届机型根节点ID
    public final static String  TAG_USER_SYS_DEFINE_ROOT_ID="1008";//用户标签-系统自定义根节点ID
    public final static String  TAG_USER_APP_VER_ROOT_ID="1009";//用户标签-APP版本根节点ID

	public final static String APP_COMMUNITY_COVER= "0115";//社群封面
	public final static String APP_CITY_TOPIC_COVER= "0116";//同城答疑封面
    public final static String APP_ALL_COVER= "0117";//全部封面

    public final static String APP_HOME_SUBJECT_COUNT = "0118";//首页每次请求答疑对应的页数
	public final static String APP_USER_V_MARK = "0119";//用户标记接口对应的V标识

	public final static String APP_OPEN_TAOBAOKE_WAY = "0122";//点击商品跳转到淘宝客方式(0表示使用浏览器打开，非0表示使用自己的webview打开)
	public final static String APP_EVERY_DAY_BUY_COVER = "0123";//每日必买封面
	public final static String APP_IS_ENABLE_OUTSIDE_ANALYNC = "0124";//是否开启向73请求已登录视口连接许可

    public final static String APP_IS_SHOW_EVERY_DAY_BUY = "0126";//每日必买专场开关，0:不开启，非0:开启

	public final static String TITLE_SHARE_PRODUCT_SUBJECT_3X = "0129";//商品专场，分享标题
	public final static String TITLE_SHARE_PRODUCT_DETAIL_3X = "0130";//商品详情，分享标题

	/**
	 * Three codes, 0131 to 0133, describe the launch cover: its URL, when it was last updated and
	 * how long it is shown. They are read as a set.
	 */
	public final static String APP_LAUNCH_COVER_URL = "0131";//启动封面URL
	public final static String APP_LAUNCH_COVER_UPDATE_TIME = "0132";//启动封面更新时间
	public final static String APP_LAUNCH_COVER_SHOW_TIME = "0133";//启动封面显示时长


	public final static String APP_RECIPE_SUBJECT_ID = "0134";//配方专场id


	public final static String APP_UPLOAD_RECIPE_COVER_DESC = "0135";//上传配方点击封面弹窗的描述
	public final static String APP_IS_LOADING_PRODUCT_DETAIL = "0136";//是否加载淘宝详情
	/**
	 * These four lack final, unlike every other field in the class, so code elsewhere can
	 * overwrite the code a name holds. A later read then gets the new string, not "0137" to
	 * "0140".
	 */
	public static String APP_NEWEST_VERSION = "0137";//最新版本
	public static String APP_UPDATE_CONTENT = "0138";//更新内容
	public static String APP_DOWNLOAD_LINK = "0139";//下载链接
    public static String APP_IS_SHOW_TAG_INTEREST = "0140";//点赞引导浮层中，是否显示全部标签兴趣（是否显示从肉类到点心之类的）
}
