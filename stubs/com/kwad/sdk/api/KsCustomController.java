// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsCustomController: the privacy switches an
// app hands the SDK. Not served by any registry.
package com.kwad.sdk.api;

public abstract class KsCustomController {
    public String getOaid() {
        return null;
    }

    public boolean canReadInstalledPackages() {
        return true;
    }

    public boolean canReadLocation() {
        return true;
    }

    public boolean canUsePhoneState() {
        return true;
    }

    public boolean canUseStoragePermission() {
        return true;
    }
}
