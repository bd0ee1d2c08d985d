/*
 * Handles the upload broadcasts "progress_change", "upload_successed" and "upload_failed" for
 * MyRecipeActivity. It finds entries in the activity's upload list by uploadId and updates them in
 * place, then hands the whole list back to the activity's adapter so the rows redraw.
 */
package com.prirelor.beike.activity.more;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prirelor.beike.bean.MyUploadRecipe;
import com.prirelor.beikeInterface3.Recipe;

import unnamed.RecipeStore;

public class MyRecipeActivity$MessageReceiver extends BroadcastReceiver
{
  /**
   * The list and adapter of this activity are what each broadcast changes; the link lasts as long
   * as the activity keeps the receiver registered.
   */
  final MyRecipeActivity activity;

  public MyRecipeActivity$MessageReceiver(MyRecipeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    String action = intent.getAction();
    if (action.equals("progress_change"))
    {
      int progress = intent.getIntExtra("progress", 0);
      String uploadId = intent.getStringExtra("uploadId");
      // The loop does not stop at the first match, so every entry with this uploadId takes the
      // progress; a missing progress extra counts as 0.
      for (int i = 0; i < MyRecipeActivity.getUploadRecipes(activity).size(); i++)
      {
        if (((MyUploadRecipe) MyRecipeActivity.getUploadRecipes(activity).get(i)).getId().equals(uploadId))
        {
          ((MyUploadRecipe) MyRecipeActivity.getUploadRecipes(activity).get(i)).setUploadProgress(progress);
        }
      }
    }
    else if (action.equals("upload_successed"))
    {
      String uploadId = intent.getStringExtra("uploadId");
      Recipe recipe = (Recipe) intent.getSerializableExtra("recipe");
      // The recipe is stored in RecipeStore before the in-memory entries change. The state -1 set
      // below differs from the 2 set on failure and the 0 given to merged server recipes.
      RecipeStore.saveUploadedRecipe(uploadId, recipe);
      for (int i = 0; i < MyRecipeActivity.getUploadRecipes(activity).size(); i++)
      {
        if (((MyUploadRecipe) MyRecipeActivity.getUploadRecipes(activity).get(i)).getId().equals(uploadId))
        {
          ((MyUploadRecipe) MyRecipeActivity.getUploadRecipes(activity).get(i)).setState(-1);
          ((MyUploadRecipe) MyRecipeActivity.getUploadRecipes(activity).get(i)).setRecipeInfo(recipe);
        }
      }
    }
    else if (action.equals("upload_failed"))
    {
      String uploadId = intent.getStringExtra("uploadId");
      for (int i = 0; i < MyRecipeActivity.getUploadRecipes(activity).size(); i++)
      {
        if (((MyUploadRecipe) MyRecipeActivity.getUploadRecipes(activity).get(i)).getId().equals(uploadId))
        {
          ((MyUploadRecipe) MyRecipeActivity.getUploadRecipes(activity).get(i)).setState(2);
        }
      }
    }
    // Runs after every received broadcast, even one whose uploadId matched no entry.
    activity.adapter.setData(MyRecipeActivity.getUploadRecipes(activity));
  }
}
