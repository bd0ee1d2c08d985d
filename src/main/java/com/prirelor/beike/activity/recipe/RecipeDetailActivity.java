/*
 * Shows one recipe's detail screen and sends a baking program for that recipe to a device over
 * Bluetooth. The recipe arrives as an intent extra, and its detail, notes and baking programs are
 * fetched through asynchronous server calls. Those calls' callbacks, along with the listener,
 * receiver and handler classes, reach back into this activity through the static accessors below.
 * Materials are redrawn from materialGroups at the current scale whenever the size, login or
 * ownership state changes. Baking runs from weight input through loadPrograms, the panel and
 * connect timer, and sendBakingProgram, then handleSerialReply advances one step for each device
 * reply.
 */
package com.prirelor.beike.activity.recipe;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.PublishNoteByRefDataActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.tutorial.TutorialListActivity;
import com.prirelor.beike.activity.video.WebViewVideo;
import com.prirelor.beike.bean.MyDevicesBusiness;
import com.prirelor.beike.bean.MyMaterial;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.customer.AvatarImageView;
import com.prirelor.beikeInterface.BakingProgram;
import com.prirelor.beikeInterface.DevModel;
import com.prirelor.beikeInterface.Device;
import com.prirelor.beikeInterface.FileInfo;
import com.prirelor.beikeInterface.Material;
import com.prirelor.beikeInterface.MaterialGroup;
import com.prirelor.beikeInterface.Note;
import com.prirelor.beikeInterface.ProgramAction;
import com.prirelor.beikeInterface.Recipe;
import com.prirelor.beikeInterface.RecipeDetail;
import com.prirelor.beikeInterface.Step;
import com.prirelor.beikeInterface.Tutorial;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.DeviceFoundReceiver;
import unnamed.TutorialClickListener;
import unnamed.BakingDialogListener;
import unnamed.BakingDoneRunnable;
import unnamed.PopupTouchListener;
import unnamed.PopupDismissListener;
import unnamed.ShareItemClickListener;
import unnamed.WeightTextWatcher;
import unnamed.WeightFocusListener;
import unnamed.DrawerStateListener;
import unnamed.DetailScrollListener;
import unnamed.BluetoothHandler;
import unnamed.DeviceClickListener;
import unnamed.DevicePowerListener;
import unnamed.DeviceShopListener;
import unnamed.MaterialStateListener;
import unnamed.MaterialShopListener;
import unnamed.MaterialClickListener;
import unnamed.RetryRecipeDetailRunnable;
import unnamed.BluetoothStateReceiver;
import unnamed.BluetoothMessageReceiver;
import unnamed.MaterialListAdapter;
import unnamed.MenuAdapter;
import unnamed.BluetoothHelper;
import unnamed.BakingSender;
import unnamed.BakingModeOption;
import unnamed.BakingDialog;
import unnamed.CommandBuilder;
import unnamed.ProgramStep;
import unnamed.FavoriteCallback;
import unnamed.BakingProgramsCallback;
import unnamed.NoteListCallback;
import unnamed.RecipeDetailCallback;
import unnamed.DeviceShoppingCallback;
import unnamed.DeviceStateCallback;
import unnamed.ShoppingCarStateCallback;
import unnamed.MaterialEquipStateCallback;
import unnamed.PanelAnimator;
import unnamed.BakingTimer;
import unnamed.NotesAdapter;
import unnamed.AppConstants;
import unnamed.ImageUtils;

/**
 * Every clickable view in the header, footer, share popup and baking bar uses this activity as its
 * listener, and onClick tells them apart by view id.
 */
public class RecipeDetailActivity extends BaseActivity implements View.OnClickListener {
	private DrawerLayout drawerLayout;
	private ListView detailListView;
	private View headerView;
	private View footerView;
	private ListView materialListView;
	private MaterialListAdapter materialAdapter = null;
	private Recipe recipe;
	private RecipeDetail recipeDetail;
	private LinearLayout drawerContent;

	/**
	 * Multiplier that scaleWeight applies to every material quantity; 1 shows the recipe's own
	 * amounts. applyScale recomputes it and also pushes it into the drawer's adapter so both
	 * material lists show the same amounts.
	 */
	float scale = 1f;

	private NotesAdapter notesAdapter = null;
	private LinearLayout materialsContainer;

	/**
	 * shareIcons and shareLabels are parallel arrays: createShareAdapter pairs them by index while
	 * looping over shareIcons.length, so a new share target must be added to both at the same
	 * position.
	 */
	private int[] shareIcons = { R.drawable.dada_icon_weichat, R.drawable.dada_icon_timeline, R.drawable.dada_icon_qq, R.drawable.dada_icon_microblog };
	private String[] shareLabels = { "微信好友", "朋友圈", "QQ好友", "新浪微博" };
	/**
	 * Passed to ImageUtils.saveBitmap when a selected photo is compressed before being handed to
	 * the next screen.
	 */
	private String shareTag = "beike";

	/**
	 * Footer notes. A note returned from the publishing screens is inserted at index 0 so it shows
	 * first, and NotesAdapter is given this same list object.
	 */
	private List<Note> notes = new ArrayList<Note>();
	private boolean needRefresh = false;
	private final int photoLimit = 4;

	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private AvatarImageView authorAvatar;
	private RelativeLayout loadingLayout;
	private RelativeLayout drawerMask;
	private LinearLayout bakingBar;
	private LinearLayout startBakingButton;
	private TextView modeText;
	private LinearLayout startButton;
	private TextView startButtonText;
	private LinearLayout bluetoothPanel;
	private TextView statusText;
	private ListView deviceListView;
	private LinearLayout bluetoothLayout;
	private RelativeLayout commentAddEntry;
	/**
	 * Set when onActivityResult has just prepended a new note. The next refreshing onResume then
	 * skips loadNotes once and clears the flag, so the local list is not replaced right away.
	 */
	private boolean refreshPending = false;

	private RelativeLayout backButton;
	private LinearLayout courseEntryLayout;
	private TextView courseText;

	/**
	 * Set when a comment tap had to go through login first; on request code 255 onActivityResult
	 * then opens the comment screen, and the following onResume clears it.
	 */
	private boolean pendingComment = false;

	private PopupWindow sharePopup;
	private LinearLayout popupLayout;
	private Tencent tencentApi;
	private RelativeLayout sharePopupButton;
	private GridView shareGrid;
	private Button shareCancelButton;
	private ImageView shareIcon;
	private LinearLayout favoriteButton;
	private TextView favoriteCountText;
	private ImageView recipeCover;
	private TextView titleText;
	private TextView authorNameText;
	private TextView authorLevelText;
	private TextView descriptionText;
	private TextView noteCountLabel;

	private RelativeLayout refreshBar;
	private LinearLayout tipLayout;
	private LinearLayout devicesSection;
	private LinearLayout devicesContainer;
	private LinearLayout videoEntry;
	private TextView tipText;
	private LinearLayout tutorialEntry;
	private TextView notesCountText;
	private LinearLayout commentsEntry;
	private LinearLayout notesContainer;
	private RelativeLayout notesLayout;
	private RelativeLayout commentButton;
	private RelativeLayout emptyNotesLayout;
	private RelativeLayout photoEntry;
	/**
	 * Set before launching login from the comment or photo entries; the next onResume clears it
	 * and skips the material and notes refresh for that return, since case 255 already redrew
	 * materials and devices.
	 */
	private boolean needLogin = false;
	private RelativeLayout courseEntryRow;
	private LinearLayout hiddenRow;
	private LinearLayout extraRow;

	private LayoutInflater inflater;
	private MenuAdapter menuAdapter;

	private LinearLayout tutorialListLayout;
	private List<MaterialGroup> materialGroups = new ArrayList<MaterialGroup>();
	private List<Step> steps = new ArrayList<Step>();
	/**
	 * Set in initValue so the first onResume after creation skips the refresh, because
	 * requestRecipeDetail is already loading the data at that point.
	 */
	private boolean skipResumeRefresh = false;

	/**
	 * Step list currently being sent; handleSerialReply indexes it by the step number in each
	 * device reply. Being static, it is shared by every instance of this activity and outlives it.
	 */
	private static List<ProgramStep> programSteps = new ArrayList<ProgramStep>();
	/**
	 * All baking programs for the recipe, both common ones and the user's own; entries whose
	 * userId equals the current user's id count as the user's custom program in loadPrograms and
	 * on result code 7.
	 */
	private static List<BakingProgram> bakingPrograms = new ArrayList<BakingProgram>();
	/**
	 * Countdown that ticks through bluetoothHandler; a new one is started after every command
	 * sent, so each reply gets its own timeout window.
	 */
	private BakingTimer bakingTimer = null;
	private List<BluetoothDevice> bluetoothDevices = new ArrayList<BluetoothDevice>();
	private BluetoothAdapter bluetoothAdapter = null;

	private CharSequence inputText;
	// 1 等待连接设备，2 发送配方中
	private int bakingState = 1;

	private boolean hasFires = false;

	/**
	 * Both lists are rebuilt by loadPrograms and both start with the header step from buildSteps.
	 * sendBakingProgram picks one of them by the mode label text.
	 */
	private List<ProgramStep> defaultSteps = new ArrayList<ProgramStep>();
	private List<ProgramStep> customSteps = new ArrayList<ProgramStep>();
	/**
	 * Resend count for rejected replies. Only sendBakingProgram resets it, so the limit of 3 in
	 * handleSerialReply covers all rejections during one send, not each step separately.
	 */
	private int retryCount = 0;
	/**
	 * Read and written only through the static accessors, by classes that track the connection.
	 */
	private int connectState = 0;
	private boolean bakingStarted = false;
	/**
	 * Set true just before BluetoothHelper.connect in toggleBluetoothDiscovery; other classes read
	 * and reset it through the accessors.
	 */
	private boolean waitingConnect = false;
	/**
	 * Last command handed to BakingSender, kept so other classes can read it through
	 * getCurrentCommand.
	 */
	private String currentCommand = "";
	/**
	 * Index returned by chooseProgram in loadPrograms, so 0, 1 or 2; showBakingDialog reads it as
	 * a position in bakingPrograms.
	 */
	private int selectedProgramIndex = 0;
	private int weight;
	/**
	 * Replaced in buildSteps by the temperature choices of any action whose code is 2 and that
	 * carries exactly three choices; otherwise it keeps its earlier value. It is passed to every
	 * dialog option.
	 */
	private List<String> temperatureChoices = new ArrayList<String>();

	/**
	 * Id of the user's own program. It stays empty until loadPrograms finds one, and
	 * buildBakingProgram copies it onto the program it builds.
	 */
	private String customProgramId = "";

	private BakingDialog bakingDialog;
	private BluetoothStateReceiver bluetoothStateReceiver;
	private BluetoothMessageReceiver bluetoothReceiver;
	private final int modeNormal = 1;
	private final int modeCustom = 2;
	private EditText weightInput;

	DisplayImageOptions coverImageOptions;
	DisplayImageOptions avatarImageOptions;
	/**
	 * Passed to every server callback and to each BakingTimer, so their results and ticks come
	 * back to this activity on the handler's thread.
	 */
	private BluetoothHandler bluetoothHandler = new BluetoothHandler(this);

