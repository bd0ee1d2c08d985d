package unnamed;

import java.io.Serializable;

/**
 * One step of a baking program as the bread maker takes it: its number (index), the group it runs
 * in (execOrder; steps of one group run together), the action code (0 knead-rise / 1 knead /
 * 2 heat, higher codes are device functions), start time, duration in minutes, opening time,
 * cycle, temperature, name and template id. Step 0 is the loaf weight (kept in startTime) with the
 * total time. The head flag (default 1) marks the first step of a group on the program editor.
 */
public class ProgramStep implements Serializable {

	/**
	 * The serialized form is tied to this id, so changing the fields changes what it stands for.
	 */
	private static final long serialVersionUID = 1L;

	private int index;
	private int execOrder;
	private int action;
	private int startTime;
	private int duration;
	private int openTime;
	private int execCycle;
	private int temperature;
	/**
	 * The name and the template id start empty rather than null.
	 */
	private String name = "";
	private String tplId = "";
	/**
	 * New steps are heads. setHead stores only 1 or 0, while isHead counts any non-zero value as a
	 * head.
	 */
	private int headFlag = 1;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	/** The step number sent to the device (the same as the index). */
	public int getStepIndex() {
		return index;
	}

	/**
	 * This writes the same field as setIndex, so the step number and the index can never differ.
	 */
	public void setStepIndex(int index) {
		this.index = index;
	}

	public int getExecOrder() {
		return execOrder;
	}

	public void setExecOrder(int execOrder) {
		this.execOrder = execOrder;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public int getStartTime() {
		return startTime;
	}

	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getOpenTime() {
		return openTime;
	}

	public void setOpenTime(int openTime) {
		this.openTime = openTime;
	}

	public int getExecCycle() {
		return execCycle;
	}

	public void setExecCycle(int execCycle) {
		this.execCycle = execCycle;
	}

	public int getTemperature() {
		return temperature;
	}

	public void setTemperature(int temperature) {
		this.temperature = temperature;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTplId() {
		return tplId;
	}

	public void setTplId(String tplId) {
		this.tplId = tplId;
	}

	public int getHeadFlag() {
		return headFlag;
	}

	public boolean isHead() {
		return headFlag != 0;
	}

	public void setHead(boolean head) {
		this.headFlag = head ? 1 : 0;
	}

	/** A copy that can be edited without changing this step. */
	public ProgramStep copy() {
		// Every field is copied. The strings are shared, but a String cannot change, so editing
		// the copy leaves this step as it was.
		ProgramStep step = new ProgramStep();
		step.index = index;
		step.execOrder = execOrder;
		step.action = action;
		step.startTime = startTime;
		step.duration = duration;
		step.openTime = openTime;
		step.execCycle = execCycle;
		step.temperature = temperature;
		step.name = name;
		step.tplId = tplId;
		step.headFlag = headFlag;
		return step;
	}
}
