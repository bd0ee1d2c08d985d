/*
 * Maps a tapped row of the material screen's list to the material on display and acts on its id,
 * which also marks hint rows.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.prirelor.beike.activity.material.VPMaterialActivity;
import com.prirelor.beikeInterface.Material;

import java.util.List;

/**
 * A row of VPMaterialActivity: opens the material; the "exception" hint row loads the list again;
 * the "empty" hint does nothing.
 */
public class MaterialItemClickListener implements AdapterView.OnItemClickListener {

	private final VPMaterialActivity activity;

	public MaterialItemClickListener(VPMaterialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Header rows shift the positions, so they are taken off first: with one header, position
		// 1 is index 0.
		int index = position - (parent instanceof ListView ? ((ListView) parent).getHeaderViewsCount() : 0);
		List<?> materials = VPMaterialActivity.getDisplayMaterials(activity);
		// Taps on headers or past the end of the displayed list do nothing.
		if (index < 0 || index >= materials.size()) {
			return;
		}
		Material material = (Material) materials.get(index);
		if ("exception".equals(material.id)) {
			VPMaterialActivity.setHasLoaded(activity, false);
			VPMaterialActivity.fetchMaterials(activity, false);
		} else if (!"empty".equals(material.id)) {
			new MaterialDetailListener(VPMaterialActivity.getActivity(activity), material).onClick(view);
		}
	}
}
