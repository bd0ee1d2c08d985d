/*
 * Routes each message from the recipe's network callbacks and from BakingTimer, by its what code,
 * to methods that write the activity's views and state through its static accessors. The detail
 * fills every section at once. Later material, device and favourite results patch the stored
 * recipe and redraw only their own section. Baking reads shared state back from the activity: the
 * baking state, the start label, the connect state and BakingSender's link. Each tick either sends
 * the program or keeps discovery going, and the timeout resets to idle.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.recipe.RecipeDetailActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.BakingProgram;
import com.prirelor.beikeInterface.Device;
import com.prirelor.beikeInterface.Material;
import com.prirelor.beikeInterface.Note;
import com.prirelor.beikeInterface.Recipe;
import com.prirelor.beikeInterface.RecipeDetail;
import com.prirelor.beikeInterface.Step;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler of RecipeDetailActivity: shows the recipe once its detail arrives (or the refresh bar),
 * its notes, the favourite toggle, the owned / to-buy changes of materials and devices, and the
 * baking programs (the baking bar shows once there are some); and drives the baking over
 * Bluetooth with the wait timer: while a baking waits, the bread maker is looked for / connected
 * and then sent the program; a wait that runs out ends the baking with a message.
 */
public class BluetoothHandler extends Handler {

	/**
	 * isWaitingToBake compares the start button's text with CANCEL_LABEL, so any text the activity
	 * sets on that button must match these strings exactly.
	 */
	private static final String START_LABEL = "一键烘焙";
	private static final String CANCEL_LABEL = "取消制作";

	private final RecipeDetailActivity activity;

	public BluetoothHandler(RecipeDetailActivity activity) {
		this.activity = activity;
	}

