/*
 * Keeps the page sizes, message texts, shared lists and intent keys of the older screens in static
 * fields. Many fields are aliases, meaning several names for one text, one key or one list object.
 * Non-final values are copied once at class initialization, so a later assignment to one name
 * never reaches its aliases.
 */
package unnamed;

import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface.Classify;
import com.prirelor.beikeInterface.Device;
import com.prirelor.beikeInterface.Material;

import java.util.ArrayList;
import java.util.List;

/**
 * Constants of the older screens. Intent keys that a current screen also reads take the value of
 * the matching GlobalVarUtil key; texts and sizes read from the online configuration are taken
 * from GlobalVarUtil when this class is first used (after the start-up configuration step). The
 * current user and the unread state are GlobalVarUtil.USERINFO and GlobalVarUtil.unReadMessage.
 */
public class AppConstants {

	// paging
	public static final int pageSize = 10;
	/**
	 * Page sizes differ by list: 10 for the general and subject lists and for comment pages, and
	 * 20 for PAGE_SIZE and user lists.
	 */
	public static final int PAGE_SIZE = 20;
	public static final int subjectListPageSize = 10;
	public static final int userListPageSize = 20;
	public static final int PAGE_COMMENT_COUNT = 10;

	// messages
	public static String errorMessage = GlobalVarUtil.exception_service;
	/**
	 * These names all copy errorMessage at initialization, so reassigning errorMessage afterwards
	 * leaves them unchanged.
	 */
	public static String requestFailedMessage = errorMessage;
	public static String requestErrorTip = errorMessage;
	public static String requestErrorMessage = errorMessage;
	public static String requestFailedText = errorMessage;
	public static String requestFailedTip = errorMessage;
	public static String MSG_REQUEST_FAILED = errorMessage;
	public static String loadErrorMessage = errorMessage;
	public static String loadFailedTip = errorMessage;
	/**
	 * Text for a missing network, and the five names below copy it.
	 */
	public static String NETWORK_ERROR_MESSAGE = GlobalVarUtil.exception_nonet;
	public static String NETWORK_ERROR_MSG = NETWORK_ERROR_MESSAGE;
	public static String NETWORK_NO_AVIABLE = NETWORK_ERROR_MESSAGE;
	public static String MSG_NO_NETWORK = NETWORK_ERROR_MESSAGE;
	public static String networkErrorTip = NETWORK_ERROR_MESSAGE;
	public static String networkErrorMessage = NETWORK_ERROR_MESSAGE;
	/**
	 * Recipe introduction text used when none is given; NO_DESCRIPTION_TEXT copies it.
	 */
	public static String defaultDescription = GlobalVarUtil.recipe_default_intro;
	public static String NO_DESCRIPTION_TEXT = defaultDescription;

	// shared state of the older screens
	public static boolean updateChecked = false;
	/**
	 * Copied from the update type setting, while updateChecked above is a separate flag that
	 * starts false.
	 */
	public static String updateMode = GlobalVarUtil.UPDATE_TYPE;
	/**
	 * Starts as an empty string, not null.
	 */
	public static String locationTopic = "";
	/**
	 * Stays null until a screen sets it, so readers must handle null.
	 */
	public static Classify classifyParam;
	public static String clientInfo = "";
	/** One cart under the names its screens use. */
	public static final List<Material> shoppingCarList = new ArrayList<Material>();
	/**
	 * The same list object as shoppingCarList, so an item added under one name is seen under every
	 * name.
	 */
	public static final List<Material> shoppingCart = shoppingCarList;
	public static final List<Material> shoppingCarItems = shoppingCarList;
	public static final List<Material> shoppingCarMaterials = shoppingCarList;
	/**
	 * A separate list, not an alias of the cart.
	 */
	public static final List<Material> ownedMaterials = new ArrayList<Material>();
	/**
	 * The materials to buy are the cart list itself.
	 */
	public static final List<Material> materialsToBuy = shoppingCarList;
	/**
	 * Owned devices and devices to buy are two distinct lists.
	 */
	public static final List<Device> ownedDevices = new ArrayList<Device>();
	public static final List<Device> devicesToBuy = new ArrayList<Device>();

