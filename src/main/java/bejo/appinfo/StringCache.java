package bejo.appinfo;

import java.util.Locale;

public class StringCache {
	public AppInfo appInfo;

	public StringCache(AppInfo appInfo) {
		this.appInfo = appInfo;
	}

	/**
	 * Drops white space and lower-cases the rest with Locale.US, so the app name fits into the key.
	 */
	public static String normalize(String s) {
		return s.replaceAll("\\s", "").toLowerCase(Locale.US);
	}
}
