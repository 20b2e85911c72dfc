// Stand-in for the MSA device-id SDK's com.bun.miitmdid.core.MdidSdkHelper: InitCert accepts any
// certificate text; InitSdk answers at once with a supported, unlimited supplier whose OAID is made
// from the app's package name, so it is the same on each run and nothing is stored. Not served by
// any registry.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class MdidSdkHelper {
    /** InitSdk's answer when the supplier was handed to the listener. */
    public static final int INIT_INFO_RESULT_OK = 1008610;
    public static final int INIT_ERROR_CERT_ERROR = 1008615;

    private static boolean certOk;
    private static long timeoutMillis;

    private MdidSdkHelper() {
    }

    public static boolean InitCert(Context context, String cert) {
        certOk = cert != null && !cert.isEmpty();
        return certOk;
    }

    public static void setGlobalTimeout(long millis) {
        timeoutMillis = millis;
    }

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        if (!certOk) return INIT_ERROR_CERT_ERROR;
        final String oaid = UUID.nameUUIDFromBytes(context.getPackageName().getBytes(StandardCharsets.UTF_8)).toString();
        listener.onSupport(new IdSupplier() {
            @Override
            public boolean isSupported() {
                return true;
            }

            @Override
            public boolean isLimited() {
                return false;
            }

            @Override
            public String getOAID() {
                return oaid;
            }
        });
        return INIT_INFO_RESULT_OK;
    }
}
