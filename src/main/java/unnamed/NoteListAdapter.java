/*
 * Adapts a list of notes to two-line platform rows and reuses the row passed in as convertView. A
 * note whose id is the literal "empty" renders as a blank row without listeners. A tap starts
 * NoteDetailActivity with the note id. A long press opens RecipeCommentActivity's editor only when
 * the host is that activity and the note's creator is the signed-in user.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirelor.beike.activity.recipe.RecipeCommentActivity;
import com.prirelor.beike.activity.topic.NoteDetailActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface.Note;

import java.util.List;

/**
 * Notes about a recipe: author and text ("empty" stands for no notes); a tap opens the note, a
 * long press on one's own note opens it in the editor.
 */
public class NoteListAdapter extends BaseAdapter {

	private final Activity activity;
	private List<Note> notes;

	public NoteListAdapter(Activity activity, List<Note> notes, LinearLayout container, Handler handler) {
		this.activity = activity;
		this.notes = notes;
	}

	public void updateNotes(List<Note> notes) {
		this.notes = notes;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// The size is read directly, so the list given to the constructor or to updateNotes must
		// not be null.
		return notes.size();
	}

	@Override
	public Object getItem(int position) {
		return notes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_2, null);
		}
		final Note note = notes.get(position);
		boolean empty = "empty".equals(note.id);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(note.creator == null || empty ? "" : note.creator.name);
		((TextView) convertView.findViewById(android.R.id.text2)).setText(empty ? "" : NoteTextFormatter.getText(note));
		// Listeners are set on every bind, and null is passed for a placeholder, so a recycled row
		// never keeps the listener of the note it showed before.
		convertView.setOnClickListener(empty ? null : new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, NoteDetailActivity.class);
				intent.putExtra("noteId", note.id);
				activity.startActivity(intent);
			}
		});
		convertView.setOnLongClickListener(empty ? null : new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// Returning false leaves the long press unconsumed. This happens for other host
				// activities, for notes without a creator and for notes by other users.
				if (!(activity instanceof RecipeCommentActivity) || note.creator == null
						|| !note.creator.id.equals(GlobalVarUtil.USERINFO.id)) {
					return false;
				}
				((RecipeCommentActivity) activity).openEditor(position);
				return true;
			}
		});
		return convertView;
	}
}
