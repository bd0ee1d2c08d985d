package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface.Device;
import com.prirelor.beikeInterface.Material;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The data a user marked on this device before logging in, to be sent to the account
 * (synchronousData): the ids of the materials owned ("materials"), on the shopping list
 * ("shopping"), and of the devices owned ("devices") and to buy ("deviceShopping"), as JSON.
 */
public class DataSyncUtil {

	public static String collectSyncData(Context context) {
		Map<String, List<String>> data = new HashMap<String, List<String>>();
		List<String> owned = new ArrayList<String>();
		// Owned materials join two lists, those of myMaterials first, with no id twice. The other
		// three lists are taken as they are, duplicates included.
		for (com.prirelor.beikeInterface3.Material m : GlobalVarUtil.myMaterials) {
			owned.add(m.id);
		}
		for (Material m : AppConstants.ownedMaterials) {
			if (!owned.contains(m.id)) {
				owned.add(m.id);
			}
		}
		data.put("materials", owned);
		data.put("shopping", materialIds(AppConstants.shoppingCarList));
		data.put("devices", deviceIds(AppConstants.ownedDevices));
		data.put("deviceShopping", deviceIds(AppConstants.devicesToBuy));
		// Empty lists come out as [], e.g. {"shopping":[],"devices":["d1"],...}; the key order
		// follows the HashMap and is not fixed.
		return new Gson().toJson(data);
	}

	private static List<String> materialIds(List<Material> materials) {
		List<String> ids = new ArrayList<String>();
		for (Material m : materials) {
			ids.add(m.id);
		}
		return ids;
	}

	private static List<String> deviceIds(List<Device> devices) {
		List<String> ids = new ArrayList<String>();
		for (Device d : devices) {
			ids.add(d.id);
		}
		return ids;
	}
}
