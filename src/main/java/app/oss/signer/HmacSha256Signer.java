/*
 * Computes HMAC-SHA256 through HmacSigner.computeHmac, passing it one static Mac instance shared
 * by all instances together with a static lock object. A failure to obtain the Mac at class load
 * is swallowed, leaving mac null.
 */
package app.oss.signer;

import javax.crypto.Mac;

public class HmacSha256Signer extends HmacSigner {

    public static final Object lock = new Object();
    public static Mac mac;

    static {
        try {
            mac = Mac.getInstance("HmacSHA256");
        } catch (Throwable e) {
            // Do nothing
        }
    }

    public HmacSha256Signer() {
        super(0);
    }

    @Override
    public byte[] sign(byte[] key, byte[] data) {
        return computeHmac(key, data, mac, lock, "HmacSHA256");
    }

}
