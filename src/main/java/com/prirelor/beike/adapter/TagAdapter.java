/*
 * Shows a list of Tag records as labelled chips in a HorizontalListView and handles taps on them.
 * The constructor registers the click listener on the list view it is given, so building the
 * adapter wires up both display and navigation. A chip is highlighted only for type "7" with a
 * non-empty topicType. On tap, the tag's type, its topicType and the caller's from value pick
 * which activity opens; tags with an empty id do nothing, and the tag whose id equals the current
 * page's id only shows a toast.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.bazaar.ShoppingActivity;
import com.prirelor.beike.activity.event.EventByNoteActivity;
import com.prirelor.beike.activity.event.EventByRecipeActivity;
import com.prirelor.beike.activity.material.DeviceDetailActivity;
import com.prirelor.beike.activity.material.MaterialDetailActivity;
import com.prirelor.beike.activity.tag.NewTagHomePageActivity;
import com.prirelor.beike.bean.EnumOpenTagHomePage;
import com.prirelor.beike.component.HorizontalListView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Tag;

import java.util.List;

public class TagAdapter extends BaseAdapter {
    private List<Tag> myList;
    private Activity mActivity;
    private LayoutInflater myInflater;
    /**
     * Id of the page the list is on; a tapped tag with the same id is not opened again.
     */
    private String dataId;
    /**
     * Caller's source code; "25" sends type-9, type-10 and other tags to ShoppingActivity, and any
     * other value is passed on as the "from" extra of the detail pages.
     */
    private String from;
    private HorizontalListView myListView;

    public TagAdapter(Activity ac, List<Tag> list, String f, HorizontalListView lv,
            String id) {
        this.from = f;
        this.mActivity = ac;
        this.myList = list;
        this.myListView = lv;
        this.dataId = id;

        myInflater = (LayoutInflater) mActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Set here rather than by the caller, so the list view must be non-null; ItemOnClick
        // indexes myList with the tapped position.
        myListView.setOnItemClickListener(new ItemOnClick());
    }

    @Override
    public int getCount() {
        return myList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position index, not the Tag, so the click handler reads myList directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = myInflater.inflate(R.layout.layout_list_item_tag,
                    null);

            holder.rlItem = (RelativeLayout) convertView
                    .findViewById(R.id.rl_item);
            holder.tvTagName = (TextView) convertView
                    .findViewById(R.id.tv_tag_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // topic tags with a topic type are highlighted
        if(StringUtil.isEmpty(myList.get(position).type)) {
            holder.rlItem.setBackgroundResource(R.drawable.state_bg_tag);
            holder.tvTagName.setTextColor(mActivity.getResources().getColor(R.color.grey7));
        }else {
            // For type "7" with an empty topicType, and for any type other than "7", the plain
            // style is used as well.
            if(myList.get(position).type.equals("7")) {
                if(!StringUtil.isEmpty(myList.get(position).topicType)) {
                    holder.rlItem.setBackgroundResource(R.drawable.state_bg_tag_activity);
                    holder.tvTagName.setTextColor(mActivity.getResources().getColor(R.color.white));
                }else {
                    holder.rlItem.setBackgroundResource(R.drawable.state_bg_tag);
                    holder.tvTagName.setTextColor(mActivity.getResources().getColor(R.color.grey7));
                }
            }else {
                holder.rlItem.setBackgroundResource(R.drawable.state_bg_tag);
                holder.tvTagName.setTextColor(mActivity.getResources().getColor(R.color.grey7));
            }
        }
        holder.tvTagName.setText(myList.get(position).name);
        return convertView;
    }

    class ItemOnClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                long id) {
            // Tags without an id are ignored completely: no toast and no navigation.
            if(!StringUtil.isEmpty(myList.get(position).id)) {
                // Shows a short toast instead of reopening the page already showing this id.
                if(!StringUtil.isEmpty(dataId) && dataId.equals(myList.get(position).id)) {
                    ViewUtil.showShortToast(mActivity, "已在该页面了");
                }else{
                    // Constant-first equals keeps a null type from throwing; for type "7",
                    // topicType "0", "1" or "2" opens EventByNoteActivity, "3" opens
                    // EventByRecipeActivity, and any other value, null included, opens nothing.
                    if ("7".equals(myList.get(position).type)) {
                        if ("0".equals(myList.get(position).topicType)
                                || "1".equals(myList.get(position).topicType)
                                || "2".equals(myList.get(position).topicType)) {
                            Intent intent = new Intent(mActivity, EventByNoteActivity.class);
                            intent.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_ID, myList.get(position).id);
                            intent.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TITLE, myList.get(position).name);
                            // topicType is non-null here because one of the three equals checks
                            // matched; "1" is sent as topic type "0", while "0" and "2" are passed
                            // on as they are.
                            if(myList.get(position).topicType.equals("1")) {
                                intent.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TYPE, "0");
                            }else {
                                intent.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TYPE, myList.get(position).topicType);
                            }
                            mActivity.startActivity(intent);
                            mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        }else if ("3".equals(myList.get(position).topicType)){
                            Intent intent = new Intent(mActivity, EventByRecipeActivity.class);
                            intent.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_ID, myList.get(position).id);
                            intent.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TITLE, myList.get(position).name);
                            mActivity.startActivity(intent);
                            mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        }
                    }else if("10".equals(myList.get(position).type)) {
                        // A null or empty from takes the same device detail route as any from
                        // other than "25", and is still passed on as the "from" extra.
                        if(!StringUtil.isEmpty(from)) {
                            if(from.equals("25")) {
                                Intent intent = new Intent(mActivity, ShoppingActivity.class);
                                // ShoppingActivity gets the tag's type, name and id under plain
                                // string keys, so the same extras serve types "10", "9" and the
                                // rest.
                                intent.putExtra("dataType", myList.get(position).type);
                                intent.putExtra("dataName", myList.get(position).name);
                                intent.putExtra("dataId", myList.get(position).id);
                                mActivity.startActivity(intent);
                                mActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
                            }else {
                                // Device detail receives the tag id and name under the
                                // GlobalVarUtil device keys plus the caller's from string.
                                Intent intent = new Intent(mActivity, DeviceDetailActivity.class);
                                intent.putExtra(GlobalVarUtil.INTENT_KEY_DEVICE_ID, myList.get(position).id);
                                intent.putExtra(GlobalVarUtil.INTENT_KEY_DEVICE_NAME, myList.get(position).name);
                                intent.putExtra("from", from);
                                mActivity.startActivity(intent);
                                mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                            }
                        }else {
                            Intent intent = new Intent(mActivity, DeviceDetailActivity.class);
                            intent.putExtra(GlobalVarUtil.INTENT_KEY_DEVICE_ID, myList.get(position).id);
                            intent.putExtra(GlobalVarUtil.INTENT_KEY_DEVICE_NAME, myList.get(position).name);
                            intent.putExtra("from", from);
                            mActivity.startActivity(intent);
                            mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        }
                    }else if("9".equals(myList.get(position).type)) {
                        if(!StringUtil.isEmpty(from)) {
                            if(from.equals("25")) {
                                Intent intent = new Intent(mActivity, ShoppingActivity.class);
                                intent.putExtra("dataType", myList.get(position).type);
                                intent.putExtra("dataName", myList.get(position).name);
                                intent.putExtra("dataId", myList.get(position).id);
                                mActivity.startActivity(intent);
                                mActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
                            }else {
                                Intent intent = new Intent(mActivity, MaterialDetailActivity.class);
                                intent.putExtra(GlobalVarUtil.INTENT_KEY_MATERIAL_ID, myList.get(position).id);
                                intent.putExtra(GlobalVarUtil.INTENT_KEY_MATERIAL_NAME, myList.get(position).name);
                                intent.putExtra("from", from);
                                mActivity.startActivity(intent);
                                mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                            }
                        }else {
                            Intent intent = new Intent(mActivity, MaterialDetailActivity.class);
                            intent.putExtra(GlobalVarUtil.INTENT_KEY_MATERIAL_ID, myList.get(position).id);
                            intent.putExtra(GlobalVarUtil.INTENT_KEY_MATERIAL_NAME, myList.get(position).name);
                            intent.putExtra("from", from);
                            mActivity.startActivity(intent);
                            mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        }
                    }else {
                        // Every remaining type, null included, opens either ShoppingActivity for
                        // from "25" or NewTagHomePageActivity searched by the tag name.
                        if(!StringUtil.isEmpty(from)) {
                            if(from.equals("25")) {
                                Intent intent = new Intent(mActivity, ShoppingActivity.class);
                                intent.putExtra("dataType", myList.get(position).type);
                                intent.putExtra("dataName", myList.get(position).name);
                                intent.putExtra("dataId", myList.get(position).id);
                                mActivity.startActivity(intent);
                                mActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
                            }else {
                                Intent intent = new Intent(mActivity, NewTagHomePageActivity.class);
                                intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, myList.get(position).name);
                                // Here "from" carries the int ordinal of EnumOpenTagHomePage.TAG,
                                // not the caller's from string, so the receiving activity has to
                                // read it as an int.
                                intent.putExtra("from", EnumOpenTagHomePage.TAG.ordinal());
                                mActivity.startActivity(intent);
                                mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                            }
                        }else {
                            Intent intent = new Intent(mActivity, NewTagHomePageActivity.class);
                            intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, myList.get(position).name);
                            intent.putExtra("from", EnumOpenTagHomePage.TAG.ordinal());
                            mActivity.startActivity(intent);
                            mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                        }
                    }
                }
            }
        }

    }

    /**
     * Caches the two views looked up once per inflated row so that recycled rows skip
     * findViewById.
     */
    class ViewHolder {
        private RelativeLayout rlItem;
        private TextView tvTagName;
    }
}
