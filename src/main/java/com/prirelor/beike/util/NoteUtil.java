/*
 * Static helpers that read a Note's content items and bind a RefData to views. The type string of
 * each content item decides its role: "1" items give text, "2" items give their image and "3"
 * items give their videoCover. The extraction methods walk contentItems in list order. A null note
 * or a null item list gives an empty result. getEmpUser and getEmptyRefData build placeholder
 * objects with non-null lists. setRefDataInfo fills views the caller passes in, using the
 * RefData's type, name, price or creator, and first image.
 */
package com.prirelor.beike.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beikeInterface3.ContentItem;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.RefData;
import com.prirelor.beikeInterface3.User;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

public class NoteUtil {

	/**
	 * Builds a User whose avatar, snsInfos and tags are non-null, with both lists empty; other
	 * fields keep their Java defaults.
	 */
	public static User getEmpUser() {
		User creater = new User();
		creater.avatar = new FileInfo();
		creater.snsInfos = new ArrayList<>();
		creater.tags = new ArrayList<>();
		return creater;
	}
    
    //获取相关数据对象
    public static RefData getEmptyRefData(){
    	// type and name keep their defaults, images and sortModes start empty, and creator comes
    	// from getEmpUser, so code that reads creator never sees null.
    	RefData refData = new RefData();
    	refData.images = new ArrayList<FileInfo>();
    	refData.sortModes = new ArrayList<>();
    	refData.creator = getEmpUser();
    	return refData;
    }
    //获取笔记内容
    public static String getNoteContent(Note note){
    	// Starts empty, so a null note, a null item list or a note with no type "1" item returns
    	// an empty string. The texts of type "1" items are joined in order with "\r\n": texts "a"
    	// then "b" give "a\r\nb". While the result is still empty by StringUtil.isEmpty, the next
    	// text replaces it instead of being appended, so the result never begins with a separator.
    	String content = "";
		if(note!=null&&note.contentItems!=null){
			for(int i=0;i<note.contentItems.size();i++){
				if(note.contentItems.get(i).type.equals("1")){
					if (StringUtil.isEmpty(content)) {
						content = note.contentItems.get(i).text;
					} else {
						content = content+"\r\n"+note.contentItems.get(i).text;
					}
				}
			}
		}
		return content;
    }
    
    /**获取笔记照片及视频封面列表数据，最多9个
     */
    public static List<FileInfo> getNoteImage(Note note){
    	// Collects, in item order, the image of each type "2" item and the videoCover of each type
    	// "3" item. The size check runs after every item, so the list stops at 9 entries: a note
    	// with 12 such items returns its first 9.
    	List<FileInfo> fileInfos = new ArrayList<FileInfo>();
		if (note != null && note.contentItems != null) {
			for (int i = 0; i < note.contentItems.size(); i++) {
				if (note.contentItems.get(i).type.equals("2")) {
					fileInfos.add(note.contentItems.get(i).image);
				} else if (note.contentItems.get(i).type.equals("3")) {
					fileInfos.add(note.contentItems.get(i).videoCover);
				}
				if (fileInfos.size() >= 9) {
					return fileInfos;
				}
			}
		}
		return fileInfos;
    }
    /**获取笔记照片视频数据列表
     */
    public static List<ContentItem> getNoteImageItem(Note note){
    	// Keeps the whole ContentItem for types "2" and "3", in order and with no count limit,
    	// unlike getNoteImage, which keeps only the FileInfo and stops at 9.
    	List<ContentItem> contentItems = new ArrayList<ContentItem>();
    	if(note!=null&&note.contentItems!=null){
    		for (int i = 0; i < note.contentItems.size(); i++) {
				if(note.contentItems.get(i).type.equals("2")
						||note.contentItems.get(i).type.equals("3")){
					contentItems.add(note.contentItems.get(i));
				}
			}
    	}
    	return contentItems;
    }
    /**获取带视频链接的笔记照片视频数据列表
     */
    public static List<ContentItem> getNoteVideoItem(Note note){
    	// Uses the same type filter as getNoteImageItem, narrowed to items whose videoUrl is not
    	// empty by StringUtil.isEmpty, so a type "2" item that has a videoUrl also qualifies.
    	List<ContentItem> contentItems = new ArrayList<ContentItem>();
    	if(note!=null&&note.contentItems!=null){
    		for (int i = 0; i < note.contentItems.size(); i++) {
				if((note.contentItems.get(i).type.equals("2")
						||note.contentItems.get(i).type.equals("3"))
						&&!StringUtil.isEmpty(note.contentItems.get(i).videoUrl)){
					contentItems.add(note.contentItems.get(i));
				}
			}
    	}
    	return contentItems;
    }
    /**设置笔记关联数据
     */
    public static void setRefDataInfo(Context context, RefData refData,
            LinearLayout llRefDate, TextView tvRefDateType,
            ImageView ivRefDateCover, TextView tvRefDate, TextView tvRefDateUser) {
        // Built on each call. The stub, empty-URI and failure images all use one colour, images
        // are cached in memory and on disc, and RGB_565 decodes at two bytes per pixel.
        DisplayImageOptions option = new DisplayImageOptions.Builder()
                .showStubImage(R.color.bg_letter_spline)
                .showImageForEmptyUri(R.color.bg_letter_spline)
                .showImageOnFail(R.color.bg_letter_spline).cacheInMemory()
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT).cacheOnDisc()
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    	//refData: 1代表配方，19代表商品，25代表好货
    	
