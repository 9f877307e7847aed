package bejo.jsonapi;

public class JsonAPI {
    /**
     * The error given when an answer is not JSON at all.
     */
    public static String ErrorLoadData = "Error loading data";

    /**
     * Set by each successful category listing.
     */
    public static boolean UsingWoocommerce = false;
}
