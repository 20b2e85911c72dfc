// Stands in for an R8-outlined StringBuilder helper (minified name com.kwad.sdk.o_2): appends the current time in ms and a suffix, for unique file names.
package com.kwad.sdk;

public final class o_2 {
    private o_2() {
    }

    public static String a(StringBuilder builder, String suffix) {
        builder.append(System.currentTimeMillis());
        builder.append(suffix);
        return builder.toString();
    }
}
