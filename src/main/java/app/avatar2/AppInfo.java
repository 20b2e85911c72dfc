package app.avatar2;

import json.FieldAlias;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class AppInfo {
    @Getter
    @FieldAlias("hotApps")
    private List<HotAppInfo> hotApps;

    @EqualsAndHashCode
    @ToString
    public class HotAppInfo {
        @Getter
        @FieldAlias("androidId")
        private String androidId;

        @FieldAlias("androidScheme")
        private String androidScheme;

        @FieldAlias("appIcon")
        private String appIcon;

        @Getter
        @FieldAlias("appName")

        private String appName;

        @FieldAlias("iosId")
        private String iosId;

        @FieldAlias("iosSchema ")
        private String iosSchema;
    }
}
