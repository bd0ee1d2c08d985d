package unnamed;

import com.prirelor.beike.dao.RecipeData;
import com.prirelor.beike.util.TransProtocalUtil;

/**
 * The commands sent to the bread maker, as hex text (BakingSender sends the bytes): the project's
 * own recipe frames of TransProtocalUtil (head, body, end). A step's fields go in as data0 to data7
 * in their order: step number, group, action, start time, duration, opening time, cycle,
 * temperature (the order of the myaction table's data2 to data7 and of the end frame's data0/data7).
 */
public class CommandBuilder {

	/** The program head (step 0): weight in the start time, total time in the duration. */
	public static String buildStartCommand(ProgramStep head) {
		// Same field mapping as the steps. Only the frame type differs.
		return TransProtocalUtil.getRecipeDataHead(data(head));
	}

	public static String buildStepCommand(ProgramStep step) {
		return TransProtocalUtil.getRecipeDataBody(data(step));
	}

	/** The end of the program: the number after the last step, and the step count marker in the temperature. */
	public static String buildEndCommand(ProgramStep end) {
		return TransProtocalUtil.getRecipeDataEnd(data(end));
	}

	/**
	 * The argument order must match RecipeData and the frame layout. Swapping two fields sends
	 * them in each other's place.
	 */
	private static RecipeData data(ProgramStep s) {
		return new RecipeData(s.getStepIndex(), s.getExecOrder(), s.getAction(), s.getStartTime(), s.getDuration(),
				s.getOpenTime(), s.getExecCycle(), s.getTemperature());
	}
}
