/*
 * Updates PersonalRecipeFragmentByMyself's upload entries as the "progress_change",
 * "upload_successed" and "upload_failed" broadcasts arrive, matching entries by uploadId. It reads
 * the fragment's package-visible list directly, and reaches the adapter through the static
 * getAdapter accessor to push the list back after each broadcast.
 */
package com.prirelor.beike.activity.more;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prirelor.beike.bean.MyUploadRecipe;
import com.prirelor.beikeInterface3.Recipe;

import unnamed.RecipeStore;

public class PersonalRecipeFragmentByMyself$MessageReceiver extends BroadcastReceiver
{
  final PersonalRecipeFragmentByMyself fragment;

  public PersonalRecipeFragmentByMyself$MessageReceiver(PersonalRecipeFragmentByMyself personalRecipeFragment)
  {
    this.fragment = personalRecipeFragment;
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    String action = intent.getAction();
    if (action.equals("progress_change"))
    {
      int progress = intent.getIntExtra("progress", 0);
      String uploadId = intent.getStringExtra("uploadId");
      // Every entry with a matching uploadId is updated, not only the first; a missing progress
      // extra counts as 0.
      for (int i = 0; i < this.fragment.uploadRecipes.size(); i++)
      {
        if (this.fragment.uploadRecipes.get(i).getId().equals(uploadId))
        {
          this.fragment.uploadRecipes.get(i).setUploadProgress(progress);
        }
      }
    }
    else if (action.equals("upload_successed"))
    {
      String uploadId = intent.getStringExtra("uploadId");
      Recipe uploadRecipe = (Recipe) intent.getSerializableExtra("recipe");
      // The recipe is stored before the entries change; -1 here and 2 on failure are the same
      // states the activity's receiver sets.
      RecipeStore.saveUploadedRecipe(uploadId, uploadRecipe);
      for (int i = 0; i < this.fragment.uploadRecipes.size(); i++)
      {
        if (this.fragment.uploadRecipes.get(i).getId().equals(uploadId))
        {
          this.fragment.uploadRecipes.get(i).setState(-1);
          this.fragment.uploadRecipes.get(i).setRecipeInfo(uploadRecipe);
        }
      }
    }
    else if (action.equals("upload_failed"))
    {
      String uploadId = intent.getStringExtra("uploadId");
      for (int i = 0; i < this.fragment.uploadRecipes.size(); i++)
      {
        if (this.fragment.uploadRecipes.get(i).getId().equals(uploadId))
        {
          this.fragment.uploadRecipes.get(i).setState(2);
        }
      }
    }
    // Hands over whatever list the field holds at this moment, which reload may have replaced
    // since registration.
    PersonalRecipeFragmentByMyself.getAdapter(this.fragment).setData(this.fragment.uploadRecipes);
  }
}
