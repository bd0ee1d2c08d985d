/*
 * Runs the sign-in screen: on creation it sends a sign request, and the reply decides whether the
 * tabbed page is built or a retry view is shown. A SignInfo reply fills a custom header with
 * today's score, level, days to upgrade and balance, sets up two tabs for score goods and score
 * tasks, and enables the score bill entry. Then, 300 ms later, it binds the tab data and shows the
 * earned score. Failure replies and exceptions while starting the request hide the loading view
 * and reveal the retry view, whose click repeats the request. A restored instance is not rebuilt;
 * it closes and starts the launch screen instead.
 */
package com.prirelor.beike.activity.sign;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.SignBaseTabListFragment;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beike.ice_asyn_callback.IceSign;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.SignInfo;
import com.prirelor.beikeInterface3.SortMode;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SignActivity extends SignBaseTabListFragment {
    private LayoutInflater myInflater;
    private View headerView;
    private TextView tvSignInfo,tvBalance,tvLevel,tvUpgradeDays;
    private SignInfo signInfo;
    /**
     * Created as a field, so it is bound to the looper of the thread that constructs the activity.
     */
    private UIHandler myHandler=new UIHandler();
    /**
     * Filled by setSortModes; its order decides which fragment class each tab gets in
     * getPageTabList.
     */
    private List<SortMode> sortModes= new ArrayList<>();

    class UIHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 888888:
                    // Posted 300 ms after the SignInfo branch, so the tabs created there are
                    // already set when their data is bound; the toast appears only when currScore
                    // is positive.
                    bindTabData();
                    if(signInfo.currScore>0)
                        ViewUtil.showToast(myActivity,"签到成功，+"+signInfo.currScore+"积分");
                    break;
                case 10129: {
                    ViewUtil.showToast(myActivity, (String) msg.obj);
                    // Like the other failure branches, this swaps the loading view for the retry
                    // view; this one shows the String carried in msg.obj.
                    rlLoading.setVisibility(View.GONE);
                    rlLoadingFailed.setVisibility(View.VISIBLE);
                    break;
                }
                case 10128: {
                    // signInfo must be set before the header and the score bill use it, and the
                    // header views must exist before setHeadStyle writes to them, which is why
                    // addCustomerHeadLayout comes first.
                    signInfo =(SignInfo)msg.obj;
                    setObjId("");
                    addCustomerHeadLayout();
                    setSortModes();
                    setPageTabList(getPageTabList(sortModes));
                    setHeadStyle();
                    setTabsStyle();
                    // This delayed message is handled by the first branch of this switch.
                    myHandler.sendEmptyMessageDelayed(888888, 300);
                    // The score bill click reads signInfo.balance, so the entry is enabled only
                    // here, once signInfo is set.
                    tvScoreBill.setTextColor(myActivity.getResources().getColor(R.color.bg_tv_shopping_num));
                    rlScoreBill.setClickable(true);
                    break;
                }
                case 10002: {
                    ViewUtil.showToast(myActivity, GlobalVarUtil.exception_nonet);
                    rlLoading.setVisibility(View.GONE);
                    rlLoadingFailed.setVisibility(View.VISIBLE);
                    break;
                }
                case 10001: {
                    ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);
                    rlLoading.setVisibility(View.GONE);
                    rlLoadingFailed.setVisibility(View.VISIBLE);
                    break;
                }

                case 10055: {
                    ViewUtil.showToast(myActivity, GlobalVarUtil.exception_timeout);
                    rlLoading.setVisibility(View.GONE);
                    rlLoadingFailed.setVisibility(View.VISIBLE);
                    break;
                }
                case 10056: {
                    ViewUtil.showToast(myActivity, GlobalVarUtil.exception_service);
                    rlLoading.setVisibility(View.GONE);
                    rlLoadingFailed.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only a fresh start builds the page; a recreated activity passes null to super so no
        // saved state is restored, then finishes and opens LaunchActivity.
        if (savedInstanceState == null) {
            super.onCreate(savedInstanceState);
            myInflater = LayoutInflater.from(myActivity);
            setTitleName("签到");
            sign();
            // Retry hides the failure view, shows loading again and repeats the sign request.
            rlLoadingFailed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rlLoading.setVisibility(View.VISIBLE);
                    rlLoadingFailed.setVisibility(View.GONE);
                    sign();
                }
            });
            rlScoreBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(myActivity, ScoreBillActivity.class);
                    intent.putExtra(GlobalVarUtil.INTENT_KEY_BALANCE,String.valueOf(signInfo.balance));
                    myActivity.startActivity(intent);
                    myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
            });
            // Stays grey and unclickable until a SignInfo reply arrives, because its click handler
            // reads signInfo.balance.
            tvScoreBill.setTextColor(myActivity.getResources().getColor(R.color.grey));
            rlScoreBill.setClickable(false);
        } else {
            super.onCreate(null);
            finish();
            Intent intent = new Intent(this, LaunchActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void setHeadStyle() {
        // Writes into the views found in addCustomerHeadLayout, so it must run after that method
        // and after signInfo is set.
        tvSignInfo.setText("今日已签到，获得" + signInfo.todayScore+"积分");
        tvLevel.setText("Lv"+ signInfo.level);
        tvUpgradeDays.setText(signInfo.upgradeDays +"天");
        tvBalance.setText(""+ signInfo.balance);
    }

    @Override
    public void addCustomerHeadLayout() {
        // Inflated with a null parent, so the root's layout parameters in the XML are not applied;
        // the view is then appended to llCustomerHeader, and each call appends another header.
        headerView = myInflater.inflate(R.layout.layout_fn_signinfo_header, null);
        llCustomerHeader.addView(headerView);
        tvSignInfo = (TextView) headerView.findViewById(R.id.tv_signinfo);


        tvBalance=(TextView)headerView.findViewById(R.id.tv_balance);
        tvLevel=(TextView)headerView.findViewById(R.id.tv_level);
        tvUpgradeDays=(TextView)headerView.findViewById(R.id.tv_upgrade_days);
        llLevel=(LinearLayout)headerView.findViewById(R.id.ll_level);

        // Tapping the level area opens GruopUpActivity with a slide-in transition.
        llLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(myActivity, GruopUpActivity.class);
                myActivity.startActivity(intent);
                myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }
    private LinearLayout llLevel;

    @Override
    protected void onResume() {
        super.onResume();
        // Resume here and pause below are both forwarded to the analytics agent, which pairs them.
        MobclickAgent.onResume(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void setSortModes(){
        // The value strings travel with each tab as tabValue. Example: after one call the list
        // holds "积分福利" with value "1" at index 0 and "积分任务" with value "2" at index 1; each call
        // appends both again.
        SortMode sm=new SortMode();
        sm.name="积分任务";
        sm.value="2";
        SortMode sm2=new SortMode();
        sm2.name="积分福利";
        sm2.value="1";
        sortModes.add(sm2);
        sortModes.add(sm);
    }

    private void sign() {
        // The callback gets myHandler, so the reply arrives through UIHandler's branches.
        IceSign iceSign = new IceSign(myHandler, myActivity);
        try {
            ApplicationUtil.ICE_APPINTFPRX.begin_Sign(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, TermUtil.getCtx(myActivity),iceSign);
        } catch (Exception e) {
            // An exception while starting the call is handled like the unknown-error branch:
            // toast, loading hidden, retry shown.
            ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);
            rlLoading.setVisibility(View.GONE);
            rlLoadingFailed.setVisibility(View.VISIBLE);
        }
    }

    private List<PageTabEntity> getPageTabList(List<SortMode> list){
        List<PageTabEntity> ptList= new ArrayList<PageTabEntity>();
        // Tab i gets PageName[i], so only two sort modes can be mapped and a third would index
        // past the array. With the list from setSortModes, tab 0 (value "1") becomes
        // ScoreGoodsFragment and tab 1 (value "2") becomes ScoreTaskFragment.
        String[] PageName={ScoreGoodsFragment.class.toString(),ScoreTaskFragment.class.toString()};
        for(int i=0;i<list.size();i++){
            PageTabEntity pte=new PageTabEntity();
            pte.tabIndex=i;
            pte.tabName=list.get(i).name;
            pte.tabValue=list.get(i).value;
            pte.className=PageName[i];
            ptList.add(pte);
        }
        return ptList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 equals Activity.RESULT_OK. For request 7999 the screen closes and a new SignActivity
        // starts, which sends a fresh sign request from its onCreate.
        if(resultCode==-1){
            switch (requestCode){
                case 7999: {
                    myActivity.finish();
                    Intent intent = new Intent(myActivity, SignActivity.class);
                    myActivity.startActivity(intent);
                    break;
                }
            }
        }
    }
}
