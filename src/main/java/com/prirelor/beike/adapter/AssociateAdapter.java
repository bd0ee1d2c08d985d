/*
 * Shows suggested keywords as one text row each, and turns a tap on a row into a search. The
 * tapped word is first saved to the history under the adapter's type code, then passed in an
 * intent to the screen for that type. The type given to the constructor picks both the history
 * category and the screen: 1 opens the tag home page, 2 the note group screen and 4 the shopping
 * screen. Any other value leaves taps doing nothing.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.bazaar.ShoppingActivity;
import com.prirelor.beike.activity.find.FindNoteGroupActivity;
import com.prirelor.beike.activity.tag.NewTagHomePageActivity;
import com.prirelor.beike.bean.EnumOpenTagHomePage;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.util.GlobalVarUtil;

import java.util.List;

public class AssociateAdapter extends BaseAdapter {
	private LayoutInflater myInflater;
	private Activity mActivity;
	private List<String> myList;
	private int myType;

	public AssociateAdapter(List<String> list, Activity ac, int type) {
		this.mActivity = ac;
		this.myList = list;
		this.myType = type;
		// The inflater is looked up once, through the service name string, and reused for every
		// row.
		myInflater = (LayoutInflater) mActivity.getSystemService("layout_inflater");
	}

	@Override
	public int getCount() {
		return myList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the word, so callers that need the text must read it
		// from the list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			// Inflated with a null parent, so the row's root layout params are not resolved
			// against the list.
			convertView = myInflater.inflate(R.layout.layout_list_item_recipe_select, null);
			viewHolder.tvWordName = (TextView) convertView.findViewById(R.id.tv_word_name);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.tvWordName.setText(myList.get(position));
		// A fresh listener is attached on every bind because a recycled row may now stand for a
		// different position; the word is read from the list at click time, not bind time.
		convertView.setOnClickListener(new itemOnClick(position));
		return convertView;
	}

	public class ViewHolder {
		private TextView tvWordName;
	}

	class itemOnClick implements View.OnClickListener {
		private int position;

		public itemOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// 1: tag search, 2: note search, 4: shopping search
			if (myType == 1) {
				BusinessDao.saveHistoryWord(myList.get(position), 1);
				Intent intent = new Intent(mActivity, NewTagHomePageActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, myList.get(position));
				// The entry reason is sent as the enum ordinal, so the receiver must map the int
				// back by ordinal.
				intent.putExtra("from", EnumOpenTagHomePage.KEYWORD.ordinal());
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			} else if (myType == 2) {
				BusinessDao.saveHistoryWord(myList.get(position), 2);
				Intent intent = new Intent(mActivity, FindNoteGroupActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, myList.get(position));
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			} else if (myType == 4) {
				BusinessDao.saveHistoryWord(myList.get(position), 4);
				Intent intent = new Intent(mActivity, ShoppingActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, myList.get(position));
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}

		}
	}
}
