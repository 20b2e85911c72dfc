/*
 * Password-based AES helpers. createKeySpec builds a spec with 10 iterations, a 128-bit length and
 * a 16-byte salt filled by a reflectively invoked method. encrypt returns the salt followed by the
 * ciphertext as uppercase hex. decrypt splits the salt back off and re-derives the key. Both use
 * createIv, so the IV must come out the same on both sides. Failures return null instead of
 * throwing.
 */
package app.crypto;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherUtils {
	/**
	 * 함호화 호출 함수. salt와 암호문을 이어 붙여 hex 문자열로 반환한다.
	 */
	public static String encrypt(String KEY, String in) {
		try {
			PBEKeySpec keySpec = createKeySpec(KEY);
			// Uses the platform default charset, the same one decrypt uses to rebuild the String.
			byte[] clear = in.getBytes();
			byte[] iv = createIv();

			SecretKeyFactory factory = SecretKeyFactory
					.getInstance("");
			byte[] raw = factory.generateSecret(keySpec).getEncoded();
			SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");

			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec,
					new IvParameterSpec(iv));

			byte[] salt = keySpec.getSalt();
			ByteBuffer byteBuffer = ByteBuffer.allocate(salt.length
					+ cipher.getOutputSize(clear.length));
			// The salt is written first and doFinal appends the ciphertext after it. decrypt
			// relies on this layout, reading the first 16 bytes as salt.
			byteBuffer.put(salt);

			cipher.doFinal(ByteBuffer.wrap(clear), byteBuffer);
			byte[] encrypted = byteBuffer.array();
			// return byte을 hex String으로 변환.
			String hex;
			if (encrypted == null) {
				hex = "";
			} else {
				StringBuffer sb = new StringBuffer(encrypted.length * 2);
				// Each byte becomes two hex digits, high nibble first. For example, -1 gives
				// (-1>>4)&15 = 15 and -1&15 = 15, so "FF".
				for (int i = 0; i < encrypted.length; i++) {
					sb.append("0123456789ABCDEF".charAt((encrypted[i] >> 4) & 15));
					sb.append("0123456789ABCDEF".charAt(encrypted[i] & 15));
				}
				hex = sb.toString();
			}
			return hex;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 암호문을 복호화한다. 앞 16바이트는 salt이며, 제어 문자가 섞인 결과는 null을 반환한다.
	 */
	public static String decrypt(String pKEY, String hexPtext) {
		String return_val = null;

		try {
			PBEKeySpec keySpec = createKeySpec(pKEY);

			// An odd-length string's last character is ignored by the integer division. Each pair
			// is parsed in base 16 and narrowed, so "FF" gives 255 and then -1. A non-hex pair
			// throws and the method returns null.
			byte[] encrypted = new byte[(hexPtext.length() / 2)];
			for (int i = 0; i < encrypted.length; i++) {
				encrypted[i] = Integer.valueOf(hexPtext.substring(2 * i, 2 * i + 2), 16)
						.byteValue();
			}

			byte[] iv = createIv();
			byte[] clear = null;

			// Input of 16 bytes or fewer leaves clear null, which ends in a null result.
			if (encrypted.length > 16) {
				byte[] salt = Arrays.copyOf(encrypted, 16);

				// Only the password from the first spec is kept. The salt comes from the data, and
				// the iteration count and key length match createKeySpec so the same key is
				// derived.
				keySpec = new PBEKeySpec(keySpec.getPassword(), salt, 10, 128);

				SecretKeyFactory factory = SecretKeyFactory
						.getInstance("");
				byte[] raw = factory.generateSecret(keySpec).getEncoded();
				SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");

				Cipher cipher = Cipher.getInstance("");
				cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));
				clear = cipher.doFinal(encrypted, 16, encrypted.length - 16);
			}

			if (clear == null) {
				throw new Exception();
			} else {
				return_val = new String(clear);

				byte[] data = return_val.getBytes();

				// 제어 문자(0~31, 127)가 있으면 실패로 본다.
				for (byte b : data) {
					// Bytes are signed, so b >= 127 matches only 127. Bytes of multibyte
					// characters are negative and pass this check.
					if ((b >= 0 && b <= 31) || b >= 127) {
						return_val = null;
						break;
					}
				}
			}

		} catch (Exception e) {
			return_val = null;
		}
		return return_val;
	}

	/**
	 * 네 번째 문자마다 골라 key 문자열을 만든다.
	 */
	public static String buildKeyString() {
		String newStr = new String();
		// Takes indices 0, 4, ..., 56, which is fifteen characters, so the source must be at least
		// 57 characters long.
		for (int i = 0; i < 58; i += 4) {
			newStr += "".charAt(i);
		}
		return newStr;
	}

	/**
	 * PBEKeySpec 생성. salt는 리플렉션으로 불러온 클래스가 채운다.
	 */
	public static PBEKeySpec createKeySpec(String password)
			throws UnsupportedEncodingException, ClassNotFoundException, InstantiationException,
			IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {

		// Loads the named class, creates it with its no-argument constructor, and calls a public
		// method taking byte[] on a fresh 16-byte array. Whatever that call writes into the array
		// becomes the salt.
		Class<?> class_r = Class.forName(new String(ByteDecoder.decode("")));
		Object object = class_r.newInstance();
		Class param_type = new byte[16].getClass();
		Method method = class_r.getMethod("", param_type);
		byte[] new_salt = new byte[16];
		method.setAccessible(true);
		method.invoke(object, new Object[] { new_salt });

		PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), new_salt, 10, 128);
		return keySpec;
	}

	/**
	 * IV 생성.
	 */
	public static byte[] createIv() {
		try {
			StringBuilder iv = new StringBuilder();
			// Takes the even indices 0 to 46, which is 24 characters, and decodes them. On failure
			// it returns null. The resulting IvParameterSpec construction then throws, so encrypt
			// and decrypt return null.
			for (int i = 0; i < 48; i += 2) {
				iv.append("".charAt(i));
			}
			return ByteDecoder.decode(iv.toString());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}
}
