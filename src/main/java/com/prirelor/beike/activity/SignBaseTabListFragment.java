/*
 * Hosts a ViewPager of tab fragments under a header that moves with the current page's list, so
 * the tab strip stays pinned once the header has scrolled away. A subclass sets the tab list,
 * object id and title, then calls bindTabData once the views are measured. setHeadHeight picks
 * which header view moves and how far, and bindPager hands the result to the adapter. The
 * fragments report list and header scrolls back through the ScrollTabHolder callbacks. These
 * callbacks share headerScrollSize, headerTop and reLocation. Below API 11 the header is moved by
 * a posted layout() call instead of a translation.
 */
package com.prirelor.beike.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.component.EventScrollView;
import com.prirelor.beike.component.SystemBarTintManager;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beike.component.pagetab.adapter.PageTabAdapter;
import com.prirelor.beike.component.pagetab.fragment.BaseTabFragment;
import com.prirelor.beike.component.pagetab.fragment.ScrollTabHolder;
import com.prirelor.beike.component.pagetab.sliding.PagerSlidingTabStrip;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.StringUtil;
import com.nineoldandroids.view.ViewHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class SignBaseTabListFragment extends FragmentActivity implements View.OnClickListener,ViewPager.OnPageChangeListener,ScrollTabHolder{

	//页面
    private boolean isFragmentLoaded = false;

    protected LinearLayout llCustomerHeader;
    protected RelativeLayout rlBack;
    private TextView tvTitleName;
    private TextView tvReport;
    private View vDivision1;
    private View vDivision2;
    protected RelativeLayout rlLoading;
    protected RelativeLayout rlLoadingFailed;
    protected PagerSlidingTabStrip pstTabs;
    protected ViewPager vpList;
    protected List<PageTabEntity> pageTabList = new ArrayList<PageTabEntity>();
	protected int selectedPosition = 0;
    protected RelativeLayout rlScoreBill;
    protected TextView tvScoreBill;
    protected LinearLayout llBody;

    protected Activity myActivity;
	
	//Adapter
	protected PageTabAdapter pageTabAdapter;
	protected int headerHeight;
	/**
	 * Lowest offset the header may move to, kept so the tab strip stays on screen. With a 48 px
	 * strip and a 300 px header it is -252.
	 */
	protected int headerTranslationDis;
	private String objId;
	
	//Header滚动动画
	public int expandHeadHeight;
	public int collapseHeadHeight;

	/**
	 * Parsed from the SDK string. When true, the header is moved by re-laying it out rather than
	 * by setting translationY.
	 */
	public static final boolean NEED_RELAYOUT = Integer.valueOf(android.os.Build.VERSION.SDK) < 11;

	private LinearLayout llHeader;

	protected EventScrollView esvHead;
	/**
	 * Last header scroll value reported by the current page through onHeaderScroll. It is added to
	 * getScrollY's result when the first row shows.
	 */
	private int headerScrollSize =0;
	/**
	 * Header top for the re-layout path. onScroll writes it, and both the posted runnables and
	 * onPageSelected read it.
	 */
	private int headerTop =0;
	/**
	 * Set on page selection so that the current page's next onScroll, when headerScrollSize is 0,
	 * leaves the header where it is.
	 */
	private boolean reLocation = false;
	private int screenHeight;  
	private int adjustHeight;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_activity_sign_base_tab);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
		// The status bar is tinted only when the reflected property check passes. The translucent
		// flag exists only from KitKat on.
		if (isMIUI()) {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
				setTranslucentStatus(true);
			}
			SystemBarTintManager tintManager = new SystemBarTintManager(this);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setStatusBarTintResource(R.color.white);
			SystemBarTintManager.setStatusBarTextColor(this, 1);
		}
		myActivity = this;
		adjustHeight = getResources().getDimensionPixelSize(R.dimen.max_header_height1);
		pstTabs = (PagerSlidingTabStrip) findViewById(R.id.show_tabs);
        vpList = (ViewPager) findViewById(R.id.pager);
        esvHead = (EventScrollView) findViewById(R.id.header);
        llCustomerHeader = (LinearLayout) findViewById(R.id.ll_customer_head);
        rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        tvTitleName = (TextView) findViewById(R.id.tv_title_name);
        tvReport = (TextView) findViewById(R.id.tv_report);
        rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        // The overlay stays visible until a subclass calls hideLoading.
        rlLoading.setVisibility(View.VISIBLE);
        vDivision1 = findViewById(R.id.division_1);
        vDivision2 = findViewById(R.id.division_2);
        llBody = (LinearLayout) findViewById(R.id.ll_body);
        llHeader = (LinearLayout) findViewById(R.id.ll_header);
        
        rlLoadingFailed = (RelativeLayout) findViewById(R.id.rl_loading_failed);
        rlScoreBill = (RelativeLayout) findViewById(R.id.rl_score_bill);
        tvScoreBill = (TextView) findViewById(R.id.tv_scroe_bill);
        rlBack.setOnClickListener(this);
		//获取屏幕高度
	    DisplayMetrics dm = new DisplayMetrics();  
	    myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
	    
	    screenHeight = dm.heightPixels;
	}
		
	/**
	 * Must be called before bindTabData, because bindPager passes this list to the adapter.
	 */
	protected void setPageTabList(List<PageTabEntity> pageTabList){
		 this.pageTabList = pageTabList;
	}

	protected void setTitleName(String titleName){
		// A null or empty title leaves the existing text.
		if(!StringUtil.isEmpty(titleName)){
			tvTitleName.setText(titleName);
		}
	}
	
	protected void setReportVisible(boolean need){
		if(need){
			tvReport.setVisibility(View.VISIBLE);
		}else{
			tvReport.setVisibility(View.GONE);
		}
	}
	
	protected void setObjId(String objId){
		this.objId = objId;
	}
	
	public void setTabsStyle(){
		// The tab strip and both dividers are hidden for zero or one tab; only two or more tabs
		// show the strip.
		if(pageTabList == null || pageTabList.size() == 0){
			vDivision1.setVisibility(View.GONE);
			vDivision2.setVisibility(View.GONE);
			pstTabs.setVisibility(View.GONE);
		}else{
			if(pageTabList.size() == 1){
				vDivision1.setVisibility(View.GONE);
				vDivision2.setVisibility(View.GONE);
				pstTabs.setVisibility(View.GONE);
			}else{
				pstTabs.setVisibility(View.VISIBLE);
			}
		}
		
		if(llCustomerHeader.getVisibility()==View.GONE){
			vDivision1.setVisibility(View.GONE);
		}
	}
	
	public void hideTabsTitle(){
		vDivision1.setVisibility(View.GONE);
		vDivision2.setVisibility(View.GONE);
		pstTabs.setVisibility(View.GONE);
	}

	/**
	 * Moves llHeader when the screen height minus its measured height is below adjustHeight, and
	 * esvHead otherwise. For example, a 1920 screen with a 1500 header and a threshold of 600
	 * gives 420, so llHeader is used. This reads measured heights, so calling it before a layout
	 * pass gives 0.
	 */
	public void setHeadHeight(boolean isCurrent){
		System.out.println("yyy screenHeight="+screenHeight);
		System.out.println("yyy llHeader.getMeasuredHeight()="+llHeader.getMeasuredHeight());
		if(screenHeight-llHeader.getMeasuredHeight()<adjustHeight){
			System.out.println("yyy setHeadHeight 屏幕高度大于列表高度");
			headerHeight = llHeader.getMeasuredHeight();
			headerTranslationDis = pstTabs.getMeasuredHeight()-llHeader.getMeasuredHeight();
		}else{
			headerHeight = esvHead.getMeasuredHeight();
			headerTranslationDis = pstTabs.getMeasuredHeight()-esvHead.getMeasuredHeight();
		}
		if(isCurrent){
			expandHeadHeight = headerHeight;
		}else{
			collapseHeadHeight = headerHeight;
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
		    myActivity.finish();
		    overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
		    break;
		default:
			break;
		}
	}

    /**
     * Later calls do nothing once the flag is set.
     */
    public void hideLoading(){
	    if(!isFragmentLoaded){
	        isFragmentLoaded = true;
	        AnimationUnit.fadeOut(rlLoading);
	    }
    }
	/**
	 * The adapter receives headerHeight, so setHeadHeight must run first. The offscreen limit
	 * equals the adapter's cache count, which keeps that many pages alive.
	 */
	private void bindPager(){
		pageTabAdapter = new PageTabAdapter(getSupportFragmentManager(),this,
				vpList,pageTabList,headerHeight,objId);
		pageTabAdapter.setTabHolderScrollingListener(this);
		vpList.setOffscreenPageLimit(pageTabAdapter.getCacheCount());
		vpList.setAdapter(pageTabAdapter);
		vpList.setOnPageChangeListener(this);
	}
	
	private void setupTabs(){
        //设置Tabs的属性
        pstTabs.setShouldExpand(true);
        pstTabs.setIndicatorColorResource(R.color.tag_tv_navigation_2);
        pstTabs.setUnderlineColorResource(R.color.color_black_d9d9d9);
        pstTabs.setCheckedTextColorResource(R.color.black);
        // Attached last because the strip reads the pager's adapter, which bindPager has already
        // set.
        pstTabs.setViewPager(vpList);

	}
	

	public void bindTabData(){
		// Order matters here: measure the header, build the adapter from it, then bind the tab
		// strip to the pager.
		setHeadHeight(false);
		bindPager();
		setupTabs();
	}
	
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        pstTabs.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
    	selectedPosition = position;
        pstTabs.onPageSelected(position);

        // Marks that the next scroll of the new page may come from adjustScroll below, not from
        // the user.
        reLocation = true;
		SparseArrayCompat<ScrollTabHolder> scrollTabHolders = pageTabAdapter.getScrollTabHolders();
	    // The holder is looked up by index in the adapter's sparse array.
	    ScrollTabHolder currentHolder = scrollTabHolders.valueAt(position);
	    int tagHeight = pstTabs.getHeight() + vDivision1.getHeight() + vDivision2.getHeight();
	    // Passes the header's visible bottom, its height plus its current offset, so the new page
	    // can align its list. A 300 px header translated -120 gives 180.
	    if (NEED_RELAYOUT){
	    	if(screenHeight-llHeader.getMeasuredHeight()<adjustHeight){
	    		currentHolder.adjustScroll(llHeader.getHeight()+headerTop, tagHeight);
	    	}else{
	    		currentHolder.adjustScroll(esvHead.getHeight()+headerTop, tagHeight);
	    	}
	    }else{
	    	if(screenHeight-llHeader.getMeasuredHeight()<adjustHeight){
	    		currentHolder.adjustScroll((int) (llHeader.getHeight()+ ViewHelper.getTranslationY(llHeader)), tagHeight);
	    	}else{
	    		currentHolder.adjustScroll((int) (esvHead.getHeight()+ ViewHelper.getTranslationY(esvHead)), tagHeight);
	    	}
	    }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        pstTabs.onPageScrollStateChanged(state);
    }
    
	public abstract void setHeadStyle();
    
	public abstract void addCustomerHeadLayout();

	@Override
	public void adjustScroll(int scrollHeight, int tagHeight) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pagePosition) {
        System.out.println("onScroll");
        // Only the visible page moves the header. Scrolls from cached offscreen pages are ignored.
        if (vpList.getCurrentItem() == pagePosition) {
        	System.out.println("onScroll headerScrollSize="+headerScrollSize);
        	System.out.println("onScroll reLocation="+reLocation);
        	if(headerScrollSize ==0&& reLocation){
        		reLocation = false;
        	}else{
        		reLocation = false;
                // The header follows the list up, but never past headerTranslationDis. A list
                // scrolled 100 px gives -100. Scrolled 400 px with a limit of -252, it gives -252.
                int scrollY = Math.max(-getScrollY(view), headerTranslationDis);
                System.out.println("yyy onScroll screenHeight="+screenHeight);
        	    System.out.println("yyy onScroll llHeader.getMeasuredHeight()="+llHeader.getMeasuredHeight());
                if(screenHeight-llHeader.getMeasuredHeight()<adjustHeight){
                	// headerTop is stored before posting, and the runnable reads it when it runs
                	// after the current layout pass, so only the latest value is applied.
                	if (NEED_RELAYOUT){
                		headerTop = scrollY;
                		llHeader.post(new Runnable() {
                			@Override
                            public void run() {
                				Log.e("Main", "scorry1="+headerTop);
                                llHeader.layout(0, headerTop, llHeader.getWidth(), headerTop + llHeader.getHeight());
                            }
                        });
                	}else{
                		
                		ViewHelper.setTranslationY(llHeader, scrollY);
                	}
            	    System.out.println("yyy onScroll 屏幕高度大于列表高度");
                }else{
                	if (NEED_RELAYOUT){
                		headerTop = scrollY;
                		esvHead.post(new Runnable() {
                			@Override
                            public void run() {
                				Log.e("Main", "scorry1="+headerTop);
                                esvHead.layout(0, headerTop, esvHead.getWidth(), headerTop + esvHead.getHeight());
                            }
                        });
                	}else{
                		ViewHelper.setTranslationY(esvHead, scrollY);
                	}
            	    System.out.println("yyy onScroll 屏幕高度大于列表高度");
                }

        	}
        }
	}
	
	/**
	 * Estimates how far the list has scrolled from its first child. At position 0 this is -top
	 * plus headerScrollSize, and at position 1 it is -top alone. Further down, whole rows and the
	 * header height are added. Position 5 with top -30, 100 px rows and a 300 px header gives 30 +
	 * 300 + 300 = 630. If the list has no children, the result is 0.
	 */
	public int getScrollY(AbsListView view) {
		int scrollY = 0;
		View c = view.getChildAt(0);
		if (c == null) {
			return scrollY;
		}
		int firstVisiblePosition = view.getFirstVisiblePosition();
		int top = c.getTop();
		if (firstVisiblePosition == 0) {
			scrollY = -top + headerScrollSize;
		} else if(firstVisiblePosition == 1){
			scrollY = -top ;
		} else {
			scrollY = -top + (firstVisiblePosition -2) * c.getHeight() + headerHeight;
		}
		return scrollY;
	}

	/**
	 * Stores the current page's header scroll value and moves the chosen header up by that amount.
	 * Offscreen pages are ignored.
	 */
	@Override
	public void onHeaderScroll(boolean isRefreshing, int value,
			int pagePosition) {
		System.out.println("onHeaderScroll headerScrollSize="+headerScrollSize);
		if (vpList.getCurrentItem() == pagePosition) {
			this.headerScrollSize = value;
			if(screenHeight-llHeader.getMeasuredHeight()<adjustHeight){
				if(NEED_RELAYOUT){
					llHeader.post(new Runnable() {
                        @Override
                        public void run() {
            				Log.e("Main", "scorry="+-headerScrollSize);
           					llHeader.layout(0, -headerScrollSize, llHeader.getWidth(), -headerScrollSize + llHeader.getHeight());
                        }
                    });
   				}else{
   					ViewHelper.setTranslationY(llHeader, -value);
   				}
			}else{
   				if(NEED_RELAYOUT){
   					esvHead.post(new Runnable() {
                        @Override
                        public void run() {
            				Log.e("Main", "scorry="+-headerScrollSize);
           					esvHead.layout(0, -headerScrollSize, esvHead.getWidth(), -headerScrollSize + esvHead.getHeight());
                        }
                    });
   				}else{
   					ViewHelper.setTranslationY(esvHead, -value);
   				}
			}
		}
	}

	/**
	 * Gives every fragment's placeholder row the same height. It needs pageTabAdapter, so it must
	 * run after bindTabData.
	 */
	public void updateListHeight(int height, boolean isRefresh){
		for(int i=0;i<pageTabAdapter.fragments.length;i++){
			BaseTabFragment rf = pageTabAdapter.fragments[i];
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height);
			rf.placeHolderView.setLayoutParams(params);
		}
	}

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first ACTION_DOWN of the back key finishes the activity. Returning false stops
        // the event from going further. Repeats and other keys go to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
            return false;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setTranslucentStatus(boolean on) {
		Window win = getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		// Sets or clears only the translucent status bit and keeps the other window flags.
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on) {
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}

	/**
	 * Reads a system property through reflection on android.os.SystemProperties and passes it to
	 * StringUtil.isMiui6. Any exception leaves the result false.
	 */
	private boolean isMIUI() {
		boolean sIsMiuiV6 = false;
		try {
			Class<?> sysClass = Class.forName("android.os.SystemProperties");
			Method getStringMethod = sysClass.getDeclaredMethod("get",
					new Class[] { String.class });
			String miuiVersion = (String) getStringMethod.invoke(sysClass,
					new Object[] { "ro.miui.ui.version.name" });
			sIsMiuiV6 = StringUtil.isMiui6(miuiVersion);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sIsMiuiV6;
	}
	
	public void updateTabTitle(int postion,String groupName) {
	        
	        // Tab title views are found by the tag "tvNum" plus the position. If no such view
	        // exists, nothing changes.
	        LinearLayout ll= pstTabs.getTabsContainer();
	    	if(ll != null){
	    		View view = ll.findViewWithTag("tvNum"+postion);
	    		System.out.println("tab "+view);
	    		if(view!=null){
	    			TextView tv = (TextView) view;
	    			tv.setText(groupName);
	    		}
	        }
	} 

	/**
	 * Delegates to the adapter, which exists only after bindTabData.
	 */
	public BaseTabFragment getFragment(int position) {
		return pageTabAdapter.getItem(position);
	}
	
}
