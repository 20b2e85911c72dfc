// Stand-in for the Huawei ads SDK's com.huawei.hms.ads.AdParam: request options. Not served by any
// registry.
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
