/*
 * Shows a recipe's cooking steps, either from the app's own step list or, for a recipe marked as
 * outside with a source URL, by fetching and parsing that page or by loading it in a web view.
 * bindRecipeDate chooses the path. Local steps go straight into the list through StepAdapter. A
 * source URL on one of three recognised hosts, with the global parsing switch set to "1", starts
 * HtmlAnalyncTask. Its background step fills the shared recipeDetail field, and its UI-thread step
 * builds the header, footer and adapter. Any other outside case, or a parse that yields null or no
 * steps, goes to noAnalyncHtml, which loads the page in the web view; the refresh bar then reloads
 * it.
 */
package com.prirelor.beike.activity.recipedetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.more.AdShowActivity;
import com.prirelor.beike.activity.topic.ImagePagerActivity;
import com.prirelor.beike.adapter.StepAdapter;
import com.prirelor.beike.adapter.StepAdapterByHtml;
import com.prirelor.beike.component.notewebview.ExtendedWebView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HtmlAnalyzeUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.MaterialGroup;
import com.prirelor.beikeInterface3.RecipeDetail;
import com.prirelor.beikeInterface3.Step;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Document;

/**
 * Handles its own clicks for the refresh bar and for the footer's open-source-page row; the other
 * click handlers are separate listener objects.
 */
public class RecipeStepsFragment extends BaseRecipeDetailFragment implements View.OnClickListener {
    private View view;
    private ExtendedWebView wvRecipeStep;
    private StepAdapter myAdapter;
    private StepAdapterByHtml myHtmlAdapter;
    /**
     * Recipe passed to bindRecipeDate; onClick and noAnalyncHtml later read its source URL and id,
     * so both need it bound first.
     */
    private RecipeDetail detail;
    // 刷新控件
    private LinearLayout llRefresh;
    /**
     * Context for adapters and inflaters; set in onCreate and again in onAttach whenever a
     * non-null activity arrives.
     */
    private Activity myActivity;
    private FrameLayout flRecipeCover;
    private ImageView ivRecipeCover;
    private LinearLayout llOpenVideo;
    private TextView tvRecipeTitle, tvRecipeDescription;
    private LinearLayout llUser;
    private TextView tvUserName;
    private LinearLayout llMaterial;
    private LinearLayout llMaterialTitle;
    private TextView tvMaterialTitle;
    private View ivLine;
    private LinearLayout llRecipeMaterial;
    private LinearLayout llRecipeTip;
    private TextView tvRecipeTip;
    private LinearLayout llRecipeStepTitle;
    private LinearLayout llSinaStep;
    private LinearLayout llOpenSouceWebView;
    private ListView myListView;

    // 网页解析的HeadView
    private View headView;
    /**
     * Footer added after a successful parse; its row opens the source page in AdShowActivity.
     */
    private View footView;

    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Built in init: white placeholder while loading, for an empty URL and on failure; cached in
     * memory and on disc; RGB_565 uses two bytes per pixel instead of four.
     */
    DisplayImageOptions option;

    private LayoutInflater inflater;

    /**
     * Written by HtmlAnalyncTask on its background thread and read in onPostExecute; null there
     * means fetching or parsing failed.
     */
    private RecipeDetail recipeDetail;
    /**
     * Time of the last tap that opened the image viewer; taps within 2500 ms of it are ignored
     * across all step images.
     */
    private long onClickTime = 0;

