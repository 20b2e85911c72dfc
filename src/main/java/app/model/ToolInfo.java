package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One tool of the tool list, found by its key.
 */
public class ToolInfo {

    @SerializedName("key")
    private String key;

    public String getKey() {
        return key;
    }
}
