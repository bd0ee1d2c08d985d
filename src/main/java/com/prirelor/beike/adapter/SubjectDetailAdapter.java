/*
 * Adapter that turns a list of MySubjectItem entries into list rows of four layouts: plain
 * paragraphs, recipe cards, note cards and one- or two-item goods rows. getItemViewType maps each
 * item's type string to a row type, and getView either inflates that row's layout and caches its
 * child views in a holder tag, or reuses the recycled row's holder. It then fills the views for
 * the current position. Images go through the shared ImageLoader with one DisplayImageOptions and
 * a listener that fades each URI in only the first time it appears. Click listeners open recipe or
 * note detail screens, or open a goods item and report the click through statsEvent.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.notelist.NoteDetailV3Activity;
import com.prirelor.beike.activity.recipedetail.RecipeDetailFragmentGroup;
import com.prirelor.beike.bean.MySubjectItem;
import com.prirelor.beike.component.CropHeadImageView;
import com.prirelor.beike.ice_asyn_callback.IceStatsEvent;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.NoteUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TaobaokeUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.ContentItem;
import com.prirelor.beikeInterface3.Goods;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 专题详情的适配器
 */
public class SubjectDetailAdapter extends BaseAdapter{
	/**
	 * Row-type codes returned by getItemViewType and used as switch labels in getView; they must
	 * stay in 0..3 because getViewTypeCount returns 4 and ListView uses these values as indexes
	 * into its recycle bins.
	 */
	private final int PARAGRAPH =0;
	private final int RECIPE = 1;
	private final int NOTE = 2;
	private final int GOODS = 3;
	
