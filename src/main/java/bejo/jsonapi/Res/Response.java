/*
 * Holds the status envelope shared by API responses and parses it from a JSON object. init always
 * reads the status and error fields first, and then reads the version, count and paging fields
 * only when hasError reports success. Subclasses call init first and use hasError to decide
 * whether to parse their own data.
 */
package bejo.jsonapi.Res;

import bejo.jsonapi.JConfig;
import bejo.jsonapi.JsonAPI;

import org.json.JSONObject;

public class Response {
    public String method = "";
    public String joapp_api_version;
    public int joapp_api_version_code = 0;
    public String joapp_api_apk_url = "";
    public String description;
    public int count;
    public int pages;
    public String details = "";
    public int v = 200;
    public boolean isCache = false;

    public String status = "";
    public String error = "";
    String StrJSON = "";

    /**
     * -2 means the counts were not parsed (a failed response), as distinct from -1 for a key
     * missing from a successful one.
     */
    public int count_total = -2;

    public String StrJSON() {
        return StrJSON;
    }

    public boolean hasError() {
        // Success requires an empty error and a status of exactly "ok"; for example, status "ok"
        // with error "" gives false, and status "error" gives true.
        return error.length() > 0 || status.equals("error") || !status.equals("ok");
    }

    public void init(JSONObject jo) {
        // Status stays "", so hasError is true after this early return.
        if (jo == null) {
            error = JsonAPI.ErrorLoadData;
            return;
        }

        // The "error" default makes a missing or empty status count as failure.
        status = JConfig.GetJsonString(jo, "status", "error");
        error = JConfig.GetJsonString(jo, "error");
        joapp_api_apk_url = JConfig.GetJsonString(jo, "joapp_api_apk_url");
        method = JConfig.GetJsonString(jo, "method");
        joapp_api_version_code = JConfig.GetJsonInt(jo, "joapp_api_version_code");
        details = JConfig.GetJsonString(jo, "details");

        if (!hasError()) {
            joapp_api_version = JConfig.GetJsonString(jo, "joapp_api_version");
            description = JConfig.GetJsonString(jo, "description");
            count = JConfig.GetJsonInt(jo, "count");
            pages = JConfig.GetJsonInt(jo, "pages");
            count_total = JConfig.GetJsonInt(jo, "count_total");
            // v keeps 200 when the key is absent.
            v = JConfig.GetJsonInt(jo, "v", 200);
        }
    }

}
