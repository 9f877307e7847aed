package bejo.appinfo;

import bejo.jsonapi.JConfig;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

public class HashCache {
	public AppInfo appInfo;

	public HashCache(AppInfo appInfo) {
		this.appInfo = appInfo;
	}

	/**
	 * Reads the lookup table from the app's assets, keys upper-cased with Locale.US as lookup
	 * upper-cases the key it is given. A table that can't be read gives an empty map.
	 */
	public HashMap<String, String> load() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jo = null;
		try {
			InputStream is = appInfo.state.context.getAssets().open("lookup.json");
			jo = JConfig.GetJsonObject(JConfig.convertStreamToString(is));
		} catch (Exception ex) {
			if (JConfig.ShowDebugs) ex.printStackTrace();
		}
		if (jo != null)
			for (Iterator<String> keys = jo.keys(); keys.hasNext(); ) {
				String key = keys.next();
				map.put(key.toUpperCase(Locale.US), JConfig.GetJsonString(jo, key));
			}
		return map;
	}
}
