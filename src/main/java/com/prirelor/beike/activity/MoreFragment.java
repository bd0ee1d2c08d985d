/*
 * Shows the user's own page: a profile header with avatar, name, join date and role icon, or a
 * login button for visitors, plus rows that open feedback, favorites, shopping cart, settings,
 * home and profile editing. onCreateView inflates the layout, and initViews binds the views, sets
 * click listeners, builds the avatar image options and fills the header through refreshUserInfo.
 * The visible flag from setUserVisibleHint gates onResume, which starts page tracking, registers a
 * receiver for "editor_userinfo_failed", refreshes counts and re-renders the header when
 * GlobalVarUtil.isEditorUserInfo is set; onPause undoes the tracking and registration. User data
 * is read from GlobalVarUtil.USERINFO and AppConfig.collectionList rather than held here.
 */
package com.prirelor.beike.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.material.ShoppingCarActivity;
import com.prirelor.beike.activity.more.EditorUserInfoActivity;
import com.prirelor.beike.activity.more.PreLettersActivity;
import com.prirelor.beike.activity.more.SettingActivity;
import com.prirelor.beike.activity.recipe.RecipeListActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import unnamed.AppConfig;
import unnamed.BaseFragment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/*
 * 我的
 */
public class MoreFragment extends BaseFragment implements View.OnClickListener {
    private View rootView;
    private RelativeLayout feedbackLayout;
    private RelativeLayout favoriteLayout;
    private TextView favoriteCountText;
    private RelativeLayout shoppingLayout;
    private RelativeLayout homeLayout;
    private RelativeLayout settingLayout;
    private LinearLayout userInfoLayout;
    private ImageView settingIcon;
    