	/**
	 * Backing list read by index in getCount, getItem, getItemViewType, getView and the click
	 * listeners; the adapter keeps the caller's reference, so the caller must call
	 * notifyDataSetChanged after changing it.
	 */
	private List<MySubjectItem> myList;
	private LayoutInflater myInflater;
	private Activity mActivity;
	
	
	/**
	 * Process-wide ImageLoader singleton; each displayImage call here passes the same option and
	 * animateFirstListener.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Built once in the constructor and reused for every image this adapter loads.
	 */
	DisplayImageOptions option;
	/**
	 * One listener instance is shared by every image in every row, because its state lives in a
	 * static list.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	/**
	 * After each successful load, plays a fade-in only the first time a given URI is shown, so
	 * scrolling back to an image already seen does not fade it again.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        /**
         * Static, so the set of seen URIs is shared by all adapter instances for the life of the
         * process; the synchronized wrapper lets image-loader callbacks on different threads add
         * to it.
         */
        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A null bitmap means there was nothing to show, so the view is not animated or
            // recorded.
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                // contains on a LinkedList is a linear scan over every URI seen so far.
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }
	/**
	 * Width of the default display in pixels, read once in the constructor and used to size the
	 * two-goods images.
	 */
	private int screenWidth;
	
	/**
	 * @param myList
	 * @param activity
	 */
	public SubjectDetailAdapter(List<MySubjectItem> myList,Activity activity){
		this.myList = myList;
		this.mActivity = activity;
		// Inflater from the activity, used for each new row in getView.
		myInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// Shows a white placeholder while loading, for an empty URI and on failure; caches in
		// memory and on disk, and decodes as RGB_565 (2 bytes per pixel, no alpha) scaled down by
		// an integer sample factor to save memory.
		option = new DisplayImageOptions.Builder().showStubImage(R.color.white)
				.showImageForEmptyUri(R.color.white).showImageOnFail(R.color.white)
				.cacheOnDisc().cacheInMemory().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		
		// Reads the display metrics of the activity's window once; a later change in width, such
		// as rotation, is not picked up by this adapter.
		DisplayMetrics dm = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);  
		screenWidth = dm.widthPixels;
	}
	
	
	@Override
	public int getCount() {
		return myList.size();
	}

	@Override
	public Object getItem(int position) {
		return myList.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}
	
	/**
	 * Must equal the number of distinct values getItemViewType can return (PARAGRAPH, RECIPE,
	 * NOTE, GOODS), or ListView could hand a row of the wrong layout back to getView.
	 */
	@Override
	public int getViewTypeCount() {
		
		return 4;
	}
	
	/**
	 * Maps the item's type string to a row type: "1" gives RECIPE, "6" NOTE, "19" GOODS, and any
	 * other string PARAGRAPH; getType() must not be null, since equals is called on it.
	 */
	@Override
	public int getItemViewType(int position) {
		int type=0;
		if(myList.get(position).getType().equals("1")){
			type = RECIPE;
		}else if(myList.get(position).getType().equals("6")){
			type = NOTE;
		}else if(myList.get(position).getType().equals("19")){
			type = GOODS;
		}else{
			type = PARAGRAPH;
		}
		return type;
	}
	

	/**
	 * Two phases: first get a view and its holder (inflate new or reuse convertView), then fill
	 * the holder for this position; because rows are reused, every field must be set or hidden on
	 * each call, or a row would keep text, images or visibility from an earlier item.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call fills only the one holder variable that matches type; the other three stay
		// null.
		View view = null;
		int type = getItemViewType(position);
		ParagraphHolder paragraphHolder =null;
		RecipeViewHolder recipeHolder =null;
		NoteViewHolder noteHolder =null;
		GoodsHolder goodsHolder =null;
		// 构造出相应的convertView和ViewHolder对象  
	    if (convertView == null)  
	    {  
	      // New row: inflate the layout for this type, look up its child views once and store them
	      // in a holder tag so reused rows skip findViewById.
	      switch (type)  
	      {  
	        case PARAGRAPH:
	          paragraphHolder = new ParagraphHolder();  
	          // Inflated with a null parent, so the layout's root layout parameters are not
	          // applied from a parent here.
	          view = myInflater.inflate(R.layout.layout_list_item_subject_detail_paragraph, null);  
	          paragraphHolder.flOneImage = (FrameLayout)view.findViewById(R.id.fl_one_image);
	          paragraphHolder.ivImage = (ImageView)view.findViewById(R.id.iv_image);
	          paragraphHolder.rlImageCount = (RelativeLayout)view.findViewById(R.id.rl_image_count);
	          paragraphHolder.tvImageCount = (TextView)view.findViewById(R.id.tv_image_count);
	          paragraphHolder.tvParagraphTtitle = (TextView)view.findViewById(R.id.tv_paragraph_title);
	          paragraphHolder.tvParagraphContent =(TextView) view.findViewById(R.id.tv_paragraph_content);
	          view.setTag(paragraphHolder);  
	          break;
	          
	        case RECIPE:
	          recipeHolder = new RecipeViewHolder();
	          view = myInflater.inflate(R.layout.layout_list_item_subject_detail_recipe, null);  
	          recipeHolder.tvTitle = (TextView)view.findViewById(R.id.tv_title);
	          recipeHolder.llItem = (LinearLayout)view.findViewById(R.id.ll_item);
	          recipeHolder.tvDesc= (TextView)view.findViewById(R.id.tv_desc);
	          
	          recipeHolder.flRecipeItem = (FrameLayout)view.findViewById(R.id.fl_recipe_item);
	          recipeHolder.llRecipeItem = (LinearLayout)view.findViewById(R.id.ll_recipe_item);
	          recipeHolder.ivRecipeCover= (ImageView)view.findViewById(R.id.iv_recipe_cover);
	          recipeHolder.tvRecipeTitle= (TextView)view.findViewById(R.id.tv_reciep_title);
	          recipeHolder.tvRecipeFrom= (TextView)view.findViewById(R.id.tv_recipe_from);
	          
	          view.setTag(recipeHolder); 
	          break;
	        case NOTE:
	     	   noteHolder = new NoteViewHolder();
	     	   view = myInflater.inflate(R.layout.layout_list_item_subject_detail_note, null);  
	     	  noteHolder.tvTitle = (TextView)view.findViewById(R.id.tv_title);
	     	  noteHolder.llItem = (LinearLayout)view.findViewById(R.id.ll_item);
	     	  noteHolder.tvDesc= (TextView)view.findViewById(R.id.tv_desc);
	     	  
	     	  noteHolder.flNoteItem = (FrameLayout)view.findViewById(R.id.fl_note_item);
	     	  noteHolder.llNoteItem = (LinearLayout)view.findViewById(R.id.ll_note_item);
	     	  // The note image is a CropHeadImageView, which is why NoteViewHolder types this
	     	  // field that way rather than as a plain ImageView.
	     	  noteHolder.ivImage = (CropHeadImageView)view.findViewById(R.id.iv_image);
	     	  noteHolder.tvNoteTilte = (TextView)view.findViewById(R.id.tv_note_title);
	     	  noteHolder.tvNoteContent = (TextView)view.findViewById(R.id.tv_note_content);
	     	  noteHolder.tvNoteUserName = (TextView)view.findViewById(R.id.tv_note_user_name);
	     	   view.setTag(noteHolder); 
	     	   break;
	        case GOODS:
	     	   goodsHolder = new GoodsHolder();
	     	   view = myInflater.inflate(R.layout.layout_list_item_subject_detail_goods, null);  
	     	   goodsHolder.llItem = (LinearLayout)view.findViewById(R.id.ll_item);
	     	   goodsHolder.tvDesc = (TextView)view.findViewById(R.id.tv_desc);
	     	  goodsHolder.tvTitle = (TextView)view.findViewById(R.id.tv_title);
		     	
	     	   goodsHolder.llTwoGoods = (LinearLayout)view.findViewById(R.id.ll_two_goods);
	     	   goodsHolder.llThemeLeft = (LinearLayout)view.findViewById(R.id.ll_left_goods);
	     	   goodsHolder.ivThemeLeft = (ImageView)view.findViewById(R.id.iv_theme_left);
	     	  goodsHolder.tvNameLeft = (TextView)view.findViewById(R.id.tv_name_left);
	     	  goodsHolder.tvSalesCountLeft = (TextView)view.findViewById(R.id.tv_sales_count_left);
	     	  goodsHolder.tvPriceLeft = (TextView)view.findViewById(R.id.tv_price_left);
	     	  goodsHolder.tvPriceHighlyLeft = (TextView)view.findViewById(R.id.tv_price_highly_left);
	     	   
	     	   goodsHolder.llThemeRight = (LinearLayout)view.findViewById(R.id.ll_right_goods);
	     	   goodsHolder.ivThemeRight = (ImageView)view.findViewById(R.id.iv_theme_right);
	     	  goodsHolder.tvNameRight = (TextView)view.findViewById(R.id.tv_name_right);
	     	  goodsHolder.tvSalesCountRight = (TextView)view.findViewById(R.id.tv_sales_count_right);
	     	  goodsHolder.tvPriceRight = (TextView)view.findViewById(R.id.tv_price_right);
	     	  goodsHolder.tvPriceHighlyRight = (TextView)view.findViewById(R.id.tv_price_highly_right);
	     	   
	     	   goodsHolder.llOneGoods = (LinearLayout)view.findViewById(R.id.ll_one_goods);
	     	   goodsHolder.ivTheme = (ImageView)view.findViewById(R.id.iv_theme);
	     	   goodsHolder.tvName = (TextView)view.findViewById(R.id.tv_name);
	     	   goodsHolder.tvSalesCount = (TextView)view.findViewById(R.id.tv_sales_count);
	     	   goodsHolder.tvPrice = (TextView)view.findViewById(R.id.tv_price);
	     	   goodsHolder.tvPriceHighly = (TextView)view.findViewById(R.id.tv_price_highly);
	     	   // The original-price fields are drawn with a strike-through line, since in the
	     	   // filled row they sit beside the discounted price.
	     	   goodsHolder.tvPriceHighly.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
	     	   goodsHolder.ivTheme.setScaleType(ImageView.ScaleType.CENTER_CROP);
	     	  
	     	   goodsHolder.tvPriceHighlyRight.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
	     	   goodsHolder.ivThemeRight.setScaleType(ImageView.ScaleType.CENTER_CROP);
	     	   
	     	   goodsHolder.tvPriceHighlyLeft.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
	     	   goodsHolder.ivThemeLeft.setScaleType(ImageView.ScaleType.CENTER_CROP);
	     		//adapter begin
	     		LinearLayout.LayoutParams flparams = (LinearLayout.LayoutParams) goodsHolder.llThemeLeft.getLayoutParams();
	     		// Both side-by-side goods images get the same square size, computed once when the
	     		// row is created from the screen width less ten times the left cell's right
	     		// margin, halved; for example, width 1080 and margin 8 give (1080 - 80) / 2 = 500
	     		// px.
	     		int width = (screenWidth-flparams.rightMargin*10)/2;

	     		// Width and height are set to the same value so each side image is square; the
	     		// single-goods image keeps its layout size.
	     		LinearLayout.LayoutParams ivparams = (LinearLayout.LayoutParams) goodsHolder.ivThemeLeft.getLayoutParams();
	     		ivparams.width = width;
	     		ivparams.height = width;
	     		goodsHolder.ivThemeLeft.setLayoutParams(ivparams);
	     		
	     		ivparams = (LinearLayout.LayoutParams) goodsHolder.ivThemeRight.getLayoutParams();
	     		ivparams.width = width;
	     		ivparams.height = width;
	     		goodsHolder.ivThemeRight.setLayoutParams(ivparams);
	     		
	     		//adapter end
	     		
	     		view.setTag(goodsHolder);
	     		break;
	      }  
	    }  
	    else  
	    {  
	      // ListView only passes back a row of the same view type, so the tag cast below matches
	      // the holder created for this type.
	      view = convertView;   
	      switch (type)  
	      {  
	      	case PARAGRAPH:
	      	  paragraphHolder = (ParagraphHolder)view.getTag();  
	          break;  
	      	
	        case RECIPE:
	          recipeHolder = (RecipeViewHolder)view.getTag();
	          break;
	        case NOTE:
	        	noteHolder = (NoteViewHolder)view.getTag();
	        	break;
	        case GOODS:
	        	goodsHolder = (GoodsHolder)view.getTag();
	        	break;
	      }  
	    }  
	    // Fill phase; reads the item again through myList.get(position) for each field.
	    switch (type)  
	      {  
	      	case PARAGRAPH:
	      		// Paragraph with an image URL: show the image frame, size it through ViewUtil,
	      		// then load a URL rewritten as below; with no URL the whole frame is hidden.
	      		if(!StringUtil.isEmpty(myList.get(position).getImage().url)){
	      			// The image-count area is always hidden in paragraph rows.
	      			paragraphHolder.rlImageCount.setVisibility(View.GONE);
	      			paragraphHolder.flOneImage.setVisibility(View.VISIBLE);
		      		paragraphHolder.ivImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
		      		// Lets ViewUtil size the image view and its frame from the item's image data
		      		// before loading starts, so the row height is settled before the bitmap
		      		// arrives.
		      		ViewUtil.adapterSubjectImageHeight(mActivity, paragraphHolder.ivImage, myList.get(position).getImage(), paragraphHolder.flOneImage);
		      		String url="";
		      		// URLs starting with "file" are local files and are loaded unchanged; this
		      		// assumes the URL has at least four characters.
		      		if(myList.get(position).getImage().url.substring(0, 4).equals("file")){
		      			url = myList.get(position).getImage().url;
		      		}else{
		      			// Remote URLs drop everything from the last '@' and then get a suffix
		      			// chosen by GlobalVarUtil.IS_WIFI; for example "a.jpg@x" becomes "a.jpg"
		      			// plus the Wi-Fi or non-Wi-Fi note-image suffix.
		      			int websitePos= myList.get(position).getImage().url.lastIndexOf("@");
			      		String Suffix ="";
			      		if(websitePos!=-1){
			      			url = myList.get(position).getImage().url.substring(0, websitePos);
				      		if(GlobalVarUtil.IS_WIFI){
				      			Suffix = GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
				      		}else{
				      			Suffix = GlobalVarUtil.NOTE_IMAGE_SUFFIX;
				      		}
					      	url = url + Suffix;
			      		}else{
			      			// No '@' in the URL: the whole URL is kept and the same
			      			// network-dependent suffix is appended.
			      			url = myList.get(position).getImage().url;
				      		if(GlobalVarUtil.IS_WIFI){
				      			Suffix = GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
				      		}else{
				      			Suffix = GlobalVarUtil.NOTE_IMAGE_SUFFIX;
				      		}
					      	url = url + Suffix;
			      		}
			      		
		      		}
			      	
			      	// Loaded into ivImage, which was set to FIT_CENTER above, so the whole image
			      	// shows inside the size chosen by ViewUtil.
			      	imageLoader.displayImage(url, paragraphHolder.ivImage, option, animateFirstListener);
		      	}else{
		      		// With an empty URL the frame is hidden, so a recycled row does not show the
		      		// previous item's picture.
		      		paragraphHolder.flOneImage.setVisibility(View.GONE);
		      	}
	      		// Title and body text are each shown only when non-empty and hidden otherwise,
	      		// which also clears state left on a recycled row.
	      		if(!StringUtil.isEmpty(myList.get(position).getTitle())){
	      			paragraphHolder.tvParagraphTtitle.setText(myList.get(position).getTitle());
	      			paragraphHolder.tvParagraphTtitle.setVisibility(View.VISIBLE);
	      		}else{
	      			paragraphHolder.tvParagraphTtitle.setVisibility(View.GONE);
	      		}
	      		if(!StringUtil.isEmpty(myList.get(position).getText())){
	      			paragraphHolder.tvParagraphContent.setText(myList.get(position).getText());
	      			paragraphHolder.tvParagraphContent.setVisibility(View.VISIBLE);
	      		}else{
	      			paragraphHolder.tvParagraphContent.setVisibility(View.GONE);
	      		}
		      	break;
	      	
	        case RECIPE:
	        	/**
	        	 * 填充段落标题
	        	 */
	        	if(!StringUtil.isEmpty(myList.get(position).getTitle())){
	        		recipeHolder.tvTitle.setVisibility(View.VISIBLE);
	        		recipeHolder.tvTitle.setText(myList.get(position).getTitle());
	        	}else{
	        		recipeHolder.tvTitle.setVisibility(View.GONE);
	        	}
	        	/**
	        	 * 填充段落描述
	        	 */
	        	if(!StringUtil.isEmpty(myList.get(position).getText())){
	        		recipeHolder.tvDesc.setText(myList.get(position).getText());
	        		recipeHolder.tvDesc.setVisibility(View.VISIBLE);
	        	}else{
	        		recipeHolder.tvDesc.setVisibility(View.GONE);
	        	}
	        	
	        	
	        	/**
	        	 * 填充配方标题
	        	 */
	        	recipeHolder.tvRecipeTitle.setText(myList.get(position).getRecipeInfo().name);
	        	/**
	        	 * 填充配方来源
	        	 */
	        	if(!StringUtil.isEmpty(myList.get(position).getRecipeInfo().ext.get("type"))&&myList.get(position).getRecipeInfo().ext.get("type").equals("3")){
	        		// When the recipe's ext "type" is "3", the source line shows the result of
	        		// StringUtil.getMainUrl on the recipe's sourceUrl and is hidden if that result
	        		// is empty; otherwise it shows the author's name after the same "配方来自"
	        		// ("recipe from") prefix.
	        		String text = StringUtil.getMainUrl(myList.get(position).getRecipeInfo().sourceUrl);
	        		if(!StringUtil.isEmpty(text)){
	        			recipeHolder.tvRecipeFrom.setVisibility(View.VISIBLE);
	        			recipeHolder.tvRecipeFrom.setText("配方来自  "+text);
		        	}else{
		        		recipeHolder.tvRecipeFrom.setVisibility(View.GONE);
		        	}
	        	}else{
	        		// This branch reads author.name directly, so recipes that reach it need a
	        		// non-null author.
	        		recipeHolder.tvRecipeFrom.setVisibility(View.VISIBLE);
	        		recipeHolder.tvRecipeFrom.setText("配方来自  "+myList.get(position).getRecipeInfo().author.name);
	        	}
	        	
	        	
	        	
	        	/**
	        	 * 填充图片
	        	 */
 	            recipeHolder.ivRecipeCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
	        	// ViewUtil sizes the cover and its containers from the cover's image data before
	        	// loading, so the card height does not jump when the bitmap arrives.
	        	ViewUtil.adapterRecipeCoverInSubjectDetail(mActivity, recipeHolder.ivRecipeCover, recipeHolder.flRecipeItem, recipeHolder.llRecipeItem,myList.get(position).getRecipeInfo().cover);
	        	// Unlike paragraph and note images, the recipe cover URL is loaded as-is, with no
	        	// '@' stripping or suffix.
	        	imageLoader.displayImage(myList.get(position).getRecipeInfo().cover.url, recipeHolder.ivRecipeCover, option, animateFirstListener);
	        	// A new listener is attached on each bind so a recycled card opens the recipe at
	        	// its current position, not the one it was first bound to.
	        	recipeHolder.flRecipeItem.setOnClickListener(new RecipeItemOnClick(position));
		        break;
	        case NOTE:
		        	/**
		        	 * 填充段落标题
		        	 */
		        	if(!StringUtil.isEmpty(myList.get(position).getTitle())){
		        		noteHolder.tvTitle.setVisibility(View.VISIBLE);
		        		noteHolder.tvTitle.setText(myList.get(position).getTitle());
		        	}else{
		        		noteHolder.tvTitle.setVisibility(View.GONE);
		        	}
		        	/**
		        	 * 填充段落描述
		        	 */
		        	if(!StringUtil.isEmpty(myList.get(position).getText())){
		        		noteHolder.tvDesc.setText(myList.get(position).getText());
		        		noteHolder.tvDesc.setVisibility(View.VISIBLE);
		        	}else{
		        		noteHolder.tvDesc.setVisibility(View.GONE);
		        	}
		        	
		        	
		        	/**
		        	 * 填充标题
		        	 */
		        	if(!StringUtil.isEmpty(myList.get(position).getNoteInfo().title)){
		        		noteHolder.tvNoteTilte.setVisibility(View.VISIBLE);
		        		noteHolder.tvNoteTilte.setText(myList.get(position).getNoteInfo().title);
		        		
		        	}else{
		        		noteHolder.tvNoteTilte.setVisibility(View.GONE);
		        	}
		        	// Body text and image items both come from NoteUtil, which derives them from
		        	// the note info.
		        	String noteContent = NoteUtil.getNoteContent(myList.get(position).getNoteInfo());
		        	// Only the first image item is shown; if there are none, the image view is
		        	// hidden.
		        	List<ContentItem> imageList = NoteUtil.getNoteImageItem(myList.get(position).getNoteInfo());
		        	if(imageList.size()>0){
		        		noteHolder.ivImage.setVisibility(View.VISIBLE);
		        		// ViewUtil sizes the note image and its frame and inner layout from the
		        		// first image's data before the load starts.
		        		ViewUtil.adapterNoteImageInSubjectDetail(mActivity,noteHolder.ivImage,imageList.get(0).image,noteHolder.flNoteItem,noteHolder.llNoteItem);
		        		String url="";
			      		// Same rewrite as paragraph images: a "file" URL is kept; otherwise the
			      		// part from the last '@' is dropped and the Wi-Fi or non-Wi-Fi note suffix
			      		// is appended.
			      		if(imageList.get(0).image.url.startsWith("file")){
			      			url = imageList.get(0).image.url;
			      		}else{
			      			int websitePos= imageList.get(0).image.url.lastIndexOf("@");
				      		String Suffix ="";
				      		if(websitePos!=-1){
				      			url = imageList.get(0).image.url.substring(0, websitePos);
					      		if(GlobalVarUtil.IS_WIFI){
					      			Suffix = GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
					      		}else{
					      			Suffix = GlobalVarUtil.NOTE_IMAGE_SUFFIX;
					      		}
						      	url = url + Suffix;
				      		}else{
				      			url = imageList.get(0).image.url;
					      		if(GlobalVarUtil.IS_WIFI){
					      			Suffix = GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
					      		}else{
					      			Suffix = GlobalVarUtil.NOTE_IMAGE_SUFFIX;
					      		}
						      	url = url + Suffix;
				      		}
				      		
			      		}
		        		// The rewritten URL goes through the same options and fade-in listener as
		        		// every other image.
		        		imageLoader.displayImage(url, noteHolder.ivImage, option, animateFirstListener);
		        	}else{
		        		noteHolder.ivImage.setVisibility(View.GONE);
		        	}
		        	noteHolder.tvNoteContent.setText(noteContent);
		        	// The creator name is cut to 18 by StringUtil.subStringAddEllipsis before the
		        	// "帖子来自" ("post from") prefix is added; creator must be non-null.
		        	String text1 = StringUtil.subStringAddEllipsis(myList.get(position).getNoteInfo().creator.name,18);
		        	noteHolder.tvNoteUserName.setText("帖子来自  "+text1);
		        	// The listener reads the note id from myList at click time using the position
		        	// captured here.
		        	noteHolder.flNoteItem.setOnClickListener(new NoteItemOnClick(position));
		        break;
	        case GOODS:
	        	// Section title and description appear at the first row and at any goods row not
	        	// preceded by another goods row; a goods row that directly follows a goods row
	        	// hides both, so a run of goods rows shows one heading. For example, with types
	        	// paragraph, goods, goods, only the row at index 1 can show the heading.
	        	if(position ==0){
	        		/**
		        	 * 填充段落标题
		        	 */
		        	if(!StringUtil.isEmpty(myList.get(position).getTitle())){
		        		goodsHolder.tvTitle.setVisibility(View.VISIBLE);
		        		goodsHolder.tvTitle.setText(myList.get(position).getTitle());
		        	}else{
		        		goodsHolder.tvTitle.setVisibility(View.GONE);
		        	}
		        	/**
		        	 * 填充段落描述
		        	 */
		        	if(!StringUtil.isEmpty(myList.get(position).getText())){
		        		goodsHolder.tvDesc.setText(myList.get(position).getText());
		        		goodsHolder.tvDesc.setVisibility(View.VISIBLE);
		        	}else{
		        		goodsHolder.tvDesc.setVisibility(View.GONE);
		        	}
	        	}else if(position>0&&(getItemViewType(position-1)==GOODS)){
	        		// Continuation row of a goods run: heading hidden regardless of this item's
	        		// own title and text.
	        		goodsHolder.tvTitle.setVisibility(View.GONE);
	        		goodsHolder.tvDesc.setVisibility(View.GONE);
	        	}else{
	        		/**
		        	 * 填充段落标题
		        	 */
		        	if(!StringUtil.isEmpty(myList.get(position).getTitle())){
		        		// Same heading rule as for position 0: show each non-empty field and hide
		        		// empty ones.
		        		goodsHolder.tvTitle.setVisibility(View.VISIBLE);
		        		goodsHolder.tvTitle.setText(myList.get(position).getTitle());
		        	}else{
		        		goodsHolder.tvTitle.setVisibility(View.GONE);
		        	}
		        	/**
		        	 * 填充段落描述
		        	 */
		        	if(!StringUtil.isEmpty(myList.get(position).getText())){
		        		goodsHolder.tvDesc.setText(myList.get(position).getText());
		        		goodsHolder.tvDesc.setVisibility(View.VISIBLE);
		        	}else{
		        		goodsHolder.tvDesc.setVisibility(View.GONE);
		        	}
	        	}
	        	
	        	//填充商品信息
	        	if(myList.get(position).getGoodss()!=null){
	        		// Zero or one goods uses the single layout (hidden for zero); two or more uses
	        		// the side-by-side layout, which shows only the first two and ignores the
	        		// rest.
	        		if(myList.get(position).getGoodss().size()<2){
	        			if(myList.get(position).getGoodss().size()>0){
	        				goodsHolder.llOneGoods.setVisibility(View.VISIBLE);
	        				// The image is shown only when the goods has at least one image, and
	        				// only the first image URL is loaded.
	        				if(myList.get(position).getGoodss().get(0).images !=null&&myList.get(position).getGoodss().get(0).images.size()>0){
	        					goodsHolder.ivTheme.setVisibility(View.VISIBLE);
	        					imageLoader.displayImage(myList.get(position).getGoodss().get(0).images.get(0).url, goodsHolder.ivTheme, option, animateFirstListener);
	        				}else{
	        					goodsHolder.ivTheme.setVisibility(View.GONE);
	        				}
	        				
	        				goodsHolder.tvName.setText(myList.get(position).getGoodss().get(0).name);
	        				// A zero or negative sales count makes the "已售" ("sold") line
	        				// INVISIBLE rather than GONE, so it keeps its space and the row layout
	        				// stays stable.
	        				if(myList.get(position).getGoodss().get(0).dealCount>0){
	        					goodsHolder.tvSalesCount.setText("已售  "+myList.get(position).getGoodss().get(0).dealCount);
		        				goodsHolder.tvSalesCount.setVisibility(View.VISIBLE);
	        				}else{
	        					goodsHolder.tvSalesCount.setVisibility(View.INVISIBLE);
	        				}
	        				
	        				// With a discount price, that price is the main price and the original
	        				// price is shown struck through; without one, the original price is
	        				// the main price and the struck-through field is hidden.
	        				if(!(StringUtil.isEmpty(myList.get(position).getGoodss().get(0).discountPrice))){
	        					goodsHolder.tvPrice.setText("￥"+myList.get(position).getGoodss().get(0).discountPrice);
		        				goodsHolder.tvPriceHighly.setText("￥"+myList.get(position).getGoodss().get(0).price);
		        				goodsHolder.tvPriceHighly.setVisibility(View.VISIBLE);
	        				}else{
	        					goodsHolder.tvPrice.setText("￥"+myList.get(position).getGoodss().get(0).price);
		        				goodsHolder.tvPriceHighly.setVisibility(View.GONE);
	        				}
	        				// Clicks pass both the goods itemId and id; GoodsToBuyClick parses
	        				// itemId as a long.
	        				goodsHolder.llOneGoods.setOnClickListener(new GoodsToBuyClick(myList.get(position).getGoodss().get(0).itemId,myList.get(position).getGoodss().get(0).id));
	        			}else{
	        				goodsHolder.llOneGoods.setVisibility(View.GONE);
	        			}
	        			
	        			// The side-by-side layout is hidden whenever the single layout path is
	        			// taken, including when there are no goods.
	        			goodsHolder.llTwoGoods.setVisibility(View.GONE);
	        		}else{
	        			// Two or more goods: index 0 fills the left cell and index 1 the right,
	        			// each with the same image, sales and price rules as the single layout.
	        			goodsHolder.llOneGoods.setVisibility(View.GONE);
	        			goodsHolder.llTwoGoods.setVisibility(View.VISIBLE);
	        			
	        			if(myList.get(position).getGoodss().get(0).images !=null&&myList.get(position).getGoodss().get(0).images.size()>0){
        					goodsHolder.ivThemeLeft.setVisibility(View.VISIBLE);
        					imageLoader.displayImage(myList.get(position).getGoodss().get(0).images.get(0).url, goodsHolder.ivThemeLeft, option, animateFirstListener);
        				}else{
        					goodsHolder.ivThemeLeft.setVisibility(View.GONE);
        				}
	        			goodsHolder.tvNameLeft.setText(myList.get(position).getGoodss().get(0).name);
	        			if(myList.get(position).getGoodss().get(0).dealCount>0){
	        				goodsHolder.tvSalesCountLeft.setText("已售  "+myList.get(position).getGoodss().get(0).dealCount);
	        				goodsHolder.tvSalesCountLeft.setVisibility(View.VISIBLE);
	        			}else{
	        				goodsHolder.tvSalesCountLeft.setVisibility(View.INVISIBLE);
	        			}
	        			if(!(StringUtil.isEmpty(myList.get(position).getGoodss().get(0).discountPrice))){
		        			goodsHolder.tvPriceLeft.setText("￥"+myList.get(position).getGoodss().get(0).discountPrice);
		        			goodsHolder.tvPriceHighlyLeft.setText("￥"+myList.get(position).getGoodss().get(0).price);
		        			goodsHolder.tvPriceHighlyLeft.setVisibility(View.VISIBLE);
	        			}else{
		        			goodsHolder.tvPriceLeft.setText("￥"+myList.get(position).getGoodss().get(0).price);
		        			goodsHolder.tvPriceHighlyLeft.setVisibility(View.GONE);
	        			}
	        		
	        			// Right cell reads index 1, which exists because this branch needs at
	        			// least two goods.
	        			if(myList.get(position).getGoodss().get(1).images !=null&&myList.get(position).getGoodss().get(1).images.size()>0){
        					goodsHolder.ivThemeRight.setVisibility(View.VISIBLE);
        					imageLoader.displayImage(myList.get(position).getGoodss().get(1).images.get(0).url, goodsHolder.ivThemeRight, option, animateFirstListener);
        				}else{
        					goodsHolder.ivThemeRight.setVisibility(View.GONE);
        				}
        				
	        			goodsHolder.tvNameRight.setText(myList.get(position).getGoodss().get(1).name);
	        			if(myList.get(position).getGoodss().get(1).dealCount>0){
	        				goodsHolder.tvSalesCountRight.setText("已售  "+myList.get(position).getGoodss().get(1).dealCount);
	        				goodsHolder.tvSalesCountRight.setVisibility(View.VISIBLE);
	        			}else{
	        				goodsHolder.tvSalesCountRight.setVisibility(View.INVISIBLE);
	        			}
	        			if(!(StringUtil.isEmpty(myList.get(position).getGoodss().get(1).discountPrice))){
		        			goodsHolder.tvPriceRight.setText("￥"+myList.get(position).getGoodss().get(1).discountPrice);
		        			goodsHolder.tvPriceHighlyRight.setText("￥"+myList.get(position).getGoodss().get(1).price);
		        			goodsHolder.tvPriceHighlyRight.setVisibility(View.VISIBLE);
	        			}else{
		        			goodsHolder.tvPriceRight.setText("￥"+myList.get(position).getGoodss().get(1).price);
		        			goodsHolder.tvPriceHighlyRight.setVisibility(View.GONE);
	        			}
	        			// Each cell gets its own listener bound to that goods' itemId and id.
	        			goodsHolder.llThemeLeft.setOnClickListener(new GoodsToBuyClick(myList.get(position).getGoodss().get(0).itemId,myList.get(position).getGoodss().get(0).id));
	        			goodsHolder.llThemeRight.setOnClickListener(new GoodsToBuyClick(myList.get(position).getGoodss().get(1).itemId,myList.get(position).getGoodss().get(1).id));
	        		}
	        		
	        	}else{
        			// No goods list: both goods layouts are hidden, and only the heading from
        			// above may show.
        			goodsHolder.llOneGoods.setVisibility(View.GONE);
        			goodsHolder.llTwoGoods.setVisibility(View.GONE);
        		}
	        	
	        	break;
	      	default:
	      		break;
	      	}
	    // Returns the inflated or recycled row; for a type outside the four labels no view is
	    // inflated and null would be returned, but getItemViewType only returns the four codes.
	    return view;
	}
	
	/**
	 * Cached child views of a paragraph row, stored as the row's tag.
	 */
	class ParagraphHolder{
		private FrameLayout flOneImage;
		private ImageView ivImage;
		private RelativeLayout rlImageCount;
		private TextView tvImageCount;
		private TextView tvParagraphTtitle;
		private TextView tvParagraphContent;
		
	}
	
	/**
	 * Cached child views of a recipe row: the section heading fields plus the clickable card with
	 * cover, name and source line.
	 */
	class RecipeViewHolder{
		private TextView tvTitle;
		private LinearLayout llItem;
		private TextView tvDesc;
		private FrameLayout flRecipeItem;
		private LinearLayout llRecipeItem;
		private ImageView ivRecipeCover;
		private TextView tvRecipeTitle;
		private TextView tvRecipeFrom;
	}
	
	/**
	 * Cached child views of a note row: the section heading fields plus the clickable card with
	 * image, title, body and author line.
	 */
	class NoteViewHolder{
		private TextView tvTitle;
		private LinearLayout llItem;
		private TextView tvDesc;
		private FrameLayout flNoteItem;
		private LinearLayout llNoteItem;
		private CropHeadImageView ivImage;
		private TextView tvNoteTilte;
		private TextView tvNoteContent;
		private TextView tvNoteUserName;
	}
	
	/**
	 * Cached child views of a goods row: section heading, a single-goods layout, and a two-goods
	 * layout with left and right cells that each have an image, name, sales count, price and
	 * struck-through original price.
	 */
	class GoodsHolder{
		private TextView tvTitle;
		private LinearLayout llItem;
		private TextView tvDesc;
		
		private LinearLayout llTwoGoods;
		private LinearLayout llOneGoods;
		private ImageView ivTheme;
		private TextView tvName;
		private TextView tvSalesCount;
		private TextView tvPrice;
		private TextView tvPriceHighly;
		private LinearLayout llThemeLeft;
		private ImageView ivThemeLeft;
		private TextView tvNameLeft;
		private TextView tvSalesCountLeft;
		private TextView tvPriceLeft;
		private TextView tvPriceHighlyLeft;
		private LinearLayout llThemeRight;
		private ImageView ivThemeRight;
		private TextView tvNameRight;
		private TextView tvSalesCountRight;
		private TextView tvPriceRight;
		private TextView tvPriceHighlyRight;
	}
	
	/**
	 * 统计用户点击情况
	 */
	private UIHandler myHandler = new UIHandler();
	private long onClickTime=0;
	/**
	 * Handler handed to IceStatsEvent as its callback target; created with the no-argument
	 * constructor, it binds to the Looper of the thread that builds the adapter.
	 */
	class UIHandler extends Handler {
		
		public  UIHandler() {
			
		}
		/**
		 * Passes every message to the standard Handler dispatch with no extra handling.
		 */
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
		}
	}
	
	/**
	 * 统计用户点击行为
	 * @param id
	 */
	private void statsEvent(String id){
		// A new callback object is made for each reported click, bound to this adapter's handler
		// and activity.
		IceStatsEvent back = new IceStatsEvent(myHandler, mActivity);
		// Starts an asynchronous statsEvent call with the session id and user id from
		// GlobalVarUtil.USERINFO, which must be set, plus the goods id and "2"; this method
		// returns without waiting for the reply.
		ApplicationUtil.ICE_APPINTFPRX.begin_statsEvent(GlobalVarUtil.USERINFO.sessionId,GlobalVarUtil.USERINFO.id, id, "2", back);
	
	}
	
	/**
	 * Click handler for a goods cell that keeps the goods itemId and id fixed at bind time.
	 */
	class GoodsToBuyClick implements OnClickListener{
		private String itemId;
		private String id;
		public GoodsToBuyClick(String itemId,String id){
			this.itemId = itemId;
			this.id = id;
		}
		@Override
		public void onClick(View v) {
			// A non-empty itemId must parse as a long, or Long.parseLong throws
			// NumberFormatException; the click is reported only after
			// TaobaokeUtil.showTaokeItemDetailByItemId has been called.
			if(!StringUtil.isEmpty(itemId)){
				TaobaokeUtil.showTaokeItemDetailByItemId(mActivity, id,Long.parseLong(itemId));
				statsEvent(id);
			}else{
				// An empty or null itemId only shows the "打开商品失败!" ("failed to open item") toast
				// and sends no stats event.
				ViewUtil.showShortToast(mActivity, "打开商品失败!");
			}
			
		}
		
	}
	
	/**
	 * Click handler for a recipe card; stores only the position and looks the item up in myList
	 * when clicked.
	 */
	class RecipeItemOnClick implements OnClickListener{
		private int position;
		public RecipeItemOnClick(int position){
			this.position = position;
		}
		@Override
		public void onClick(View v) {
			// Opens RecipeDetailFragmentGroup with the whole recipe info object as the "recipe"
			// extra, so that object must be storable in an Intent extra.
			Intent goIntent = new Intent(mActivity,RecipeDetailFragmentGroup.class);
			// If myList changed after binding, this reads whatever item is now at the saved
			// position.
			goIntent.putExtra("recipe", myList.get(position).getRecipeInfo());
			mActivity.startActivity(goIntent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
		
	}
	/**
	 * Click handler for a note card; like RecipeItemOnClick it stores the position, not the note.
	 */
	class NoteItemOnClick implements OnClickListener{
		private int position;
		public NoteItemOnClick(int position){
			this.position = position;
		}
		@Override
		public void onClick(View v) {
			Intent goinIntent = new Intent(mActivity,NoteDetailV3Activity.class);
	      	// Passes only the note id under GlobalVarUtil.INTENT_KEY_NOTE_ID, then applies the
	      	// same right-to-left slide transition as the recipe screen.
	      	goinIntent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE_ID, myList.get(position).getNoteInfo().id);
	      	mActivity.startActivity(goinIntent);
	      	mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			
		}
		
	}
	
}
