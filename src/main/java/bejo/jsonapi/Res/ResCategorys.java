/*
 * Parses the category-listing response in two stages. Response.init reads the common status
 * fields, and only if they report no error are the categories, sliders, tags, menus, the
 * woocommerce flag and t read. Each list skips entries that are not objects and stays null when
 * its array is absent, so callers must check for null. On success the flag is also copied into the
 * static JsonAPI.UsingWoocommerce.
 */
package bejo.jsonapi.Res;

import bejo.jsonapi.Category;
import bejo.jsonapi.EventTag;
import bejo.jsonapi.JConfig;
import bejo.jsonapi.JsonAPI;
import bejo.jsonapi.Slider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResCategorys extends Response {
    public List<Category> categories;
    public List<Slider> sliders;
    public List<EventTag> tags;
    public List<EventTag> menus;
    public boolean using_woocommerce = false;
    public long t = 0;

    public ResCategorys() {
    }

    public ResCategorys(String strJSON) {
        init(strJSON);
    }

    public ResCategorys(JSONObject jo) {
        init(jo);
    }

    public void init(String strJSON) {
        // The raw text is kept for StrJSON(); unparsable text becomes a null object, which
        // super.init turns into an error.
        StrJSON = strJSON;
        init(JConfig.GetJsonObject(strJSON));
    }

    @Override
    public void init(JSONObject jo) {
        // Must run first: hasError depends on the status and error fields it sets.
        super.init(jo);
        if (!hasError()) {
            categories = getListCategorys(JConfig.GetJsonArray(jo, "categories"));
            sliders = getListSliders(JConfig.GetJsonArray(jo, "sliders"));
            tags = getListEventTags(JConfig.GetJsonArray(jo, "tags"));
            menus = getListEventTags(JConfig.GetJsonArray(jo, "menus"));
            using_woocommerce = JConfig.GetJsonBoolean(jo, "using_woocommerce");
            try {
                // t arrives as text; a missing key gives "", parseLong throws, and t stays 0.
                t = Long.parseLong(JConfig.GetJsonString(jo, "t"));
            } catch (Exception ex) {
            }
            // Written only on success, so a failed response leaves the previous static value.
            JsonAPI.UsingWoocommerce = using_woocommerce;
        }
    }

    /**
     * Unlike Category's helper, a missing array yields null instead of an empty list.
     */
    private List<Slider> getListSliders(JSONArray ja) {
        List<Slider> L;
        if (ja == null) {
            L = null;
        } else {
            L = new ArrayList<Slider>();
            for (int i = 0; i < ja.length(); i++) {
                JSONObject jo = JConfig.GetJsonObject(ja, i);
                if (jo != null)
                    L.add(new Slider(jo));
            }
        }
        return L;
    }

    private List<EventTag> getListEventTags(JSONArray ja) {
        List<EventTag> L;
        if (ja == null) {
            L = null;
        } else {
            L = new ArrayList<EventTag>();
            for (int i = 0; i < ja.length(); i++) {
                JSONObject jo = JConfig.GetJsonObject(ja, i);
                if (jo != null)
                    L.add(new EventTag(jo));
            }
        }
        return L;
    }

    private List<Category> getListCategorys(JSONArray ja) {
        List<Category> L;
        if (ja == null) {
            L = null;
        } else {
            L = new ArrayList<Category>();
            for (int i = 0; i < ja.length(); i++) {
                JSONObject jo = JConfig.GetJsonObject(ja, i);
                if (jo != null)
                    L.add(new Category(jo));

            }
        }
        return L;
    }

}
