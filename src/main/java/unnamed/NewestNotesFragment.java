/*
 * Shows notes in a ListView built in code, using a stock two-line ArrayAdapter backed by the notes
 * list, and pages through the server's list of all notes. The load method sends one request at a
 * time, guarded by the loading flag. Each answer is posted to the main thread, where onNotesLoaded
 * replaces the list on page 0 or appends to it, advances page and sets hasMore. onScroll calls
 * load near the end of the list, refresh restarts from page 0, and the publish and note callbacks
 * change the list in place and redraw it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Callback_AppIntf_getNoteListByAll;
import com.prirelor.beikeInterface.Note;

import java.util.ArrayList;
import java.util.List;

/**
 * The community page with the newest notes of all users, loaded page by page; the publish
 * broadcasts of CommunityFragment put a freshly saved note on top.
 */
public class NewestNotesFragment extends RefreshableFragment implements AbsListView.OnScrollListener {

	protected final List<Note> notes = new ArrayList<Note>();
	/**
	 * Main-looper handler, so answers update the list and flags on the UI thread wherever the
	 * callback runs.
	 */
	protected final Handler handler = new Handler(Looper.getMainLooper());
	private ArrayAdapter<Note> adapter;
	private int page = 0;
	/**
	 * True from sending a request until its answer is handled; it blocks a second load from
	 * onScroll or refresh.
	 */
	private boolean loading = false;
	private boolean hasMore = true;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView listView = new ListView(getActivity());
		// The adapter wraps the notes list itself, so changes to notes appear after
		// notifyDataSetChanged.
		adapter = new ArrayAdapter<Note>(getActivity(), android.R.layout.simple_list_item_2, android.R.id.text1, notes) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				// text1 is overwritten with the creator's name (empty when there is none) and
				// text2 with the formatted note text.
				Note note = getItem(position);
				((TextView) view.findViewById(android.R.id.text1)).setText(note.creator != null ? note.creator.name : "");
				((TextView) view.findViewById(android.R.id.text2)).setText(NoteTextFormatter.format(note));
				return view;
			}
		};
		listView.setAdapter(adapter);
		listView.setOnScrollListener(this);
		// The first page is requested as soon as the view is created.
		refresh();
		return listView;
	}

	@Override
	public void refresh() {
		// If a request is already running, load returns, but the reset page still applies when
		// that answer arrives, so the answer replaces the list.
		page = 0;
		hasMore = true;
		load();
	}

	private void load() {
		// No request is made without an attached activity, because requestNotes needs it for the
		// context.
		if (loading || getActivity() == null) {
			return;
		}
		loading = true;
		try {
			requestNotes(page, AppConstants.pageSize);
		} catch (Exception e) {
			loading = false;
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.NETWORK_ERROR_MESSAGE);
		}
	}

	/** Asks the server for one page; the answer goes to onNotesLoaded. */
	protected void requestNotes(int page, int pageSize) {
		ApplicationUtil.serverProxy.begin_getNoteListByAll(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
				page, pageSize, "", TermUtil.getCtx(getActivity()), new Callback_AppIntf_getNoteListByAll() {
					@Override
					public void response(List<Note> ret) {
						onNotesLoaded(ret);
					}

					@Override
					public void exception(UserException ex) {
						// Both exception paths report null, which onNotesLoaded treats as a failed
						// page.
						onNotesLoaded(null);
					}

					@Override
					public void exception(Ice.LocalException ex) {
						onNotesLoaded(null);
					}
				});
	}

	protected void onNotesLoaded(final List<Note> result) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				loading = false;
				// A failed page keeps the list and the page number, so the next load asks for the
				// same page.
				if (result == null) {
					ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.requestFailedText);
					return;
				}
				if (page == 0) {
					notes.clear();
				}
				notes.addAll(result);
				// A full page means more may follow: with a page size of 20, 20 notes keep paging
				// on and 7 stop it.
				hasMore = result.size() >= AppConstants.pageSize;
				// The page field counts pages received: after the first answer it is 1, so the
				// next request asks for page 1.
				page++;
				notifyChanged();
			}
		});
	}

	private void notifyChanged() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	/** A note was published or failed to publish elsewhere: reload the page. */
	public void onPublishStateChanged(int result) {
		// The result is not looked at; any publish state reloads from page 0.
		refresh();
	}

	/** A note of this page changed (result 0: it is gone); the list row follows. */
	public void onNoteStateChanged(int result, Note note) {
		// Only the first note with the same id is changed; a note not in the list just causes a
		// redraw.
		for (int i = 0; i < notes.size(); i++) {
			if (notes.get(i).id.equals(note.id)) {
				if (result == 0) {
					notes.remove(i);
				} else {
					notes.set(i, note);
				}
				break;
			}
		}
		notifyChanged();
	}

	/** The upload uploadId ended; a saved note replaces its placeholder or goes on top. */
	public void onPublishResult(Note note, String uploadId, boolean success) {
		// Walks backwards so that removing an entry does not skip the next one; every entry whose
		// id equals uploadId is removed.
		for (int i = notes.size() - 1; i >= 0; i--) {
			if (notes.get(i).id != null && notes.get(i).id.equals(uploadId)) {
				notes.remove(i);
			}
		}
		// A failed upload or a null note only removes the placeholder.
		if (success && note != null) {
			notes.add(0, note);
		}
		notifyChanged();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Loads once the last row is in view (5 visible rows from row 15 of 20 give 20 ≥ 20); an
		// empty list never triggers a load, which leaves the first page to refresh.
		if (hasMore && !loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
			load();
		}
	}
}
