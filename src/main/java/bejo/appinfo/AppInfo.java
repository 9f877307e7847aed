/*
 * Builds a holder whose five cache objects each receive this AppInfo, then records the Context and
 * derives a key from the package name, version code and the normalized app-name string. lookup
 * reads a map kept on the shared State, loading it through hashCache only while it is still null.
 */
package bejo.appinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import asramesh.irapk.R;

import java.util.Locale;

public class AppInfo {
	public static class StringQuad {
		public String first, second, third, fourth;
	}

	public State state;

	public KeyCache keyCache;
	public MemoryCache memoryCache;
	public DiskCache diskCache;
	public HashCache hashCache;
	public StringCache stringCache;

	public AppInfo(Context C) {
		state = new State();
		keyCache = new KeyCache(this);
		memoryCache = new MemoryCache(this);
		diskCache = new DiskCache(this);
		hashCache = new HashCache(this);
		stringCache = new StringCache(this);
		state.context = C;
		PackageInfo pInfo;
		try {
			pInfo = C.getPackageManager().getPackageInfo(C.getPackageName(), 0);
			// If the package lookup throws, the exception is swallowed and state.key is never
			// assigned.
			state.key = state.context.getPackageName() + pInfo.versionCode + StringCache.normalize(state.context.getString(R.string.app_name));
		} catch (PackageManager.NameNotFoundException e1) {
		}
	}

	public String lookup(String key) {
		// the lookup table is shared and loaded on first use
		if (state.lookupMap == null) {
			state.lookupMap = hashCache.load();
		}
		// Upper-casing with Locale.US keeps the key independent of the device locale; a null key
		// throws here.
		key = key.toUpperCase(Locale.US);

		return state.lookupMap.get(key);
	}

}
