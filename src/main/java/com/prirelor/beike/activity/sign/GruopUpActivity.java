/*
 * Shows the level and points rules page by loading a URL held in GlobalVarUtil into a WebView with
 * JavaScript enabled. initValue picks the URL by whether the launching Intent carries a
 * "scorePlan" extra. bindEvent wires the back button and a WebViewClient that keeps link
 * navigation inside the same WebView. The resume and pause hooks report page time to Umeng
 * analytics. When the chosen URL is empty, the page shows a toast and closes with the same
 * slide-out animation as the back button.
 */
package com.prirelor.beike.activity.sign;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 等级与积分规则
 */
public class GruopUpActivity extends BaseActivity implements View.OnClickListener {
	private WebView wvGruopUp;
	private RelativeLayout rlBack;
	private TextView tvAdName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_activity_group_up);
		init();
	}

	@Override
	public void initValue() {
		tvAdName = (TextView) findViewById(R.id.tv_title);
		wvGruopUp = (WebView) findViewById(R.id.wv_group_up_net);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		// ScoreBillActivity sets this extra to "1", but only its presence is checked, so any value
		// selects SCORE_TASKS_URL; without it GROUP_UP_URL is used.
		if (getIntent().hasExtra("scorePlan")) {
			if(!StringUtil.isEmpty(GlobalVarUtil.SCORE_TASKS_URL)){
				tvAdName.setText("等级与积分规则");
				wvGruopUp.getSettings().setJavaScriptEnabled(true);
				wvGruopUp.loadUrl(GlobalVarUtil.SCORE_TASKS_URL);
			}else{
				ViewUtil.showToast(GruopUpActivity.this, "出现小问题");
				GruopUpActivity.this.finish();
				GruopUpActivity.this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			}
		} else {
			tvAdName.setText("等级与积分规则");
			if(!StringUtil.isEmpty(GlobalVarUtil.GROUP_UP_URL)){
				wvGruopUp.getSettings().setJavaScriptEnabled(true);
				wvGruopUp.loadUrl(GlobalVarUtil.GROUP_UP_URL);
			}else{
				ViewUtil.showToast(GruopUpActivity.this, "出现小问题");
				GruopUpActivity.this.finish();
				GruopUpActivity.this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			}
		}
	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		wvGruopUp.setWebViewClient(new HelloWebViewClient());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			myActivity.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		default:
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		MobclickAgent.onPageStart("GruopUpActivity"); // 统计页面
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		MobclickAgent.onPageEnd("GruopUpActivity");
	}

	/**
	 * 加载网页
	 * 
	 */
	private class HelloWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true after loading the URL into this view keeps the system from handing
			// the link to an outside browser, so every followed link stays in this WebView.
			view.loadUrl(url);
			return true;
		}
	}
}