	/**
	 * Registered in onResume for device found, adapter state change and discovery finished, and
	 * unregistered in onPause.
	 */
	public final BroadcastReceiver deviceFoundReceiver = new DeviceFoundReceiver(this);

	/**
	 * The static methods from here on let the helper classes read and set this activity's private
	 * fields and run its private methods; apart from the two static-list ones, each takes the
	 * activity instance as its first argument.
	 */
	public static void callPopulateMaterials(RecipeDetailActivity activity) {
		activity.populateMaterials();
	}

	public static void callBuildMaterialList(RecipeDetailActivity activity) {
		activity.buildMaterialList();
	}

	public static void callShowDevices(RecipeDetailActivity activity) {
		activity.showDevices();
	}

	public static RelativeLayout getLoadingLayout(RecipeDetailActivity activity) {
		return activity.loadingLayout;
	}

	public static RelativeLayout getRefreshBar(RecipeDetailActivity activity) {
		return activity.refreshBar;
	}

	public static LinearLayout getFavoriteButton(RecipeDetailActivity activity) {
		return activity.favoriteButton;
	}

	public static TextView getFavoriteCountText(RecipeDetailActivity activity) {
		return activity.favoriteCountText;
	}

	public static Context getContext(RecipeDetailActivity activity) {
		return activity.myContext;
	}

	public static void callSendBakingProgram(RecipeDetailActivity activity) {
		activity.sendBakingProgram();
	}

	public static BakingTimer getBakingTimer(RecipeDetailActivity activity) {
		return activity.bakingTimer;
	}

	public static LinearLayout getBakingBar(RecipeDetailActivity activity) {
		return activity.bakingBar;
	}

	public static int getBakingState(RecipeDetailActivity activity) {
		return activity.bakingState;
	}

	public static TextView getStartButtonText(RecipeDetailActivity activity) {
		return activity.startButtonText;
	}

	public static void callToggleBluetoothDiscovery(RecipeDetailActivity activity) {
		activity.toggleBluetoothDiscovery();
	}

	public static int getConnectState(RecipeDetailActivity activity) {
		return activity.connectState;
	}

	public static String getCurrentCommand(RecipeDetailActivity activity) {
		return activity.currentCommand;
	}

	public static BluetoothHandler getBluetoothHandler(RecipeDetailActivity activity) {
		return activity.bluetoothHandler;
	}

	public static BluetoothAdapter getBluetoothAdapter(RecipeDetailActivity activity) {
		return activity.bluetoothAdapter;
	}

	public static boolean isBakingStarted(RecipeDetailActivity activity) {
		return activity.bakingStarted;
	}

	public static PopupWindow getSharePopup(RecipeDetailActivity activity) {
		return activity.sharePopup;
	}

	public static Tencent getTencentApi(RecipeDetailActivity activity) {
		return activity.tencentApi;
	}

	public static boolean isNeedRefresh(RecipeDetailActivity activity) {
		return activity.needRefresh;
	}

	public static CharSequence getInputText(RecipeDetailActivity activity) {
		return activity.inputText;
	}

	public static LinearLayout getBluetoothPanel(RecipeDetailActivity activity) {
		return activity.bluetoothPanel;
	}

	public static TextView getModeText(RecipeDetailActivity activity) {
		return activity.modeText;
	}

	/**
	 * Raw List types are used here; the list passed in must hold ProgramAction items and the
	 * result holds ProgramStep items.
	 */
	public static List callBuildSteps(RecipeDetailActivity activity, int weight, List list) {
		return activity.buildSteps(weight, list);
	}

	public static void setBakingState(RecipeDetailActivity activity, int bakingState) {
		activity.bakingState = bakingState;
	}

	public static void setMenuAdapter(RecipeDetailActivity activity, MenuAdapter menuAdapter) {
		activity.menuAdapter = menuAdapter;
	}

	public static void callUpdateDeviceState(RecipeDetailActivity activity, Device device, View view) {
		activity.updateDeviceState(device, view);
	}

	public static void callUpdateMaterialState(RecipeDetailActivity activity, Material material, View view) {
		activity.updateMaterialState(material, view);
	}

	public static void setRecipe(RecipeDetailActivity activity, Recipe recipe) {
		activity.recipe = recipe;
	}

	public static void setRecipeDetail(RecipeDetailActivity activity, RecipeDetail recipeDetail) {
		activity.recipeDetail = recipeDetail;
	}

	public static void setTencentApi(RecipeDetailActivity activity, Tencent tencentApi) {
		activity.tencentApi = tencentApi;
	}

	public static void setBakingTimer(RecipeDetailActivity activity, BakingTimer bakingTimer) {
		activity.bakingTimer = bakingTimer;
	}

	public static void setNotesAdapter(RecipeDetailActivity activity, NotesAdapter notesAdapter) {
		activity.notesAdapter = notesAdapter;
	}

	public static void setInputText(RecipeDetailActivity activity, CharSequence sequence) {
		activity.inputText = sequence;
	}

	public static void callHandleSerialReply(RecipeDetailActivity activity, String reply) {
		activity.handleSerialReply(reply);
	}

	/**
	 * Only replaces the reference; populateMaterials or buildMaterialList must run afterwards for
	 * the change to show on screen.
	 */
	public static void setMaterialGroups(RecipeDetailActivity activity, List list) {
		activity.materialGroups = list;
	}

	public static void setWaitingConnect(RecipeDetailActivity activity, boolean waitingConnect) {
		activity.waitingConnect = waitingConnect;
	}

	public static boolean isWaitingConnect(RecipeDetailActivity activity) {
		return activity.waitingConnect;
	}

	public static TextView getStatusText(RecipeDetailActivity activity) {
		return activity.statusText;
	}

	public static void setConnectState(RecipeDetailActivity activity, int connectState) {
		activity.connectState = connectState;
	}

	public static void callUpdateDeviceShopping(RecipeDetailActivity activity, Device device, View view) {
		activity.updateDeviceShopping(device, view);
	}

	public static void callUpdateMaterialShopping(RecipeDetailActivity activity, Material material, View view) {
		activity.updateMaterialShopping(material, view);
	}

	public static void setSteps(RecipeDetailActivity activity, List list) {
		activity.steps = list;
	}

	public static void setBakingStarted(RecipeDetailActivity activity, boolean bakingStarted) {
		activity.bakingStarted = bakingStarted;
	}

	public static LinearLayout getStartButton(RecipeDetailActivity activity) {
		return activity.startButton;
	}

	public static void callApplyScale(RecipeDetailActivity activity, int value) {
		activity.applyScale(value);
	}

	public static void callShowTutorials(RecipeDetailActivity activity, List list) {
		activity.showTutorials(list);
	}

	public static void setNeedRefresh(RecipeDetailActivity activity, boolean needRefresh) {
		activity.needRefresh = needRefresh;
	}

	public static RelativeLayout getSharePopupButton(RecipeDetailActivity activity) {
		return activity.sharePopupButton;
	}

	public static void setNotes(RecipeDetailActivity activity, List notes) {
		activity.notes = notes;
	}

	public static RecipeDetail getRecipeDetail(RecipeDetailActivity activity) {
		return activity.recipeDetail;
	}

	/**
	 * Returns the shared static list itself, so changes made by the caller are seen here and in
	 * loadPrograms.
	 */
	public static List getBakingPrograms() {
		return bakingPrograms;
	}

	public static LinearLayout getVideoEntry(RecipeDetailActivity activity) {
		return activity.videoEntry;
	}

	public static List getMaterialGroups(RecipeDetailActivity activity) {
		return activity.materialGroups;
	}

	public static EditText getWeightInput(RecipeDetailActivity activity) {
		return activity.weightInput;
	}

	public static Recipe getRecipe(RecipeDetailActivity activity) {
		return activity.recipe;
	}

	public static TextView getNoteCountLabel(RecipeDetailActivity activity) {
		return activity.noteCountLabel;
	}

	public static TextView getNotesCountText(RecipeDetailActivity activity) {
		return activity.notesCountText;
	}

	public static ImageView getShareIcon(RecipeDetailActivity activity) {
		return activity.shareIcon;
	}

	public static Activity getActivity(RecipeDetailActivity activity) {
		return activity.myActivity;
	}

	public static ListView getDetailListView(RecipeDetailActivity activity) {
		return activity.detailListView;
	}

	public static MenuAdapter getMenuAdapter(RecipeDetailActivity activity) {
		return activity.menuAdapter;
	}

	public static LinearLayout getCourseEntryLayout(RecipeDetailActivity activity) {
		return activity.courseEntryLayout;
	}

	public static LinearLayout getNotesContainer(RecipeDetailActivity activity) {
		return activity.notesContainer;
	}

	public static RelativeLayout getEmptyNotesLayout(RecipeDetailActivity activity) {
		return activity.emptyNotesLayout;
	}

	public static RelativeLayout getNotesLayout(RecipeDetailActivity activity) {
		return activity.notesLayout;
	}

	public static RelativeLayout getCommentAddEntry(RecipeDetailActivity activity) {
		return activity.commentAddEntry;
	}

	public static NotesAdapter getNotesAdapter(RecipeDetailActivity activity) {
		return activity.notesAdapter;
	}

	public static LinearLayout getPopupLayout(RecipeDetailActivity activity) {
		return activity.popupLayout;
	}

	public static List getNotes(RecipeDetailActivity activity) {
		return activity.notes;
	}

	public static void callCheckFiresTag(RecipeDetailActivity activity) {
		activity.checkFiresTag();
	}

	public static boolean hasFiresTag(RecipeDetailActivity activity) {
		return activity.hasFires;
	}

	public static void callBindRecipeViews(RecipeDetailActivity activity) {
		activity.bindRecipeViews();
	}

	// 根据重量自适应一套参数
	private String scaleWeight(String source) {
		// Parses the quantity, multiplies by scale, rounds to three decimals and trims zeros. With
		// "100" and scale 1.5625 the product is 156.25, formatted as "156.250" and parsed back,
		// giving "156.25"; with "200" and scale 1 the text "200.0" trims to "200". Text that does
		// not parse as a number, such as a free-form amount, throws inside the try and is returned
		// unchanged.
		String result = source;
		DecimalFormat df = null;
		try {
			float init = Float.parseFloat(source);
			float fin = init * scale;
			// US symbols keep the decimal separator a '.', so Float.parseFloat can read the
			// formatted text back in locales that use a comma.
			df = new DecimalFormat(".000", new DecimalFormatSymbols(Locale.US));
			float finRe = Float.parseFloat(df.format(fin));
			result = String.valueOf(finRe);
			result = trimZeros(result);
		} catch (Exception e) {
		}

		return result;
	}

