// Stand-in for the vendor crypto library com.orangego.crypto.NativeUtils (a native library whose
// 3DES key is hidden). It decrypts nothing: the call fails, and SignInterceptor's own fallback then
// reads the plain body, which is what the backend stand-in (stubs/server) sends.
package com.orangego.crypto;

public final class NativeUtils {
    private NativeUtils() {
    }

    public static String nativeDecryptThreeDESECB(String encrypted) {
        throw new UnsupportedOperationException("no native decryption key in this build");
    }
}