    @Override
    public void bindRecipeDate(Object date) {
        super.bindRecipeDate(date);
        detail = (RecipeDetail) date;
        // Only outside recipes with a non-empty source URL try parsing; everything else uses the
        // steps already in detail.
        if (detail.recipeinfo.isOutside && !StringUtil.isEmpty(detail.recipeinfo.sourceUrl)) {
            // The switch must be non-empty and exactly "1"; any other value loads the page
            // unparsed through noAnalyncHtml.
            if (!StringUtil.isEmpty(GlobalVarUtil.IS_ENABLE_OUTSIDE_ANALYNC)) {// 如果没有此标示，说明没有做配置，不可解析
                if (GlobalVarUtil.IS_ENABLE_OUTSIDE_ANALYNC.equals("1")) {
                    if (detail.recipeinfo.sourceUrl.contains("xiachufang.com")) {// 下厨房
                        if (detail.recipeinfo.sourceUrl.contains("m.xiachufang.com")) {
                            detail.recipeinfo.sourceUrl = detail.recipeinfo.sourceUrl.replaceAll(
                                    "m.xiachufang.com", "www.xiachufang.com");
                        }
                        // The number picks the parser in doInBackground (1, 2 or 3); the string
                        // passed to execute is ignored there.
                        HtmlAnalyncTask htmlTask = new HtmlAnalyncTask(detail.recipeinfo.sourceUrl, 1);
                        htmlTask.execute("");
                    } else if (detail.recipeinfo.sourceUrl.contains("douguo.com")) {// 豆果
                        HtmlAnalyncTask htmlTask = new HtmlAnalyncTask(detail.recipeinfo.sourceUrl, 2);
                        htmlTask.execute("");
                    } else if (detail.recipeinfo.sourceUrl.contains("blog.sina")) {// 新浪
                        HtmlAnalyncTask htmlTask = new HtmlAnalyncTask(detail.recipeinfo.sourceUrl, 3);
                        htmlTask.execute("");
                    }else{//无法解析
                        noAnalyncHtml();
                    }
                }else{//无法解析
                    noAnalyncHtml();
                }
            }else{//无法解析
                noAnalyncHtml();
            }
        }else {// 使用的是本地的数据
            // Local path: the web view is hidden and StepAdapter shows detail.steps; noAnalyncHtml
            // is not reached, so no stats event is sent.
            wvRecipeStep.setVisibility(View.GONE);
            myListView.setVisibility(View.VISIBLE);
            myAdapter = new StepAdapter(myActivity, detail.steps);
            myListView.setAdapter(myAdapter);
        }
    }

