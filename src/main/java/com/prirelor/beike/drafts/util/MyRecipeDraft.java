/*
 * Holds one recipe draft: its id plus separate recipe and step JSON strings, which
 * recipeDraftsTransform parses independently before writing the converted recipe back.
 */
package com.prirelor.beike.drafts.util;

import java.io.Serializable;

/**
 * 我的菜谱食谱草稿
 */
public class MyRecipeDraft implements Serializable {
	String id;
	String recipeContent;
	String stepContent;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getRecipeContent() {
		return recipeContent;
	}
	public void setRecipeContent(String recipeContent) {
		this.recipeContent = recipeContent;
	}
	public String getStepContent() {
		return stepContent;
	}
	public void setStepContent(String stepContent) {
		this.stepContent = stepContent;
	}
	

}
