package com.prirelor.beike.bean;

import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.Step;

import java.util.List;

/**
 * One row of an activity's recipe list: the recipe, and while it is being uploaded its upload id,
 * steps, state (0 shown, -1 uploading, -2 failed) and progress.
 */
public class MyActivityRecipe {
	private String id;
	/**
	 * One of 0 shown, -1 uploading or -2 failed, the same codes as MyNote and MyDataDynamic.
	 */
	private int state;
	private Recipe recipe;
	/**
	 * Steps uploaded together with the recipe.
	 */
	private List<Step> stepInfo;
	/**
	 * Upload progress; it only matters while state is -1.
	 */
	private int uploadProgress;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	public Recipe getRecipe() {
		return recipe;
	}
	public void setRecipe(Recipe recipe) {
		this.recipe = recipe;
	}
	public List<Step> getStepInfo() {
		return stepInfo;
	}
	public void setStepInfo(List<Step> stepInfo) {
		this.stepInfo = stepInfo;
	}
	public int getUploadProgress() {
		return uploadProgress;
	}
	public void setUploadProgress(int uploadProgress) {
		this.uploadProgress = uploadProgress;
	}
}
