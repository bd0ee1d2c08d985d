/*
 * Binds a list of Subject records to rows that show the title, the description and, when the
 * subject has a cover URL, a cover image. Image display options are built once in the constructor
 * and shared by every row; the image itself is loaded through the Universal Image Loader
 * singleton. Row views are recycled through a ViewHolder kept in each view's tag. Tapping a row's
 * item area opens SubjectDetailActivity for that subject. A static list of URIs already shown
 * makes the fade-in run once per URI across all adapter instances, and update swaps in a new list
 * and redraws.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.subject.SubjectDetailActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Subject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SubjectsAdapter extends BaseAdapter {
    /**
     * Held by reference and replaced only by update; getCount, getView and the click listeners all
     * read whatever list is current at the time.
     */
    private List<Subject> myList;
    private Activity mActivity;
    private LayoutInflater myInflater;
    /**
     * The singleton must already be initialised with a configuration elsewhere before displayImage
     * is called, or the loader throws.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
    /**
     * The white colour is the placeholder while loading, for an empty URI and on failure; RGB_565
     * uses two bytes per pixel instead of four, and IN_SAMPLE_INT lets the loader downsample by
     * whole powers of two.
     */
    DisplayImageOptions option;

    class ViewHolder {
        private LinearLayout llItem;
        private ImageView ivImage;
        private FrameLayout flOneImage;
        private TextView tvTitle;
        private TextView tvContent;
    }

    public SubjectsAdapter(List<Subject> list, Activity ac) {
        this.myList = list;
        this.mActivity = ac;
        myInflater = (LayoutInflater) mActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        option = new DisplayImageOptions.Builder()
                .showStubImage(R.color.white)
                .showImageForEmptyUri(R.color.white)
                .showImageOnFail(R.color.white).cacheOnDisc().cacheInMemory()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
    }

    @Override
    public int getCount() {
        return myList.size();
    }

    /**
     * Returns the position index rather than the Subject, so callers must read the list
     * themselves.
     */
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
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent; the holder is filled only on this first inflation and
            // then reused through the view tag.
            convertView = myInflater.inflate(
                    R.layout.layout_list_item_subjects, null);

            holder.llItem = (LinearLayout) convertView
                    .findViewById(R.id.ll_item);
            holder.ivImage = (ImageView) convertView
                    .findViewById(R.id.iv_image);
            holder.flOneImage = (FrameLayout) convertView
                    .findViewById(R.id.fl_one_image);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvContent = (TextView) convertView
                    .findViewById(R.id.tv_content);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // With no cover or an empty URL the ll_item view is hidden and no image is requested, but
        // title and description are still set below.
        if (myList.get(position).cover == null
                || StringUtil.isEmpty(myList.get(position).cover.url)) {
            // Because views are recycled, both branches must set visibility, or a row reused from
            // a hidden item would stay hidden.
            holder.llItem.setVisibility(View.GONE);
        } else {
            holder.llItem.setVisibility(View.VISIBLE);

            holder.ivImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // ViewUtil receives the cover together with the image and its frame, so sizing is set
            // for the current subject each time a row is bound.
            ViewUtil.adapterSubjectImageHeight(mActivity, holder.ivImage,
                    myList.get(position).cover, holder.flOneImage);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.flOneImage
                    .getLayoutParams();
            // The existing left margin is reused as uniform spacing: with left 10 the last row
            // gets 10 on all four sides and every other row gets 10,10,10,0.
            int left = lp.leftMargin;
            // the last item also gets a bottom margin
            if (position == myList.size() - 1) {
                lp.setMargins(left, left, left, left);
            } else {
                lp.setMargins(left, left, left, 0);
            }
            holder.flOneImage.setLayoutParams(lp);

            // local files are used as is; remote images get the size suffix for the current network
            String imageUrl;
            if (myList.get(position).cover.url.substring(0, 4).equals("file")) {
                imageUrl = myList.get(position).cover.url;
            } else {
                // Everything from the last '@' on is dropped before the network-dependent suffix
                // is added, e.g. "a.jpg@x" becomes "a.jpg" plus the WiFi or the non-WiFi suffix.
                int p = myList.get(position).cover.url.lastIndexOf("@");
                if (p != -1) {
                    String tmp = myList.get(position).cover.url.substring(0, p);
                    if (GlobalVarUtil.IS_WIFI) {
                        imageUrl = tmp + GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
                    } else {
                        imageUrl = tmp + GlobalVarUtil.NOTE_IMAGE_SUFFIX;
                    }
                } else {
                    // With no '@' the suffix is appended to the full URL unchanged.
                    imageUrl = myList.get(position).cover.url;
                    if (GlobalVarUtil.IS_WIFI) {
                        imageUrl = imageUrl
                                + GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
                    } else {
                        imageUrl = imageUrl + GlobalVarUtil.NOTE_IMAGE_SUFFIX;
                    }
                }
            }
            imageLoader.displayImage(imageUrl, holder.ivImage, option,
                    animateFirstListener);
        }

        holder.tvTitle.setText(myList.get(position).title);
        holder.tvContent.setText(myList.get(position).desc);
        // A new listener is made on each bind so that a recycled row opens the subject for its
        // current position and not the one it showed before.
        holder.llItem.setOnClickListener(new SubjectItemOnClick(position));
        return convertView;
    }

    class SubjectItemOnClick implements View.OnClickListener {
        private int position;

        public SubjectItemOnClick(int p) {
            this.position = p;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mActivity, SubjectDetailActivity.class);
            // The list is read at click time, so after update the position indexes the new list.
            intent.putExtra("subject_id", myList.get(position).id);
            mActivity.startActivity(intent);
            mActivity.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
        }

    }

    private static class AnimateFirstDisplayListener extends
            SimpleImageLoadingListener {

        /**
         * Static, so it is shared by all adapters and grows by one entry for each distinct URI
         * displayed; contains is a linear scan of the LinkedList.
         */
        static final List<String> displayedImages = Collections
                .synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view,
                Bitmap loadedImage) {
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                // Only a non-null bitmap whose URI has not been seen before gets the 500 ms fade;
                // later displays of the same URI, including ones served from cache, appear at
                // once.
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }

    public void update(List<Subject> list) {
        myList = list;
        // Notifying makes the list view call getCount and getView again for its visible rows.
        notifyDataSetChanged();
    }

}
