/*
 * Tagged value holder: type 0 wraps a byte array, 1 a new empty Stack, and 2 a String. The type is
 * final but value can be reassigned.
 */
package app.codec;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Stack;

public class Payload {
	public final int type;
	public Object value;

	public Payload(byte[] value) {
		super();
		this.type = 0;
		this.value = value;
	}

	public Payload() {
		super();
		this.type = 1;
		this.value = new Stack<Object>();
	}

	public Payload(String string) {
		super();
		this.type = 2;
		this.value = string;
	}

	/**
	 * Casts value to byte[], so it only works on type-0 payloads; otherwise a ClassCastException
	 * is thrown. NO_PADDING and NO_WRAP drop trailing '=' and line breaks.
	 */
	public String toBase64() {
		byte[] bytes = (byte[]) this.value;
		SecureRandom random = SecureRandoms.random;
		return Base64.encodeToString(bytes,
				Base64.NO_PADDING | Base64.NO_WRAP);
	}

	/**
	 * Only valid for type-1 payloads, whose value is a Stack.
	 */
	public boolean isEmpty2() {
		return ((Stack<Object>) value).isEmpty();
	}

	@Override
	public String toString() {
		switch (this.type) {
		case 2:
			return (String) this.value; 
		default:
			return super.toString();
		}
	}
}
