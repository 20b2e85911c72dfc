// Stand-in for the Huawei ads SDK's com.huawei.hms.ads.nativead.MediaContent: a native ad's media.
// The placeholder's is blank. Not served by any registry.
package com.huawei.hms.ads.nativead;

public class MediaContent {
    MediaContent() {
    }
}
