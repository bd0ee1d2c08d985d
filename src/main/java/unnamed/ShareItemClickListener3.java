/*
 * Closes the popup, then shares the tutorial shown on the detail screen to the chosen grid target.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.prirelor.beike.activity.tutorial.TutorialDetailActivity;
import com.prirelor.beike.share.ShareBusiness;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ThirdPartyHandlerUtil;
import com.prirelor.beikeInterface.Tutorial;
import com.tencent.tauth.Tencent;

/**
 * The share popup of TutorialDetailActivity: shares the tutorial to WeChat friends, WeChat
 * moments, QQ or Weibo (in the order of the popup), then closes the popup.
 */
public class ShareItemClickListener3 implements AdapterView.OnItemClickListener {

	private final TutorialDetailActivity activity;

	public ShareItemClickListener3(TutorialDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TutorialDetailActivity.getSharePopup(activity).dismiss();
		Tutorial tutorial = TutorialDetailActivity.getTutorialDetail(activity).tutorialInfo;
		// Unlike the other share paths, the link here is always built from the template, with
		// "{0}" replaced by the tutorial id.
		String url = GlobalVarUtil.URL_SHARE_TUTORIAL.replace("{0}", tutorial.id);
		// A tutorial without a cover shares the default tutorial cover.
		String image = tutorial.cover == null ? GlobalVarUtil.TUTORIAL_DEF_COVER_URL : tutorial.cover.url;
		switch (position) {
		case 0:
		case 1:
			// Here the tutorial id is passed where ShareItemClickListener.share passes an empty
			// string.
			ShareBusiness.shareToWX(activity, GlobalVarUtil.TITLE_SHARE_TUTORIAL, tutorial.id, tutorial.title, url, image,
					position);
			break;
		case 2:
			Tencent tencent = ThirdPartyHandlerUtil.getTencent();
			// The QQ client is stored on the activity before sharing; WeChat and Weibo leave the
			// stored one unchanged.
			TutorialDetailActivity.setTencent(activity, tencent);
			ShareBusiness.shareToQQ(activity, GlobalVarUtil.TITLE_SHARE_TUTORIAL, tutorial.id, tutorial.title, url, image,
					tencent);
			break;
		case 3:
			ShareBusiness.shareToWeibo(activity, GlobalVarUtil.TITLE_SHARE_TUTORIAL, tutorial.id, tutorial.title, url);
			break;
		// Positions past 3 do nothing beyond closing the popup.
		default:
			break;
		}
	}
}
