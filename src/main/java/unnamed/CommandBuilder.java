package unnamed;

import java.util.Locale;

/**
 * The commands sent to the bread maker, as hex text (BakingSender sends the bytes). The device
 * protocol of the original app is not known; this framing is the one the reply parsing of
 * RecipeDetailActivity implies: "AA55", a length byte (bytes that follow), the kind in two bytes
 * (0000 start, 0001 step, 0002 end, as the replies carry 0001 for steps), the fields, and a
 * checksum byte (sum of all bytes before it). Values wider than a byte go high byte first.
 */
public class CommandBuilder {

	static final String HEADER = "AA55";
	static final String KIND_START = "0000";
	static final String KIND_STEP = "0001";
	static final String KIND_END = "0002";

	/** The program head (step 0): recipe code (action), loaf weight (start time), total time (duration). */
	public static String buildStartCommand(ProgramStep head) {
		return frame(KIND_START, hex(head.getAction(), 1) + hex(head.getStartTime(), 2) + hex(head.getDuration(), 2));
	}

	/** One step: number, group, action, start, duration, opening time, cycle, temperature. */
	public static String buildStepCommand(ProgramStep step) {
		return frame(KIND_STEP, hex(step.getStepIndex(), 1) + hex(step.getExecOrder(), 1) + hex(step.getAction(), 1)
				+ hex(step.getStartTime(), 2) + hex(step.getDuration(), 2) + hex(step.getOpenTime(), 1)
				+ hex(step.getExecCycle(), 1) + hex(step.getTemperature(), 1));
	}

	/** The end of the program: the number after the last step and the step count marker (temperature). */
	public static String buildEndCommand(ProgramStep end) {
		return frame(KIND_END, hex(end.getStepIndex(), 1) + hex(end.getTemperature(), 1));
	}

	private static String frame(String kind, String fields) {
		String body = kind + fields;
		String length = hex(body.length() / 2 + 1, 1);
		String withoutSum = HEADER + length + body;
		int sum = 0;
		for (int i = 0; i < withoutSum.length(); i += 2) {
			sum += Integer.parseInt(withoutSum.substring(i, i + 2), 16);
		}
		return withoutSum + hex(sum, 1);
	}

	private static String hex(int value, int bytes) {
		long mask = (1L << (8 * bytes)) - 1;
		return String.format(Locale.US, "%0" + (2 * bytes) + "X", value & mask);
	}
}
