/*
 * Static helpers for network presence, reading text files, MD5 hex digests and, mostly, JSON
 * access that does not throw. Each Get* accessor catches JSONException and returns a fallback (an
 * empty string, -1, null, false or a caller default), printing the trace only when ShowDebugs is
 * set. The parsers build their fields through these calls, so a missing or mistyped field yields a
 * default instead of stopping the parse.
 */
package bejo.jsonapi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JConfig {

	/**
	 * Gates stack-trace printing in every JSON getter.
	 */
	public static boolean ShowDebugs = false;

	/**
	 * Reports true whenever an active network entry exists, without checking whether it is
	 * connected; any exception gives false.
	 */
	public static boolean isNetworkConnected(Context context) {
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			return networkInfo != null;
		} catch (Exception ex) {
			return false;
		}
	}

	public static String getStringFromFile(String filePath) throws Exception {
		File fl = new File(filePath);
		FileInputStream fin = new FileInputStream(fl);
		String ret = convertStreamToString(fin);
		fin.close();
		return ret;
	}

	/**
	 * readLine strips each line terminator and a "\n" is appended back, so "\r\n" endings become
	 * "\n" and non-empty output always ends in a newline.
	 */
	public static String convertStreamToString(InputStream is) throws Exception {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		while ((line = reader.readLine()) != null) {
			sb.append(line + "\n");
		}
		reader.close();
		return sb.toString();
	}

	public static final String md5(final String s) {
		try {
			// Create MD5 Hash
			MessageDigest digest = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so non-ASCII input hashes according to
			// that charset.
			digest.update(s.getBytes());
			byte messageDigest[] = digest.digest();

			// Create Hex String
			StringBuilder hexString = new StringBuilder();
			for (byte aMessageDigest : messageDigest) {
				// Masking with 0xFF maps the signed byte to 0..255 and the loop pads to two
				// digits, e.g. byte 0x0A gives "a", then "0a", so the digest is 32 hex characters.
				String h = Integer.toHexString(0xFF & aMessageDigest);
				while (h.length() < 2)
					h = "0" + h;
				hexString.append(h);
			}
			return hexString.toString();

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return "";
	}


    /**
     * Default replaces both a missing key and an empty value.
     */
    public static String GetJsonString(JSONObject JO, String key, String Default) {
        String Res = GetJsonString(JO, key);
        if (Res == null || Res.isEmpty()) Res = Default;
        return Res;
    }

    /**
     * A missing key or a null object gives ""; if getString throws, Res keeps its initial "".
     */
    public static String GetJsonString(JSONObject JO, String key) {
        String Res = "";
        try {
            if (JO == null) return "";
            if (!JO.has(key))
                Res = "";
            else
                Res = JO.getString(key);
        } catch (JSONException e) {
            if (ShowDebugs) e.printStackTrace();
        }
        return Res;
    }

    /**
     * An out-of-range index or a null array gives "".
     */
    public static String GetJsonString(JSONArray JA, int index) {
        String Res = "";
        try {
            if (JA == null) return "";
            Res = JA.getString(index);
        } catch (JSONException e) {
            if (ShowDebugs) e.printStackTrace();
        }
        return Res;
    }

    /**
     * A missing key gives an empty list; a failing element ends the loop, and the elements read
     * before it are kept.
     */
    public static List<String> GetStringArray(JSONObject jo, String Key) {
        List<String> L = new ArrayList<String>();
        if (jo != null)
            try {
                JSONArray st = jo.getJSONArray(Key);
                for (int i = 0; i < st.length(); i++) {
                    String str = st.getString(i);
                    L.add(str);
                }
            } catch (Exception ex) {
                if (ShowDebugs) ex.printStackTrace();
            }

        return L;
	}

    /**
     * The -1 default is what Category and Response fields hold when a key is absent.
     */
    public static int GetJsonInt(JSONObject JO, String key) {
        return GetJsonInt(JO, key, -1);
    }

    /**
     * A present but non-numeric value throws before assignment, so def is returned.
     */
    public static int GetJsonInt(JSONObject JO, String key, int def) {
        try {
            if (JO != null)
                if (JO.has(key))
                    def = JO.getInt(key);
        } catch (JSONException e) {
            if (ShowDebugs) e.printStackTrace();
        }

        return def;
    }

    public static long GetJsonLong(JSONObject JO, String key, long def) {
        try {
            if (JO != null)
                if (JO.has(key))
                    def = JO.getLong(key);
        } catch (JSONException e) {
            if (ShowDebugs) e.printStackTrace();
        }

        return def;
    }

    /**
     * Returns null, not an empty list, on any failure. A missing key makes arr null and length()
     * throws NullPointerException. A non-Integer element throws ClassCastException at the cast.
     */
    public static List<Integer> GetJsonArrayInt(JSONObject JO, String key) {
        List<Integer> list = null;
        try {
            list = new ArrayList<Integer>();
            JSONArray arr = GetJsonArray(JO, key);
            for (int i = 0; i < arr.length(); i++)
                list.add((Integer) arr.get(i));
        } catch (Exception e) {
            if (ShowDebugs) e.printStackTrace();
            list = null;
        }
        return list;
    }

    /**
     * Unlike the array getter, it skips the has check, so a missing key reaches the catch and
     * yields null.
     */
    public static JSONObject GetJsonObject(JSONObject JO, String key) {
        JSONObject jsonObject = null;
        if (JO == null) return null;
        try {
            jsonObject = JO.getJSONObject(key);
        } catch (JSONException e) {
            if (ShowDebugs) e.printStackTrace();
        }

        return jsonObject;
    }

    public static JSONObject GetJsonObject(JSONArray JA, int index) {
        JSONObject jsonObject = null;
        if (JA == null) return null;
        try {
            jsonObject = JA.getJSONObject(index);
        } catch (JSONException e) {
            if (ShowDebugs) e.printStackTrace();
        }

        return jsonObject;
    }

    public static JSONArray GetJsonArray(JSONArray JA, int index) {
        JSONArray array = null;
        if (JA == null) return null;
        try {
            array = JA.getJSONArray(index);
        } catch (JSONException e) {
            if (ShowDebugs) e.printStackTrace();
        }

        return array;
    }

    /**
     * Null when the object is null, the key is missing or the value is not an array.
     */
    public static JSONArray GetJsonArray(JSONObject JO, String key) {
        JSONArray jsonArray = null;
        if (JO == null) return null;
        try {
            if (JO.has(key))
                jsonArray = JO.getJSONArray(key);
        } catch (JSONException e) {
            if (ShowDebugs) e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Malformed text yields null, which Response.init reports as a load error.
     */
    public static JSONObject GetJsonObject(String strJSON) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(strJSON);
        } catch (JSONException e) {
            if (ShowDebugs) e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * A missing key or a non-boolean value yields false.
     */
    public static boolean GetJsonBoolean(JSONObject jo, String key) {
        boolean b = false;
        if (jo != null)
            try {
                b = jo.getBoolean(key);
            } catch (JSONException e) {
                if (ShowDebugs) e.printStackTrace();
            }

        return b;
    }

    /**
     * def is returned only for a null object. A missing key or a non-numeric value yields -1.
     */
    public static float GetJsonFloat(JSONObject jo, String key, int def) {
        float res = -1;
        if (jo == null) return def;

        try {
            // The value is read as text first, so a number such as 2.5 arrives as "2.5" before
            // parseFloat.
            res = Float.parseFloat(jo.getString(key));
        } catch (JSONException | NumberFormatException e) {
        }
        return res;
    }


}
