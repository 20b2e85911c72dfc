/*
 * Appends a long and a character, then returns the builder's text.
 */
package app.util;

public final class StringBuilderUtils {
    public static String appendLong(StringBuilder sb, long value, char c){
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }
}
