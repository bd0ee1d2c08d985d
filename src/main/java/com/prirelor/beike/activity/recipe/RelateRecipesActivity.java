package com.prirelor.beike.activity.recipe;

import com.prirelor.beike.activity.recipelist.MaterialRecipesActivity;
import com.prirelor.beikeInterface.Material;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Tag;

import unnamed.AppConfig;

/**
 * 用到该食材的配方：the recipe detail passes the tapped Material; it is shown as the material's
 * recipe list (tag type 9, as BusinessUtil opens a material's recipe list).
 */
public class RelateRecipesActivity extends MaterialRecipesActivity {

	@Override
	public void initValue() {
		Material material = (Material) getIntent().getSerializableExtra(AppConfig.EXTRA_MATERIAL);
		Tag tag = new Tag();
		tag.id = material.id;
		tag.name = material.name;
		tag.type = "9";
		tag.cover = new FileInfo();
		// The tag must be in the intent before super.initValue reads "tag". The empty cover keeps
		// the cover from being null.
		getIntent().putExtra("tag", tag);
		super.initValue();
	}
}
