/*
 * Extends AppConstants so the oldest screens reach all its fields under this class's name, and
 * adds image crop sizes, message copies, a shared collection list and intent keys. As in the
 * parent, the non-final values are copied from GlobalVarUtil or from inherited fields once, when
 * the class is initialized.
 */
package unnamed;

import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface.Recipe;

import java.util.ArrayList;
import java.util.List;

/**
 * The oldest screens' name for AppConstants, plus the keys and sizes only they use.
 */
public class AppConfig extends AppConstants {

	public static final String imageDir = GlobalVarUtil.APP_FOLDER_PATH;
	/**
	 * Crop sizes for comment pictures, read once from GlobalVarUtil at class initialization.
	 */
	public static int cropWidth = GlobalVarUtil.IMG_CUT_WIDTH_COMMENT;
	public static int cropHeight = GlobalVarUtil.IMG_CUT_HEIGHT_COMMENT;
	/**
	 * The output size starts equal to the crop size but is a separate copy, so later changes to
	 * cropWidth do not reach it.
	 */
	public static int cropOutputWidth = cropWidth;
	public static int cropOutputHeight = cropHeight;
	/**
	 * AppConstants is initialized before this class, so errorMessage already holds its copied text
	 * here.
	 */
	public static String ERROR_TIP = errorMessage;
	public static String ERROR_MESSAGE = errorMessage;
	public static String DEFAULT_DESCRIPTION = defaultDescription;
	/**
	 * One list shared by every screen that reads it, and nothing here ever clears it.
	 */
	public static final List<Recipe> collectionList = new ArrayList<Recipe>();

	// intent keys
	public static final String letterUserIdKey = GlobalVarUtil.INTENT_KEY_SENDER_ID;
	public static final String letterUserNameKey = GlobalVarUtil.INTENT_KEY_SENDER_NAME;
	public static final String EDITOR_TYPE_KEY = GlobalVarUtil.INTENT_KEY_EDITOR;
	/**
	 * Both names hold the same key string, so either one reads the same extra.
	 */
	public static final String EXTRA_EDITOR_TYPE = EDITOR_TYPE_KEY;
	public static final String EXTRA_MATERIAL = GlobalVarUtil.INTENT_KEY_MATERIAL;
	public static final String materialKey = EXTRA_MATERIAL;
	public static final String ownerModeKey = "owner_mode";
	public static final String EXTRA_COMMENT = GlobalVarUtil.INTENT_KEY_COMMENT;
	public static final String commentKey = EXTRA_COMMENT;
	public static final String EXTRA_COMMENT_TYPE = GlobalVarUtil.INTENT_KEY_COMMENT_TYPE;
	public static final String commentTypeKey = EXTRA_COMMENT_TYPE;
	public static final String EXTRA_SHOW_KEYBOARD = "show_keyboard";
	public static final String EXTRA_CONTENT_ID = GlobalVarUtil.INTENT_KEY_CONTENTID;
	public static final String EXTRA_CONTENT_NAME = GlobalVarUtil.INTENT_KEY_CONTENT_TITLE;
	public static final String EXTRA_EDITABLE = "editable";
	public static final String EXTRA_TUTORIAL_ID = GlobalVarUtil.INTENT_KEY_TUTORIAL_ID;
	public static final String EXTRA_VIDEO_URL = GlobalVarUtil.INTENT_KEY_VOIDE_URL;
	public static final String EXTRA_RECIPE_ID = GlobalVarUtil.INTENT_KEY_RECIPE_ID;
	public static final String EXTRA_SOURCE = GlobalVarUtil.INTENT_KEY_FROM;
}
