/*
 * Builds a category from a JSON object through JConfig's fallback getters, including its sliders
 * and its product list. Products are mapped by Gson from the raw array text rather than field by
 * field. getParent finds the parent by matching the parent id against a list and remembers the
 * outcome. A null object leaves the field defaults, so sliders and products stay null.
 */
package bejo.jsonapi;

import bejo.woo.Res.ProductModels.Product;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Category {
    public int id;
    public String slug = "";
    public String title = "";
    public String description = "";
    public int parent = -1;
    public int post_count;
    public String image = "";

    public List<Slider> sliders;

    public List<Product> products;
    public long timedown = 0;

    public Category(JSONObject jo) {

        if (jo != null) {
            id = JConfig.GetJsonInt(jo, "id");
            slug = JConfig.GetJsonString(jo, "slug");
            title = JConfig.GetJsonString(jo, "title");
            description = JConfig.GetJsonString(jo, "description");
            // A missing key gives -1, the same as the field default.
            parent = JConfig.GetJsonInt(jo, "parent");
            post_count = JConfig.GetJsonInt(jo, "post_count");
            image = JConfig.GetJsonString(jo, "image");
            // Entries that are not JSON objects are skipped; a missing array gives an empty list.
            sliders = getListSliders(JConfig.GetJsonArray(jo, "sliders"));
            products = getListProducts(JConfig.GetJsonArray(jo, "products"));
            timedown = JConfig.GetJsonLong(jo, "timedown", 0);
        }
    }

    /**
     * Memo for getParent, filled only on the first call.
     */
    private Category _PARENT = null;
    private boolean _searched_parent = false;

    /**
     * The search runs once: the first call scans L for a Category whose id equals parent, and
     * later calls return that result without looking at their argument. Only Category elements are
     * compared. For example, with parent 5, the first call returns the entry with id 5. A miss
     * returns null, and that null is also returned on every later call.
     */
    public Category getParent(List<?> L) {
        if (_searched_parent == false) {
            _searched_parent = true;
            for (Object o : L) {
                if (o instanceof Category) {
                    Category cat = (Category) o;
                    if (cat.id == parent) {
                        _PARENT = cat;
                        return cat;
                    }
                }
            }
            return null;
        }
        return _PARENT;
    }

    private List<Slider> getListSliders(JSONArray ja) {
        List<Slider> L = new ArrayList<Slider>();
        if (ja != null)
            for (int i = 0; i < ja.length(); i++) {
                JSONObject jo = JConfig.GetJsonObject(ja, i);
                if (jo != null)
                    L.add(new Slider(jo));
            }
        return L;
    }

    private List<Product> getListProducts(JSONArray ja) {
        List<Product> list = new ArrayList<Product>();
        if (ja == null)
            return list;

        Type listType = new TypeToken<ArrayList<Product>>() {
        }.getType();
        // Gson maps each array element's JSON fields onto Product fields by name.
        list = new Gson().fromJson(ja.toString(), listType);

        return list;
    }
}
