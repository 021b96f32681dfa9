/*
 * Wraps a single JSONObject in a final field and holds nothing else.
 */
package app.cinema.ui;

import org.json.JSONObject;

public final class JsonHolder {
    public final JSONObject json;

    public JsonHolder(JSONObject jSONObject) {
        this.json = jSONObject;
    }
}
