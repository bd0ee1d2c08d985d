/*
 * Holds one subject detail row as plain fields, with a getter and setter for each. The type field
 * is the only thing telling which of the other fields is meaningful. The class does not enforce
 * this, so code reading a row must choose the field from type.
 */
package com.prirelor.beike.bean;

import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Goods;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.Recipe;

import java.util.List;

/**
 * One row of a subject's detail list; its type says which of the title, text, image, recipe,
 * note or goods it shows.
 */
public class MySubjectItem {
	private String type;
	private String title;
	private String text;
	private FileInfo image;
	private Recipe recipeInfo;
	private Note noteInfo;
	/**
	 * A goods row carries a list rather than one item, so one row can show several goods. The
	 * field stays null unless it is set.
	 */
	private List<Goods> goodss;

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public FileInfo getImage() {
		return image;
	}
	public void setImage(FileInfo image) {
		this.image = image;
	}
	public Recipe getRecipeInfo() {
		return recipeInfo;
	}
	public void setRecipeInfo(Recipe recipeInfo) {
		this.recipeInfo = recipeInfo;
	}
	public Note getNoteInfo() {
		return noteInfo;
	}
	public void setNoteInfo(Note noteInfo) {
		this.noteInfo = noteInfo;
	}
	public List<Goods> getGoodss() {
		return goodss;
	}
	public void setGoodss(List<Goods> goodss) {
		this.goodss = goodss;
	}
}
