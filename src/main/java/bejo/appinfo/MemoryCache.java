/*
 * Holds the AppInfo passed to its constructor; it has no other behaviour.
 */
package bejo.appinfo;

public class MemoryCache {
	public AppInfo appInfo;

	public MemoryCache(AppInfo appInfo) {
		this.appInfo = appInfo;
	}
}
