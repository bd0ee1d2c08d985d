package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.tutorial.TutorialDetailActivity;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beikeInterface.Tutorial;

import java.util.List;

/**
 * One tutorial per row (cover, title, praise and note counts; a video frame with the play icon
 * for tutorial type 3, the frame alone for type 2). Tapping a row opens the tutorial.
 * The type is the list's source {0: subject; 1: keyword; 2: my tutorials; 3: related}.
 */
public class TutorialAdapter extends BaseAdapter {

	protected final Activity activity;
	protected List<Tutorial> tutorials;
	protected final int type;

	public TutorialAdapter(Activity activity, List<Tutorial> tutorials, int type) {
		this.activity = activity;
		this.tutorials = tutorials;
		this.type = type;
	}

	/**
	 * The new list replaces the old one whole. A null list shows as empty.
	 */
	public void setData(List<Tutorial> tutorials) {
		this.tutorials = tutorials;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows.
		return tutorials == null ? 0 : tutorials.size();
	}

	@Override
	public Object getItem(int position) {
		return tutorials.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflating with the parent but without attaching gives the row its layout params. A
		// recycled row is refilled below.
		View row = convertView != null ? convertView
				: LayoutInflater.from(activity).inflate(R.layout.tutorial_item, parent, false);
		final Tutorial tutorial = tutorials.get(position);
		ImageView cover = (ImageView) row.findViewById(R.id.tutorial_cover);
		// The default cover is used when there is no cover or its URL is empty.
		String url = tutorial.cover == null || StringUtil.isEmpty(tutorial.cover.url) ? AppConstants.defaultCoverUrl
				: tutorial.cover.url;
		ImageLoader.getInstance().displayImage(url, cover);
		((TextView) row.findViewById(R.id.tutorial_title)).setText(tutorial.title);
		((TextView) row.findViewById(R.id.praise_count)).setText(String.valueOf(tutorial.praiseCount));
		((TextView) row.findViewById(R.id.tutorial_note_count)).setText(String.valueOf(tutorial.noteCount));
		View video = row.findViewById(R.id.video);
		View playIcon = row.findViewById(R.id.play_icon);
		// Type is a string: 2 and 3 show the video frame, and only 3 adds the play icon. Every
		// other value hides both, which clears recycled rows.
		video.setVisibility("2".equals(tutorial.type) || "3".equals(tutorial.type) ? View.VISIBLE : View.GONE);
		playIcon.setVisibility("3".equals(tutorial.type) ? View.VISIBLE : View.GONE);
		// Only the last row hides its bottom separator. With 5 rows, the separator shows on rows 0
		// to 3.
		row.findViewById(R.id.line_sep_bottom).setVisibility(position < getCount() - 1 ? View.VISIBLE : View.GONE);
		// The listener is set on every bind, so a recycled row opens its current tutorial.
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openTutorial(tutorial);
			}
		});
		return row;
	}

	/** Opens the detail screen of a tutorial. */
	protected void openTutorial(Tutorial tutorial) {
		Intent intent = new Intent(activity, TutorialDetailActivity.class);
		intent.putExtra(AppConstants.KEY_TUTORIAL_ID, tutorial.id);
		// Subclasses add the source extras here, before the screen starts.
		putSource(intent);
		activity.startActivity(intent);
		// This call must directly follow startActivity to replace the default transition.
		activity.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_hold);
	}

	/** Extras telling the detail screen where the tutorial was opened from (none here). */
	protected void putSource(Intent intent) {
	}
}