	// 将烘焙程序的动作转换为设备步骤，第0步保存重量和总时长
	private List<ProgramStep> buildSteps(int weight, List<ProgramAction> programActions) {
		// Builds the list the device is sent: index 0 is a header step, followed by one step per
		// action with stepIndex it+1. Its duration is the sum over actions whose code is below 3.
		// For example, actions of code 1 for 10, code 2 for 20 and code 3 for 5 give a four-step
		// list whose header duration is 30. recipeDetail must already be loaded.
		List<ProgramStep> programSteps = new ArrayList<ProgramStep>();

		ProgramStep startStep = new ProgramStep();
		startStep.setStepIndex(0); // 第x步
		startStep.setExecOrder(0); // 类型（默认开始0）
		// An empty recipe code gives header action 0; any other code goes through
		// Integer.parseInt, so non-numeric text throws NumberFormatException out of this method.
		if (recipeDetail.recipeinfo.code.equals("")) {
			startStep.setAction(0); // DYDS的对应代码
		} else {
			startStep.setAction(Integer.parseInt(recipeDetail.recipeinfo.code));
		}
		// The header's start time carries the weight argument, which loadPrograms passes as the
		// chosen program's own weight rather than the typed one. buildBakingProgram and result
		// code 7 read the weight back from this field.
		startStep.setStartTime(weight);
		startStep.setOpenTime(255);
		startStep.setExecCycle(0);
		startStep.setTemperature(0);
		startStep.setName("面包重量");

		programSteps.add(startStep);

		int totalDuration = 0;

		for (int it = 0; it < programActions.size(); it++) {

			ProgramStep componentStep = new ProgramStep();
			componentStep.setStepIndex(it + 1);
			componentStep.setExecOrder(programActions.get(it).execOrder);
			componentStep.setAction(programActions.get(it).action);
			componentStep.setStartTime(programActions.get(it).startTime);
			componentStep.setDuration(programActions.get(it).duration);
			componentStep.setOpenTime(programActions.get(it).openTime);
			componentStep.setExecCycle(programActions.get(it).execCycle);
			componentStep.setTemperature(programActions.get(it).temperature);
			componentStep.setName(programActions.get(it).name);
			componentStep.setTplId(programActions.get(it).tplId);

			// Side effect: a code-2 action with exactly three temperature choices replaces
			// temperatureChoices, and a later such action overwrites an earlier one.
			if (programActions.get(it).action == 2) {
				if (programActions.get(it).temperatureChoice.size() == 3) {
					temperatureChoices = programActions.get(it).temperatureChoice;
				}
			}

			// Only actions with codes below 3 add to the header's total duration; higher codes are
			// still sent as steps.
			if (programActions.get(it).action < 3) {

				totalDuration = totalDuration + programActions.get(it).duration;
			}

			programSteps.add(componentStep);
		}

		// The header was added before the loop, so its duration can only be filled in once every
		// action has been summed.
		programSteps.get(0).setDuration(totalDuration);

		return programSteps;
	}

	// 去掉小数末尾多余的0和小数点
	private String trimZeros(String initStr) {
		// Walks back from the last character while it is '0'. Stopping at '.' drops the zeros and
		// the point, and stopping at any other character drops only the zeros. For "200.0", i
		// becomes 1 and the '.' gives "200"; for "156.25" nothing is dropped. The input must
		// contain a '.', as String.valueOf(float) text does; integer text such as "200" would lose
		// its own zeros and become "2".
		int i = 0;
		String s;
		int digit;
		while (true) {
			if (i < initStr.length()) {
				s = initStr.substring(initStr.length() - i - 1, initStr.length() - i);
				if (s.equals("0")) {
					digit = 0;
				} else if (s.equals(".")) {
					digit = 1;
				} else {
					digit = -1;
				}
				if (digit == 0) {
					i++;
				} else {
					break;
				}
			} else {
				i = -1;
				digit = 0;
				break;
			}
		}
		if (digit == 1) {
			return initStr.substring(0, initStr.length() - i - 1);
		} else {
			return initStr.substring(0, initStr.length() - i);
		}
	}

	// 比例变化后界面做出相应调整
	private void applyScale(int value) {
		// For a size in "寸" the quantity is a diameter, so the scale is the ratio of areas:
		// (value/2)² over (quantity/2)². A recipe for 8 set to 10 gives 25/16 = 1.5625. Any other
		// unit scales linearly, so a quantity of 2 set to 3 gives 1.5. A recipe quantity of 0
		// makes the float division non-finite.
		if (recipe.unit.equals("寸")) {
			scale = (value / 2f * value / 2f) / (recipe.quantity / 2f * recipe.quantity / 2f);
		} else {
			scale = value / (float) recipe.quantity;
		}

		// The header's material views are rebuilt so scaleWeight uses the new scale; the drawer
		// list only needs its adapter updated, and only once buildMaterialList has created that
		// adapter.
		populateMaterials();
		if (materialAdapter != null) {
			materialAdapter.setScale(scale);
		}

	}

