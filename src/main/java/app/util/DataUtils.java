package app.util;

/**
 * Small value helpers of the device-id code.
 */
public final class DataUtils {

    private DataUtils() {
    }

    /** True for a non-empty string. */
    public static boolean isValid(String value) {
        return value != null && value.length() > 0;
    }

    /** The four bytes of the int, high byte first. */
    public static byte[] toBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
