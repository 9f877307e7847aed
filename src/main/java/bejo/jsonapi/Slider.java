/*
 * Holds a slider's title, image and event strings, read from a JSON object on construction.
 */
package bejo.jsonapi;

import org.json.JSONObject;

public class Slider {
    public Slider(JSONObject jo) {
        init(jo);
    }

    public String title = "";
    public String image = "";
    public String event = "";

    /**
     * Callable again to refill all three fields from another object.
     */
    public void init(JSONObject jo) {
        title = JConfig.GetJsonString(jo, "title");
        image = JConfig.GetJsonString(jo, "image");
        event = JConfig.GetJsonString(jo, "event");
    }

}