	// images and devices
	public static String coverRatio = GlobalVarUtil.RECIPE_COVER_SCALE;
	/**
	 * Default tutorial cover, and DEFAULT_TUTORIAL_IMAGE and ext take the same value.
	 */
	public static String defaultCoverUrl = GlobalVarUtil.TUTORIAL_DEF_COVER_URL;
	public static String DEFAULT_TUTORIAL_IMAGE = GlobalVarUtil.TUTORIAL_DEF_COVER_URL;
	public static String ext = GlobalVarUtil.TUTORIAL_DEF_COVER_URL;
	public static String imageSuffix = GlobalVarUtil.NOTE_IMAGE_DETAIL_SUFFIX;
	public static final String cameraPath = GlobalVarUtil.APP_FOLDER_PATH;
	/**
	 * Camera pictures go under the app folder path, which AppConfig.imageDir also uses.
	 */
	public static final String CAMERA_PATH = cameraPath;
	/** Size in bytes above which a picked photo is compressed before upload. */
	public static final int maxImageSize = 500 * 1024;
	/**
	 * Both aliases hold 500 * 1024 = 512000 bytes.
	 */
	public static final int imageSizeLimit = maxImageSize;
	public static final int IMAGE_COMPRESS_SIZE = maxImageSize;
	/**
	 * Unit choices copied once from the configuration.
	 */
	public static String unitOptions = GlobalVarUtil.RECIPE_UNIT;
	/**
	 * Timeouts in seconds: 10 for a reply and 15 for a connection.
	 */
	public static final int replyTimeoutSeconds = 10;
	public static final int connectTimeoutSeconds = 15;
	public static final String bakingDeviceTag = "baking_device";
	/**
	 * Copied once from GlobalVarUtil.TOPIC_ENDTIME_SHOW, so later changes there are not seen here.
	 */
	public static int endCountdownDays = GlobalVarUtil.TOPIC_ENDTIME_SHOW;
	public static final String SHARE_TYPE_SUBJECT = "subject";
	/**
	 * The material type is the string "1", so it must be compared as a string, not as an int.
	 */
	public static final String MATERIAL_TYPE = "1";
	public static final String TOURIST_ACCOUNT = "tourist";

