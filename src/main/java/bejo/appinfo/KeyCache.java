/*
 * Holds the AppInfo passed to its constructor; it has no other behaviour.
 */
package bejo.appinfo;

public class KeyCache {
	public AppInfo appInfo;

	public KeyCache(AppInfo appInfo) {
		this.appInfo = appInfo;
	}
}