	// 修改主副设备状态
	private void updateDeviceState(Device device, View view) {
		// Asks the server to change the device's ownership: state 2 is sent when it is currently
		// marked owned and 1 otherwise. The callback gets the icon view and the device so it can
		// update both when the answer arrives.
		DeviceStateCallback callback = new DeviceStateCallback(myActivity, bluetoothHandler, view, device);
		try {
			int state;
			if (device.ishave) {
				state = 2;
			} else {
				state = 1;
			}
			ApplicationUtil.serverProxy.begin_setDeviceStateByUser(GlobalVarUtil.USERINFO.sessionId, device.id, GlobalVarUtil.USERINFO.id, state, TermUtil.getCtx(myActivity), callback);
		} catch (Exception e) {
			// If the request throws before it is sent, the icon is set back to match the unchanged
			// ishave flag, so the screen does not show a change the server never received.
			if (device.ishave) {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.dada_pit_checked));
			} else {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.dada_pit_unchecked));
			}
		}
	}

	// 修改物料拥有状态
	private void updateMaterialState(Material material, View view) {
		// Logs an analytics event tagged with this page, then sends state 3 for a material
		// currently marked owned and 1 otherwise. If the call throws, the icon is restored from
		// the unchanged flag.
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("页面", "配方详情页");
		MobclickAgent.onEvent(ApplicationUtil.myContext, "change_material_equip", hashMap);
		MaterialEquipStateCallback callback = new MaterialEquipStateCallback(myActivity, bluetoothHandler, view, material);
		try {
			int state;
			if (material.ishave) {
				state = 3;
			} else {
				state = 1;
			}
			ApplicationUtil.serverProxy.begin_setMyMaterialState(GlobalVarUtil.USERINFO.sessionId, material.id, GlobalVarUtil.USERINFO.id, state, TermUtil.getCtx(myActivity), callback);
		} catch (Exception e) {
			if (material.ishave) {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.dada_pit_checked));
			} else {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.dada_pit_unchecked));
			}
		}
	}

	/**
	 * Replaces the shared list used by loadPrograms, showBakingDialog and result code 7.
	 */
	public static void setBakingPrograms(List bakingPrograms2) {
		bakingPrograms = bakingPrograms2;
	}

	// 根据用户输入面包重量计算最优默认参数组
	private int chooseProgram(int weight, List<BakingProgram> programs) {
		// Returns the index of the program whose weight is nearest the typed weight, considering
		// at most the first three. A missing second or third program counts as distance 9999. With
		// programs of 500, 750 and 1000 and input 700, the distances 200, 50 and 300 give 1; with
		// input 900, the distances 400, 150 and 100 give 2. The list must not be empty.
		int s0 = Math.abs(programs.get(0).weight - weight);
		int s1;
		int s2;
		if (programs.size() >= 2) {
			s1 = Math.abs(programs.get(1).weight - weight);
		} else {
			s1 = 9999;
		}
		if (programs.size() == 3) {
			s2 = Math.abs(programs.get(2).weight - weight);
		} else {
			s2 = 9999;
		}
		// Tie rules: when the first two are equally near, index 1 wins, and when the first and
		// third are equally near, index 2 wins. With a single program and distances below 9999 the
		// result is always 0; with two programs it is 0 or 1.
		int p1 = s0 - s1;
		int p2 = s1 - s2;
		int p3 = s0 - s2;
		if (p1 >= 0) {
			if (p2 > 0) {
				return 2;
			} else {
				return 1;
			}
		} else {
			if (p3 >= 0) {
				return 2;
			} else {
				return 0;
			}
		}
	}

	// 向服务器请求修改设备购物车状态
	private void updateDeviceShopping(Device device, View view) {
		// Asks the server to change whether the device is in the shopping cart: state 2 when
		// isneedbuy is set, 1 otherwise. If the call throws, the cart icon is reset from the
		// unchanged flag.
		DeviceShoppingCallback callback = new DeviceShoppingCallback(myActivity, bluetoothHandler, view, device);
		try {
			int state;
			if (device.isneedbuy) {
				state = 2;
			} else {
				state = 1;
			}
			ApplicationUtil.serverProxy.begin_setDeviceShoppingcar(GlobalVarUtil.USERINFO.sessionId, device.id, GlobalVarUtil.USERINFO.id, state, TermUtil.getCtx(myActivity), callback);
		} catch (Exception e) {
			if (!device.isneedbuy) {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.dada_car_unchecked));
			} else {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.dada_car_has_unchecked));
			}
		}
	}

	// 向服务器请求修改物料购物车状态
	private void updateMaterialShopping(Material material, View view) {
		// Same as updateDeviceShopping but for a material, with an analytics event first; a thrown
		// call restores the cart icon and prints the exception.
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("页面", "配方详情页");
		MobclickAgent.onEvent(ApplicationUtil.myContext, "change_material_shopping", hashMap);
		ShoppingCarStateCallback callback = new ShoppingCarStateCallback(myActivity, bluetoothHandler, view, material);
		try {
			int state;
			if (material.isneedbuy) {
				state = 2;
			} else {
				state = 1;
			}
			ApplicationUtil.serverProxy.begin_setMyShoppingCarState(GlobalVarUtil.USERINFO.sessionId, material.id, GlobalVarUtil.USERINFO.id, state, TermUtil.getCtx(myActivity), callback);
		} catch (Exception e) {
			if (!material.isneedbuy) {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.dada_car_unchecked));
			} else {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.dada_car_has_unchecked));
			}
			System.out.println("异常 = " + e);
		}
	}

	public static void setProgramSteps(List programSteps2) {
		programSteps = programSteps2;
	}

	// 解析设备回复指令
	private void handleSerialReply(String command_reply) {

		// Replies are hex text. Characters 6–9 must be "0001" or the reply is ignored; characters
		// 10–11 are the acknowledged step in base 16, and 12–13 are a result code read in base 10.
		// A reply shorter than 14 characters makes substring throw.
		if (command_reply.substring(6, 10).equals("0001")) {
			int step = Integer.parseInt(command_reply.substring(10, 12), 16);
			int check = Integer.parseInt(command_reply.substring(12, 14));

			if (check == 1) {

				// On success the next step is sent. For a four-step list, acks for steps 0, 1 and
				// 2 send steps 1, 2 and 3; the ack for step 3 sends the end command numbered 4;
				// the ack for step 4 finishes. Each send replaces currentCommand and starts a new
				// reply timeout.
				if (step + 1 == programSteps.size()) {

					ProgramStep endStep = new ProgramStep();
					endStep.setStepIndex(programSteps.size());
					endStep.setTemperature(programSteps.size() + 1);
					String command_end = CommandBuilder.buildEndCommand(endStep);
					currentCommand = command_end;
					System.out.println("----------->" + command_end);
					BakingSender.getInstance().send(command_end);

					bakingTimer = BakingTimer.start(AppConstants.replyTimeoutSeconds * 1000, 1000, bluetoothHandler);

				} else if (step < programSteps.size()) {
					String command_send = CommandBuilder.buildStepCommand(programSteps.get(step + 1));
					System.out.println("----------->" + command_send);
					currentCommand = command_send;
					BakingSender.getInstance().send(command_send);

					bakingTimer = BakingTimer.start(AppConstants.replyTimeoutSeconds * 1000, 1000, bluetoothHandler);
				} else {
					// The send is complete: the start button is re-enabled, the sender is closed,
					// and BakingDoneRunnable runs 2.5 seconds later, which leaves the success text
					// visible until then.
					System.out.println("发送完毕");
					System.out.println("提示=菜谱发送成功");
					statusText.setText("配方发送成功");
					startButton.setClickable(true);
					BakingSender.getInstance().close();
					new Handler().postDelayed(new BakingDoneRunnable(this), 2500);
				}

			} else if (check == 0) {
				// A rejected step is resent as it was, rebuilding the end command or the start
				// command for step 0. Numbers above the end step are only logged, but they still
				// count as a retry. After three resends the send is reported as failed and the
				// button is re-enabled.
				if (retryCount < 3) {
					String command;

					if (step == programSteps.size()) {
						ProgramStep endStep = new ProgramStep();
						endStep.setStepIndex(programSteps.size());
						endStep.setTemperature(programSteps.size() + 1);
						command = currentCommand = CommandBuilder.buildEndCommand(endStep);
						BakingSender.getInstance().send(command);
						bakingTimer = BakingTimer.start(AppConstants.replyTimeoutSeconds * 1000, 1000, bluetoothHandler);
					} else if (step < programSteps.size()) {
						command = currentCommand = step == 0 ? CommandBuilder.buildStartCommand(programSteps.get(0)) : CommandBuilder.buildStepCommand(programSteps.get(step));
						BakingSender.getInstance().send(command);
						bakingTimer = BakingTimer.start(AppConstants.replyTimeoutSeconds * 1000, 1000, bluetoothHandler);
					} else {
						System.out.println("提示=数组越界不处理,step=" + step);
					}

					retryCount = retryCount + 1;
					System.out.println("提示=数据接收失败，重新发送,step=" + step + ",rep=" + retryCount);
					statusText.setText("数据接收失败，重新发送！");
				} else {
					System.out.println("提示=超过重发次数，发送失败");
					statusText.setText("配方发送失败");
					startButton.setClickable(true);
				}
			} else if (check == 2) {
				// Result code 2 means the device is busy; nothing is resent, and the button is
				// re-enabled so the user can try again. Any other result code is ignored.
				statusText.setText("设备忙，请返回开机界面后操作");
				startButton.setClickable(true);

			}
		}

	}

	// 显示教程
	private void showTutorials(List<Tutorial> tutorials) {

		// Rebuilds the tutorial rows from scratch each time, so calling it again with a new list
		// does not duplicate rows.
		if (tutorialListLayout.getChildCount() != 0) {
			tutorialListLayout.removeAllViews();
		}
		LayoutInflater inflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		for (int it = 0; it < tutorials.size(); it++) {
			View tutorialItem = inflater.inflate(R.layout.tutorial_item, null);
			ImageView cover = (ImageView) tutorialItem.findViewById(R.id.tutorial_cover);
			TextView title = (TextView) tutorialItem.findViewById(R.id.tutorial_title);
			TextView praiseCount = (TextView) tutorialItem.findViewById(R.id.praise_count);
			TextView noteCount = (TextView) tutorialItem.findViewById(R.id.tutorial_note_count);

			FrameLayout video = (FrameLayout) tutorialItem.findViewById(R.id.video);
			ImageView playIcon = (ImageView) tutorialItem.findViewById(R.id.play_icon);
			View lineSep = tutorialItem.findViewById(R.id.line_sep_bottom);

			// An empty cover URL falls back to the default cover, so every row shows an image or
			// the loader's placeholder.
			String url = StringUtil.isEmpty(tutorials.get(it).cover.url) ? AppConstants.defaultCoverUrl : tutorials.get(it).cover.url;
			imageLoader.displayImage(url, cover, coverImageOptions);
			title.setText(tutorials.get(it).title);
			praiseCount.setText(tutorials.get(it).praiseCount + "");
			noteCount.setText(tutorials.get(it).noteCount + "");

			// Only the last row hides its bottom separator.
			if (it != tutorials.size() - 1) {
				lineSep.setVisibility(View.VISIBLE);
			} else {
				lineSep.setVisibility(View.GONE);
			}

			// Type "1" hides the media frame, "2" shows it without the play icon, and "3" shows
			// both; any other type keeps whatever the layout declares.
			if (tutorials.get(it).type.equals("1")) {
				video.setVisibility(View.GONE);
			} else if (tutorials.get(it).type.equals("2")) {
				video.setVisibility(View.VISIBLE);
				playIcon.setVisibility(View.GONE);
			} else if (tutorials.get(it).type.equals("3")) {
				video.setVisibility(View.VISIBLE);
				playIcon.setVisibility(View.VISIBLE);
			}

			String tmpId = tutorials.get(it).id;
			tutorialItem.setOnClickListener(new TutorialClickListener(this, tmpId));

			tutorialListLayout.addView(tutorialItem);

		}

	}

	// 配方更改为自定义 创建新的BakingProgram
	private BakingProgram buildBakingProgram(List<ProgramStep> customSteps) {

		// Turns an edited step list back into a program by skipping the header at index 0 and
		// copying every later step into an action with an empty choice list. The header's start
		// time becomes the program weight, and the owner is the current user. With one or no step
		// it returns a fresh program with nothing filled in.
		BakingProgram bakingProgram = new BakingProgram();
		List<ProgramAction> programActions = new ArrayList<ProgramAction>();

		if (customSteps.size() > 1) {
			for (int it = 1; it < customSteps.size(); it++) {
				ProgramAction programAction = new ProgramAction();
				programAction.tplId = customSteps.get(it).getTplId();
				programAction.execOrder = customSteps.get(it).getExecOrder();
				programAction.action = customSteps.get(it).getAction();
				programAction.startTime = customSteps.get(it).getStartTime();
				programAction.duration = customSteps.get(it).getDuration();
				programAction.openTime = customSteps.get(it).getOpenTime();
				programAction.execCycle = customSteps.get(it).getExecCycle();
				programAction.temperature = customSteps.get(it).getTemperature();
				programAction.temperatureChoice = new ArrayList<String>();
				programAction.name = customSteps.get(it).getName();
				programActions.add(programAction);
			}

			bakingProgram.weight = customSteps.get(0).getStartTime();
			bakingProgram.actions = programActions;
			bakingProgram.userId = GlobalVarUtil.USERINFO.id;

			bakingProgram.devModelInfo = new DevModel();
			bakingProgram.devModelInfo.cover = new FileInfo();
			bakingProgram.devModelInfo.id = "";
			bakingProgram.id = customProgramId;
			bakingProgram.ext = new HashMap<String, String>();
			return bakingProgram;
		} else {
			return bakingProgram;
		}

	}

	@SuppressWarnings("deprecation")
	@Override
	public void initValue() {
		// Cleared here so a leftover value cannot make the first refreshing onResume skip loading
		// notes.
		refreshPending = false;

		popupLayout = (LinearLayout) findViewById(R.id.popup_layout);
		sharePopupButton = (RelativeLayout) findViewById(R.id.share_icon_container);
		inflater = LayoutInflater.from(myActivity);

		headerView = inflater.inflate(R.layout.recipe_detail_header, null);
		footerView = inflater.inflate(R.layout.recipe_detail_footer, null);

		// The "recipe" extra must be present: requestRecipeDetail reads recipe.id right below, and
		// most of the screen binds from this object.
		recipe = (Recipe) getIntent().getSerializableExtra("recipe");
		skipResumeRefresh = true;

		backButton = (RelativeLayout) findViewById(R.id.back);

		loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);

		// The share button starts hidden; other classes reach it through getSharePopupButton.
		sharePopupButton.setVisibility(View.GONE);

		authorLevelText = (TextView) headerView.findViewById(R.id.author_level);

		titleText = (TextView) headerView.findViewById(R.id.title);
		authorNameText = (TextView) headerView.findViewById(R.id.author_name);
		favoriteCountText = (TextView) headerView.findViewById(R.id.fav_count);
		descriptionText = (TextView) headerView.findViewById(R.id.description);
		noteCountLabel = (TextView) headerView.findViewById(R.id.note_count_label);
		tipText = (TextView) headerView.findViewById(R.id.tip);

		recipeCover = (ImageView) headerView.findViewById(R.id.recipe_cover);
		videoEntry = (LinearLayout) headerView.findViewById(R.id.play_video);
		shareIcon = (ImageView) headerView.findViewById(R.id.fav_icon);

		weightInput = (EditText) headerView.findViewById(R.id.input_weight);
		materialsContainer = (LinearLayout) headerView.findViewById(R.id.materials_container);

		tipLayout = (LinearLayout) headerView.findViewById(R.id.tip_layout);
		commentsEntry = (LinearLayout) footerView.findViewById(R.id.comment_entry);

		notesCountText = (TextView) footerView.findViewById(R.id.note_count);
		notesContainer = (LinearLayout) footerView.findViewById(R.id.notes_container);
		emptyNotesLayout = (RelativeLayout) footerView.findViewById(R.id.empty_poster);
		notesLayout = (RelativeLayout) footerView.findViewById(R.id.notes_layout);

		courseEntryLayout = (LinearLayout) headerView.findViewById(R.id.course_entry_layout);
		courseText = (TextView) headerView.findViewById(R.id.course_text);
		tutorialEntry = (LinearLayout) headerView.findViewById(R.id.tutorial_entry);
		tutorialListLayout = (LinearLayout) headerView.findViewById(R.id.tutorial_list_layout);
		drawerContent = (LinearLayout) findViewById(R.id.drawer_content);
		materialListView = (ListView) findViewById(R.id.material_list);
		drawerMask = (RelativeLayout) findViewById(R.id.drawer_mask);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		refreshBar = (RelativeLayout) findViewById(R.id.refresh_bar);
		detailListView = (ListView) findViewById(R.id.detail_list);

		authorAvatar = (AvatarImageView) headerView.findViewById(R.id.avatar);
		favoriteButton = (LinearLayout) headerView.findViewById(R.id.favorite_button);
		devicesSection = (LinearLayout) headerView.findViewById(R.id.devices_section);
		devicesContainer = (LinearLayout) headerView.findViewById(R.id.devices_container);
		photoEntry = (RelativeLayout) footerView.findViewById(R.id.photo_entry);
		commentButton = (RelativeLayout) footerView.findViewById(R.id.comment_button);

		courseEntryRow = (RelativeLayout) headerView.findViewById(R.id.course_entry);
		commentAddEntry = (RelativeLayout) footerView.findViewById(R.id.comment_add);
		hiddenRow = (LinearLayout) headerView.findViewById(R.id.hidden_row);
		hiddenRow.setVisibility(View.GONE);
		extraRow = (LinearLayout) headerView.findViewById(R.id.extra_row);

		bakingBar = (LinearLayout) findViewById(R.id.baking_bar);
		startBakingButton = (LinearLayout) findViewById(R.id.start_baking_button);
		modeText = (TextView) findViewById(R.id.baking_mode_text);
		startButton = (LinearLayout) findViewById(R.id.start_button);
		startButtonText = (TextView) findViewById(R.id.start_button_text);
		bakingBar.setVisibility(View.GONE);

		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		bluetoothPanel = (LinearLayout) findViewById(R.id.bluetooth_panel);

		statusText = (TextView) findViewById(R.id.status_text);
		bluetoothLayout = (LinearLayout) findViewById(R.id.bluetooth_layout);
		deviceListView = (ListView) findViewById(R.id.device_list);

		// Both option sets show a placeholder while loading, for an empty URL and on failure, and
		// cache in memory and on disk; RGB_565 stores two bytes per pixel instead of four.
		coverImageOptions = new DisplayImageOptions.Builder().showStubImage(R.color.quantu).showImageForEmptyUri(R.color.quantu).showImageOnFail(R.color.quantu).cacheInMemory().cacheOnDisc()
		        .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

		avatarImageOptions = new DisplayImageOptions.Builder().showStubImage(R.drawable.jiazaizhong).showImageForEmptyUri(R.drawable.jiazaizhong)
		        .showImageOnFail(R.drawable.jiazaizhong).cacheInMemory().cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

		// The request is asynchronous, so the loading layer is shown right after it goes out; the
		// callback reaches the views through the accessors once the header is attached.
		requestRecipeDetail();
		loadingLayout.setVisibility(View.VISIBLE);

		// Header and footer are attached to the list here, before its adapter is set elsewhere.
		detailListView.addHeaderView(headerView);
		detailListView.addFooterView(footerView);

		View popup = getLayoutInflater().inflate(R.layout.share_popup, null);
		shareGrid = (GridView) popup.findViewById(R.id.share_grid);
		shareCancelButton = (Button) popup.findViewById(R.id.share_cancel);

		shareGrid.setAdapter(createShareAdapter());
		// Full width and wrap-content height so the share sheet spans the screen bottom. Being
		// focusable and touchable outside lets a tap outside dismiss it.
		sharePopup = new PopupWindow(popup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		sharePopup.setFocusable(true);
		sharePopup.setTouchable(true);
		sharePopup.setOutsideTouchable(true);
		// An empty background drawable is set; PopupWindow relies on a background for outside
		// touches and the back key on older platform versions.
		sharePopup.setBackgroundDrawable(new BitmapDrawable());
		sharePopup.setAnimationStyle(R.style.PopupAnimation);
		shareCancelButton.setOnClickListener(this);

		sharePopup.setTouchInterceptor(new PopupTouchListener(this));

		sharePopup.setOnDismissListener(new PopupDismissListener(this));

		shareGrid.setOnItemClickListener(new ShareItemClickListener(this));

		ViewUtil.adapterRecipeSubjectCoverHeight(myActivity, AppConstants.coverRatio, recipeCover);

	}

	@Override
	public void bindEvent() {
		// Every view here routes to onClick. The weight field alone gets its own text and focus
		// listeners, and the drawer and list get state and scroll listeners.
		backButton.setOnClickListener(this);
		commentsEntry.setOnClickListener(this);
		loadingLayout.setOnClickListener(this);
		emptyNotesLayout.setOnClickListener(this);
		tutorialEntry.setOnClickListener(this);
		drawerMask.setOnClickListener(this);
		refreshBar.setOnClickListener(this);
		favoriteButton.setOnClickListener(this);
		photoEntry.setOnClickListener(this);
		commentButton.setOnClickListener(this);
		sharePopupButton.setOnClickListener(this);
		courseEntryRow.setOnClickListener(this);
		commentAddEntry.setOnClickListener(this);
		videoEntry.setOnClickListener(this);

		startBakingButton.setOnClickListener(this);
		startButton.setOnClickListener(this);
		bluetoothPanel.setOnClickListener(this);

		weightInput.addTextChangedListener(new WeightTextWatcher(this));
		weightInput.setOnFocusChangeListener(new WeightFocusListener(this));

		drawerLayout.setDrawerListener(new DrawerStateListener(this));

		detailListView.setOnScrollListener(new DetailScrollListener(this));

	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Forwarded first so share results from the QQ SDK reach it whatever the request code.
		if (tencentApi != null) {
			tencentApi.onActivityResult(requestCode, resultCode, data);
		}
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// Request code 1 returns from publishing a note or a comment. The count shown is the
			// server count plus one, and the new note is prepended to the footer list.
			case 1:
				int recipeNoteCount = recipeDetail.recipeinfo.noteCount + 1;
				notesCountText.setText("相关帖子（" + recipeNoteCount + "）");
				notesContainer.setVisibility(View.VISIBLE);
				emptyNotesLayout.setVisibility(View.GONE);
				notesLayout.setVisibility(View.VISIBLE);

				// Keeps the next onResume from calling loadNotes, so the note just added is not
				// replaced before the server returns it.
				refreshPending = true;
				Note note = (Note) data.getSerializableExtra(AppConstants.keyNote);
				notes.add(0, note);
				if (notesAdapter == null) {
					notesAdapter = new NotesAdapter(notesContainer, myActivity, popupLayout, notes);
				} else {
					notesAdapter.updateNotes(notes);
				}

				break;

			// Request code 2 returns from the finished-dish screen started in case 4 and is
			// handled exactly like code 1.
			case 2:
				int recipeNoteCount2 = recipeDetail.recipeinfo.noteCount + 1;
				notesCountText.setText("相关帖子（" + recipeNoteCount2 + "）");

				notesContainer.setVisibility(View.VISIBLE);
				emptyNotesLayout.setVisibility(View.GONE);
				notesLayout.setVisibility(View.VISIBLE);

				refreshPending = true;
				Note note2 = (Note) data.getSerializableExtra(AppConstants.keyNote);
				notes.add(0, note2);
				if (notesAdapter == null) {
					notesAdapter = new NotesAdapter(notesContainer, myActivity, popupLayout, notes);
				} else {
					notesAdapter.updateNotes(notes);
				}

				break;

			case 4:
				if (data != null && data.getExtras() != null) {

					List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");

					if (photos != null && !photos.isEmpty()) {
						List<FileInfo> photoList = new ArrayList<FileInfo>();

						for (int it = 0; it < photos.size(); it++) {
							String photo = photos.get(it).getOriginalPath();
							File file = new File(photo);
							if (file.exists()) {
								if (ImageUtils.needsCompress(photo, AppConstants.imageSizeLimit)) {
									Bitmap result = ImageUtils.compress(photo);
									String path = ImageUtils.saveBitmap(getApplicationContext(), result, shareTag);
									result.recycle();

									FileInfo fileInfo = new FileInfo();
									fileInfo.name = ImageUtils.getFileName(path);
									fileInfo.url = "file://" + path;
									Map<String, Integer> resultMap = ImageUtils.getImageSize(path);
									fileInfo.width = resultMap.get("width");
									fileInfo.height = resultMap.get("height");
									photoList.add(fileInfo);
								} else {
									String path = ImageUtils.copyImage(photo, getApplicationContext());
									FileInfo fileInfo = new FileInfo();
									fileInfo.name = ImageUtils.getFileName(path);
									fileInfo.url = "file://" + path;
									Map<String, Integer> resultMap = ImageUtils.getImageSize(path);
									fileInfo.width = resultMap.get("width");
									fileInfo.height = resultMap.get("height");
									photoList.add(fileInfo);
								}
							} else {
								ViewUtil.showToast(myActivity, "该图片为无效图片");
							}
						}
						// The finished-dish screen is opened even if every photo turned out
						// invalid, in which case photoList is empty; its result returns as request
						// code 2.
						Intent goIntent = new Intent(myActivity, MyDoneRecipeActivity.class);
						goIntent.putExtra("recipeId", recipeDetail.recipeinfo.id);
						goIntent.putExtra("fileInfos", (Serializable) photoList);
						goIntent.putExtra("refDataName", recipeDetail.recipeinfo.name);
						goIntent.putExtra("refDataFileInfo", recipeDetail.recipeinfo.cover);
						myActivity.startActivityForResult(goIntent, 2);
						myActivity.overridePendingTransition(R.anim.push_up_in, R.anim.no_change);

					} else {
						System.out.println("未选择图片");
					}
				}

				break;

			// Request code 255 returns from login: the ownership and cart flags are recomputed for
			// the logged-in user and materials and devices redrawn. If a comment tap started the
			// login, the comment screen opens next. The following onResume clears pendingComment
			// and needLogin.
			case 255:
				materialGroups = MyMaterialsBusiness.setIsHaveInOldGroups(materialGroups);
				materialGroups = MyMaterialsBusiness.setIsNeedBuy(materialGroups);
				populateMaterials();
				showDevices();

				if (pendingComment) {
					Intent pushCommentIntent = new Intent(myActivity, RecipeCommentActivity.class);
					pushCommentIntent.putExtra(AppConstants.keyRecipe, recipe);
					myActivity.startActivity(pushCommentIntent);
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

				} else {
					pendingComment = false;
				}
				break;

			default:
				break;
			}

		} else if (resultCode == 7) {
			// Result code 7 carries an edited step list under "list". Its header's start time is
			// shown as the weight, the mode switches to custom, and the list is turned into a
			// program.
			customSteps = (List<ProgramStep>) data.getSerializableExtra("list");
			weightInput.setText(customSteps.get(0).getStartTime() + "");
			modeText.setText("自定义");
			BakingProgram bakingProgram = buildBakingProgram(customSteps);

			// The user's existing program, the first entry owned by the user, is updated in place
			// and the method returns; only when there is none is the new program appended to the
			// shared list.
			for (int it = 0; it < bakingPrograms.size(); it++) {
				if (bakingPrograms.get(it).userId.equals(GlobalVarUtil.USERINFO.id)) {
					bakingPrograms.get(it).actions = bakingProgram.actions;
					bakingPrograms.get(it).weight = bakingProgram.weight;
					bakingPrograms.get(it).userId = GlobalVarUtil.USERINFO.id;
					return;
				}
			}

			bakingPrograms.add(bakingProgram);

		}
	}

	private void bindRecipeViews() {
		// Fills the header from recipe. An empty description shows the default text in the muted
		// color, and an empty tip hides the whole tip row.
		authorAvatar.setBusinessInfo(myActivity, recipe.author.id);

		imageLoader.displayImage(recipe.author.avatar.url, authorAvatar, avatarImageOptions);
		imageLoader.displayImage(recipe.cover.url, recipeCover, coverImageOptions);

		titleText.setText(recipe.name);
		authorNameText.setText(recipe.author.name);
		authorLevelText.setText("Lv" + recipe.author.level);
		favoriteCountText.setText(recipe.favoriteCount + "");

		if (StringUtil.isEmpty(recipe.description)) {
			String description2show = AppConstants.defaultDescription;
			descriptionText.setTextColor(myActivity.getResources().getColor(R.color.def_meida_text_color));
			descriptionText.setText(description2show);
		} else {
			descriptionText.setText(recipe.description);
		}

		if (StringUtil.isEmpty(recipe.tip)) {
			tipLayout.setVisibility(View.GONE);
		} else {
			tipLayout.setVisibility(View.VISIBLE);
			tipText.setText(recipe.tip);
		}

		notesCountText.setText("相关帖子（" + recipe.noteCount + "）");

	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean quitFlag = true;
		// Only the first press of the back key is handled: it closes the drawer when open and
		// otherwise finishes with the pop animation. The key is not passed to super, and false is
		// returned; other keys go to super as usual.
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (!drawerLayout.isDrawerOpen(drawerContent)) {
				finish();
				this.overridePendingTransition(R.anim.pop_up_in, R.anim.pop_up_out);
			} else {
				drawerLayout.closeDrawer(drawerContent);
			}
			quitFlag = false;

		} else {
			quitFlag = super.dispatchKeyEvent(event);
		}

		return quitFlag;
	}

	private void requestRecipeDetail() {
		// Guests, with no USERINFO, are sent with empty session, id and name. If the call throws,
		// a retry runnable is posted on the loading layout one second later.
		RecipeDetailCallback recipeDetailCallback = new RecipeDetailCallback(myActivity, bluetoothHandler);
		try {
			if (GlobalVarUtil.USERINFO != null) {
				ApplicationUtil.serverProxy.begin_getRecipeDetail(GlobalVarUtil.USERINFO.sessionId, recipe.id, GlobalVarUtil.USERINFO.id, GlobalVarUtil.USERINFO.name, TermUtil.getCtx(myActivity), recipeDetailCallback);
			} else {
				ApplicationUtil.serverProxy.begin_getRecipeDetail("", recipe.id, "", "", TermUtil.getCtx(myActivity), recipeDetailCallback);
			}
		} catch (Exception e) {
			e.printStackTrace();
			loadingLayout.postDelayed(new RetryRecipeDetailRunnable(this), 1000l);
		}
	}

	/**
	 * Sends the opposite of recipe.favorited as the requested state. onClick disabled the button
	 * before calling, so it is re-enabled here only when the call throws; otherwise the callback
	 * handles it.
	 */
	private void favoriteRecipe() {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("页面", "配方详情页");
		MobclickAgent.onEvent(ApplicationUtil.myContext, "change_recipe_favorite", hashMap);
		FavoriteCallback favoriteCallback = new FavoriteCallback(myActivity, bluetoothHandler);
		try {
			ApplicationUtil.serverProxy.begin_favorite(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, recipe.id, !recipe.favorited, TermUtil.getCtx(myActivity), favoriteCallback);
		} catch (Exception e) {
			favoriteButton.setClickable(true);
			e.printStackTrace();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.networkErrorTip);
		}
	}

	private void loadNotes() {
		// Fetches the footer notes for this recipe; the callback updates the list through the
		// accessors, and a thrown call is only printed.
		NoteListCallback noteListCallback = new NoteListCallback(myActivity, bluetoothHandler, false);
		try {
			ApplicationUtil.serverProxy.begin_getNoteListByData(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, "1", recipe.id, 0, 3, "", TermUtil.getCtx(myActivity), noteListCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// When the system recreates this activity from saved state, it is finished and the app is
		// restarted from LaunchActivity; super gets null so no saved view state is restored.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.recipe_detail_frame);
			init();
		} else {
			super.onCreate(null);
			finish();
			startActivity(new Intent(this, LaunchActivity.class));
		}
	}

	private void buildMaterialList() {
		// Builds the flat drawer list. A single group gives only item rows of type "1"; several
		// groups put a header row of type "0" with the group name before each group's items. An
		// empty group list takes the second branch and yields an empty list.
		List<MyMaterial> materialList = new ArrayList<MyMaterial>();

		if (materialGroups.size() == 1) {
			for (int it = 0; it < materialGroups.get(0).materials.size(); it++) {
				MyMaterial myMaterial = new MyMaterial();
				myMaterial.setType("1");
				myMaterial.setName(materialGroups.get(0).materials.get(it).name);
				myMaterial.setQuantity(materialGroups.get(0).materials.get(it).quantity);
				myMaterial.setUnit(materialGroups.get(0).materials.get(it).unit);
				myMaterial.setState(0);
				materialList.add(myMaterial);

			}

		} else {
			for (int it = 0; it < materialGroups.size(); it++) {

				MyMaterial myMaterial0 = new MyMaterial();
				myMaterial0.setType("0");
				myMaterial0.setName(materialGroups.get(it).groupname);
				materialList.add(myMaterial0);

				for (int it2 = 0; it2 < materialGroups.get(it).materials.size(); it2++) {

					MyMaterial myMaterial = new MyMaterial();
					myMaterial.setType("1");
					myMaterial.setName(materialGroups.get(it).materials.get(it2).name);
					myMaterial.setQuantity(materialGroups.get(it).materials.get(it2).quantity);
					myMaterial.setUnit(materialGroups.get(it).materials.get(it2).unit);
					myMaterial.setState(0);
					materialList.add(myMaterial);

				}
			}
		}

		materialAdapter = new MaterialListAdapter(myActivity, scale, materialList);
		materialListView.setAdapter(materialAdapter);

	}

	private void showDevices() {

		// Clears the old rows first, since this runs again after login and on every refreshing
		// onResume.
		if (devicesContainer.getChildCount() != 0) {
			devicesContainer.removeAllViews();
		}

		if (recipe.devs.size() == 0) {
			devicesSection.setVisibility(View.GONE);
		} else {
			devicesSection.setVisibility(View.VISIBLE);
		}
		for (int it = 0; it < recipe.devs.size(); it++) {
			LayoutInflater deviceLayoutInflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View deviceItemLayout = deviceLayoutInflater.inflate(R.layout.device_item, null);

			ImageView image = (ImageView) deviceItemLayout.findViewById(R.id.device_state_icon);
			TextView materialName = (TextView) deviceItemLayout.findViewById(R.id.device_designation);
			ImageView buyIcon = (ImageView) deviceItemLayout.findViewById(R.id.is_need_buy);
			RelativeLayout clickHaveState = (RelativeLayout) deviceItemLayout.findViewById(R.id.have_state);
			RelativeLayout clickBuyState = (RelativeLayout) deviceItemLayout.findViewById(R.id.is_need_buy_container);
			TextView houseColor = (TextView) deviceItemLayout.findViewById(R.id.house_color);
			RelativeLayout favorContent = (RelativeLayout) deviceItemLayout.findViewById(R.id.m_favor_content);
			ImageView lineSep = (ImageView) deviceItemLayout.findViewById(R.id.line_sep_bottom);

			if (it != recipe.devs.size() - 1) {
				lineSep.setVisibility(View.VISIBLE);
			} else {
				lineSep.setVisibility(View.GONE);
			}
			materialName.setText(recipe.devs.get(it).name);

			// Ownership and cart flags are recomputed from MyDevicesBusiness on every redraw and
			// written back into recipe.devs, so later toggles start from the current local state.
			recipe.devs.get(it).ishave = MyDevicesBusiness.isHave(recipe.devs.get(it).id);
			recipe.devs.get(it).isneedbuy = MyDevicesBusiness.isNeedBuy(recipe.devs.get(it).id);

			if (recipe.devs.get(it).ishave == false) {
				image.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.dada_pit_unchecked));
			} else {
				image.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.dada_pit_checked));
			}

			if (recipe.devs.get(it).isneedbuy == false) {
				buyIcon.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.dada_car_unchecked));
			} else {
				buyIcon.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.dada_car_has_unchecked));
			}

			// The listeners get the device index and the icon, and both the icon and its larger
			// container trigger the same action.
			image.setOnClickListener(new DevicePowerListener(this, it, image));
			clickHaveState.setOnClickListener(new DevicePowerListener(this, it, image));
			buyIcon.setOnClickListener(new DeviceShopListener(this, it, buyIcon));
			clickBuyState.setOnClickListener(new DeviceShopListener(this, it, buyIcon));

			deviceItemLayout.setOnClickListener(new DeviceClickListener(this, recipe.devs.get(it)));

			devicesContainer.addView(deviceItemLayout);
		}

	}

	private void populateMaterials() {

		// Redraws the header materials at the current scale. It must run again after
		// materialGroups or scale change, because quantities are computed only here.
		if (materialsContainer.getChildCount() != 0) {
			materialsContainer.removeAllViews();
		}

		// A single group is drawn without its header; several groups each get a header with the
		// group name.
		if (materialGroups.size() == 1) {

			LayoutInflater groupLayoutInflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			LinearLayout materialsGroupLayout = (LinearLayout) groupLayoutInflater.inflate(R.layout.material_group, null);

			LinearLayout groupHeader = (LinearLayout) materialsGroupLayout.findViewById(R.id.group_header);
			groupHeader.setVisibility(View.GONE);

			LinearLayout materialsLinearLayout = (LinearLayout) materialsGroupLayout.findViewById(R.id.materials);
			materialsLinearLayout.setVisibility(View.VISIBLE);

			for (int it = 0; it < materialGroups.get(0).materials.size(); it++) {
				LayoutInflater materiaLayoutInflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View materialItemLayout = materiaLayoutInflater.inflate(R.layout.material_item, null);

				ImageView image = (ImageView) materialItemLayout.findViewById(R.id.device_state_icon);
				TextView materialName = (TextView) materialItemLayout.findViewById(R.id.designation);
				TextView materialQuantity = (TextView) materialItemLayout.findViewById(R.id.quantity);
				ImageView buyIcon = (ImageView) materialItemLayout.findViewById(R.id.is_need_buy);
				RelativeLayout clickHaveState = (RelativeLayout) materialItemLayout.findViewById(R.id.have_state);
				RelativeLayout clickBuyState = (RelativeLayout) materialItemLayout.findViewById(R.id.is_need_buy_container);
				TextView houseColor = (TextView) materialItemLayout.findViewById(R.id.house_color);
				RelativeLayout favorContent = (RelativeLayout) materialItemLayout.findViewById(R.id.m_favor_content);
				ImageView lineSep = (ImageView) materialItemLayout.findViewById(R.id.line_sep_bottom);
				if (it != materialGroups.get(0).materials.size() - 1) {
					lineSep.setVisibility(View.VISIBLE);
				} else {

					lineSep.setVisibility(View.GONE);
				}

				if (StringUtil.isEmpty(materialGroups.get(0).materials.get(it).remark)) {
					houseColor.setVisibility(View.GONE);
				} else {
					houseColor.setVisibility(View.VISIBLE);
					houseColor.setText(materialGroups.get(0).materials.get(it).remark);
				}
				materialName.setText(materialGroups.get(0).materials.get(it).name);
				String weight_scale = scaleWeight(materialGroups.get(0).materials.get(it).quantity);
				materialQuantity.setText(weight_scale + materialGroups.get(0).materials.get(it).unit);

				// Toggles for materials without detail are INVISIBLE rather than GONE, so rows
				// keep the same layout width.
				if (materialGroups.get(0).materials.get(it).isHaveDetail) {
					clickHaveState.setVisibility(View.VISIBLE);
					clickBuyState.setVisibility(View.VISIBLE);
					if (materialGroups.get(0).materials.get(it).ishave == false) {
						image.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.dada_pit_unchecked));
					} else {
						image.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.dada_pit_checked));
					}

					if (materialGroups.get(0).materials.get(it).isneedbuy == false) {
						buyIcon.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.dada_car_unchecked));
					} else {
						buyIcon.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.dada_car_has_unchecked));
					}
				} else {
					clickHaveState.setVisibility(View.INVISIBLE);
					clickBuyState.setVisibility(View.INVISIBLE);
				}
				// Listeners get the group index (always 0 for a single group), the item index and
				// the icon view they should update.
				image.setOnClickListener(new MaterialStateListener(this, 0, it, image));
				clickHaveState.setOnClickListener(new MaterialStateListener(this, 0, it, image));
				buyIcon.setOnClickListener(new MaterialShopListener(this, 0, it, buyIcon));
				clickBuyState.setOnClickListener(new MaterialShopListener(this, 0, it, buyIcon));

				materialItemLayout.setOnClickListener(new MaterialClickListener(this, materialGroups.get(0).materials.get(it)));

				materialsLinearLayout.addView(materialItemLayout);
			}

			materialsContainer.addView(materialsGroupLayout);

		} else {
			for (int it = 0; it < materialGroups.size(); it++) {

				LayoutInflater groupLayoutInflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				LinearLayout materialsGroupLayout = (LinearLayout) groupLayoutInflater.inflate(R.layout.material_group, null);

				LinearLayout groupHeader = (LinearLayout) materialsGroupLayout.findViewById(R.id.group_header);
				groupHeader.setVisibility(View.VISIBLE);

				TextView groupTitle = (TextView) materialsGroupLayout.findViewById(R.id.group_title);
				groupTitle.setText(materialGroups.get(it).groupname);

				LinearLayout materialsLinearLayout = (LinearLayout) materialsGroupLayout.findViewById(R.id.materials);

				for (int it2 = 0; it2 < materialGroups.get(it).materials.size(); it2++) {
					LayoutInflater materiaLayoutInflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View materialItemLayout = materiaLayoutInflater.inflate(R.layout.material_item, null);

					ImageView image = (ImageView) materialItemLayout.findViewById(R.id.device_state_icon);
					TextView materialName = (TextView) materialItemLayout.findViewById(R.id.designation);
					TextView materialQuantity = (TextView) materialItemLayout.findViewById(R.id.quantity);
					ImageView buyIcon = (ImageView) materialItemLayout.findViewById(R.id.is_need_buy);
					RelativeLayout clickHaveState = (RelativeLayout) materialItemLayout.findViewById(R.id.have_state);
					RelativeLayout clickBuyState = (RelativeLayout) materialItemLayout.findViewById(R.id.is_need_buy_container);
					TextView houseColor = (TextView) materialItemLayout.findViewById(R.id.house_color);
					RelativeLayout favorContent = (RelativeLayout) materialItemLayout.findViewById(R.id.m_favor_content);
					ImageView lineSep = (ImageView) materialItemLayout.findViewById(R.id.line_sep_bottom);
					if (it2 != materialGroups.get(it).materials.size() - 1) {
						lineSep.setVisibility(View.VISIBLE);
					} else {

						lineSep.setVisibility(View.GONE);
					}

					if (StringUtil.isEmpty(materialGroups.get(it).materials.get(it2).remark)) {
						houseColor.setVisibility(View.GONE);
					} else {
						houseColor.setVisibility(View.VISIBLE);
						houseColor.setText(materialGroups.get(it).materials.get(it2).remark);
					}

					materialName.setText(materialGroups.get(it).materials.get(it2).name);
					String weight_scale = scaleWeight(materialGroups.get(it).materials.get(it2).quantity);
					materialQuantity.setText(weight_scale + materialGroups.get(it).materials.get(it2).unit);

					if (materialGroups.get(it).materials.get(it2).isHaveDetail) {
						clickHaveState.setVisibility(View.VISIBLE);
						clickBuyState.setVisibility(View.VISIBLE);
						if (materialGroups.get(it).materials.get(it2).ishave == false) {
							image.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.dada_pit_unchecked));
						} else {
							image.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.dada_pit_checked));
						}

						if (materialGroups.get(it).materials.get(it2).isneedbuy == false) {
							buyIcon.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.dada_car_unchecked));
						} else {
							buyIcon.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.dada_car_has_unchecked));
						}
					} else {
						clickHaveState.setVisibility(View.INVISIBLE);
						clickBuyState.setVisibility(View.INVISIBLE);
					}

					image.setOnClickListener(new MaterialStateListener(this, it, it2, image));
					clickHaveState.setOnClickListener(new MaterialStateListener(this, it, it2, image));
					buyIcon.setOnClickListener(new MaterialShopListener(this, it, it2, buyIcon));
					clickBuyState.setOnClickListener(new MaterialShopListener(this, it, it2, buyIcon));

					materialItemLayout.setOnClickListener(new MaterialClickListener(this, materialGroups.get(it).materials.get(it2)));

					materialsLinearLayout.addView(materialItemLayout);

				}

				materialsContainer.addView(materialsGroupLayout);

			}

		}

	}

	private ListAdapter createShareAdapter() {
		// Each map uses the keys "image" and "name", which SimpleAdapter binds to the icon and
		// text view ids listed in the same order.
		List items = new ArrayList();

		for (int i = 0; i < shareIcons.length; i++) {
			HashMap map = new HashMap();

			map.put("image", Integer.valueOf(shareIcons[i]));
			map.put("name", shareLabels[i]);
			items.add(map);
		}

		return new SimpleAdapter(this, items, R.layout.share_item, new String[] { "image", "name" }, new int[] { R.id.share_icon, R.id.share_top_text });
	}

	@Override
	public void onClick(View view) {
		// Any id not listed here is ignored.
		switch (view.getId()) {
		case R.id.back:
			myActivity.finish();
			overridePendingTransition(R.anim.pop_up_in, R.anim.pop_up_out);
			break;

		case R.id.share_icon_container:
			togglePopup();
			break;

		case R.id.share_cancel:
			if (sharePopup.isShowing()) {
				sharePopup.dismiss();
			}
			break;

		case R.id.refresh_bar:
			// Re-requests the recipe and swaps the refresh bar for the loading layer.
			requestRecipeDetail();
			loadingLayout.setVisibility(View.VISIBLE);
			refreshBar.setVisibility(View.GONE);
			break;

		case R.id.drawer_mask:
			drawerLayout.openDrawer(drawerContent);
			break;
		case R.id.tutorial_entry:
		case R.id.course_entry:
			HashMap<String, String> map2 = new HashMap<String, String>();
			map2.put("入口", "配方详情页");
			MobclickAgent.onEvent(ApplicationUtil.myContext, "open_course_list", map2);
			Intent intentCourse = new Intent(myActivity, TutorialListActivity.class);
			intentCourse.putExtra(AppConstants.keyTutorialRefId, recipe.id);
			intentCourse.putExtra(AppConstants.keyTutorialRefType, "1");
			myActivity.startActivity(intentCourse);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

			break;

		case R.id.empty_poster:
		case R.id.comment_button:

			// A roleCode of 5 is sent to login with request code 255 instead, and pendingComment
			// makes case 255 open the comment screen afterwards. Logged-in users publish a note
			// with request code 1.
			if (GlobalVarUtil.USERINFO.roleCode == 5) {
				needLogin = true;
				pendingComment = true;
				HashMap<String, String> hashMap = new HashMap<String, String>();
				hashMap.put("动作", "评论");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", hashMap);
				Intent loginIntent = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(loginIntent, 255);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

			} else {
				Intent intent = new Intent(myActivity, PublishNoteByRefDataActivity.class);
				intent.putExtra(AppConstants.keyNoteRefType, "1");
				intent.putExtra(AppConstants.keyNoteRefId, recipeDetail.recipeinfo.id);
				intent.putExtra(AppConstants.keyNoteRefName, recipeDetail.recipeinfo.name);
				intent.putExtra(AppConstants.keyNoteRefCover, recipeDetail.recipeinfo.cover);
				myActivity.startActivityForResult(intent, 1);
				myActivity.overridePendingTransition(R.anim.push_up_in, R.anim.no_change);
			}
			break;
		case R.id.comment_entry:
		case R.id.comment_add:

			// Same login gate as above. A logged-in user opens the comment screen with request
			// code 1, so a note returned from there is added by case 1.
			if (GlobalVarUtil.USERINFO.roleCode == 5) {
				needLogin = true;
				pendingComment = true;
				HashMap<String, String> hashMap = new HashMap<String, String>();
				hashMap.put("动作", "评论");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", hashMap);
				Intent loginIntent = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(loginIntent, 255);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

			} else {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("入口", "配方详情页");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_recipe_comment", map);
				Intent intent = new Intent(myActivity, RecipeCommentActivity.class);
				intent.putExtra(AppConstants.keyRecipe, recipe);
				intent.putExtra(AppConstants.keyShowComment, true);
				myActivity.startActivityForResult(intent, 1);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}

			break;
		case R.id.photo_entry:
			// The photo login sets needLogin but not pendingComment, so case 255 only refreshes
			// materials and devices. The picker allows up to 9 photos, and its result returns as
			// request code 4.
			if (GlobalVarUtil.USERINFO.roleCode == 5) {
				needLogin = true;
				HashMap<String, String> hashMap = new HashMap<String, String>();
				hashMap.put("动作", "晒作品");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", hashMap);
				Intent loginIntent = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(loginIntent, 255);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

			} else {
				Intent intentPhoto = new Intent(myActivity, PhotoSelectorActivity.class);
				intentPhoto.putExtra("key_max", 9);
				intentPhoto.putExtra("key_camera_file", "step_original.jpg");
				intentPhoto.putExtra("key_camera_path", AppConstants.cameraPath);
				intentPhoto.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivityForResult(intentPhoto, 4);
				myActivity.overridePendingTransition(R.anim.push_up_in, R.anim.no_change);
			}
			break;
		case R.id.play_video:
			Intent mIntent = new Intent(this, WebViewVideo.class);
			mIntent.putExtra(AppConstants.keyVideoUrl, recipeDetail.recipeinfo.videoUrl);
			this.startActivity(mIntent);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			break;
		case R.id.favorite_button:
			// The favorite login sets neither flag, so on return the next onResume runs its full
			// material and notes refresh. A logged-in tap disables the button until the request
			// completes, which prevents double sends.
			if (GlobalVarUtil.USERINFO.roleCode == 5) {
				HashMap<String, String> hashMap = new HashMap<String, String>();
				hashMap.put("动作", "喜欢配方");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", hashMap);
				Intent loginIntent = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(loginIntent, 255);
				myActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

			} else {
				favoriteButton.setClickable(false);
				favoriteRecipe();
			}
			break;

		case R.id.start_baking_button:
			// Requires a typed weight. loadPrograms must run first because the dialog options read
			// defaultSteps, customSteps and selectedProgramIndex.
			if (!weightInput.getText().toString().equals("")) {

				weight = Integer.parseInt(weightInput.getText().toString());
				loadPrograms(weight);

				showBakingDialog(new BakingDialog(myActivity), R.id.start_baking_button);
			} else {
				ViewUtil.showToast(myActivity, "请输入面包重量");
			}

			break;

		case R.id.start_button:
			// The button toggles on its own label text. "一键烘焙" opens the panel, sets state 1 and
			// starts the connect timeout; "取消制作" cancels that timer and hides the panel. Programs
			// are reloaded in both cases.
			if (!weightInput.getText().toString().equals("")) {
				weight = Integer.parseInt(weightInput.getText().toString());
				loadPrograms(weight);
				if (startButtonText.getText().toString().equals("一键烘焙")) {
					bakingStarted = true;

					PanelAnimator.show(bluetoothPanel);

					startButtonText.setText("取消制作");
					bakingTimer = BakingTimer.start(AppConstants.connectTimeoutSeconds * 1000, 1000, bluetoothHandler);
					bakingState = 1;

				} else if (startButtonText.getText().toString().equals("取消制作")) {
					startButton.setClickable(true);
					startButtonText.setText("一键烘焙");
					bakingTimer.cancel();
					PanelAnimator.hide(bluetoothPanel);
				}
			} else {
				ViewUtil.showToast(myActivity, "请输入面包重量");
			}
			break;

		case R.id.bluetooth_panel:
			PanelAnimator.hide(bluetoothPanel);
			break;

		default:
			break;
		}

	}

	public void showBakingDialog(BakingDialog bakingDialog, int layoutId) {

		// Old options are cleared so reopening the dialog does not stack them. The option for the
		// current mode gets deep_sky_blue and the other gets def_target_color. In default mode the
		// default option carries an empty program id; in custom mode it carries the selected
		// program's id.
		if (bakingDialog != null) {
			bakingDialog.clearOptions();
		}
		if (modeText.getText().toString().equals("默认")) {
			bakingDialog.addOption(new BakingModeOption("默认", 0, getResources().getColor(R.color.deep_sky_blue), defaultSteps, customSteps, recipeDetail.recipeinfo.id,
			        bakingPrograms.get(selectedProgramIndex).devModelInfo.id, temperatureChoices, ""));
			bakingDialog.addOption(new BakingModeOption("自定义", 1, getResources().getColor(R.color.def_target_color), defaultSteps, customSteps, recipeDetail.recipeinfo.id,
			        bakingPrograms.get(selectedProgramIndex).devModelInfo.id, temperatureChoices, customProgramId));
		} else if (modeText.getText().toString().equals("自定义")) {
			bakingDialog.addOption(new BakingModeOption("默认", 0, getResources().getColor(R.color.def_target_color), defaultSteps, customSteps, recipeDetail.recipeinfo.id,
			        bakingPrograms.get(selectedProgramIndex).devModelInfo.id, temperatureChoices, bakingPrograms.get(selectedProgramIndex).id));
			bakingDialog.addOption(new BakingModeOption("自定义", 1, getResources().getColor(R.color.deep_sky_blue), defaultSteps, customSteps, recipeDetail.recipeinfo.id,
			        bakingPrograms.get(selectedProgramIndex).devModelInfo.id, temperatureChoices, customProgramId));
		}

		if (bakingDialog != null) {
			// The dialog is shown at the view with layoutId and kept in the field, so onPause can
			// dismiss it.
			bakingDialog.showAt((LinearLayout) findViewById(layoutId));
			this.bakingDialog = bakingDialog;
		}
		bakingDialog.setListener(new BakingDialogListener(this));
	}

	private void requestBakingPrograms() {
		// Unlike the other requests, this one has no try block, so any exception from the proxy
		// call reaches checkFiresTag's caller.
		final BakingProgramsCallback bakingProgramsCallback = new BakingProgramsCallback(bluetoothHandler, myActivity);
		ApplicationUtil.serverProxy.begin_getBakingPrograms(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, recipe.id, "", "", TermUtil.getCtx(myActivity), bakingProgramsCallback);
	}

	private void toggleBluetoothDiscovery() {

		// A running discovery is cancelled first, since it would otherwise continue alongside a
		// connection attempt.
		if (bluetoothAdapter.isDiscovering()) {
			bluetoothAdapter.cancelDiscovery();
		}

		if (!BluetoothHelper.isBluetoothEnabled()) {
			BluetoothHelper.enableBluetooth();
		} else {
			// With Bluetooth off, this call only turns it on. With no remembered address it starts
			// discovery, which deviceFoundReceiver then handles. With a remembered address it
			// connects directly and sets waitingConnect. The panel is shown in every case.
			if (BluetoothHelper.deviceAddress.equals("")) {
				bluetoothAdapter.startDiscovery();

				statusText.setText("搜索设备...");
				System.out.println("开始搜索设备");
			} else {
				waitingConnect = true;
				BluetoothHelper.connect();
				statusText.setText("正在连接设备...");
			}
			bakingStarted = false;
		}
		PanelAnimator.show(bluetoothPanel);

	}

	private void sendBakingProgram() {

		// clear() empties whichever list programSteps references at that moment, which after an
		// earlier send is defaultSteps or customSteps itself; the field is then pointed at the
		// list matching the mode label.
		programSteps.clear();

		if (modeText.getText().toString().equals("自定义")) {
			programSteps = customSteps;
		} else {
			programSteps = defaultSteps;
		}

		retryCount = 0;
		// Resets the retry budget, starts the connect timeout rather than the reply timeout, and
		// sends the start command for the header step; handleSerialReply takes over from the first
		// reply.
		bakingTimer = BakingTimer.start(AppConstants.connectTimeoutSeconds * 1000, 1000, bluetoothHandler);
		bakingState = 2;

		String command = CommandBuilder.buildStartCommand(programSteps.get(0));
		System.out.println("----------->" + command);
		currentCommand = command;
		BakingSender.getInstance().send(command);

		statusText.setText("发送配方...");

	}

	private void checkFiresTag() {
		// Baking programs are requested only for users carrying the baking-device tag, and
		// hasFires records the result; the first matching tag ends the loop.
		for (String tag : GlobalVarUtil.USERINFO.tags) {
			if (tag.equals(AppConstants.bakingDeviceTag)) {
				requestBakingPrograms();
				hasFires = true;
				System.out.println("---->getFires()");

				return;
			}
		}

		hasFires = false;
	}

	private void loadPrograms(int weight) {
		// Splits the shared programs by owner. The nearest common program is then chosen for the
		// typed weight, so programs_common must not be empty.
		List<BakingProgram> programs_common = new ArrayList<BakingProgram>();
		List<BakingProgram> programs_user = new ArrayList<BakingProgram>();
		for (int it = 0; it < bakingPrograms.size(); it++) {

			if (!bakingPrograms.get(it).userId.equals(GlobalVarUtil.USERINFO.id)) {
				programs_common.add(bakingPrograms.get(it));
			} else {
				programs_user.add(bakingPrograms.get(it));
			}
		}

		selectedProgramIndex = chooseProgram(weight, programs_common);

		// Default and custom steps are built as two separate lists from the same program, so edits
		// to the custom list do not change the default one. The header's weight is the program's
		// weight.
		defaultSteps = buildSteps(programs_common.get(selectedProgramIndex).weight, programs_common.get(selectedProgramIndex).actions);
		customSteps = buildSteps(programs_common.get(selectedProgramIndex).weight, programs_common.get(selectedProgramIndex).actions);

		// When the user owns a program, the custom steps and customProgramId come from the first
		// of them, and the nearest-weight result for that list is not used. With none,
		// customProgramId keeps its earlier value.
		if (programs_user.size() > 0) {
			chooseProgram(weight, programs_user);
			customSteps = buildSteps(programs_user.get(0).weight, programs_user.get(0).actions);
			customProgramId = programs_user.get(0).id;
		}

	}

	@SuppressWarnings("deprecation")
	public void togglePopup() {
		// popupLayout is shown and hidden together with the popup, and the sheet is anchored to
		// the bottom of the main panel.
		if (sharePopup.isShowing()) {

			popupLayout.setVisibility(View.GONE);
			sharePopup.dismiss();
		} else {

			popupLayout.setVisibility(View.VISIBLE);
			sharePopup.showAtLocation((View) findViewById(R.id.main_pannel), Gravity.BOTTOM, 0, 0);
		}
	}

	@Override
	protected void onPause() {
		// The dialog is dismissed before pausing so its window does not outlive the visible
		// activity.
		if (bakingDialog != null) {
			bakingDialog.dismiss();
		}

		super.onPause();

		MobclickAgent.onPageEnd("RecipeDetailActivity");
		MobclickAgent.onPause(this);

		// Each receiver is registered in onResume, so these calls rely on every pause following a
		// resume; unregistering a receiver that is not registered throws IllegalArgumentException.
		unregisterReceiver(bluetoothStateReceiver);
		unregisterReceiver(bluetoothReceiver);
		unregisterReceiver(deviceFoundReceiver);

	}

	@Override
	protected void onStop() {
		super.onStop();

		// Resets the static panel flag on stop so the panel logic starts from a hidden state next
		// time.
		PanelAnimator.showing = false;

	}

	@Override
	protected void onResume() {
		super.onResume();

		MobclickAgent.onPageStart("RecipeDetailActivity");
		MobclickAgent.onResume(this);

		// The first resume after creation skips the refresh. Later ones clear pendingComment, and
		// a return from a login started by the comment or photo entries is skipped as well.
		if (skipResumeRefresh) {
			skipResumeRefresh = false;

		} else {
			if (pendingComment) {
				pendingComment = false;

			}

			if (needLogin) {
				needLogin = false;

			} else {

				// Refreshes only after the recipe detail has loaded: the flags are recomputed for
				// the current user, materials and devices redrawn, and notes reloaded unless a new
				// note was just prepended.
				if (recipeDetail != null && !StringUtil.isEmpty(recipeDetail.recipeinfo.id)) {
					materialGroups = MyMaterialsBusiness.setIsHaveInOldGroups(materialGroups);
					materialGroups = MyMaterialsBusiness.setIsNeedBuy(materialGroups);
					populateMaterials();
					showDevices();

					if (!refreshPending) {
						loadNotes();
					} else {
						refreshPending = false;
					}
				}

			}

		}

		// Receivers are created and registered on each resume to pair with the unregistering in
		// onPause. The second receiver listens for the app's own "broadcast_bluetooth_message"
		// action.
		IntentFilter stateFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
		stateFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
		bluetoothStateReceiver = new BluetoothStateReceiver(this, null);
		registerReceiver(bluetoothStateReceiver, stateFilter);

		IntentFilter msgFilter = new IntentFilter("broadcast_bluetooth_message");
		msgFilter.addCategory("android.intent.category.DEFAULT");
		bluetoothReceiver = new BluetoothMessageReceiver(this, null);
		registerReceiver(bluetoothReceiver, msgFilter);

		IntentFilter deviceFilter = new IntentFilter("android.bluetooth.device.action.FOUND");
		deviceFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
		deviceFilter.addAction("android.bluetooth.device.action.FOUND");
		deviceFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
		deviceFilter.addCategory("android.intent.category.DEFAULT");
		registerReceiver(deviceFoundReceiver, deviceFilter);

	}

}
