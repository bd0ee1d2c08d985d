/*
 * Holds one recipe waiting to be uploaded: the recipe, its steps and file entries, plus position,
 * state and upload progress, read and written through plain getters and setters.
 */
package com.prirelor.beike.bean;

import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.Step;

import java.io.Serializable;
import java.util.List;

/**
 * For Java serialization of this object to succeed, the Recipe, Step and FileInfo objects it holds
 * must also be serializable.
 */
public class MyUploadRecipe implements Serializable {
    private String id;
	private Recipe recipeInfo;
	private List<Step> stepInfo;
	private int Position;
	private int state;
	private int uploadProgress;
    private List<FileInfo> fileInfo;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Recipe getRecipeInfo() {
		return recipeInfo;
	}
	public void setRecipeInfo(Recipe recipeInfo) {
		this.recipeInfo = recipeInfo;
	}
	public List<Step> getStepInfo() {
		return stepInfo;
	}
	public void setStepInfo(List<Step> stepInfo) {
		this.stepInfo = stepInfo;
	}
	public int getPosition() {
		return Position;
	}
	public void setPosition(int position) {
		Position = position;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	public int getUploadProgress() {
		return uploadProgress;
	}
	public void setUploadProgress(int uploadProgress) {
		this.uploadProgress = uploadProgress;
	}
    public List<FileInfo> getFileInfo() {
        return fileInfo;
    }
    public void setFileInfo(List<FileInfo> fileInfo) {
        this.fileInfo = fileInfo;
    }
}
