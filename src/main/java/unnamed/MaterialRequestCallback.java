package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface.AppIntfPrx;

import java.util.List;

/**
 * Hands a page of materials to the screen's handler: SUCCESSED with the list, or FAILLED; arg1 is
 * 1 for an appended page. One callback for the material list requests of the older screens
 * (getMaterials, getMaterialsByKeyword, getMaterialsByAll): the result is read with the end call
 * of the operation the request was sent for.
 */
public class MaterialRequestCallback extends CallbackBase {

	public static final int SUCCESSED = com.prirelor.beike.util.GlobalVarUtil.HANDLER_ICE_GET_MATERIALS_SUCCESSED;
	/**
	 * Must differ from SUCCESSED and from the state result codes the same handlers receive.
	 */
	public static final int FAILLED = 10444;

	private final Handler handler;
	private final boolean loadMore;
	private final int successed;
	private final int failled;

	/**
	 * The activity is not kept.
	 */
	public MaterialRequestCallback(Activity activity, Handler handler, boolean loadMore) {
		this(handler, loadMore, SUCCESSED, FAILLED);
	}

	/** Also serves DeviceRequestCallback, with its own message codes. */
	MaterialRequestCallback(Handler handler, boolean loadMore, int successed, int failled) {
		this.handler = handler;
		this.loadMore = loadMore;
		this.successed = successed;
		this.failled = failled;
	}

	/** Reads the list with the end call of the operation the request was sent for. */
	List<?> read(AppIntfPrx proxy, AsyncResult result) throws UserException {
		String op = result.getOperation();
		// The end call must match the operation the request was begun with. Any other operation
		// name is read as getMaterials.
		if ("getMaterialsByKeyword".equals(op)) {
			return proxy.end_getMaterialsByKeyword(result);
		} else if ("getMaterialsByAll".equals(op)) {
			return proxy.end_getMaterialsByAll(result);
		}
		return proxy.end_getMaterials(result);
	}

	@Override
	public void __completed(AsyncResult result) {
		AppIntfPrx proxy = (AppIntfPrx) result.getProxy();
		List<?> materials;
		// Both failure kinds are reported the same way, with arg1 still telling whether the page
		// was appended.
		try {
			materials = read(proxy, result);
		} catch (UserException ex) {
			fail();
			return;
		} catch (LocalException ex) {
			fail();
			return;
		}
		// arg1 is 1 for an appended page and 0 otherwise; the list goes in obj.
		handler.obtainMessage(successed, loadMore ? 1 : 0, 0, materials).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		fail();
	}

	private void fail() {
		handler.obtainMessage(failled, loadMore ? 1 : 0, 0).sendToTarget();
	}
}
