package bejo.appinfo;

import android.content.Context;

import java.util.HashMap;

public class State {
	public Context context;
	public String key;
	/**
	 * The lookup table, null until the first lookup.
	 */
	public HashMap<String, String> lookupMap;
}