	// intent keys
	public static final String EXTRA_RECIPE = GlobalVarUtil.INTENT_KEY_RECIPE;
	/**
	 * keyRecipe is the same key as EXTRA_RECIPE.
	 */
	public static final String keyRecipe = EXTRA_RECIPE;
	public static final String EXTRA_FROM_RECIPE_DETAIL = GlobalVarUtil.INTENT_KEY_IS_FROM_DETAIL;
	/**
	 * Literal keys such as this one are not tied to GlobalVarUtil, so only screens that use this
	 * constant agree on them.
	 */
	public static final String keyShowComment = "show_comment";
	/**
	 * Seven names hold one key: EXTRA_NOTE through extraNote all read the same note extra.
	 */
	public static final String EXTRA_NOTE = GlobalVarUtil.INTENT_KEY_NOTE;
	public static final String KEY_NOTE = EXTRA_NOTE;
	public static final String keyNote = EXTRA_NOTE;
	public static final String NOTE_KEY = EXTRA_NOTE;
	public static final String noteExtra = EXTRA_NOTE;
	public static final String noteExtraKey = EXTRA_NOTE;
	public static final String extraNote = EXTRA_NOTE;
	public static final String COMMENT_KEY = GlobalVarUtil.INTENT_KEY_COMMENT;
	public static final String TEMP_ID_KEY = GlobalVarUtil.INTENT_KEY_UPLOADID;
	public static final String FROM_PUBLISH = "from_publish";
	public static final String EXTRA_REF_DATA_TYPE = GlobalVarUtil.INTENT_KEY_REFDATA_TYPE;
	public static final String EXTRA_REF_DATA_ID = GlobalVarUtil.INTENT_KEY_REFDATA_ID;
	public static final String EXTRA_REF_DATA_NAME = GlobalVarUtil.INTENT_KEY_REFDATA_NAME;
	public static final String EXTRA_REF_DATA_FILE_INFO = GlobalVarUtil.INTENT_KEY_REFDATA_IMAGE;
	/**
	 * The KEY_, keyNoteRef and keyTutorialRef names alias the four reference keys above;
	 * KEY_REF_DATA_TITLE is the name key and KEY_REF_DATA_COVER the image key.
	 */
	public static final String KEY_REF_DATA_TYPE = EXTRA_REF_DATA_TYPE;
	public static final String KEY_REF_DATA_ID = EXTRA_REF_DATA_ID;
	public static final String KEY_REF_DATA_TITLE = EXTRA_REF_DATA_NAME;
	public static final String KEY_REF_DATA_COVER = EXTRA_REF_DATA_FILE_INFO;
	public static final String keyNoteRefType = EXTRA_REF_DATA_TYPE;
	public static final String keyNoteRefId = EXTRA_REF_DATA_ID;
	public static final String keyNoteRefName = EXTRA_REF_DATA_NAME;
	public static final String keyNoteRefCover = EXTRA_REF_DATA_FILE_INFO;
	public static final String keyTutorialRefType = EXTRA_REF_DATA_TYPE;
	public static final String keyTutorialRefId = EXTRA_REF_DATA_ID;
	public static final String KEY_PRAISE_DATA_ID = GlobalVarUtil.INTENT_KEY_PRAISE_DATA_ID;
	public static final String KEY_PRAISE_DATA_TYPE = GlobalVarUtil.INTENT_KEY_PRAISE_TYPE;
	/**
	 * The target id and type reuse the praise keys.
	 */
	public static final String extraTargetId = KEY_PRAISE_DATA_ID;
	public static final String extraTargetType = KEY_PRAISE_DATA_TYPE;
	public static final String keyVideoUrl = GlobalVarUtil.INTENT_KEY_VOIDE_URL;
	public static final String KEY_TUTORIAL_ID = GlobalVarUtil.INTENT_KEY_TUTORIAL_ID;
	/**
	 * A literal key, whereas KEY_TUTORIAL_FROM uses GlobalVarUtil.INTENT_KEY_FROM, the same key as
	 * AppConfig.EXTRA_SOURCE.
	 */
	public static final String KEY_TUTORIAL_FROM_ID = "tutorial_from_id";
	public static final String KEY_TUTORIAL_FROM = GlobalVarUtil.INTENT_KEY_FROM;
	public static final String KEY_TYPE = GlobalVarUtil.INTENT_KEY_TYPE;
	/**
	 * The same key as KEY_TYPE.
	 */
	public static final String EXTRA_TYPE = KEY_TYPE;
	public static final String EXTRA_TITLE = GlobalVarUtil.INTENT_KEY_TITLE;
	public static final String KEY_SUBJECT_ID = GlobalVarUtil.INTENT_KEY_SUBJECT_ID;
	/**
	 * A literal key, unlike KEY_SUBJECT_ID, which takes its key from GlobalVarUtil.
	 */
	public static final String KEY_SUBJECT_NAME = "subjectName";
	public static final String TOPIC_ID_KEY = GlobalVarUtil.INTENT_KEY_TOPIC_ID;
	public static final String TOPIC_TITLE_KEY = GlobalVarUtil.INTENT_KEY_TOPIC_TITLE;
	/**
	 * Aliases of the topic id and title keys.
	 */
	public static final String extraTopicId = TOPIC_ID_KEY;
	public static final String extraTopicTitle = TOPIC_TITLE_KEY;
	public static final String CONTENT_COMMUNITY_DATA_ID = GlobalVarUtil.INTENT_KEY_DATA_ID;
	public static final String CONTENT_COMMUNITY_DATA_TYPE = GlobalVarUtil.INTENT_KEY_DATA_TYPE;
	public static final String classifyKey = GlobalVarUtil.INTENT_KEY_CLASSIFY;
	/**
	 * The same key as classifyKey.
	 */
	public static final String extraClassify = classifyKey;
	/**
	 * Literal keys with no GlobalVarUtil counterpart.
	 */
	public static final String extraTabIndex = "tab_index";
	public static final String EXTRA_GROUP_NAME = "group_name";
	public static final String keyFromActivity = GlobalVarUtil.INTENT_KEY_ACTIVITY;
}