    public static RecipeStepsFragment newInstance() {
        RecipeStepsFragment fragment = new RecipeStepsFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // getActivity is read before super.onCreate; the fragment is already attached by then, so
        // this matches what onAttach stored.
        myActivity = getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null argument keeps the earlier value rather than clearing it.
        if (activity != null) {
            myActivity = activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init must run here because bindRecipeDate relies on the list and web view it looks up.
        view = inflater.inflate(R.layout.layout_fragment_recipe_steps, container, false);
        init();
        return view;
    }

    private void init() {
        myListView = (ListView) view.findViewById(R.id.lv_recipe_step);
        wvRecipeStep = (ExtendedWebView) view.findViewById(R.id.wv_recipe_step);
        llRefresh = (LinearLayout) view.findViewById(R.id.ll_refresh);
        llRefresh.setOnClickListener(this);

        // The web view client keeps navigation in this view and shows the refresh bar on errors;
        // the chrome client shows that bar after a load completes.
        wvRecipeStep.setWebViewClient(new MyWebViewClient());
        wvRecipeStep.setWebChromeClient(new MyWebChromeClient());
        wvRecipeStep.getSettings().setJavaScriptEnabled(true);
        wvRecipeStep.getSettings().setDomStorageEnabled(true);
        // Sets the default text encoding for pages that declare none.
        wvRecipeStep.getSettings().setDefaultTextEncodingName("gb2312");
        wvRecipeStep.getSettings().setPluginState(WebSettings.PluginState.ON);
        wvRecipeStep.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);// 设置渲染优先级

        option = new DisplayImageOptions.Builder().showStubImage(R.color.white)
                .showImageForEmptyUri(R.color.white).showImageOnFail(R.color.white).cacheInMemory()
                .cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .build();

        inflater = LayoutInflater.from(getActivity());
        // Header and footer are inflated without a parent; onPostExecute attaches them to the
        // list.
        headView = inflater.inflate(R.layout.layout_fn_analync_html_headview, null);

        flRecipeCover = (FrameLayout) headView.findViewById(R.id.fl_recipe_cover);
        ivRecipeCover = (ImageView) headView.findViewById(R.id.iv_recipe_cover);
        llOpenVideo = (LinearLayout) headView.findViewById(R.id.ll_open_webview);
        tvRecipeTitle = (TextView) headView.findViewById(R.id.tv_recipe_title);
        tvRecipeDescription = (TextView) headView.findViewById(R.id.tv_recipe_description);
        llUser = (LinearLayout) headView.findViewById(R.id.ll_user);
        tvUserName = (TextView) headView.findViewById(R.id.tv_user_name);
        llMaterial = (LinearLayout) headView.findViewById(R.id.ll_material);
        llMaterialTitle = (LinearLayout) headView.findViewById(R.id.ll_material_title);
        tvMaterialTitle = (TextView) headView.findViewById(R.id.tv_material_title);
        ivLine = headView.findViewById(R.id.iv_line);
        llRecipeMaterial = (LinearLayout) headView.findViewById(R.id.ll_recipe_material);
        llRecipeTip = (LinearLayout) headView.findViewById(R.id.ll_recipe_tip);
        tvRecipeTip = (TextView) headView.findViewById(R.id.tv_recipe_tip);
        llRecipeStepTitle = (LinearLayout) headView.findViewById(R.id.ll_recipe_step_title);
        llSinaStep = (LinearLayout) headView.findViewById(R.id.ll_sina_step);

        footView = inflater.inflate(R.layout.layout_fn_analync_html_footview, null);
        llOpenSouceWebView = (LinearLayout) footView.findViewById(R.id.ll_open_source_webview);
        llOpenSouceWebView.setOnClickListener(this);
        
        // The materials block starts with the "expand materials" label; onPostExecute hides
        // llRecipeMaterial to match it.
        tvMaterialTitle.setText("展开原料");
        llMaterialTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the material list and the divider line opposite each other: expanded
                // shows the list and hides the line, and the label changes with them.
                if (llRecipeMaterial.getVisibility() == View.VISIBLE) {
                    llRecipeMaterial.setVisibility(View.GONE);
                    ivLine.setVisibility(View.VISIBLE);
                    tvMaterialTitle.setText("展开原料");
                } else {
                    llRecipeMaterial.setVisibility(View.VISIBLE);
                    ivLine.setVisibility(View.GONE);
                    tvMaterialTitle.setText("原料");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.ll_open_source_webview:
            // Opens the source URL in AdShowActivity under the ad-path key, with a slide-in
            // transition.
            Intent intent = new Intent(getActivity(), AdShowActivity.class);
            intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, detail.recipeinfo.sourceUrl);
            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            break;
        case R.id.ll_refresh:
            // The bar is hidden before reloading; the chrome client shows it again one second
            // after the load reaches 100 percent, and the web view client shows it on an error.
            llRefresh.setVisibility(View.GONE);
            // With an empty source URL nothing is reloaded and the bar stays hidden.
            if (!StringUtil.isEmpty(detail.recipeinfo.sourceUrl)) {
                wvRecipeStep.setVisibility(View.VISIBLE);
                myListView.setVisibility(View.GONE);
                // 如果是外联，则加载网页
                wvRecipeStep.loadUrl(detail.recipeinfo.sourceUrl);
            }
            break;
        default:
            break;
        }
    }

    /**
     * Handles navigation and load errors for the step web view.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same web view, and returning true tells the system the
            // URL has been handled.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // 出错后，显示刷新按钮
            llRefresh.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书无效时不继续加载
            handler.cancel();
        }
    }

    /**
     * Reports load progress for the step web view.
     */
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // A load reaching 100 percent schedules the refresh bar for 1000 ms later, so the bar
            // appears after successful loads as well as after errors.
            if (newProgress == 100) {
                // 如果出错，或者已经显示，就不显示刷新键
                if (llRefresh.getVisibility() == View.GONE) {// 延迟1秒后再显示刷新按钮
                    llRefresh.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            llRefresh.setVisibility(View.VISIBLE);
                        }
                    }, 1000);
                }
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the fragment lifecycle to the web view so its page work resumes and pauses with
        // the screen.
        wvRecipeStep.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        wvRecipeStep.onPause();
    }

    /**
     * Sends a stats event with the session id, user id, the given id and type, and the terminal
     * context; any exception is swallowed so the statistics call never interrupts showing the
     * steps.
     */
    private void addOnClick(String id, String type) {
        try {
            ApplicationUtil.ICE_APPINTFPRX.begin_statsEvent(GlobalVarUtil.USERINFO.sessionId,
                    GlobalVarUtil.USERINFO.id, id, type, TermUtil.getCtx(myActivity));
        } catch (Exception e) {
        }
    }

    /**
     * Fetches and parses an outside recipe page off the UI thread, then builds the parsed layout
     * on it; mType selects the parser.
     */
    private class HtmlAnalyncTask extends AsyncTask<String, String, String> {
        private String myUrl;
        private int mType;// 解析类型 1：下厨房 2：豆果 3：新浪博客

        public HtmlAnalyncTask(String url, int type) {
            this.myUrl = url;
            this.mType = type;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // 连接URL
            Document doc = HtmlAnalyzeUtil.connectUrl(0, myUrl);
            if (doc != null) {
                try {
                    // bindRecipeDate only creates tasks with types 1 to 3, so one of these cases
                    // always sets recipeDetail.
                    switch (mType) {
                    case 1:// 下厨房
                        recipeDetail = HtmlAnalyzeUtil.analyzeHtmlByXiachufang(doc);// 解析
                        break;
                    case 2:// 豆果
                        recipeDetail = HtmlAnalyzeUtil.analyzeHtmlByDouguo(doc);// 解析
                        break;
                    case 3:// 新浪
                        recipeDetail = HtmlAnalyzeUtil.analyzeHtmlBySina(doc);// 解析
                        break;
                    }
                } catch (Exception e) {
                    recipeDetail = null;
                }
            } else {
                recipeDetail = null;
                System.out.println("---连接失败");
            }
            // The result travels through the recipeDetail field, not through this return value.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the UI thread; every failure branch ends in noAnalyncHtml, which shows the
            // web view again.
            if (recipeDetail != null) {// 解析成功
                wvRecipeStep.setVisibility(View.GONE);
                myListView.setVisibility(View.VISIBLE);
                try {
                    // A parse with zero steps counts as a failure; a null steps list throws and
                    // lands in the catch below, with the same result.
                    if (recipeDetail.steps.size() != 0) {// 解析的有效数据
                        setRecipe(recipeDetail);
                        // 添加头部VIEW
                        myListView.addHeaderView(headView);
                        // 添加脚部VIEW
                        myListView.addFooterView(footView);
                        // Type 3 writes its steps into the header's llSinaStep, and the adapter
                        // gets an empty list, so the list shows only header and footer.
                        if (mType == 3) {// 如果是新浪，添加ll的方法
                            setSinaStep(recipeDetail.steps);
                            myHtmlAdapter = new StepAdapterByHtml(myActivity, new ArrayList<Step>());
                            myListView.setAdapter(myHtmlAdapter);
                        } else {
                            // Without recipeinfo there are no material groups, so the whole
                            // materials block is hidden.
                            if (recipeDetail.recipeinfo != null) {
                                setMaterialGroup(recipeDetail.recipeinfo.materialGroups);
                            } else {
                                llMaterial.setVisibility(View.GONE);
                            }
                            // 设置适配器
                            myHtmlAdapter = new StepAdapterByHtml(myActivity, recipeDetail.steps);
                            myListView.setAdapter(myHtmlAdapter);
                        }
                        // Collapses the materials so they match the "expand materials" label set
                        // in init.
                        llRecipeMaterial.setVisibility(View.GONE);
                    } else {// 解析失败的情况
                        noAnalyncHtml();
                    }
                } catch (Exception e) {
                    noAnalyncHtml();
                }
            } else {// 解析失败的情况
                noAnalyncHtml();
            }
        }
    }

    /**
     * Fills the list header from the parsed recipeinfo; a null recipeinfo hides the whole header.
     */
    private void setRecipe(RecipeDetail detail) {

        if (detail.recipeinfo == null) {
            headView.setVisibility(View.GONE);
        } else {
            // 如果是视频，则加载
            if (!StringUtil.isEmpty(detail.recipeinfo.videoUrl)) {
                // Only the visibility of the video row depends on videoUrl here; the URL itself is
                // not used.
                llOpenVideo.setVisibility(View.VISIBLE);
            } else {
                llOpenVideo.setVisibility(View.GONE);
            }
            // 设置封面和名称
            if (detail.recipeinfo.cover != null) {
                // A missing cover object hides the cover frame; a cover with an empty URL still
                // shows the frame with the white empty-URI image.
                imageLoader.displayImage(detail.recipeinfo.cover.url, ivRecipeCover, option);
            } else {
                flRecipeCover.setVisibility(View.GONE);
            }
            tvRecipeTitle.setText(detail.recipeinfo.name);
            // 设置作者
            if (detail.recipeinfo.author == null || StringUtil.isEmpty(detail.recipeinfo.author.name)) {
                llUser.setVisibility(View.GONE);
            } else {
                tvUserName.setText(detail.recipeinfo.author.name);
            }

            if (StringUtil.isEmpty(detail.recipeinfo.description)) {
                tvRecipeDescription.setVisibility(View.GONE);
            } else {
                tvRecipeDescription.setVisibility(View.VISIBLE);
                tvRecipeDescription.setText(detail.recipeinfo.description);
            }
            if (StringUtil.isEmpty(detail.recipeinfo.tip)) {
                llRecipeTip.setVisibility(View.GONE);
            } else {
                llRecipeTip.setVisibility(View.VISIBLE);
                tvRecipeTip.setText(detail.recipeinfo.tip);
            }
        }
    }

    /**
     * 加载原料分组
     */
    private void setMaterialGroup(List<MaterialGroup> materialGroups) {
        // Builds one inflated row per material inside llRecipeMaterial; a null or empty list hides
        // both the material block and its toggle title.
        if (materialGroups == null || materialGroups.size() == 0) {
            llMaterial.setVisibility(View.GONE);
            llMaterialTitle.setVisibility(View.GONE);
        } else {
            // Clears rows from an earlier call so a repeated call does not duplicate them.
            if (llRecipeMaterial.getChildCount() != 0) {// 包含子view
                llRecipeMaterial.removeAllViews();
            }
            // With one group the group-name row is hidden and the materials are listed directly.
            if (materialGroups.size() == 1) {// 只有一个分组的情况，则不显示分组名称
                LayoutInflater inflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                LinearLayout itemView = (LinearLayout) inflater.inflate(
                        R.layout.layout_list_item_material_group, null);
                LinearLayout llGroup = (LinearLayout) itemView.findViewById(R.id.ll_group_name);
                llGroup.setVisibility(View.GONE);
                // This local llMaterial is the group's inner row container and shadows the field
                // of the same name.
                LinearLayout llMaterial = (LinearLayout) itemView.findViewById(R.id.ll_material);
                llMaterial.setVisibility(View.VISIBLE);
                for (int i = 0; i < materialGroups.get(0).materials.size(); i++) {

                    LayoutInflater Inflater = (LayoutInflater) myActivity
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = Inflater.inflate(R.layout.layout_list_item_child_material, null);

                    TextView tvFoodMaterialName = (TextView) view.findViewById(R.id.tv_food_material_name);
                    TextView tvFoodMaterialQuantity = (TextView) view
                            .findViewById(R.id.tv_food_material_quantity);
                    RelativeLayout rlIsHave = (RelativeLayout) view.findViewById(R.id.rl_is_have);
                    RelativeLayout rlIsShopping = (RelativeLayout) view.findViewById(R.id.rl_is_shopping);
                    TextView tvMaterialRemark = (TextView) view.findViewById(R.id.tv_material_remark);
                    ImageView ivSpline = (ImageView) view.findViewById(R.id.iv_spline);
                    // The last row has no divider: with 3 materials, rows 0 and 1 show one and row
                    // 2 does not.
                    if (i == materialGroups.get(0).materials.size() - 1) {
                        ivSpline.setVisibility(View.GONE);
                    } else {
                        ivSpline.setVisibility(View.VISIBLE);
                    }
                    tvFoodMaterialName.setText(materialGroups.get(0).materials.get(i).name);
                    tvFoodMaterialQuantity.setText(materialGroups.get(0).materials.get(i).quantity);
                    // Remark, have and shopping parts of the shared row layout are hidden in both
                    // branches.
                    tvMaterialRemark.setVisibility(View.GONE);
                    rlIsHave.setVisibility(View.GONE);
                    rlIsShopping.setVisibility(View.GONE);
                    llMaterial.addView(view);
                }

                llRecipeMaterial.addView(itemView);
            } else {
                for (int i = 0; i < materialGroups.size(); i++) {
                    // 加载分组
                    LayoutInflater inflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    LinearLayout itemView = (LinearLayout) inflater.inflate(
                            R.layout.layout_list_item_material_group, null);
                    LinearLayout llGroup = (LinearLayout) itemView.findViewById(R.id.ll_group_name);
                    // A group's name row shows only when its groupname is non-empty, even though
                    // the text is set in both cases.
                    if (StringUtil.isEmpty(materialGroups.get(i).groupname)) {
                        llGroup.setVisibility(View.GONE);
                    } else {
                        llGroup.setVisibility(View.VISIBLE);
                    }
                    TextView tvGroupName = (TextView) itemView.findViewById(R.id.tv_group_name);
                    tvGroupName.setText(materialGroups.get(i).groupname);
                    LinearLayout llMaterial = (LinearLayout) itemView.findViewById(R.id.ll_material);
                    for (int x = 0; x < materialGroups.get(i).materials.size(); x++) {
                        LayoutInflater Inflater = (LayoutInflater) myActivity
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View view = Inflater.inflate(R.layout.layout_list_item_child_material, null);
                        TextView tvFoodMaterialName = (TextView) view.findViewById(R.id.tv_food_material_name);
                        TextView tvFoodMaterialQuantity = (TextView) view
                                .findViewById(R.id.tv_food_material_quantity);
                        RelativeLayout rlIsHave = (RelativeLayout) view.findViewById(R.id.rl_is_have);
                        RelativeLayout rlIsShopping = (RelativeLayout) view.findViewById(R.id.rl_is_shopping);
                        TextView tvMaterialRemark = (TextView) view.findViewById(R.id.tv_material_remark);
                        ImageView ivSpline = (ImageView) view.findViewById(R.id.iv_spline);
                        // Only the last material of the last group loses its divider: groups of 2
                        // and 3 give 5 rows, and only the fifth has none.
                        if (i == materialGroups.size() - 1) {
                            if (x == materialGroups.get(i).materials.size() - 1) {
                                ivSpline.setVisibility(View.GONE);
                            } else {
                                ivSpline.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ivSpline.setVisibility(View.VISIBLE);
                        }
                        tvMaterialRemark.setVisibility(View.GONE);
                        tvFoodMaterialName.setText(materialGroups.get(i).materials.get(x).name);
                        tvFoodMaterialQuantity.setText(materialGroups.get(i).materials.get(x).quantity);
                        rlIsHave.setVisibility(View.GONE);
                        rlIsShopping.setVisibility(View.GONE);
                        llMaterial.addView(view);
                    }
                    llRecipeMaterial.addView(itemView);
                }
            }
        }
    }

    /**
     * Type-3 layout: hides the material title and the step title and adds one header item per step
     * to llSinaStep; rows are appended without clearing old ones.
     */
    private void setSinaStep(List<Step> listStep) {
        llMaterialTitle.setVisibility(View.GONE);
        llRecipeStepTitle.setVisibility(View.GONE);
        llSinaStep.setVisibility(View.VISIBLE);

        for (int i = 0; i < listStep.size(); i++) {
            // 加载步骤
            LayoutInflater inflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            LinearLayout itemView = (LinearLayout) inflater.inflate(
                    R.layout.layout_fn_analync_html_by_sina_item, null);
            TextView tvStepContent = (TextView) itemView.findViewById(R.id.tv_step_content);
            FrameLayout flStepCover = (FrameLayout) itemView.findViewById(R.id.fl_step_cover);
            ImageView ivStepCover = (ImageView) itemView.findViewById(R.id.iv_step);
            // The photo frame is hidden for an empty photo URL, and the text is hidden for empty
            // text, so a step can show an image, text, both or neither.
            if (StringUtil.isEmpty(listStep.get(i).photo.url)) {
                flStepCover.setVisibility(View.GONE);
            } else {
                flStepCover.setVisibility(View.VISIBLE);
                imageLoader.displayImage(listStep.get(i).photo.url, ivStepCover, option);
            }

            if (StringUtil.isEmpty(listStep.get(i).text)) {
                tvStepContent.setVisibility(View.GONE);
            } else {
                tvStepContent.setVisibility(View.VISIBLE);
                tvStepContent.setText(listStep.get(i).text);
            }
            // Each image gets its own listener holding its step, so a tap opens that step's photo.
            ivStepCover.setOnClickListener(new ImageViewOnClick(listStep.get(i), ivStepCover));
            llSinaStep.addView(itemView);
        }

    }

    /**
     * Opens the image viewer for one step photo, starting from the tapped view's screen position.
     */
    class ImageViewOnClick implements View.OnClickListener {
        private Step myStep;
        private ImageView imageView;

        public ImageViewOnClick(Step step, ImageView view) {
            this.myStep = step;
            imageView = view;
        }

        @Override
        public void onClick(View v) {
            // The 2500 ms gate uses the fragment-wide onClickTime, so one open blocks taps on
            // every step image until it has passed.
            if ((System.currentTimeMillis() - onClickTime) > 2500) {
                onClickTime = System.currentTimeMillis();
                // The viewer gets a one-item list and index 0, so only this step's photo can be
                // paged.
                List<FileInfo> list = new ArrayList<FileInfo>();
                list.add(myStep.photo);
                // 将图片所显示在屏幕中的位置截取出来
                Intent intent = new Intent(getActivity(), ImagePagerActivity.class);
                intent.putExtra("image_urls", (Serializable) list);
                intent.putExtra("image_index", 0);
                // getLocationOnScreen fills x at index 0 and y at index 1; together with the
                // view's width and height they describe where the image sits on screen.
                int[] location = new int[2];
                imageView.getLocationOnScreen(location);
                intent.putExtra("url", myStep.photo.url);// 网络路径
                intent.putExtra("locationX", location[0]);// 必须，控件的X轴偏移量
                intent.putExtra("locationY", location[1]);// 必须，控件的Y轴偏移量
                intent.putExtra("width", imageView.getWidth());// 必须，控件本身的宽
                intent.putExtra("height", imageView.getHeight());// 必须，控件本身的高
                getActivity().startActivity(intent);
                // The system transition is turned off (0, 0) when the viewer starts.
                getActivity().overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * 不能解析的情况下
     */
    private void noAnalyncHtml() {
        wvRecipeStep.setVisibility(View.VISIBLE);
        myListView.setVisibility(View.GONE);
        wvRecipeStep.loadUrl(detail.recipeinfo.sourceUrl);
        // 统计点击
        addOnClick(detail.recipeinfo.id, "3");
    }
}
