/*
 * Marks recipe ingredients as owned or not by matching their ids against the shared list
 * GlobalVarUtil.myMaterials, then draws the ingredient list inside a LinearLayout. setIsHave,
 * setIsHaveInOldGroups and isHave write or compute the ishave flag. setMaterialGroup reads that
 * flag to pick each row's icon, so the flags must be set before it runs. Its click handlers open
 * the detail, shopping or login screens, or call UserMaterialsHandle, which sends an asynchronous
 * add/remove request through ApplicationUtil.ICE_APPINTFPRX with an IceUserMaterialsHandle
 * callback.
 */
package com.prirelor.beike.bean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.bazaar.ShoppingActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.material.MaterialDetailActivity;
import com.prirelor.beike.ice_asyn_callback.IceUserMaterialsHandle;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beikeInterface3.Material;
import com.prirelor.beikeInterface3.MaterialGroup;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyMaterialsBusiness {

	/**
	 * 设置是否拥有
	 */
	public static List<MaterialGroup> setIsHave(List<MaterialGroup> mg) {
		List<MaterialGroup> matreialgroup = new ArrayList<MaterialGroup>();
		for (int i = 0; i < mg.size(); i++) {
			for (int x = 0; x < mg.get(i).materials.size(); x++) {
				// A material counts as owned if any entry in the owned list has the same id; for
				// example, with owned ids {"a","b"}, material "b" gets true and "c" gets false.
				boolean isHave = false;
				for (int y = 0; y < GlobalVarUtil.myMaterials.size(); y++) {
					// equals is called on the material's id, so a material whose id is null throws
					// NullPointerException here.
					if (mg.get(i).materials.get(x).id.equals(GlobalVarUtil.myMaterials
							.get(y).id)) {
						isHave = true;
					}
				}
				mg.get(i).materials.get(x).ishave = isHave;
			}
		}
		// The returned list is the same object as mg; the flags were written into its materials in
		// place, so callers holding mg see the change too.
		matreialgroup = mg;
		return matreialgroup;
	}

	/**
	 * 设置是否拥有（旧接口的原料分组）
	 */
	public static List<com.prirelor.beikeInterface.MaterialGroup> setIsHaveInOldGroups(
			List<com.prirelor.beikeInterface.MaterialGroup> mg) {
		// Old-interface groups get the same result as setIsHave, but each material is resolved
		// through one isHave lookup.
		for (com.prirelor.beikeInterface.MaterialGroup group : mg) {
			for (com.prirelor.beikeInterface.Material material : group.materials) {
				material.ishave = isHave(material.id);
			}
		}
		return mg;
	}

	/**
	 * 判断该料是否拥有
	 */
	public static boolean isHave(String material_id) {
		boolean isHave = false;
		// Writes the owned-list size to standard output on every call, including once per material
		// when called from setIsHaveInOldGroups.
		System.out.println(GlobalVarUtil.myMaterials.size());
		for (int i = 0; i < GlobalVarUtil.myMaterials.size(); i++) {
			// equals is called on the owned entry's id, so a null material_id gives false rather
			// than throwing.
			if (GlobalVarUtil.myMaterials.get(i).id.equals(material_id)) {
				isHave = true;
			}
		}
		return isHave;
	}

	// 原样返回传入的分组
	public static <G> List<G> setIsNeedBuy(List<G> mg) {
		// Being generic, it accepts groups of either interface type; no need-to-buy flag is
		// written.
		List<G> materialgroup = mg;
		return materialgroup;
	}

	// 始终返回 false
	public static boolean isNeedBuy(String material_id) {
		boolean isNeedBuy = false;
		return isNeedBuy;
	}

	/**
	 * 获取原料ID
	 */
	public static List<String> getMaterialsId() {
		// Ids keep the order of GlobalVarUtil.myMaterials, duplicates included; the list is empty
		// when nothing is owned.
		List<String> ids = new ArrayList<String>();
		for (int i = 0; i < GlobalVarUtil.myMaterials.size(); i++) {
			String id = GlobalVarUtil.myMaterials.get(i).id;
			ids.add(id);
		}
		return ids;
	}

	/**
	 * 设置原料的公共方法
	 */
	public static void setMaterialGroup(LinearLayout ll_expand,
			final List<MaterialGroup> materialGroups, final Activity myActivity, final String recipeAuditStatus, final Handler myHandler) {
		// Removes rows from an earlier call, so that calling again rebuilds the list instead of
		// appending to it.
		if (ll_expand.getChildCount() != 0) {
			ll_expand.removeAllViews();
		}
		// Exactly one group is drawn without its header row or divider. Zero groups falls into the
		// else branch, whose loop adds nothing and leaves the layout empty.
		if (materialGroups.size() == 1) {
			LayoutInflater inflater = (LayoutInflater) myActivity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final LinearLayout childview = (LinearLayout) inflater.inflate(
					R.layout.layout_fn_material_group, null);
			LinearLayout ll_group_name = (LinearLayout) childview
					.findViewById(R.id.ll_group_name);
			ll_group_name.setVisibility(View.GONE);
			LinearLayout ll_material = (LinearLayout) childview
					.findViewById(R.id.ll_material);
			ImageView iv_spline = (ImageView) childview.findViewById(R.id.iv_spline);
			iv_spline.setVisibility(View.GONE);
			ll_material.setVisibility(View.VISIBLE);
			// This listener does nothing, so clicks on the hidden header are consumed with no
			// effect.
			ll_group_name.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

				}
			});
			for (int i = 0; i < materialGroups.get(0).materials.size(); i++) {
				// p is captured as final, so each listener looks up its material when clicked
				// instead of holding a copy taken at build time.
				final int p = i;
				LayoutInflater Inflater = (LayoutInflater) myActivity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				final View view = Inflater.inflate(
						R.layout.layout_fn_material, null);
				LinearLayout ll_click_body = (LinearLayout) view
						.findViewById(R.id.ll_click_body);
				final ImageView iv_isHave = (ImageView) view
						.findViewById(R.id.iv_isHave);
				TextView tv_food_material_name = (TextView) view
						.findViewById(R.id.tv_food_material_name);
				TextView tv_food_material_quantity = (TextView) view
						.findViewById(R.id.tv_food_material_quantity);
				ImageView iv_is_shopping = (ImageView) view
						.findViewById(R.id.iv_is_shopping);
				final RelativeLayout rl_is_have = (RelativeLayout) view
						.findViewById(R.id.rl_is_have);
				final RelativeLayout rl_is_shopping = (RelativeLayout) view
						.findViewById(R.id.rl_is_shopping);
				TextView tv_material_remark = (TextView) view
						.findViewById(R.id.tv_material_remark);
				RelativeLayout rl_my_material = (RelativeLayout) view
						.findViewById(R.id.rl_material);
				LinearLayout ll_material_name = (LinearLayout) view
						.findViewById(R.id.ll_material_name);

				tv_food_material_name.setText(materialGroups.get(0).materials
						.get(i).name);
				// Quantity and unit are joined by string concatenation with no separator, e.g.
				// "200" and "g" give "200g".
				tv_food_material_quantity.setText(materialGroups.get(0).materials
						.get(i).quantity + materialGroups.get(0).materials.get(i).unit);
				if (StringUtil.isEmpty(materialGroups.get(0).materials.get(i).remark)) {
					tv_material_remark.setVisibility(View.GONE);
				} else {
					tv_material_remark.setVisibility(View.VISIBLE);
					tv_material_remark.setText(materialGroups.get(0).materials
							.get(i).remark);
				}
				// Only audit status "1" shows the owned toggle and shopping areas. A null, empty
				// or other status hides both with INVISIBLE, which keeps their space in the row.
				if (!StringUtil.isEmpty(recipeAuditStatus)) {
					if(recipeAuditStatus.equals("1")) {
						rl_is_have.setVisibility(View.VISIBLE);
						rl_is_shopping.setVisibility(View.VISIBLE);
						if (materialGroups.get(0).materials.get(i).ishave) {
							iv_isHave.setBackgroundDrawable(myActivity
									.getResources().getDrawable(
											R.drawable.ic_material_have));
						} else {
							iv_isHave.setBackgroundDrawable(myActivity
									.getResources().getDrawable(
											R.drawable.ic_material));
						}
						// The shopping area, made visible just above, stays visible only when
						// relGoodsCount > 0; a count of 0 hides it again.
						if (materialGroups.get(0).materials.get(i).relGoodsCount > 0) {
							rl_is_shopping.setVisibility(View.VISIBLE);
						} else {
							rl_is_shopping.setVisibility(View.INVISIBLE);
						}
					} else {
						rl_is_have.setVisibility(View.INVISIBLE);
						rl_is_shopping.setVisibility(View.INVISIBLE);
					}
				} else {
					rl_is_have. setVisibility(View.INVISIBLE);
					rl_is_shopping.setVisibility(View.INVISIBLE);
				}

				// The detail screen opens only for status "1", carrying the material's id, its
				// name and "from" = "1".
				ll_click_body.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (!StringUtil.isEmpty(recipeAuditStatus)) {
							if (recipeAuditStatus.equals("1")) {
								Intent intent = new Intent(myActivity,
										MaterialDetailActivity.class);
								intent.putExtra(
										GlobalVarUtil.INTENT_KEY_MATERIAL_ID,
										materialGroups.get(0).materials.get(p).id);
								intent.putExtra(
										GlobalVarUtil.INTENT_KEY_MATERIAL_NAME,
										materialGroups.get(0).materials.get(p).name);
								intent.putExtra("from", "1");
								myActivity.startActivity(intent);
								myActivity.overridePendingTransition(
										R.anim.in_from_right, R.anim.out_to_left);
							}
						}
					}
				});
				iv_isHave.setOnClickListener(new View.OnClickListener() {

					@SuppressWarnings("deprecation")
					@Override
					public void onClick(View v) {
						// Users whose roleCode is 5 do not toggle. They log an "open_login"
						// analytics event and are sent to LoginActivity instead.
						if (GlobalVarUtil.USERINFO.roleCode != 5) {
							UserMaterialsHandle(materialGroups.get(0).materials
									.get(p), v,myActivity,myHandler);
							// The icon is flipped right after the request is sent, based on the
							// ishave value read before any callback: a currently owned material
							// shows ic_material, and an unowned one shows ic_material_have.
							if (materialGroups.get(0).materials.get(p).ishave) {
								v.setBackgroundDrawable(myActivity
										.getResources().getDrawable(
												R.drawable.ic_material));
							} else {
								v.setBackgroundDrawable(myActivity
										.getResources().getDrawable(
												R.drawable.ic_material_have));
							}
						} else {
							HashMap<String, String> map = new HashMap<String, String>();
							// 动作
							map.put("动作", "标记原料");
							MobclickAgent
									.onEvent(
											ApplicationUtil.myContext,
											"open_login",
											map);
							// 跳转页面
							Intent intent = new Intent(myActivity,
									LoginActivity.class);
							myActivity.startActivity(intent);
							myActivity.overridePendingTransition(
									R.anim.in_from_right, R.anim.out_to_left);
						}
					}
				});
				// Does the same as the icon click, but passes iv_isHave as the view, because v
				// here is the surrounding RelativeLayout, not the icon.
				rl_is_have.setOnClickListener(new View.OnClickListener() {

					@SuppressWarnings("deprecation")
					@Override
					public void onClick(View v) {
						if (GlobalVarUtil.USERINFO.roleCode != 5) {
							UserMaterialsHandle(materialGroups.get(0).materials
									.get(p), iv_isHave,myActivity,myHandler);
							if (materialGroups.get(0).materials.get(p).ishave) {
								iv_isHave.setBackgroundDrawable(myActivity
										.getResources().getDrawable(
												R.drawable.ic_material));
							} else {
								iv_isHave.setBackgroundDrawable(myActivity
										.getResources().getDrawable(
												R.drawable.ic_material_have));
							}
						} else {
							HashMap<String, String> map = new HashMap<String, String>();
							// 动作
							map.put("动作", "标记原料");
							MobclickAgent
									.onEvent(
											ApplicationUtil.myContext,
											"open_login",
											map);
							// 跳转页面
							Intent intent = new Intent(myActivity,
									LoginActivity.class);
							myActivity.startActivity(intent);
							myActivity.overridePendingTransition(
									R.anim.in_from_right, R.anim.out_to_left);
						}
					}
				});
				// Opens ShoppingActivity with dataType "9" plus the material's name and id.
				rl_is_shopping.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(myActivity,
								ShoppingActivity.class);
						intent.putExtra("dataType", "9");
						intent.putExtra("dataName", materialGroups.get(0).materials
								.get(p).name);
						intent.putExtra("dataId", materialGroups.get(0).materials
								.get(p).id);
						myActivity.startActivity(intent);
						myActivity.overridePendingTransition(R.anim.in_from_right,
								R.anim.out_to_left);
					}
				});
				// Each row is attached to the group's material container, and the group view is
				// attached to ll_expand only after all its rows exist.
				ll_material.addView(view);
			}
			ll_expand.addView(childview);
		} else {
			// Each group gets its own inflated group view with a visible header and divider. Here
			// p indexes the group and y the material, and both are captured for the listeners.
			for (int i = 0; i < materialGroups.size(); i++) {
				final int p = i;
				LayoutInflater inflater = (LayoutInflater) myActivity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				final LinearLayout childview = (LinearLayout) inflater.inflate(
						R.layout.layout_fn_material_group, null);
				LinearLayout ll_group_name = (LinearLayout) childview
						.findViewById(R.id.ll_group_name);
				ImageView iv_spline = (ImageView) childview.findViewById(R.id.iv_spline);
				iv_spline.setVisibility(View.VISIBLE);
				ll_group_name.setVisibility(View.VISIBLE);
				ll_group_name.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

					}
				});
				TextView tv_group_name = (TextView) childview
						.findViewById(R.id.tv_group_name);
				// The header text comes from the group's groupname.
				tv_group_name.setText(materialGroups.get(i).groupname);
				LinearLayout ll_material = (LinearLayout) childview
						.findViewById(R.id.ll_material);
				for (int x = 0; x < materialGroups.get(i).materials.size(); x++) {
					final int y = x;
					LayoutInflater Inflater = (LayoutInflater) myActivity
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					final View view = Inflater.inflate(
							R.layout.layout_fn_material, null);
					LinearLayout ll_click_body = (LinearLayout) view
							.findViewById(R.id.ll_click_body);
					final ImageView iv_isHave = (ImageView) view
							.findViewById(R.id.iv_isHave);
					TextView tv_food_material_name = (TextView) view
							.findViewById(R.id.tv_food_material_name);
					TextView tv_food_material_quantity = (TextView) view
							.findViewById(R.id.tv_food_material_quantity);
					ImageView iv_is_shopping = (ImageView) view
							.findViewById(R.id.iv_is_shopping);
					final RelativeLayout rl_is_have = (RelativeLayout) view
							.findViewById(R.id.rl_is_have);
					final RelativeLayout rl_is_shopping = (RelativeLayout) view
							.findViewById(R.id.rl_is_shopping);
					TextView tv_material_remark = (TextView) view
							.findViewById(R.id.tv_material_remark);
					RelativeLayout rl_my_material = (RelativeLayout) view
							.findViewById(R.id.rl_material);
					LinearLayout ll_material_name = (LinearLayout) view
							.findViewById(R.id.ll_material_name);

					tv_food_material_name.setText(materialGroups.get(i).materials
							.get(x).name);
					tv_food_material_quantity
							.setText(materialGroups.get(i).materials.get(x).quantity
									+ materialGroups.get(i).materials.get(x).unit);
					if (StringUtil
							.isEmpty(materialGroups.get(i).materials.get(x).remark)) {
						tv_material_remark.setVisibility(View.GONE);
					} else {
						tv_material_remark.setVisibility(View.VISIBLE);
						tv_material_remark.setText(materialGroups.get(i).materials
								.get(x).remark);
					}
					// Same visibility rules as the single-group branch: status "1" shows the
					// toggle areas, and the shopping area also needs relGoodsCount > 0.
					if (!StringUtil.isEmpty(recipeAuditStatus)) {
						if(recipeAuditStatus.equals("1")) {
							rl_is_have.setVisibility(View.VISIBLE);
							rl_is_shopping.setVisibility(View.VISIBLE);
							if (materialGroups.get(i).materials.get(x).ishave) {
								iv_isHave.setBackgroundDrawable(myActivity
										.getResources().getDrawable(
												R.drawable.ic_material_have));
							} else {
								iv_isHave.setBackgroundDrawable(myActivity
										.getResources().getDrawable(
												R.drawable.ic_material));
							}
							if (materialGroups.get(i).materials.get(x).relGoodsCount > 0) {
								rl_is_shopping.setVisibility(View.VISIBLE);
							} else {
								rl_is_shopping.setVisibility(View.INVISIBLE);
							}
						} else {
							rl_is_have.setVisibility(View.INVISIBLE);
							rl_is_shopping.setVisibility(View.INVISIBLE);
						}
					} else {
						rl_is_have.setVisibility(View.INVISIBLE);
						rl_is_shopping.setVisibility(View.INVISIBLE);
					}

					// Like the single-group branch, it opens details only when the audit status is
					// "1".
					ll_click_body.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (!StringUtil.isEmpty(recipeAuditStatus)) {
								if(recipeAuditStatus.equals("1")) {
									Intent intent = new Intent(myActivity,
											MaterialDetailActivity.class);
									intent.putExtra(
											GlobalVarUtil.INTENT_KEY_MATERIAL_ID,
											materialGroups.get(p).materials.get(y).id);
									intent.putExtra(
											GlobalVarUtil.INTENT_KEY_MATERIAL_NAME,
											materialGroups.get(p).materials.get(y).name);
									intent.putExtra("from", "1");
									myActivity.startActivity(intent);
									myActivity.overridePendingTransition(
											R.anim.in_from_right,
											R.anim.out_to_left);
								}
							}
						}
					});
					iv_isHave.setOnClickListener(new View.OnClickListener() {

						@SuppressWarnings("deprecation")
						@Override
						public void onClick(View v) {
							// A roleCode of 5 goes to login; any other role sends the toggle
							// request and flips the icon optimistically.
							if (GlobalVarUtil.USERINFO.roleCode != 5) {
								UserMaterialsHandle(materialGroups.get(p).materials
										.get(y), v,myActivity,myHandler);
								if (materialGroups.get(p).materials.get(y).ishave) {
									v.setBackgroundDrawable(myActivity
											.getResources().getDrawable(
													R.drawable.ic_material));
								} else {
									v.setBackgroundDrawable(myActivity
											.getResources()
											.getDrawable(
													R.drawable.ic_material_have));
								}
							} else {
								HashMap<String, String> map = new HashMap<String, String>();
								// 动作
								map.put("动作", "标记原料");
								MobclickAgent
										.onEvent(
												ApplicationUtil.myContext,
												"open_login",
												map);
								// 跳转页面
								Intent intent = new Intent(myActivity,
										LoginActivity.class);
								myActivity.startActivity(intent);
								myActivity.overridePendingTransition(
										R.anim.in_from_right, R.anim.out_to_left);
							}
						}
					});
					// The click area around the icon forwards to the same toggle, updating
					// iv_isHave rather than the clicked container.
					rl_is_have.setOnClickListener(new View.OnClickListener() {

						@SuppressWarnings("deprecation")
						@Override
						public void onClick(View v) {
							if (GlobalVarUtil.USERINFO.roleCode != 5) {
								UserMaterialsHandle(materialGroups.get(p).materials
										.get(y), iv_isHave,myActivity,myHandler);
								if (materialGroups.get(p).materials.get(y).ishave) {
									iv_isHave.setBackgroundDrawable(myActivity
											.getResources().getDrawable(
													R.drawable.ic_material));
								} else {
									iv_isHave.setBackgroundDrawable(myActivity
											.getResources()
											.getDrawable(
													R.drawable.ic_material_have));
								}
							} else {
								HashMap<String, String> map = new HashMap<String, String>();
								// 动作
								map.put("动作", "标记原料");
								MobclickAgent
										.onEvent(
												ApplicationUtil.myContext,
												"open_login",
												map);
								// 跳转页面
								Intent intent = new Intent(myActivity,
										LoginActivity.class);
								myActivity.startActivity(intent);
								myActivity.overridePendingTransition(
										R.anim.in_from_right, R.anim.out_to_left);
							}
						}
					});
					// Same shopping navigation as the single-group branch, using group p and
					// material y.
					rl_is_shopping.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent(myActivity,
									ShoppingActivity.class);
							intent.putExtra("dataType", "9");
							intent.putExtra("dataName", materialGroups.get(p).materials
									.get(y).name);
							intent.putExtra("dataId", materialGroups.get(p).materials
									.get(y).id);
							myActivity.startActivity(intent);
							myActivity.overridePendingTransition(
									R.anim.in_from_right, R.anim.out_to_left);

						}
					});
					ll_material.addView(view);
				}
				// Groups are appended in list order, so the on-screen order matches
				// materialGroups.
				ll_expand.addView(childview);
			}
		}
	}

	// 添加/删除 1:添加 3:删除
	private static void UserMaterialsHandle(
			final Material material,
			final View view, final Activity myActivity, final Handler myHandler) {
		// The "change_material_equip" analytics event is logged on every toggle attempt, before
		// the request is sent and whether or not it succeeds.
		HashMap<String, String> map = new HashMap<String, String>();
		// 页面
		map.put("页面", "默认");
		MobclickAgent.onEvent(ApplicationUtil.myContext,
				"change_material_equip", map);
		
		IceUserMaterialsHandle back = new IceUserMaterialsHandle(myActivity,
				myHandler, view, material);
		try {
			// The action is chosen from ishave as it stands when the click arrives: an owned
			// material sends the remove code, and an unowned one sends the add code.
			int action = 1;
			if (material.ishave) {
				action = 3;
			}
			// begin_setMyMaterialState is the asynchronous form of the call: it returns at once,
			// and its outcome is delivered to back, which holds the activity, handler, view and
			// material.
			ApplicationUtil.ICE_APPINTFPRX.begin_setMyMaterialState(
					GlobalVarUtil.USERINFO.sessionId, material.id,
					GlobalVarUtil.USERINFO.id, action,
					TermUtil.getCtx(myActivity), back); 
		} catch (Exception e) {
			// If sending the request throws, the view is set to the icon that matches the
			// unchanged ishave value.
			if (material.ishave) {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(
						R.drawable.ic_material_have));
			} else {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(
						R.drawable.ic_material));
			}
		}
	}
}
