package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.prirelor.beikeInterface.Material;

import java.util.List;

/**
 * The material rows of MaterialActivity (see MaterialListAdapter). Showing the last row while
 * more pages may follow asks the screen's handler for the next page (MaterialHandler.LOAD_MORE).
 */
public class MaterialAdapter extends MaterialListAdapter {

	private String type;

	public MaterialAdapter(String type, List<Material> materials, Handler handler, Activity activity) {
		super(activity, materials, handler);
		this.type = type;
	}

	/**
	 * The type and the rows change together.
	 */
	public void setData(String type, List<Material> materials) {
		this.type = type;
		setData(materials);
	}

	public String getType() {
		return type;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Drawing the last row stands for reaching the end of the list. MaterialHandler ignores
		// the request while a page is loading or the list is finished.
		if (position == getCount() - 1 && handler != null) {
			handler.sendEmptyMessage(MaterialHandler.LOAD_MORE);
		}
		return super.getView(position, convertView, parent);
	}
}
