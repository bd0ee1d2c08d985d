/*
 * Binds score tasks to rows, with position 0 used as a header that shows the layout's original
 * text instead of that entry's data. Entries whose id is "emptyByPersonal" are placeholders: the
 * first one after a real task shows a no-more message, and later ones are blank rows. Real tasks
 * show their name and description.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beikeInterface3.ScoreTask;

import java.util.List;

public class ScoreTasksAdapter extends BaseAdapter{
	
	private LayoutInflater myInflater;
	private Activity myActivity;
	private List<ScoreTask>myList;
	
	public ScoreTasksAdapter(List<ScoreTask>list,Activity ac){
		this.myActivity=ac;
		this.myList=list;
		myInflater=(LayoutInflater)myActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

	}
	
	@Override
	public int getCount() {
		return myList.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView=myInflater.inflate(R.layout.layout_list_item_score_tasks,null);
			holder.ivSpline = (ImageView)convertView.findViewById(R.id.iv_spline);
			holder.rlItem = (RelativeLayout)convertView.findViewById(R.id.rl_item);
			holder.tvScoreDesc = (TextView)convertView.findViewById(R.id.tv_score_desc);
			holder.tvScoreName = (TextView)convertView.findViewById(R.id.tv_score_name);
			holder.tvText = (TextView)convertView.findViewById(R.id.tv_text);
			// The layout's text is saved once at inflation, so a recycled row that showed the
			// no-more message can be restored when it becomes the header.
			holder.defaultText = holder.tvText.getText();
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		// Position 0 never reads myList, yet getCount counts it, so entry 0 takes the header row
		// and its own data is not shown.
		if (position == 0) {
			holder.rlItem.setVisibility(View.GONE);
			holder.tvText.setVisibility(View.VISIBLE);
			holder.tvText.setText(holder.defaultText);
			holder.tvText.setTextColor(myActivity.getResources().getColor(R.color.bg_tv_shopping_num));
		}else if (myList.get(position).id.equals("emptyByPersonal")) {
			holder.ivSpline.setVisibility(View.GONE);
			holder.rlItem.setVisibility(View.GONE);
			holder.tvText.setVisibility(View.INVISIBLE);
			if (!myList.get(position-1).id.equals("emptyByPersonal")&&myList.get(position).id.equals("emptyByPersonal")) {
				holder.tvText.setVisibility(View.VISIBLE);
				holder.tvText.setText("没有更多了");
				holder.tvText.setTextColor(myActivity.getResources().getColor(R.color.list_head_prompt));
			}
		}else {
			holder.rlItem.setVisibility(View.VISIBLE);
			holder.tvText.setVisibility(View.GONE);
			holder.ivSpline.setVisibility(View.VISIBLE);
			holder.tvScoreDesc.setText(myList.get(position).desc);
			holder.tvScoreName.setText(myList.get(position).name);
		}
		return convertView;
		
	}
	
	class ViewHolder{
		private ImageView ivSpline;
		private RelativeLayout rlItem;
		private TextView tvScoreDesc;
		private TextView tvScoreName;
		private TextView tvText;
		private CharSequence defaultText;
	}
	
}
