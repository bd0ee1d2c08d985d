package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_saveBakingProgram;

/** Result of saving the user's baking program, told to the screen's handler: SUCCESSED or FAILLED. */
public class SaveProgramCallback extends Callback_AppIntf_saveBakingProgram {

	public static final int SUCCESSED = 10456;
	public static final int FAILLED = 10457;

	private final Handler handler;

	public SaveProgramCallback(Handler handler, Activity activity) {
		this.handler = handler;
	}

	@Override
	public void response() {
		// Empty messages: the handler receives only the code.
		handler.sendEmptyMessage(SUCCESSED);
	}

	@Override
	public void exception(fz ex) {
		// Both kinds of failure give FAILLED.
		handler.sendEmptyMessage(FAILLED);
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.sendEmptyMessage(FAILLED);
	}
}
