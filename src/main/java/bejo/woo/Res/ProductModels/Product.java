package bejo.woo.Res.ProductModels;

/**
 * Filled by Gson from a category's "products" array, so the fields are named as the JSON keys.
 */
public class Product {
    public int id;
    public String name;
    public String price;
}