    /**
     * Changed only by setUserVisibleHint. Because it starts false, onResume does no tracking,
     * registration or refresh until the host reports this fragment as visible.
     */
    private boolean visible = false; //is displayed
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
    }
    
    /**
     * The loader is a process-wide singleton, so the disc and memory caches set below are shared
     * with other screens that use it.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Built in initViews before refreshUserInfo runs, because the logged-in branch passes it to
     * displayImage.
     */
    DisplayImageOptions displayOptions;
    private ImageView avatarView;
    private TextView nameText;
    private TextView joinDateText;
    private Button loginButton;
    private TextView collectionCountText;
    private RelativeLayout editInfoLayout;
    private ImageView roleIcon;
    
    private void initViews() { 
        avatarView = (ImageView)rootView.findViewById(R.id.more_fragment_avatarView);
        editInfoLayout = (RelativeLayout)rootView.findViewById(R.id.more_fragment_edit_info_layout);
        feedbackLayout = (RelativeLayout)rootView.findViewById(R.id.more_fragment_feedback_layout);
        nameText = (TextView)rootView.findViewById(R.id.more_fragment_nameText);
        favoriteLayout = (RelativeLayout)rootView.findViewById(R.id.more_fragment_favorite_layout);
        shoppingLayout = (RelativeLayout)rootView.findViewById(R.id.more_fragment_shopping_layout);
        favoriteCountText = (TextView)rootView.findViewById(R.id.more_fragment_favorite_countText);
        collectionCountText = (TextView)rootView.findViewById(R.id.more_fragment_collection_countText);
        homeLayout = (RelativeLayout)rootView.findViewById(R.id.more_fragment_home_layout);
        settingLayout = (RelativeLayout)rootView.findViewById(R.id.more_fragment_setting_layout);
        settingIcon = (ImageView)rootView.findViewById(R.id.more_fragment_setting_icon);
        userInfoLayout = (LinearLayout)rootView.findViewById(R.id.more_fragment_user_info_layout);
        loginButton = (Button)rootView.findViewById(R.id.more_fragment_login_btn);
        joinDateText = (TextView)rootView.findViewById(R.id.more_fragment_join_dateText);
        roleIcon = (ImageView)rootView.findViewById(R.id.more_fragment_role_icon);
        
        // 8 is the value of View.GONE. Both counters stay hidden, so refreshCounts still updates
        // their text but nothing shows it.
        favoriteCountText.setVisibility(8); //隐藏收藏计数
        collectionCountText.setVisibility(8);
        
        feedbackLayout.setOnClickListener(this);
        editInfoLayout.setOnClickListener(this);
        favoriteLayout.setOnClickListener(this);
        shoppingLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        homeLayout.setOnClickListener(this);

        settingIcon.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        // head_default is shown while loading, for an empty URI and on failure. A missing avatar
        // URL therefore falls back to the default head instead of leaving the view blank. Loaded
        // images fade in over 300 ms.
        displayOptions  = new DisplayImageOptions.Builder()
        .showStubImage(R.drawable.head_default) 
        .showImageForEmptyUri(R.drawable.head_default) 
        .showImageOnFail(R.drawable.head_default) 
        .cacheOnDisc() 
        .cacheInMemory()  // 设置下载的图片是否缓存在内存中
        .bitmapConfig(Bitmap.Config.RGB_565) // RGB_565，无alpha值，省内存
        .imageScaleType(ImageScaleType.IN_SAMPLE_INT) // Decode的方式
        .displayer(new FadeInBitmapDisplayer(300)) // 淡入框动画 
        .build();
        
        // Called last because it reads views and displayOptions that are only assigned above.
        refreshUserInfo();
    }
    
    /**
     * Requires GlobalVarUtil.USERINFO to be non-null. A roleCode of 5 takes the visitor branch,
     * which hides the identity views and shows the login button. Any other code shows the name,
     * avatar and join date. This method runs again after a profile edit or a failed-edit broadcast
     * to redraw from the current USERINFO.
     */
    final void refreshUserInfo() {
        if(GlobalVarUtil.USERINFO.roleCode==5) {
            roleIcon.setVisibility(View.INVISIBLE); //visitor
            nameText.setVisibility(View.GONE);
            joinDateText.setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
            
            // Sets the bundled default head explicitly so that an avatar drawn earlier for a
            // logged-in user does not remain after the role switches back to visitor.
            InputStream is = getResources().openRawResource(R.drawable.head_default);
            Drawable mDrawable = new BitmapDrawable(is);
            Bitmap mBitmap = ((BitmapDrawable) mDrawable).getBitmap();
            avatarView.setImageBitmap(mBitmap);
        }
        else {
            roleIcon.setVisibility(View.VISIBLE);
            nameText.setVisibility(View.VISIBLE);
            joinDateText.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.GONE);
            
            nameText.setText(GlobalVarUtil.USERINFO.name);
            // An empty or failing URL falls back to head_default through displayOptions. The
            // avatar field itself must be non-null, since its url is read directly.
            imageLoader.displayImage(GlobalVarUtil.USERINFO.avatar.url, avatarView, displayOptions);
    
            // regDt must match yyyy-MM-dd HH:mm:ss. The time part is dropped and the date is shown
            // with the 加入 suffix. If parsing fails, the stack trace is printed and joinDateText
            // keeps whatever text it had before.
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = format2.parse(GlobalVarUtil.USERINFO.regDt);
                String regDt = format1.format(date);
                joinDateText.setText(regDt+" "+"加入");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
    
    // refresh count
    public void refreshCounts(){
        // The counts are joined with "" to get a String, because setText with a bare int would
        // look it up as a resource id. Collections come from the size of AppConfig.collectionList,
        // favorites from USERINFO.recipeFavoriteCount.
        collectionCountText.setText(AppConfig.collectionList.size()+"");
        favoriteCountText.setText(GlobalVarUtil.USERINFO.recipeFavoriteCount+"");
    }
    
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. The settings row and the settings icon share one
        // case, so both open the same screen.
        switch (v.getId()) {
        case R.id.more_fragment_feedback_layout:
            MobclickAgent.onEvent(ApplicationUtil.myContext, "open_feedback");        	
        	// Feedback is sent as a letter thread addressed to GlobalVarUtil.ADMIN_USER, using its
        	// id and name as the target user.
        	Intent intent2 = new Intent(getActivity(), PreLettersActivity.class);
        	intent2.putExtra(AppConfig.letterUserIdKey, GlobalVarUtil.ADMIN_USER.id);
        	intent2.putExtra(AppConfig.letterUserNameKey, GlobalVarUtil.ADMIN_USER.name);
            getActivity().startActivity(intent2);
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            break;
        case R.id.more_fragment_favorite_layout:
            Intent intent3 = new Intent(getActivity(), RecipeListActivity.class);
            // The "favorit" value is passed as it stands and must match what RecipeListActivity
            // checks for.
            intent3.putExtra("type", "favorit");
            getActivity().startActivity(intent3);
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            
            HashMap<String, String> map3 = new HashMap<String, String>();
            map3.put("页面", "我的页");
            MobclickAgent.onEvent(ApplicationUtil.myContext, "open_recipe_favorite_list", map3);
            break;
        case R.id.more_fragment_shopping_layout:
        {
            HashMap<String, String> map2 = new HashMap<String, String>();
            map2.put("页面", "我的");
            MobclickAgent.onEvent(ApplicationUtil.myContext, "open_shopping_list", map2);
            
            Intent intent4 = new Intent(getActivity(), ShoppingCarActivity.class);
            getActivity().startActivity(intent4);
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            break;
        }
        case R.id.more_fragment_home_layout: {
            // Requires the host activity to be a MainFragmentGroup; any other host makes this cast
            // throw ClassCastException.
            MainFragmentGroup mainFragmentGroup = ((MainFragmentGroup)getActivity());
            mainFragmentGroup.goHome();
            break;
        }
        case R.id.more_fragment_setting_layout:
        case R.id.more_fragment_setting_icon: {
            Intent intent6 = new Intent(getActivity(), SettingActivity.class);
            getActivity().startActivity(intent6);
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            
            MobclickAgent.onEvent(ApplicationUtil.myContext, "open_setting");
            break;
        }
        case R.id.more_fragment_login_btn:
        {
            HashMap<String, String> map4 = new HashMap<String, String>();
            map4.put("来源", "我的页");
            MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", map4);
            
            Intent intent7 = new Intent(getActivity(), LoginActivity.class);
            // The activity, not the fragment, starts the login, so the result with request code
            // 255 goes to the host activity's onActivityResult rather than to this fragment.
            getActivity().startActivityForResult(intent7, 255);
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            break;
        }
        case R.id.more_fragment_edit_info_layout:
            // Visitors (roleCode 5) and a null USERINFO get no response here, so only logged-in
            // users reach the edit screen.
            if(GlobalVarUtil.USERINFO!=null && GlobalVarUtil.USERINFO.roleCode!=5
            ) {
                Intent intent8 = new Intent(getActivity(), EditorUserInfoActivity.class);
                getActivity().startActivity(intent8);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
            break;
        default:
            break;
        }
    }
    
    private MessageReceiver receiver;
    /**
     * Tracks whether receiver is currently registered. Unregistering a receiver that is not
     * registered throws IllegalArgumentException, which this flag prevents in onPause.
     */
    private boolean receiverRegistered = false;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.more_fragment, container, false);
        initViews();
        return rootView;
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Page tracking is paired with onResume under the same visible check. The receiver is
        // removed whenever onResume registered it, whatever visible is by now.
        if(visible) {
            System.out.println("MoreFragment is onPause");
            MobclickAgent.onPageEnd("MoreFragment"); //for友盟
        }
        if(receiverRegistered) {
            getActivity().unregisterReceiver(receiver);
            // Clearing the flag stops a later onPause that had no matching registration from
            // unregistering the same receiver again.
            receiverRegistered = false;
            System.out.println("广播以关闭");
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Registration only happens while the fragment is shown to the user. onPause removes it
        // whenever the flag says it was registered, even if visibility changed in between.
        if(visible) {
            MobclickAgent.onPageStart("MoreFragment"); //for友盟
            System.out.println("MoreFragment is onResume");
            
            IntentFilter filter = new IntentFilter("editor_userinfo_failed");
            // A new receiver object is created on each visible resume and replaces the one that
            // onPause already unregistered.
            receiver = new MessageReceiver();
            getActivity().registerReceiver(receiver, filter);
            receiverRegistered = true;
            
            //load counts
            refreshCounts();
            
            // The flag is cleared before redrawing, so each edit re-renders the header only once
            // and later resumes skip it.
            if(GlobalVarUtil.isEditorUserInfo == true) {
                GlobalVarUtil.isEditorUserInfo = false; //reset
                refreshUserInfo();
            }
        }
    }

    // 广播接收
    public class MessageReceiver extends BroadcastReceiver {
        
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only this action, so the check passes for every broadcast
            // delivered here. A failed edit clears the pending flag and redraws the header from
            // the current USERINFO, so the screen no longer reflects the change that did not
            // succeed.
            if (intent.getAction().equals("editor_userinfo_failed")) {  
                GlobalVarUtil.isEditorUserInfo = false; //reset
                refreshUserInfo();                
            }                
        }
    }
}
