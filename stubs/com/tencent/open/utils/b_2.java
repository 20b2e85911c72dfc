// Stands in for a minified helper of the QQ open SDK (com.tencent.open.utils.b_2, the reader of a
// channel block kept in the package file's zip comment).
package com.tencent.open.utils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Properties;

public final class b_2 {
    /** The zip comment of the package file, or null when it has none. */
    public static byte[] a(RandomAccessFile file) throws IOException {
        long length = file.length();
        // The end-of-central-directory record is 22 bytes plus a comment of up to 65535.
        long start = Math.max(0, length - 22 - 65535);
        byte[] tail = new byte[(int) (length - start)];
        file.seek(start);
        file.readFully(tail);
        for (int i = tail.length - 22; i >= 0; i--) {
            if (tail[i] == 0x50 && tail[i + 1] == 0x4b && tail[i + 2] == 0x05 && tail[i + 3] == 0x06) {
                int commentLength = (tail[i + 20] & 0xff) | ((tail[i + 21] & 0xff) << 8);
                if (commentLength == 0 || i + 22 + commentLength > tail.length) return null;
                byte[] comment = new byte[commentLength];
                System.arraycopy(tail, i + 22, comment, 0, commentLength);
                return comment;
            }
        }
        return null;
    }

    /** The channel properties read from the comment. */
    public static class b_3 {
        public final Properties a = new Properties();

        public b_3(Object unused) {
        }

        public void a(byte[] data) throws IOException {
            a.load(new ByteArrayInputStream(data));
        }
    }
}
