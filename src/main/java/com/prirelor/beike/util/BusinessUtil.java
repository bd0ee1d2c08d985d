/*
 * Turns a reference record into a move to an app screen. Both public methods read a type code
 * string, build an Intent for the matching activity with its extras, start it, and apply a
 * slide-in-from-right transition. skipPage reads a bare RefData. adSkipPage reads an Ad's
 * refDataInfo and adds zone screens for codes 21, 22, 23 and 27, which need the ad's own id and
 * title. Code 19 opens the item page through TaobaokeUtil instead of an Intent, then records a
 * stats event through statsEvent. Several codes open nothing, and an unlisted code falls back to
 * the URL page or a toast.
 */
package com.prirelor.beike.util;

import android.app.Activity;
import android.content.Intent;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.bazaar.GoodsByAdGroupActivity;
import com.prirelor.beike.activity.bazaar.ProductDetailActivity;
import com.prirelor.beike.activity.bazaar.ProductsByAdGroupActivity;
import com.prirelor.beike.activity.event.EventByNoteActivity;
import com.prirelor.beike.activity.event.EventByRecipeActivity;
import com.prirelor.beike.activity.material.DeviceDetailActivity;
import com.prirelor.beike.activity.material.MaterialDetailActivity;
import com.prirelor.beike.activity.more.AdShowActivity;
import com.prirelor.beike.activity.more.PersonalHomepageAcitivity;
import com.prirelor.beike.activity.notelist.NoteDetailV3Activity;
import com.prirelor.beike.activity.notelist.NotesByAdGroupActivity;
import com.prirelor.beike.activity.recipedetail.RecipeDetailFragmentGroup;
import com.prirelor.beike.activity.recipelist.MaterialRecipesActivity;
import com.prirelor.beike.activity.recipelist.RecipesByAdGroupActivity;
import com.prirelor.beike.activity.sign.ScoreGoodsDetailActivity;
import com.prirelor.beike.activity.subject.ProductSubjectDetailActivity;
import com.prirelor.beike.activity.subject.SubjectDetailActivity;
import com.prirelor.beike.activity.tag.NewTagHomePageActivity;
import com.prirelor.beike.bean.EnumOpenTagHomePage;
import com.prirelor.beikeInterface3.Ad;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.RefData;
import com.prirelor.beikeInterface3.Tag;

import java.io.Serializable;

/**
 * 业务catalog
 * 
 */
public class BusinessUtil {

