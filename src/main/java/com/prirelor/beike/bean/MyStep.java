package com.prirelor.beike.bean;

import com.prirelor.beikeInterface.Step;

/**
 * One row of the step editor: its row type and the step.
 */
public class MyStep {
	/**
	 * Write-only here: there is no getter for the row type.
	 */
	private int type;
	private Step stepInfo;

	public void setType(int type) {
		this.type = type;
	}
	public Step getStepInfo() {
		return stepInfo;
	}
	public void setStepInfo(Step stepInfo) {
		this.stepInfo = stepInfo;
	}
}
