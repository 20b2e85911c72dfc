/*
 * Keeps one shared SecureRandom, created lazily on first request.
 */
package app.codec;

import java.security.SecureRandom;

public class SecureRandoms {

	public static volatile SecureRandom random;

	static {
		"0123456789ABCDEF".toCharArray();
	}

	/**
	 * Double-checked locking: the unsynchronized read is the fast path. The second null check
	 * inside the lock stops two racing threads from both creating instances, and volatile makes
	 * the built object visible to them.
	 */
	public static SecureRandom getRandom() {
		if (random != null) {
			return random;
		} else {
			synchronized (SecureRandoms.class) {
				if (random == null) {
					random = new SecureRandom();
				}
			}
			return random;
		}
	}

	public static byte[] singleByteArray(byte b) {
		byte[] byteArray = new byte[] { b };
		return byteArray;
	}
}
