/*
 * Exercises the JConfig readers for JSON objects and arrays, both on good input and on null
 * objects, missing keys, empty values and values of the wrong kind. Each reader is expected to
 * return a fallback (empty string, -1, false, empty list or null) instead of throwing. Also checks
 * MD5 hex output, line-by-line file reading and the network check against a Robolectric
 * ConnectivityManager.
 */
package bejo.jsonapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JConfigTest {
    @Test
    public void readersGiveValues() throws Exception {
        // 5000000000 does not fit in an int, so l shows GetJsonLong keeps all 64 bits; f is a
        // string that must still be read as the float 2.5.
        JSONObject jo = new JSONObject("{\"l\":5000000000,\"f\":\"2.5\",\"a\":[\"p\",\"q\"],\"n\":[1,2],\"o\":{\"k\":\"v\"}}");
        assertEquals(5000000000L, JConfig.GetJsonLong(jo, "l", 0));
        assertEquals(2.5f, JConfig.GetJsonFloat(jo, "f", 0), 0);
        assertEquals(Arrays.asList("p", "q"), JConfig.GetStringArray(jo, "a"));
        // GetJsonArrayInt returns boxed Integers, so the list equals Arrays.asList(1, 2).
        assertEquals(Arrays.asList(1, 2), JConfig.GetJsonArrayInt(jo, "n"));
        assertEquals("v", JConfig.GetJsonString(JConfig.GetJsonObject(jo, "o"), "k"));
        JSONArray ja = JConfig.GetJsonArray(jo, "a");
        // The JSONArray overload reads by index: index 1 of ["p","q"] is "q".
        assertEquals("q", JConfig.GetJsonString(ja, 1));
    }

    @Test
    public void readersGiveDefaults() throws Exception {
        // a null object
        assertEquals("", JConfig.GetJsonString((JSONObject) null, "s"));
        // Without an explicit default, GetJsonInt falls back to -1.
        assertEquals(-1, JConfig.GetJsonInt(null, "i"));
        assertEquals(7L, JConfig.GetJsonLong(null, "l", 7));
        assertEquals(3f, JConfig.GetJsonFloat(null, "f", 3), 0);
        assertTrue(JConfig.GetStringArray(null, "a").isEmpty());
        assertNull(JConfig.GetJsonArray((JSONObject) null, "a"));
        // a missing key
        JSONObject jo = new JSONObject("{\"s\":\"\",\"i\":\"abc\",\"a\":\"abc\",\"n\":[1,2.5],\"b\":\"abc\"}");
        assertEquals("def", JConfig.GetJsonString(jo, "none", "def"));
        // GetJsonFloat returns -1 instead of the default 3 that was passed, both here for a
        // missing key and below for a non-number.
        assertEquals(-1f, JConfig.GetJsonFloat(jo, "none", 3), 0);
        assertFalse(JConfig.GetJsonBoolean(jo, "none"));
        assertNull(JConfig.GetJsonArrayInt(jo, "none"));
        // an empty value or one of the wrong kind
        assertEquals("def", JConfig.GetJsonString(jo, "s", "def"));
        assertEquals(9, JConfig.GetJsonInt(jo, "i", 9));
        assertEquals(-1f, JConfig.GetJsonFloat(jo, "i", 3), 0);
        assertFalse(JConfig.GetJsonBoolean(jo, "b"));
        assertTrue(JConfig.GetStringArray(jo, "a").isEmpty());
        assertNull(JConfig.GetJsonArray(jo, "a"));
        assertNull(JConfig.GetJsonObject(jo, "a"));
        // One non-integer element (2.5) makes the whole result null instead of a partial list.
        assertNull(JConfig.GetJsonArrayInt(jo, "n"));
        // The string overload returns null for text that does not parse as JSON.
        assertNull(JConfig.GetJsonObject("not json"));
    }

    @Test
    public void md5GivesLowerHex() {
        // 0x01 in the digest shows the padding of single digits
        assertEquals("900150983cd24fb0d6963f7d28e17f72", JConfig.md5("abc"));
    }

    @Test
    public void fileIsReadAsText() throws Exception {
        File f = File.createTempFile("jconfig", ".txt");
        f.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The \r\n written here is expected back as \n, with a \n also added after the last
            // line, which shows the file is read line by line.
            out.write("one\r\ntwo".getBytes());
        }
        assertEquals("one\ntwo\n", JConfig.getStringFromFile(f.getPath()));
    }

    @Test
    public void networkConnected() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric starts with an active network; clearing the shadow's active NetworkInfo
        // makes the check report false.
        assertTrue(JConfig.isNetworkConnected(context));
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(JConfig.isNetworkConnected(context));
    }
}