		if (refData.type.equals("1")) {//设置配方样式
            //切换布局风格
            llRefDate.setVisibility(View.VISIBLE);
            tvRefDateType.setText("相关配方");
            tvRefDate.setText(refData.name);

            //by
            tvRefDateUser.setTextColor(context.getResources().getColor(R.color.grey9));
            tvRefDateUser.setVisibility(View.VISIBLE);
            // For type "1", the last text view always becomes visible and shows "by " plus the
            // creator's name in grey9.
            tvRefDateUser.setText("by " + refData.creator.name);

            //加载图片
            if (refData.images != null && refData.images.size() > 0) {
                ImageLoader.getInstance().displayImage(refData.images.get(0).url, ivRefDateCover, option);

            } else {
                // An empty URI makes the loader show the showImageForEmptyUri placeholder, which
                // replaces any cover left from an earlier bind.
                ImageLoader.getInstance().displayImage("", ivRefDateCover, option);
            }
        } else if (refData.type.equals("19")) {//设置商品样式
            //切换布局风格
            llRefDate.setVisibility(View.VISIBLE);
            tvRefDateType.setText("相关商品");
            tvRefDate.setText(refData.name);

            //设置价格
            if (!StringUtil.isEmpty(refData.ext.get("price"))) {
                tvRefDateUser.setVisibility(View.VISIBLE);
                tvRefDateUser.setTextColor(context.getResources().getColor(R.color.bg_tv_shopping_num));
                // Type "19" puts "￥" before the price, while type "25" below shows the price as it
                // stands. A missing or empty price hides the view.
                tvRefDateUser.setText("￥" + refData.ext.get("price"));
            } else {
                tvRefDateUser.setVisibility(View.GONE);
            }

            //加载图片
            if (refData.images != null && refData.images.size() > 0) {
                ImageLoader.getInstance().displayImage(refData.images.get(0).url, ivRefDateCover, option);

            } else {
                ImageLoader.getInstance().displayImage("", ivRefDateCover, option);
            }
        } else if (refData.type.equals("25")) {//设置好货样式
            //切换布局风格
            llRefDate.setVisibility(View.VISIBLE);
            tvRefDateType.setText("相关好货");
            tvRefDate.setText(refData.name);

            //设置价格
            if (!StringUtil.isEmpty(refData.ext.get("price"))) {
                tvRefDateUser.setVisibility(View.VISIBLE);
                tvRefDateUser.setTextColor(context.getResources().getColor(R.color.bg_tv_shopping_num));
                tvRefDateUser.setText(refData.ext.get("price"));
            } else {
                tvRefDateUser.setVisibility(View.GONE);
            }

            //加载图片
            if (refData.images != null && refData.images.size() > 0) {
                ImageLoader.getInstance().displayImage(refData.images.get(0).url, ivRefDateCover, option);

            } else {
                ImageLoader.getInstance().displayImage("", ivRefDateCover, option);
            }
        } else {
            // Any other type only hides the container; the text and image views keep whatever an
            // earlier call set.
            llRefDate.setVisibility(View.GONE);

        }
    }
}
