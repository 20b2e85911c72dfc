/*
 * Computes HMAC-SHA1 through HmacSigner.computeHmac, passing it one static Mac instance shared by
 * all instances and a static lock object. If Mac.getInstance fails in the static initializer, the
 * error is swallowed and mac stays null.
 */
package app.oss.signer;

import javax.crypto.Mac;

public class HmacSha1Signer extends HmacSigner {

    public static Mac mac;
    public static final Object lock = new Object();

    static {
        try {
            mac = Mac.getInstance("HmacSHA1");

        } catch (Throwable e) {
            // Do nothing
        }
    }

    public HmacSha1Signer() {
        super(0);
    }

    @Override
    public byte[] sign(byte[] key, byte[] data) {
        return computeHmac(key, data, mac, lock, "HmacSHA1");
    }

}
