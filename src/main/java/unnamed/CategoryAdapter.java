/*
 * Adapts Category objects to rows of the platform's one-line text layout, replacing the default
 * text with each category's name and recipe count.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.prirelor.beikeInterface.Category;

import java.util.List;

/**
 * One cell per category with its name and recipe count.
 */
public class CategoryAdapter extends ArrayAdapter<Category> {

	public CategoryAdapter(Context context, List<Category> categories) {
		super(context, android.R.layout.simple_list_item_1, categories);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) super.getView(position, convertView, parent);
		Category category = getItem(position);
		// For example, name "Bread" with recipeCount 12 shows "Bread (12)".
		view.setText(category.name + " (" + category.recipeCount + ")");
		return view;
	}
}