	/** A baking was started and waits for the bread maker (the start button reads "cancel"). */
	static boolean isWaitingToBake(RecipeDetailActivity activity) {
		// Both conditions must hold, because state 1 alone is also the idle state after a baking
		// ends; the label tells a started baking apart from idle.
		return RecipeDetailActivity.getBakingState(activity) == 1
				&& CANCEL_LABEL.equals(RecipeDetailActivity.getStartButtonText(activity).getText().toString());
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case RecipeDetailCallback.SUCCESSED:
			// A successful call whose detail lacks recipeinfo is handled like a failure, so the
			// refresh bar appears instead of an empty page.
			if (msg.obj instanceof RecipeDetail && ((RecipeDetail) msg.obj).recipeinfo != null) {
				showDetail((RecipeDetail) msg.obj);
			} else {
				detailFailed();
			}
			break;
		case RecipeDetailCallback.FAILLED:
			detailFailed();
			break;
		case FavoriteCallback.SUCCESSED: {
			Recipe recipe = RecipeDetailActivity.getRecipe(activity);
			// The flag is flipped before the count moves, so the sign follows the new state: 5
			// with favorited false becomes true and 6, while 0 unfavourited stays 0 through
			// Math.max.
			recipe.favorited = !recipe.favorited;
			recipe.favoriteCount = Math.max(0, recipe.favoriteCount + (recipe.favorited ? 1 : -1));
			RecipeDetailActivity.getFavoriteCountText(activity).setText(String.valueOf(recipe.favoriteCount));
			RecipeDetailActivity.getShareIcon(activity).setSelected(recipe.favorited);
			RecipeDetailActivity.getFavoriteButton(activity).setClickable(true);
			break;
		}
		case FavoriteCallback.FAILLED:
			RecipeDetailActivity.getFavoriteButton(activity).setClickable(true);
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.networkErrorTip);
			break;
		case NoteListCallback.SUCCESSED:
			showNotes((List<Note>) msg.obj);
			break;
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_SUCCESSED:
			// The changed material is applied to the recipe held by the activity before the
			// material list is rebuilt from it.
			MaterialEquipStateCallback.applyResult(RecipeDetailActivity.getRecipe(activity), material(msg));
			RecipeDetailActivity.callPopulateMaterials(activity);
			break;
		case ShoppingCarStateCallback.SUCCESSED:
			ShoppingCarStateCallback.applyResult(RecipeDetailActivity.getRecipe(activity), material(msg));
			RecipeDetailActivity.callPopulateMaterials(activity);
			break;
		case DeviceStateCallback.SUCCESSED: {
			Device result = DeviceStateCallback.applyResult(device(msg));
			// Every device in the recipe with the result's id takes the new owned flag, and its
			// other fields keep their values.
			for (Device d : devices()) {
				if (d.id.equals(result.id)) {
					d.ishave = result.ishave;
				}
			}
			RecipeDetailActivity.callShowDevices(activity);
			break;
		}
		case DeviceShoppingCallback.SUCCESSED: {
			Device result = DeviceShoppingCallback.applyResult(device(msg));
			for (Device d : devices()) {
				if (d.id.equals(result.id)) {
					d.isneedbuy = result.isneedbuy;
				}
			}
			RecipeDetailActivity.callShowDevices(activity);
			break;
		}
		// On any material failure, the list is redrawn from the recipe as it stands and a network
		// toast is shown.
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_FAILLED:
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_NET_EXCEPTION:
		case GlobalVarUtil.HANDLER_ICE_USER_MATERIALS_HANDLE_NET_NOT_CONNECTED:
		case ShoppingCarStateCallback.FAILLED:
		case GlobalVarUtil.HANDLER_ICE_SHIOPPING_CAR_HANDLE_NET_EXCEPTION:
		case GlobalVarUtil.HANDLER_ICE_SHIOPPING_CAR_HANDLE_NET_NOT_CONNECTED:
			RecipeDetailActivity.callPopulateMaterials(activity);
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.networkErrorTip);
			break;
		case DeviceStateCallback.FAILLED:
		case GlobalVarUtil.HANDLER_ICE_SET_DEVICE_STATE_BY_USER_NET_EXCEPTION:
		case GlobalVarUtil.HANDLER_ICE_SET_DEVICE_STATE_BY_USER_NET_NOT_CONNECTED:
		case DeviceShoppingCallback.FAILLED:
			RecipeDetailActivity.callShowDevices(activity);
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.networkErrorTip);
			break;
		case BakingProgramsCallback.SUCCESSED:
			showPrograms((List<BakingProgram>) msg.obj);
			break;
		case BakingTimer.TICK:
			onWaitTick();
			break;
		case BakingTimer.TIMEOUT:
			onWaitOver();
			break;
		default:
			break;
		}
	}

	private void detailFailed() {
		RecipeDetailActivity.getLoadingLayout(activity).setVisibility(View.GONE);
		RecipeDetailActivity.getRefreshBar(activity).setVisibility(View.VISIBLE);
	}

	private void showDetail(RecipeDetail detail) {
		Recipe recipe = detail.recipeinfo;
		// Null device and material lists become empty ones before anything reads them, so
		// markOwnedAndToBuy and the populate calls can iterate them.
		if (recipe.devs == null) {
			recipe.devs = new ArrayList<Device>();
		}
		if (recipe.materialGroups == null) {
			recipe.materialGroups = new ArrayList<com.prirelor.beikeInterface.MaterialGroup>();
		}
		RecipeDetailHandler.markOwnedAndToBuy(recipe.materialGroups);
		RecipeDetailActivity.setRecipeDetail(activity, detail);
		RecipeDetailActivity.setRecipe(activity, recipe);
		RecipeDetailActivity.setMaterialGroups(activity, recipe.materialGroups);
		RecipeDetailActivity.setSteps(activity, detail.steps == null ? new ArrayList<Object>() : detail.steps);
		RecipeDetailActivity.getDetailListView(activity).setAdapter(new RecipeStepAdapter(activity, detail.steps == null ? new ArrayList<Step>() : detail.steps));
		RecipeDetailActivity.callBindRecipeViews(activity);
		RecipeDetailActivity.getShareIcon(activity).setSelected(recipe.favorited);
		RecipeDetailActivity.callPopulateMaterials(activity);
		RecipeDetailActivity.callShowDevices(activity);
		// Tutorials are shown only for a non-empty list and the course entry is hidden otherwise;
		// the video entry follows whether videoUrl is empty.
		boolean hasTutorials = detail.tutorials != null && !detail.tutorials.isEmpty();
		if (hasTutorials) {
			RecipeDetailActivity.callShowTutorials(activity, detail.tutorials);
		}
		RecipeDetailActivity.getCourseEntryLayout(activity).setVisibility(hasTutorials ? View.VISIBLE : View.GONE);
		RecipeDetailActivity.getVideoEntry(activity).setVisibility(
				StringUtil.isEmpty(recipe.videoUrl) ? View.GONE : View.VISIBLE);
		showNotes(detail.notes);
		RecipeDetailActivity.getSharePopupButton(activity).setVisibility(View.VISIBLE);
		RecipeDetailActivity.getRefreshBar(activity).setVisibility(View.GONE);
		RecipeDetailActivity.getLoadingLayout(activity).setVisibility(View.GONE);
		if (GlobalVarUtil.USERINFO != null && GlobalVarUtil.USERINFO.tags != null) {
			RecipeDetailActivity.callCheckFiresTag(activity);
		}
	}

	private void showNotes(List<Note> notes) {
		// Both the detail and a later note list come through here, and null counts as no notes,
		// which shows the empty layout.
		if (notes == null) {
			notes = new ArrayList<Note>();
		}
		RecipeDetailActivity.setNotes(activity, notes);
		boolean empty = notes.isEmpty();
		RecipeDetailActivity.getEmptyNotesLayout(activity).setVisibility(empty ? View.VISIBLE : View.GONE);
		RecipeDetailActivity.getNotesContainer(activity).setVisibility(empty ? View.GONE : View.VISIBLE);
		RecipeDetailActivity.getNotesLayout(activity).setVisibility(View.VISIBLE);
		NotesAdapter adapter = RecipeDetailActivity.getNotesAdapter(activity);
		// The adapter is created on the first call and after that only given new notes, so the
		// container never gets a second adapter.
		if (adapter == null) {
			RecipeDetailActivity.setNotesAdapter(activity, new NotesAdapter(RecipeDetailActivity.getNotesContainer(activity),
					activity, RecipeDetailActivity.getPopupLayout(activity), notes));
		} else {
			adapter.updateNotes(notes);
		}
	}

	/** The programs of the recipe: the baking bar shows, set to the first common program's weight. */
	private void showPrograms(List<BakingProgram> programs) {
		// A null or empty list returns early, which leaves the stored programs and the baking bar
		// as they were.
		if (programs == null || programs.isEmpty()) {
			return;
		}
		RecipeDetailActivity.setBakingPrograms(programs);
		// Only the first program whose userId is not the current user's is looked at (any program
		// when nobody is logged in). Its weight fills the input only when the input is empty, so a
		// typed weight is kept.
		for (BakingProgram program : programs) {
			if (GlobalVarUtil.USERINFO == null || !GlobalVarUtil.USERINFO.id.equals(program.userId)) {
				if (RecipeDetailActivity.getWeightInput(activity).getText().length() == 0) {
					RecipeDetailActivity.getWeightInput(activity).setText(String.valueOf(program.weight));
				}
				break;
			}
		}
		// The mode label is defaulted only when blank, which keeps a mode already chosen in
		// BakingDialog.
		if (RecipeDetailActivity.getModeText(activity).getText().length() == 0) {
			RecipeDetailActivity.getModeText(activity).setText("默认");
		}
		RecipeDetailActivity.getBakingBar(activity).setVisibility(View.VISIBLE);
	}

	/** While a baking waits: look for / connect the bread maker, and send the program once connected. */
	private void onWaitTick() {
		// Ticks are ignored unless a started baking still waits, so a leftover timer does nothing
		// after a reset.
		if (!isWaitingToBake(activity)) {
			return;
		}
		// Connected means both connect state 1 and a live BakingSender socket. The timer is
		// cancelled first so that no TIMEOUT follows the send.
		if (RecipeDetailActivity.getConnectState(activity) == 1 && BakingSender.getInstance().isConnected()) {
			BakingTimer timer = RecipeDetailActivity.getBakingTimer(activity);
			if (timer != null) {
				timer.cancel();
			}
			RecipeDetailActivity.callSendBakingProgram(activity);
			return;
		}
		BluetoothAdapter adapter = RecipeDetailActivity.getBluetoothAdapter(activity);
		// Discovery is toggled only if the baking was started, no connect is pending and the
		// adapter is not already discovering, so a tick never restarts a running search.
		if (RecipeDetailActivity.isBakingStarted(activity) && !RecipeDetailActivity.isWaitingConnect(activity)
				&& (adapter == null || !adapter.isDiscovering())) {
			RecipeDetailActivity.callToggleBluetoothDiscovery(activity);
		}
	}

	/** The wait ran out: connecting, or the bread maker did not answer a command. */
	private void onWaitOver() {
		// State 2 is taken as a command sent and awaiting a reply; otherwise the timeout only
		// counts while a baking still waits to connect.
		boolean sending = RecipeDetailActivity.getBakingState(activity) == 2;
		if (!sending && !isWaitingToBake(activity)) {
			return;
		}
		RecipeDetailActivity.getStatusText(activity).setText(sending ? "设备无响应，配方发送失败" : "连接设备超时");
		// After an unanswered command, the link is closed and the connect state cleared, so the
		// next baking goes through discovery again instead of reusing the link.
		if (sending) {
			BakingSender.getInstance().close();
			RecipeDetailActivity.setConnectState(activity, 0);
		}
		BluetoothAdapter adapter = RecipeDetailActivity.getBluetoothAdapter(activity);
		if (adapter != null && adapter.isDiscovering()) {
			adapter.cancelDiscovery();
		}
		// The reset matches BakingDoneRunnable's idle state, and it also clears the pending
		// connect so the start button is usable again.
		RecipeDetailActivity.setWaitingConnect(activity, false);
		RecipeDetailActivity.setBakingStarted(activity, false);
		RecipeDetailActivity.setBakingState(activity, 1);
		RecipeDetailActivity.getStartButtonText(activity).setText(START_LABEL);
		RecipeDetailActivity.getStartButton(activity).setClickable(true);
	}

	/**
	 * Both material and device results are read from the extras under the same key, "MATERIAL".
	 */
	private static Material material(Message msg) {
		return (Material) msg.getData().getSerializable("MATERIAL");
	}

	private static Device device(Message msg) {
		return (Device) msg.getData().getSerializable("MATERIAL");
	}

	/**
	 * A null device list yields a throwaway empty list, so the id loops simply do nothing.
	 */
	private List<Device> devices() {
		List<Device> devs = RecipeDetailActivity.getRecipe(activity).devs;
		return devs == null ? new ArrayList<Device>() : devs;
	}
}
