/*
 * Lists saved drafts in a ListView. Each draft has an integer type and a JSON content string,
 * which getView parses with Gson into a Note (types 0, 6 and 7), a Comment (1 to 5) or a
 * MyUploadRecipe (8 and above) to fill one shared row layout. Tapping a row opens an editing
 * screen chosen by type and passes the draft along. Tapping the delete area stores the row
 * position in one shared confirmation dialog, and its confirm button removes the draft from
 * storage and from the list. Cover images load through the shared ImageLoader and fade in only the
 * first time a URL is shown in the process.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.CommentActivity;
import com.prirelor.beike.activity.PublishNoteByRefDataActivity;
import com.prirelor.beike.activity.recipe.MyDoneRecipeActivity;
import com.prirelor.beike.activity.topic.PublishNoteActivity;
import com.prirelor.beike.activity.upload.recipe.NewUploadRecipeActivity;
import com.prirelor.beike.bean.EnumActivity;
import com.prirelor.beike.bean.MyDraft;
import com.prirelor.beike.bean.MyUploadRecipe;
import com.prirelor.beike.component.CustomDialog;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.NoteUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TimeUtil;
import com.prirelor.beikeInterface3.Comment;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Note;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class DraftsAdapter extends BaseAdapter {
	// 获取图片
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * One listener serves every row; its record of shown URLs is static, so it is shared across
	 * adapter instances.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	/**
	 * Stub, empty-URI and failure images are all white, so a missing cover shows as a blank white
	 * area; images are cached in memory and on disc and decoded as RGB_565 to save memory.
	 */
	DisplayImageOptions option;

	private Activity mActivity;
	private List<MyDraft> myList;
	private LayoutInflater myInflater;
	private ListView myListView;
	/**
	 * A single dialog is reused for every row; each tap on a delete area overwrites its position
	 * before showing it.
	 */
	private MyDialog myDialog;

	private final int SHOW_COMMENT = 0;
	private final int SHOW_RECIPE = 1;
	
	/**
	 * Labels indexed by draft type 0 to 8, for example index 7 is "晒我做的" and index 8 is "配方".
	 */
	private String[] typeName = new String[] { "帖子", "评论", "评论", "评论", "评论","评论","帖子","晒我做的","配方" };

	/**
	 * The list is kept by reference, so the removal done by the delete dialog also changes the
	 * caller's list.
	 */
	public DraftsAdapter(Activity activity, List<MyDraft> list,ListView lv ) {

		this.mActivity = activity;
		this.myList = list;
		this.myListView = lv;
		myInflater = (LayoutInflater) mActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 图片
		option = new DisplayImageOptions.Builder()
				.showStubImage(R.color.white)
				.showImageForEmptyUri(R.color.white)
				.showImageOnFail(R.color.white).cacheInMemory()
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.build();
		
		// Built once here and reused; its message text is set in MyDialog.initValue.
		myDialog = new MyDialog(mActivity, R.style.pop_dialog, R.layout.layout_fn_dialog);

	}

	@Override
	public int getCount() {
		return myList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return myList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public int getViewTypeCount() {
		// Two view types, matching the 0 and 1 that getItemViewType returns; the ListView only
		// hands back a recycled row of the same type.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		MyDraft myDraft = myList.get(position);
		int type = myDraft.getType();
		int getType = 0;
		// Types below 8 use the comment/note branch and the rest use the recipe branch, e.g. type
		// 6 gives 0 and type 8 gives 1; a negative type reaches the inner default and its row is
		// hidden.
		if (type < 8) {
			getType = SHOW_COMMENT;
		} else {
			getType = SHOW_RECIPE;
		}
		return getType;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder = null;
		int type = getItemViewType(position);

		// Holder pattern: inflate and look up child views once per new row, then reuse the cached
		// lookups from the tag on recycled rows.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = myInflater
					.inflate(R.layout.layout_list_item_new_draft, null);
			viewHolder.flCover = (FrameLayout) convertView.findViewById(R.id.fl_cover);
			viewHolder.ivCover = (ImageView) convertView.findViewById(R.id.iv_cover);
			viewHolder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
			viewHolder.rlDelete = (RelativeLayout) convertView.findViewById(R.id.rl_delete);
			viewHolder.rlImageCount = (RelativeLayout) convertView.findViewById(R.id.rl_image_count);
			viewHolder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
			viewHolder.tvImageCount = (TextView) convertView.findViewById(R.id.tv_image_count);
			viewHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
			viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
			viewHolder.tvType = (TextView) convertView.findViewById(R.id.tv_type);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// A recycled row keeps the text and visibility of whatever draft it showed last, so each
		// branch sets the views it relies on; each successful parse sets llItem VISIBLE again
		// after an earlier failure hid it.
		switch (type) {
		case SHOW_COMMENT:
			switch (myList.get(position).getType()) {
			case 0:
			case 6:
			case 7:
				// Content is parsed again on every bind; Gson returns null for null or empty JSON,
				// which hides the row below.
				Note myNote = new Gson().fromJson(myList.get(position)
						.getContent(), Note.class);
				String content = NoteUtil.getNoteContent(myNote);
				List<FileInfo>images = NoteUtil.getNoteImage(myNote);
				
				if (myNote != null) {
					viewHolder.llItem.setVisibility(View.VISIBLE);
					viewHolder.tvType.setText("帖子");
					try {
						// compareTime turns the stored timestamp into display text; on
						// ParseException the time view keeps its previous text.
						String str = TimeUtil.compareTime(myNote.createDt);
						viewHolder.tvTime.setText(str);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					// With a title the content is cut to one line so both fit; without one the
					// content gets three lines.
					if (!StringUtil.isEmpty(myNote.title)) {
						viewHolder.tvTitle.setVisibility(View.VISIBLE);
						viewHolder.tvTitle.setText(myNote.title);
						viewHolder.tvContent.setMaxLines(1);
					} else {
						viewHolder.tvTitle.setVisibility(View.GONE);
						viewHolder.tvContent.setMaxLines(3);
					}
					if (!StringUtil.isEmpty(content)) {
						viewHolder.tvContent.setText(content);
					} else {
						viewHolder.tvContent.setText("");
					}

					// The count badge appears only for more than one image, e.g. three images show
					// "3" with the first as cover, and one image shows a cover without the badge.
					if (images != null && images.size() > 0) {
						if (images.size() > 1) {
							viewHolder.rlImageCount.setVisibility(View.VISIBLE);
							viewHolder.tvImageCount.setText("" + images.size());
						} else {
							viewHolder.rlImageCount.setVisibility(View.GONE);
						}
						
						if (images.get(0) != null) {
							viewHolder.flCover.setVisibility(View.VISIBLE);
							imageLoader.displayImage(images.get(0).url, viewHolder.ivCover, option,
									animateFirstListener);
						} else {
							viewHolder.flCover.setVisibility(View.GONE);
						}
					} else {
						viewHolder.flCover.setVisibility(View.GONE);
					}
				} else {
					viewHolder.llItem.setVisibility(View.GONE);
				}
				break;
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
				// Comment drafts never show a title or count badge; only their first image is used
				// as the cover.
				Comment comment = new Gson().fromJson(myList.get(position)
						.getContent(), Comment.class);
				if (comment != null) {
					viewHolder.llItem.setVisibility(View.VISIBLE);
					try {
						String str = TimeUtil.compareTime(comment.timestamp);
						viewHolder.tvTime.setText(str);
					} catch (ParseException e) {
						e.printStackTrace();
					}

					viewHolder.tvType.setText("评论");
					viewHolder.tvTitle.setVisibility(View.GONE);
					viewHolder.tvContent.setMaxLines(3);
					if (!StringUtil.isEmpty(comment.content)) {
						viewHolder.tvContent.setText(comment.content);
					} else {
						viewHolder.tvContent.setText("");
					}
					viewHolder.rlImageCount.setVisibility(View.GONE);
					if (comment.images != null && comment.images.size() > 0) {
						if (comment.images.get(0) != null) {
							viewHolder.flCover.setVisibility(View.VISIBLE);
							imageLoader.displayImage(comment.images.get(0).url,
									viewHolder.ivCover, option,
									animateFirstListener);
						} else {
							viewHolder.flCover.setVisibility(View.GONE);
						}
					} else {
						viewHolder.flCover.setVisibility(View.GONE);
					}
				} else {
					viewHolder.llItem.setVisibility(View.GONE);
				}
				break;
			default:
				viewHolder.llItem.setVisibility(View.GONE);
			}
			break;
		case SHOW_RECIPE:
			MyUploadRecipe myRecipe = new Gson().fromJson(myList.get(position)
					.getContent(), MyUploadRecipe.class);

			// A recipe draft is shown only when both recipe info and step info were parsed; if
			// either is missing the row is hidden.
			if (myRecipe != null && myRecipe.getRecipeInfo() != null
					&& myRecipe.getStepInfo() != null) {
				viewHolder.llItem.setVisibility(View.VISIBLE);
				viewHolder.tvType.setText("配方");
				viewHolder.tvContent.setMaxLines(1);
				viewHolder.tvTitle.setVisibility(View.VISIBLE);
				viewHolder.rlImageCount.setVisibility(View.GONE);
				// 时间
				try {
					String str = TimeUtil.compareTime(myRecipe.getRecipeInfo().publishedTime);
					viewHolder.tvTime.setText( str );
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// 菜图片
				if (myRecipe.getRecipeInfo().cover != null
						&& !StringUtil.isEmpty(myRecipe.getRecipeInfo().cover.url)) {
					viewHolder.flCover.setVisibility(View.VISIBLE);
					imageLoader.displayImage(myRecipe.getRecipeInfo().cover.url, viewHolder.ivCover, option,
							animateFirstListener );
				} else {
					// INVISIBLE keeps the cover's space in the layout, unlike the GONE used in the
					// note and comment branches.
					viewHolder.flCover.setVisibility(View.INVISIBLE);
				}
				// 菜名
				if (StringUtil.isEmpty(myRecipe.getRecipeInfo().name)) {
					viewHolder.tvTitle.setText("未命名");
				} else {
					viewHolder.tvTitle.setText(myRecipe.getRecipeInfo().name);
				}

				if (!StringUtil.isEmpty(myRecipe.getRecipeInfo().description)) {
					viewHolder.tvContent.setText( myRecipe.getRecipeInfo().description);
				} else {
					viewHolder.tvContent.setText("");
				}
			} else {
				viewHolder.llItem.setVisibility(View.GONE);
			}
			break;

		default:
			viewHolder.llItem.setVisibility(View.GONE);
			break;
		}

		// Fresh listeners are attached on every bind so that a recycled row acts on the position
		// it now shows.
		viewHolder.llItem.setOnClickListener(new itemOnClick(position));
		viewHolder.rlDelete.setOnClickListener(new DeleteOnClick(position));

		return convertView;
	}
	
	/**
	 * Replaces the list reference; later taps and deletions act on the new list.
	 */
	public void update(List<MyDraft> list) {
		myList = list;
		notifyDataSetChanged();
	}

	public class ViewHolder {
		private FrameLayout flCover;
		private ImageView ivCover;
		private LinearLayout llItem;
		private RelativeLayout rlDelete;
		private RelativeLayout rlImageCount;
		private TextView tvContent;
		private TextView tvImageCount;
		private TextView tvTime;
		private TextView tvTitle;
		private TextView tvType;
	}

	/**
	 * Fades an image in over 500 ms only when its URI is not yet in displayedImages. The list is
	 * static and synchronized, so it is shared by all instances and grows by one entry per
	 * distinct URI, and contains on a LinkedList scans the whole list.
	 */
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}
	
	/**
	 * Opens an editor by draft type: 1 to 5 open CommentActivity, 6 opens PublishNoteActivity, 7
	 * opens MyDoneRecipeActivity and 0 opens PublishNoteByRefDataActivity. Each of these gets the
	 * draft itself and the MyDraftActivity ordinal as its origin. Type 8 is handled separately,
	 * and any other type does nothing.
	 */
	class itemOnClick implements View.OnClickListener {

		private int position;

		public itemOnClick(int myPosition) {
			position = myPosition;
		}

		@Override
		public void onClick(View arg0) {
			// The position was captured at bind time and is read against the current list.
			int myType = myList.get(position).getType();
			if (myType == 1||myType == 2||
					myType == 3||myType == 4 || myType == 5) {
				Intent myIntent = new Intent(mActivity, CommentActivity.class);
				myIntent.putExtra(GlobalVarUtil.INTENT_KEY_ACTIVITY,
						EnumActivity.MyDraftActivity.ordinal());
				myIntent.putExtra(GlobalVarUtil.INTENT_KEY_MY_DRAFT, (Serializable)myList.get(position));
				mActivity.startActivity(myIntent);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			} else if (myType == 6) {
				
				Intent myIntent = new Intent(mActivity, PublishNoteActivity.class);
				myIntent.putExtra(GlobalVarUtil.INTENT_KEY_ACTIVITY, EnumActivity.MyDraftActivity.ordinal());
				myIntent.putExtra(GlobalVarUtil.INTENT_KEY_MY_DRAFT, (Serializable)myList.get(position));
				mActivity.startActivity(myIntent);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}  else if (myType == 7) {
				
				Intent myIntent = new Intent(mActivity, MyDoneRecipeActivity.class);
				myIntent.putExtra(GlobalVarUtil.INTENT_KEY_ACTIVITY, EnumActivity.MyDraftActivity.ordinal());
				myIntent.putExtra(GlobalVarUtil.INTENT_KEY_MY_DRAFT, (Serializable)myList.get(position));
				mActivity.startActivity(myIntent);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
				
				
			} else if (myType == 8) {// 编辑配方
				// A recipe draft is parsed again and passed as the recipe object with isLocal set
				// to true and the MyRecipeActivity ordinal as origin. It is started for result
				// with request code 9999 so the hosting activity can react when editing ends, and
				// a MobclickAgent "edit_recipe" event is logged first.
				final MyUploadRecipe myUploadRecipe = new Gson().fromJson(myList.get(position).getContent(), MyUploadRecipe.class);
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("操作", "编辑配方");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "edit_recipe", map);
				Intent myIntent = new Intent(mActivity, NewUploadRecipeActivity.class);
				myIntent.putExtra(GlobalVarUtil.INTENT_KEY_ACTIVITY, EnumActivity.MyRecipeActivity.ordinal());
				myIntent.putExtra("isLocal", true);
				myIntent.putExtra("myUploadRecipe", myUploadRecipe);
				mActivity.startActivityForResult(myIntent,9999);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			} else if (myType == 0) {// 发帖
				Intent myIntent = new Intent(mActivity,
						PublishNoteByRefDataActivity.class);
				myIntent.putExtra(GlobalVarUtil.INTENT_KEY_ACTIVITY, EnumActivity.MyDraftActivity.ordinal());
				myIntent.putExtra(GlobalVarUtil.INTENT_KEY_MY_DRAFT, (Serializable)myList.get(position));
				mActivity.startActivity(myIntent);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		}
	}
	
	/**
	 * Deletion does not happen here; the position is only handed to the shared dialog, and the
	 * confirm button does the work.
	 */
	class DeleteOnClick implements View.OnClickListener {
		
		private int myPosition;
		
		public DeleteOnClick(int position) {
			this.myPosition = position;
		}

		@Override
		public void onClick(View v) {
			myDialog.setPosition(myPosition);
			myDialog.show();
		}
		
	}
	
	/**
	 * initValue finds the confirm and cancel buttons and sets the question text; bindEvent gives
	 * both buttons one listener that switches on the clicked view id.
	 */
	class MyDialog extends CustomDialog {

		private TextView tvTitle;
		private Button btnOk;
		private Button btnCancel;
		/**
		 * Row to delete, set by DeleteOnClick just before the dialog is shown.
		 */
		private int position;

		public MyDialog(Activity act, int theme, int layId) {
			super(act, theme, layId);
		}

		public void setPosition(int position) {
			this.position = position;
		}

		@Override
		public void initValue() {
			btnOk = (Button) myLayoutView.findViewById(R.id.btn_dialog_confirm);
			btnCancel = (Button) myLayoutView
					.findViewById(R.id.btn_dialog_cancel);
			tvTitle = (TextView) myLayoutView
					.findViewById(R.id.tv_dialog_content);
			tvTitle.setText("确定要删除该草稿吗?");
		}

		@Override
		public void bindEvent() {
			btnCancel.setOnClickListener(new BtnOnClickListener());
			btnOk.setOnClickListener(new BtnOnClickListener());
		}

		private class BtnOnClickListener implements View.OnClickListener {

			@Override
			public void onClick(View arg0) {
				switch (arg0.getId()) {
				case R.id.btn_dialog_confirm:
					// hide() keeps the dialog object alive so the same instance can be shown again
					// for the next row.
					if (myDialog.isShowing()) {
						myDialog.hide();
					}
					// Type 8 drafts are deleted with deleteMyRecipe and all others with
					// deleteMyDraft, keyed by the draft id. Storage is cleared before
					// remove(position) because the id is read from that list entry. After removal
					// the later rows shift up by one, and notifyDataSetChanged rebinds them with
					// listeners for their new positions.
					if (myList.get(position).getType() == 8) {
						BusinessDao.deleteMyRecipe(myList.get(position).getId());
					} else {
						BusinessDao.deleteMyDraft(myList.get(position).getId());
					}
					myList.remove(position);
					DraftsAdapter.this.notifyDataSetChanged();
					break;

				case R.id.btn_dialog_cancel:
					if (myDialog.isShowing()) {
						myDialog.hide();
					}
					break;
				}
			}
		}
	}
}
