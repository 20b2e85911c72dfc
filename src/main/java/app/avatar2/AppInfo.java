/*
 * Gson maps a JSON list of promoted apps, each with Android and iOS ids, launch schemes, an icon
 * and a name. Lombok getters exist only for the list, androidId and appName.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class AppInfo {
    @Getter
    @SerializedName("hotApps")
    private List<HotAppInfo> hotApps;

    @EqualsAndHashCode
    @ToString
    public class HotAppInfo {
        @Getter
        @SerializedName("androidId")
        private String androidId;

        @SerializedName("androidScheme")
        private String androidScheme;

        @SerializedName("appIcon")
        private String appIcon;

        @Getter
        @SerializedName("appName")

        private String appName;

        @SerializedName("iosId")
        private String iosId;

        @SerializedName("iosSchema ")
        private String iosSchema;
    }
}
