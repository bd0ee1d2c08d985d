package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface.AppIntfPrx;
import com.prirelor.beikeInterface.Material;

import java.util.List;

/**
 * Hands a page of materials to the screen's handler: SUCCESSED with the list, or FAILLED; arg1 is
 * 1 for an appended page. One callback for the material list requests of the older screens
 * (getMaterials, getMaterialsByKeyword, getMaterialsByAll): the result is read with the end call
 * of the operation the request was sent for.
 */
public class MaterialRequestCallback extends CallbackBase {

	public static final int SUCCESSED = com.prirelor.beike.util.GlobalVarUtil.HANDLER_ICE_GET_MATERIALS_SUCCESSED;
	public static final int FAILLED = 10444;

	private final Handler handler;
	private final boolean loadMore;

	public MaterialRequestCallback(Activity activity, Handler handler, boolean loadMore) {
		this.handler = handler;
		this.loadMore = loadMore;
	}

	@Override
	public void __completed(AsyncResult result) {
		AppIntfPrx proxy = (AppIntfPrx) result.getProxy();
		String op = result.getOperation();
		List<Material> materials;
		try {
			if ("getMaterialsByKeyword".equals(op)) {
				materials = proxy.end_getMaterialsByKeyword(result);
			} else if ("getMaterialsByAll".equals(op)) {
				materials = proxy.end_getMaterialsByAll(result);
			} else {
				materials = proxy.end_getMaterials(result);
			}
		} catch (UserException ex) {
			fail();
			return;
		} catch (LocalException ex) {
			fail();
			return;
		}
		handler.obtainMessage(SUCCESSED, loadMore ? 1 : 0, 0, materials).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		fail();
	}

	private void fail() {
		handler.obtainMessage(FAILLED, loadMore ? 1 : 0, 0).sendToTarget();
	}
}
