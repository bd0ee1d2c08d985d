/*
 * Shows the shared cart list AppConstants.shoppingCarList, with a button that empties the cart
 * after a confirm dialog. The clear click sets operationType to 3 and shows the dialog. submit
 * then sends that operationType to the server through an asynchronous call whose callback wraps
 * requestCallback. Static accessors let the dialog, adapter and callbacks reach this activity's
 * views and state. onResume rebuilds the list from the shared cart each time the screen becomes
 * visible.
 */
package com.prirelor.beike.activity.material;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.ConfirmDialog;
import unnamed.ShoppingCarCallback;
import unnamed.ShoppingCarAdapter;
import unnamed.ShoppingCarStateCallback;
import unnamed.AppConstants;

public class ShoppingCarActivity extends BaseActivity implements
		View.OnClickListener {

	private RelativeLayout backButton;
	private RelativeLayout loadingLayout;
	private RelativeLayout emptyLayout;
	private LinearLayout cartLayout;
	private ListView cartList;
	private Button clearButton;
	private LinearLayout contentLayout;
	private ShoppingCarAdapter cartAdapter;
	/**
	 * Shared by the cart adapter and by every cart-state request, so their replies go to one
	 * handler.
	 */
	private ShoppingCarCallback requestCallback = new ShoppingCarCallback(
			this);
	/**
	 * Not looked up here; it must be supplied through setConfirmText before the clear button is
	 * pressed.
	 */
	private TextView confirmText;
	/**
	 * Code of the cart operation sent by submitShoppingCar; the clear action sets it to 3.
	 */
	private int operationType;
	private Dialog confirmDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A restored screen is closed and the app restarts from LaunchActivity.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(2130903120);
			init();
		} else {
			// restored after the process was killed: restart from the launch screen
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	public static RelativeLayout getLoadingLayout(ShoppingCarActivity action) {
		return action.loadingLayout;
	}

	public static void setConfirmText(ShoppingCarActivity action,
			TextView confirmText) {
		action.confirmText = confirmText;
	}

	public static Activity getActivity(ShoppingCarActivity action) {
		return action.myActivity;
	}

	public static int getOperationType(ShoppingCarActivity action) {
		return action.operationType;
	}

	public static LinearLayout getCartLayout(ShoppingCarActivity action) {
		return action.cartLayout;
	}

	/**
	 * Sends whatever operationType holds, so the caller sets it first. If the call throws, the
	 * loading overlay is hidden and an error toast is shown.
	 */
	private void submitShoppingCar() {
		ShoppingCarStateCallback method = new ShoppingCarStateCallback(
				myActivity, requestCallback);
		try {
			ApplicationUtil.serverProxy.begin_setMyShoppingCarState(
					GlobalVarUtil.USERINFO.sessionId, "", GlobalVarUtil.USERINFO.id,
					operationType, TermUtil.getCtx(myActivity), method);
		} catch (Exception e) {
			e.printStackTrace();
			loadingLayout.setVisibility(View.GONE);
			ViewUtil.showToast(myActivity, AppConstants.errorMessage);
		}
	}

	public static RelativeLayout getEmptyLayout(ShoppingCarActivity action) {
		return action.emptyLayout;
	}

	public static Button getClearButton(ShoppingCarActivity action) {
		return action.clearButton;
	}

	public static ShoppingCarAdapter getCartAdapter(ShoppingCarActivity action) {
		return action.cartAdapter;
	}

	public static Dialog getConfirmDialog(ShoppingCarActivity action) {
		return action.confirmDialog;
	}

	/**
	 * Static entry used to send the cart state once an operation is confirmed.
	 */
	public static void submit(ShoppingCarActivity action) {
		action.submitShoppingCar();
	}

	@Override
	public void initValue() {
		backButton = (RelativeLayout) findViewById(R.id.back_button);
		contentLayout = (LinearLayout) findViewById(R.id.content_layout);
		clearButton = (Button) findViewById(R.id.clear_car_button);
		cartLayout = (LinearLayout) findViewById(R.id.cart_layout);
		loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
		cartList = (ListView) findViewById(R.id.cart_list);
		confirmDialog = new ConfirmDialog(this, myActivity, 2131099660,
				2130903143);
		// Starts with content shown and both the loading and empty views hidden; onResume then
		// decides between the cart and the empty view.
		contentLayout.setVisibility(View.VISIBLE);
		loadingLayout.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);

	}

	@Override
	public void bindEvent() {
		backButton.setOnClickListener(this);
		loadingLayout.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		// The clear button is greyed and made unclickable for an empty cart; this is decided once
		// when events are bound, not on each resume.
		if (AppConstants.shoppingCarList.size() == 0) {
			clearButton.setTextColor(getResources().getColor(
					2131230744));
			clearButton.setClickable(false);
		} else {
			clearButton.setTextColor(getResources().getColor(
					2131230774));
			clearButton.setClickable(true);
		}

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back_button:
			myActivity.finish();
			overridePendingTransition(2130968584,
					2130968590);
			break;
		case R.id.clear_car_button:
			// A visible loading overlay means a request is still pending, so a second one is
			// refused with a toast asking the user to wait.
			if (loadingLayout.getVisibility() == View.GONE) {
				confirmText.setText("清空购物单？");
				operationType = 3;
				confirmDialog.show();
			} else {
				ViewUtil.showToast(myActivity, "上个请求还未完成，请稍后.......");
			}
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ShoppingCarActivity");
		MobclickAgent.onPause(this); // 友盟版本统计
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ShoppingCarActivity");
		MobclickAgent.onResume(this); // 友盟版本统计
		// A fresh adapter is built on every resume from the shared list, and it gets the loading,
		// list and empty views so it can switch them itself.
		if (AppConstants.shoppingCarList.size() == 0) {
			cartLayout.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		} else {
			cartLayout.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			cartAdapter = new ShoppingCarAdapter(myActivity, loadingLayout,
					AppConstants.shoppingCarList, cartList, cartLayout, emptyLayout,
					requestCallback);
			cartList.setAdapter(cartAdapter);
		}
	}
}
