/*
 * Runs on PreLettersActivity's handler and turns the letter callbacks' replies into changes to the
 * screen's message list. Loaded pages and newly arrived letters are wrapped as MyMessage, with an
 * empty local id and state 0. A page is handed to addMessages, while a single letter is appended
 * to the list. Send outcomes find the user's letter by its local id and set its state. Every list
 * change ends in show, which refreshes the adapter or creates and attaches it the first time.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.more.PreLettersActivity;
import com.prirelor.beike.adapter.PreLettersAdapter;
import com.prirelor.beike.bean.MyMessage;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Letter;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler of PreLettersActivity (the letters exchanged with one user): adds a page of letters
 * (older ones in front), a letter that just arrived, and follows the sending of the user's letters
 * (sent, failed; a photo letter is sent once its photo is uploaded, 10021 / 10022).
 */
public class CallbackHandler extends Handler {

	private final PreLettersActivity activity;

	public CallbackHandler(PreLettersActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// The page arrives as a list of Letter, and arg1 == 1 is passed on to addMessages as its
		// flag.
		case GetPreLettersCallback.LOADED: {
			List<MyMessage> page = new ArrayList<MyMessage>();
			for (Letter letter : (List<Letter>) msg.obj) {
				page.add(received(letter));
			}
			PreLettersActivity.setLoading(activity, false);
			PreLettersActivity.addMessages(activity, page, msg.arg1 == 1);
			break;
		}
		case GetPreLettersCallback.FAILLED:
			PreLettersActivity.setLoading(activity, false);
			// After a failed load, the pull-down view is allowed to refresh from the top again.
			PreLettersActivity.getPullDownView(activity).setIsCloseTopAllowRefersh(true);
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.requestErrorMessage);
			break;
		case GetMessageByIdCallback.LOADED: {
			Letter letter = (Letter) msg.obj;
			// A letter with an empty id is dropped and the list is left unchanged.
			if (!StringUtil.isEmpty(letter.id)) {
				List<MyMessage> messages = PreLettersActivity.getMessages(activity);
				messages.add(received(letter));
				show(messages);
				ListView listView = PreLettersActivity.getListView(activity);
				// Scrolls to the last row, where the new letter was just appended.
				listView.smoothScrollToPosition(listView.getCount() - 1);
			}
			break;
		}
		case SavePerLetterCallback.SAVED:
			setState((String) msg.obj, 0);
			break;
		// These five codes share one path: only NO_NETWORK gets the no-network text, and every
		// other code gets the unknown-error text. Each then marks the letter whose local id is in
		// obj as failed (2).
		case 10067:
		case SavePerLetterCallback.NO_NETWORK:
		case SavePerLetterCallback.FAILLED:
		case 10070:
		case 10071:
			ViewUtil.showToast(ApplicationUtil.myContext, msg.what == SavePerLetterCallback.NO_NETWORK
					? GlobalVarUtil.exception_nonet : GlobalVarUtil.exception_unknown);
			setState((String) msg.obj, 2);
			break;
		// 10021 and 10022 carry the MyMessage itself after its photo upload: on success the letter
		// is saved, and on failure it is marked failed.
		case 10021:
			PreLettersActivity.savePerLetter(activity, (MyMessage) msg.obj);
			break;
		case 10022:
			setState(((MyMessage) msg.obj).getId(), 2);
			break;
		default:
			break;
		}
	}

	private static MyMessage received(Letter letter) {
		MyMessage message = new MyMessage();
		message.setMessage(letter);
		// Received letters get an empty local id, so they only match a setState call whose id is
		// also empty.
		message.setId("");
		message.setState(0);
		return message;
	}

	/** Marks the user's letter with the local id sent (0), sending (1) or failed (2). */
	@SuppressWarnings("unchecked")
	private void setState(String localId, int state) {
		List<MyMessage> messages = PreLettersActivity.getMessages(activity);
		// Every message with a matching id is updated, not only the first one.
		for (MyMessage message : messages) {
			if (message.getId().equals(localId)) {
				message.setState(state);
			}
		}
		show(messages);
	}

	private void show(List<MyMessage> messages) {
		PreLettersAdapter adapter = PreLettersActivity.getAdapter(activity);
		// The first call creates the adapter and attaches it to the list view; later calls only
		// update it with the same list.
		if (adapter != null) {
			adapter.update(messages);
		} else {
			adapter = new PreLettersAdapter(messages, PreLettersActivity.getActivity(activity), this,
					PreLettersActivity.getPullDownView(activity), PreLettersActivity.getListView(activity));
			PreLettersActivity.setAdapter(activity, adapter);
			PreLettersActivity.getListView(activity).setAdapter(adapter);
		}
	}
}
