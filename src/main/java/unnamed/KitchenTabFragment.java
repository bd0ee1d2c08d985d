/*
 * Builds each kitchen tab from the app-wide owned lists in AppConstants, so a tab shows those
 * lists as they are when its view is created. No layout file is used, only a list view made in
 * code.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.prirelor.beikeInterface.Device;
import com.prirelor.beikeInterface.Material;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of the user's kitchen: the owned materials (sort "1") or tools (sort "2") by name.
 */
public class KitchenTabFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		List<String> names = new ArrayList<String>();
		// Missing arguments, or any sort other than "2", fall through to the materials list.
		if (getArguments() != null && "2".equals(getArguments().getString("sort"))) {
			for (Device device : AppConstants.ownedDevices) {
				names.add(device.name);
			}
		} else {
			for (Material material : AppConstants.ownedMaterials) {
				names.add(material.name);
			}
		}
		ListView listView = new ListView(getActivity());
		listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, names));
		return listView;
	}
}
