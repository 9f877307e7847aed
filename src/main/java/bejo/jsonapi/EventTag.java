/*
 * Holds one event, title and icon read from a JSON object; each becomes an empty string when its
 * key is missing or the object is null.
 */
package bejo.jsonapi;

import org.json.JSONObject;

public class EventTag {
    public EventTag(JSONObject jo) {
        init(jo);
    }

    public String event = "";
    public String title = "";
    public String icon = "";

    public void init(JSONObject jo) {
        event = JConfig.GetJsonString(jo, "event");
        title = JConfig.GetJsonString(jo, "title");
        icon = JConfig.GetJsonString(jo, "icon");
    }

}
