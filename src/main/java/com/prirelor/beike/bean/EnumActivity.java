/*
 * Lists navigation targets by screen name, plus GoHome for the home screen.
 */
package com.prirelor.beike.bean;

public enum EnumActivity {
	RecipeDetailActivity,LoginActivity,MyRecipeActivity,MyDraftActivity,RecipeDetailFragmentGroup,GoHome
}
