package app.oss.signer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Base of the HMAC signers: signs data with a key through a shared Mac of the given algorithm,
 * locking it while in use. The mode is kept for the subclasses' constructor form.
 */
public abstract class HmacSigner {
    public final int mode;

    public HmacSigner(int mode) {
        this.mode = mode;
    }

    public abstract byte[] sign(byte[] key, byte[] data);

    protected byte[] computeHmac(byte[] key, byte[] data, Mac mac, Object lock, String algorithm) {
        try {
            synchronized (lock) {
                mac.init(new SecretKeySpec(key, algorithm));
                return mac.doFinal(data);
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to sign with " + algorithm, e);
        }
    }
}