    //前往指定业务
    public static void skipPage(RefData refDataInfo, Activity ctx) {
        // The intent stays null for every branch that opens nothing: codes 2–5, 13, 14, 16, 17 and
        // 21–23, code 27, code 19, and code 7 with an unmatched topic type. The final null check
        // then skips the startActivity call.
        Intent intent = null;
        // A null type skips every branch without showing the compatibility toast, so the user sees
        // no reaction. refDataInfo itself must be non-null, since its fields are read directly.
        if (refDataInfo.type != null) {
            if (refDataInfo.type.equals("1")) {//1 菜谱
                // Only id and name are filled in on the Recipe. The detail screen receives it as a
                // serializable or parcelable extra under the key "recipe".
                Recipe recipeInfo = new Recipe();
                recipeInfo.id = refDataInfo.id;
                recipeInfo.name = refDataInfo.name;
                intent = new Intent(ctx, RecipeDetailFragmentGroup.class);
                intent.putExtra("recipe", recipeInfo);
            } else if (refDataInfo.type.equals("2") || refDataInfo.type.equals("3") || refDataInfo.type.equals("4") || refDataInfo.type.equals("5")) {//2 特卖商品   3 养生类商品  4 小食类商品  5易集工场
            } else if (refDataInfo.type.equals("6")) {//6 笔记详情
                intent = new Intent(ctx, NoteDetailV3Activity.class);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE_ID, refDataInfo.id);
            } else if (refDataInfo.type.equals("7")) {//7 专题详情
                // The ext map must be non-null for type 7, since get is called on it without a
                // check. A missing or empty topic type opens nothing.
                String typeStr = refDataInfo.ext.get(ValuesKeyUtil.VALUER_KEY_TOPIC_TYPE);
                if (!StringUtil.isEmpty(typeStr)) {
                    // Topic types "0", "1" and "2" go to the note-based event list and pass the
                    // topic type on. "3" goes to the recipe-based list without it. Any other
                    // value, e.g. "4", leaves the intent null.
                    if (typeStr.equals("0") || typeStr.equals("1") || typeStr.equals("2")) {
                        intent = new Intent(ctx, EventByNoteActivity.class);
                        intent.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_ID, refDataInfo.id);
                        intent.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TITLE, refDataInfo.name);
                        intent.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TYPE, typeStr);
                    } else if (typeStr.equals("3")) {
                        intent = new Intent(ctx, EventByRecipeActivity.class);
                        intent.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_ID, refDataInfo.id);
                        intent.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TITLE, refDataInfo.name);
                    }
                }
            } else if (refDataInfo.type.equals("8")) {//8 外部链接
                // Unlike the fallback branch, type 8 passes url without checking that it is
                // non-empty.
                intent = new Intent(ctx, AdShowActivity.class);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, refDataInfo.name);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, refDataInfo.url);
            } else if (refDataInfo.type.equals("9")) {//9 食物百科
                intent = new Intent(ctx, MaterialDetailActivity.class);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_MATERIAL_ID, refDataInfo.id);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_MATERIAL_NAME, refDataInfo.name);
            } else if (refDataInfo.type.equals("10")) {//10 器具百科
                intent = new Intent(ctx, DeviceDetailActivity.class);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_DEVICE_ID, refDataInfo.id);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_DEVICE_NAME, refDataInfo.name);
            } else if (refDataInfo.type.equals("11")) {//11 进入食材菜谱列表
                // Types 11 and 12 open the same list screen and differ only in tag.type. Type 11
                // sets "9" and type 12 sets "10", the same numbers as the food and device
                // encyclopedia codes. A new FileInfo is set as cover so the tag carries a cover
                // object even though no image is known here.
                intent = new Intent(ctx, MaterialRecipesActivity.class);
                Tag tag = new Tag();
                tag.id = refDataInfo.id;
                tag.name = refDataInfo.name;
                tag.type = "9";
                tag.cover = new FileInfo();
                intent.putExtra("tag", tag);
                // The cast selects the Serializable overload of putExtra. The sort modes are
                // handed on exactly as they arrived in the record.
                intent.putExtra("sortModeList", (Serializable) refDataInfo.sortModes);
            } else if (refDataInfo.type.equals("12")) {//12 进入器具菜谱列表
                intent = new Intent(ctx, MaterialRecipesActivity.class);
                Tag tag = new Tag();
                tag.id = refDataInfo.id;
                tag.name = refDataInfo.name;
                tag.type = "10";
                tag.cover = new FileInfo();
                intent.putExtra("tag", tag);
                intent.putExtra("sortModeList", (Serializable) refDataInfo.sortModes);
            } else if (refDataInfo.type.equals("13") || refDataInfo.type.equals("14")) {//13 签到兔子  14 签到积分
            } else if (refDataInfo.type.equals("15")) {//15 积分商品详情
                intent = new Intent(ctx, ScoreGoodsDetailActivity.class);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_SCORE_GOODS_ID, refDataInfo.id);
            } else if (refDataInfo.type.equals("16") || refDataInfo.type.equals("17")) {//16 地区汇街采   17 默认 默认是地区汇街采

            } else if (refDataInfo.type.equals("18")) {//18 进入关键词标签详情页
                // Only the name is sent, as the keyword. The "from" extra is an enum ordinal, so
                // reordering the EnumOpenTagHomePage constants changes the number the screen
                // receives.
                intent = new Intent(ctx, NewTagHomePageActivity.class);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, refDataInfo.name);
                intent.putExtra("from", EnumOpenTagHomePage.TAG.ordinal());
            } else if (refDataInfo.type.equals("19")) {//19 淘宝详情页
                // Type 19 never sets the intent. When the item id is present, TaobaokeUtil opens
                // the page itself, then the view is logged with event type "2". Long.parseLong
                // throws NumberFormatException for a non-numeric id, e.g. "12a", and statsEvent is
                // then not reached.
                String itemid = refDataInfo.ext.get(ValuesKeyUtil.VALUER_KEY_ITEM_ID);
                if (!StringUtil.isEmpty(itemid)) {
                    TaobaokeUtil.showTaokeItemDetailByItemId(ctx, refDataInfo.id, Long.parseLong(itemid));
                    statsEvent(refDataInfo.id, "2");
                }
            } else if (refDataInfo.type.equals("20")) {//20 美厨详情
                // The target screen reads the user id under the plain key "userId".
                intent = new Intent(ctx, PersonalHomepageAcitivity.class);
                intent.putExtra("userId", refDataInfo.id);
            } else if (refDataInfo.type.equals("21") || refDataInfo.type.equals("22") || refDataInfo.type.equals("23")) {//21 菜谱专题 22 笔记专题 23 特卖专题


            } else if (refDataInfo.type.equals("24")) {//24 专题详情
                // Types 24 and 26 both use the "subject_id" key but open different activities.
                intent = new Intent(ctx, SubjectDetailActivity.class);
                intent.putExtra("subject_id", refDataInfo.id);
            } else if (refDataInfo.type.equals("25")) {//25 商品详情
                intent = new Intent(ctx, ProductDetailActivity.class);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_PRODUCT_ID, refDataInfo.id);
            } else if (refDataInfo.type.equals("26")) {//26 专题详情
                intent = new Intent(ctx, ProductSubjectDetailActivity.class);
                intent.putExtra("subject_id", refDataInfo.id);
            } else if (refDataInfo.type.equals("27")) {//27 商品专区

            } else {
                //兼容处理
                if (!StringUtil.isEmpty(refDataInfo.url)) {
                    // Any code not listed above, e.g. "30", still opens the URL page when a
                    // non-empty url is present. This keeps unknown codes usable if they carry a
                    // link.
                    intent = new Intent(ctx, AdShowActivity.class);
                    intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, refDataInfo.name);
                    intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, refDataInfo.url);
                } else {
                    //如果不能跳转，提示用户更新版本
                    ViewUtil.showShortToast(ctx, GlobalVarUtil.compatibility_tip);
                }
            }
        }
        if (intent != null) {
            // startActivity comes first and overridePendingTransition follows it, so the new
            // screen slides in from the right as it opens.
            ctx.startActivity(intent);
            ctx.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }

    /**
     * Same routing as skipPage, applied to ad.refDataInfo, which must be non-null. Codes 21, 22,
     * 23 and 27, which open nothing in skipPage, open zone lists here using ad.id and ad.title.
     */
    public static void adSkipPage(Ad ad, Activity ctx) {
        Intent intent = null;
        // As in skipPage, a null type ends the call silently, with no toast and no screen.
        if (ad.refDataInfo.type != null) {
            if (ad.refDataInfo.type.equals("1")) {//1 菜谱
                Recipe recipeInfo = new Recipe();
                recipeInfo.id = ad.refDataInfo.id;
                recipeInfo.name = ad.refDataInfo.name;
                // The recipe screen gets only the referenced id and name. The ad's own id and
                // title play no part outside the zone codes.
                intent = new Intent(ctx, RecipeDetailFragmentGroup.class);
                intent.putExtra("recipe", recipeInfo);
            } else if (ad.refDataInfo.type.equals("2") || ad.refDataInfo.type.equals("3") || ad.refDataInfo.type.equals("4") || ad.refDataInfo.type.equals("5")) {//2 特卖商品   3 养生类商品  4 小食类商品  5易集工场


            } else if (ad.refDataInfo.type.equals("6")) {//6 笔记详情
                intent = new Intent(ctx, NoteDetailV3Activity.class);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE_ID, ad.refDataInfo.id);
            } else if (ad.refDataInfo.type.equals("7")) {//7 专题详情
                // The ext map must be non-null for type 7. Topic types outside "0" to "3" open
                // nothing.
                String typeStr = ad.refDataInfo.ext.get(ValuesKeyUtil.VALUER_KEY_TOPIC_TYPE);
                if (!StringUtil.isEmpty(typeStr)) {
                    if (typeStr.equals("0") || typeStr.equals("1") || typeStr.equals("2")) {
                        intent = new Intent(ctx, EventByNoteActivity.class);
                        intent.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_ID, ad.refDataInfo.id);
                        intent.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TITLE, ad.refDataInfo.name);
                        intent.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TYPE, typeStr);
                    } else if (typeStr.equals("3")) {
                        intent = new Intent(ctx, EventByRecipeActivity.class);
                        intent.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_ID, ad.refDataInfo.id);
                        intent.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TITLE, ad.refDataInfo.name);
                    }
                }
            } else if (ad.refDataInfo.type.equals("8")) {//8 外部链接
                // The title comes from refDataInfo.name, not ad.title.
                intent = new Intent(ctx, AdShowActivity.class);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, ad.refDataInfo.name);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, ad.refDataInfo.url);
            } else if (ad.refDataInfo.type.equals("9")) {//9 食物百科
                intent = new Intent(ctx, MaterialDetailActivity.class);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_MATERIAL_ID, ad.refDataInfo.id);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_MATERIAL_NAME, ad.refDataInfo.name);
            } else if (ad.refDataInfo.type.equals("10")) {//10 器具百科
                intent = new Intent(ctx, DeviceDetailActivity.class);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_DEVICE_ID, ad.refDataInfo.id);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_DEVICE_NAME, ad.refDataInfo.name);
            } else if (ad.refDataInfo.type.equals("11")) {//11 进入食材菜谱列表
                // The type "9" and type "10" tags mirror the skipPage branches, so a change to the
                // tag here must be matched there.
                intent = new Intent(ctx, MaterialRecipesActivity.class);
                Tag tag = new Tag();
                tag.id = ad.refDataInfo.id;
                tag.name = ad.refDataInfo.name;
                tag.type = "9";
                tag.cover = new FileInfo();
                intent.putExtra("tag", tag);
                intent.putExtra("sortModeList", (Serializable) ad.refDataInfo.sortModes);
            } else if (ad.refDataInfo.type.equals("12")) {//12 进入器具菜谱列表
                intent = new Intent(ctx, MaterialRecipesActivity.class);
                Tag tag = new Tag();
                tag.id = ad.refDataInfo.id;
                tag.name = ad.refDataInfo.name;
                tag.type = "10";
                tag.cover = new FileInfo();
                intent.putExtra("tag", tag);
                intent.putExtra("sortModeList", (Serializable) ad.refDataInfo.sortModes);
            } else if (ad.refDataInfo.type.equals("13") || ad.refDataInfo.type.equals("14")) {//13 进入签到 14 进去签到领积分
            } else if (ad.refDataInfo.type.equals("15")) {//15 积分商品详情
                // The score goods screen reads only the referenced id.
                intent = new Intent(ctx, ScoreGoodsDetailActivity.class);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_SCORE_GOODS_ID, ad.refDataInfo.id);
            } else if (ad.refDataInfo.type.equals("16") || ad.refDataInfo.type.equals("17")) {

            } else if (ad.refDataInfo.type.equals("18")) {//进入话题标签页
                intent = new Intent(ctx, NewTagHomePageActivity.class);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, ad.refDataInfo.name);
                // The same enum ordinal is sent as in skipPage, so both entry points are read the
                // same way by the tag screen.
                intent.putExtra("from", EnumOpenTagHomePage.TAG.ordinal());
            } else if (ad.refDataInfo.type.equals("19")) {//淘宝详情页
                // Type 19 follows the skipPage path: an external open, then a stats event with
                // type "2". A non-numeric item id throws before logging.
                String itemid = ad.refDataInfo.ext.get(ValuesKeyUtil.VALUER_KEY_ITEM_ID);
                if (!StringUtil.isEmpty(itemid)) {
                    TaobaokeUtil.showTaokeItemDetailByItemId(ctx, ad.refDataInfo.id, Long.parseLong(itemid));
                    statsEvent(ad.refDataInfo.id, "2");
                }
            } else if (ad.refDataInfo.type.equals("20")) {//进入美厨详情页
                intent = new Intent(ctx, PersonalHomepageAcitivity.class);
                intent.putExtra("userId", ad.refDataInfo.id);
            } else if (ad.refDataInfo.type.equals("21")) {//21 菜谱专区
                // Zone codes 21, 22, 23 and 27 identify the list by the ad's own id and title.
                // refDataInfo.id is not sent, and only its sortModes are passed along.
                intent = new Intent(ctx, RecipesByAdGroupActivity.class);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_ID, ad.id);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, ad.title);
                intent.putExtra("sortModeList", (Serializable) ad.refDataInfo.sortModes);
            } else if (ad.refDataInfo.type.equals("22")) {//22 笔记专区
                // Note zone: same extras as the recipe zone, aimed at a different activity.
                intent = new Intent(ctx, NotesByAdGroupActivity.class);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_ID, ad.id);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, ad.title);
                intent.putExtra("sortModeList", (Serializable) ad.refDataInfo.sortModes);
            } else if (ad.refDataInfo.type.equals("23")) {//23 特卖专区

                // Sale zone: same extras again, opened on the goods list.
                intent = new Intent(ctx, GoodsByAdGroupActivity.class);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_ID, ad.id);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, ad.title);
                intent.putExtra("sortModeList", (Serializable) ad.refDataInfo.sortModes);
            } else if (ad.refDataInfo.type.equals("24")) {//24 专题详情
                // Code 24 is not set apart by ad here and matches skipPage exactly.
                intent = new Intent(ctx, SubjectDetailActivity.class);
                intent.putExtra("subject_id", ad.refDataInfo.id);
            } else if (ad.refDataInfo.type.equals("25")) {//25 商品详情
                intent = new Intent(ctx, ProductDetailActivity.class);
                // The product screen gets only the referenced id.
                intent.putExtra(GlobalVarUtil.INTENT_KEY_PRODUCT_ID, ad.refDataInfo.id);

            } else if (ad.refDataInfo.type.equals("26")) {//26 专题详情
                // It uses the same "subject_id" key as code 24, on the product subject screen.
                intent = new Intent(ctx, ProductSubjectDetailActivity.class);
                intent.putExtra("subject_id", ad.refDataInfo.id);
            } else if (ad.refDataInfo.type.equals("27")) {//27 商品专区
                // Code 27 opens a product zone only here. skipPage leaves it empty.
                intent = new Intent(ctx, ProductsByAdGroupActivity.class);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_ID, ad.id);
                intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, ad.title);
                intent.putExtra("sortModeList", (Serializable) ad.refDataInfo.sortModes);
            } else {
                //兼容处理
                if (!StringUtil.isEmpty(ad.refDataInfo.url)) {
                    // The fallback mirrors skipPage: a non-empty url opens the URL page, otherwise
                    // the toast is shown.
                    intent = new Intent(ctx, AdShowActivity.class);
                    intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, ad.refDataInfo.name);
                    intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH, ad.refDataInfo.url);
                } else {
                    //如果不能跳转，提示用户更新版本
                    ViewUtil.showShortToast(ctx, GlobalVarUtil.compatibility_tip);
                }
            }
        }
        if (intent != null) {
            // The transition is applied right after the activity starts, matching skipPage.
            ctx.startActivity(intent);
            ctx.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }

    /**
     * Records an event for the external item page. It passes the session id, the user id, the item
     * id, the event type and terminal info from TermUtil.
     */
    private static void statsEvent(String item_id, String type) {
        try {
            // The begin_ form starts the remote call without waiting for the reply. Every
            // exception is caught and dropped, including one from a null USERINFO, so a failed log
            // never stops navigation that has already started.
            ApplicationUtil.ICE_APPINTFPRX.begin_statsEvent(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, item_id, type,
                    TermUtil.getCtx(ApplicationUtil.myContext));
        } catch (Exception e) {
        }
    }
}
