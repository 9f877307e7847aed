/*
 * Holds the AppInfo passed to its constructor; it has no other behaviour.
 */
package bejo.appinfo;

public class DiskCache {
	public AppInfo appInfo;

	public DiskCache(AppInfo appInfo) {
		this.appInfo = appInfo;
	}
}
