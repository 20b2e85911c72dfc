// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsVideoPlayConfig. The placeholders play no
// video. Not served by any registry.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public static class Builder {
        public Builder showLandscape(boolean landscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
