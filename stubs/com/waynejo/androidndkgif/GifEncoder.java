// Stands in for androidndkgif's GifEncoder (com.waynejo:androidndkgif, not served, native): writes an animated
// GIF89a file frame by frame, each frame mapped to a fixed 256-colour palette (3 bits red, 3 green, 2 blue)
// and LZW-compressed. The encoding type is accepted and not used.
package com.waynejo.androidndkgif;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class GifEncoder {

    public enum EncodingType {
        ENCODING_TYPE_SIMPLE_FAST,
        ENCODING_TYPE_FAST,
        ENCODING_TYPE_NORMAL_LOW_MEMORY,
        ENCODING_TYPE_STABLE_HIGH_MEMORY
    }

    private OutputStream out;
    private int width;
    private int height;

    public void init(int width, int height, String path, EncodingType encodingType) throws IOException {
        this.width = width;
        this.height = height;
        out = new BufferedOutputStream(new FileOutputStream(path));
        writeAscii("GIF89a");
        writeShort(width);
        writeShort(height);
        // Global colour table of 256 entries, colour resolution 8 bits.
        out.write(0xF7);
        out.write(0);
        out.write(0);
        for (int i = 0; i < 256; i++) {
            out.write(((i >> 5) & 7) * 255 / 7);
            out.write(((i >> 2) & 7) * 255 / 7);
            out.write((i & 3) * 255 / 3);
        }
        // Netscape extension: loop for ever.
        out.write(0x21);
        out.write(0xFF);
        out.write(11);
        writeAscii("NETSCAPE2.0");
        out.write(3);
        out.write(1);
        writeShort(0);
        out.write(0);
    }

    public boolean encodeFrame(Bitmap bitmap, int delayMs) throws IOException {
        if (out == null) {
            return false;
        }
        int[] pixels = new int[width * height];
        Bitmap frame = bitmap.getWidth() == width && bitmap.getHeight() == height
                ? bitmap : Bitmap.createScaledBitmap(bitmap, width, height, true);
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] indexed = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int r = (c >> 16) & 0xFF;
            int g = (c >> 8) & 0xFF;
            int b = c & 0xFF;
            indexed[i] = (byte) (((r * 7 + 127) / 255) << 5 | ((g * 7 + 127) / 255) << 2 | ((b * 3 + 127) / 255));
        }
        // Graphic control extension with the delay in hundredths of a second.
        out.write(0x21);
        out.write(0xF9);
        out.write(4);
        out.write(0);
        writeShort(Math.max(0, delayMs / 10));
        out.write(0);
        out.write(0);
        // Image descriptor, no local colour table.
        out.write(0x2C);
        writeShort(0);
        writeShort(0);
        writeShort(width);
        writeShort(height);
        out.write(0);
        out.write(8);
        byte[] data = lzw(indexed);
        for (int pos = 0; pos < data.length; pos += 255) {
            int n = Math.min(255, data.length - pos);
            out.write(n);
            out.write(data, pos, n);
        }
        out.write(0);
        return true;
    }

    public void close() {
        if (out == null) {
            return;
        }
        try {
            out.write(0x3B);
            out.close();
        } catch (IOException ignored) {
        }
        out = null;
    }

    /**
     * LZW with 8-bit minimum code size, in the classic GIF encoder's order: a code is written, the
     * code size grows once the next free code no longer fits, then the new string is added; at 4096
     * codes a clear code resets the dictionary.
     */
    private static byte[] lzw(byte[] indexed) {
        LzwWriter w = new LzwWriter();
        final int clear = 256;
        final int end = 257;
        int[] table = new int[4096 * 256];
        java.util.Arrays.fill(table, -1);
        int nextCode = 258;
        w.write(clear);
        if (indexed.length == 0) {
            w.write(end);
            return w.finish();
        }
        int prefix = indexed[0] & 0xFF;
        for (int i = 1; i < indexed.length; i++) {
            int k = indexed[i] & 0xFF;
            int key = prefix * 256 + k;
            int code = table[key];
            if (code >= 0) {
                prefix = code;
                continue;
            }
            w.write(prefix);
            w.grow(nextCode);
            if (nextCode < 4096) {
                table[key] = nextCode++;
            } else {
                w.write(clear);
                w.codeSize = 9;
                java.util.Arrays.fill(table, -1);
                nextCode = 258;
            }
            prefix = k;
        }
        w.write(prefix);
        w.grow(nextCode);
        w.write(end);
        return w.finish();
    }

    private static final class LzwWriter {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int codeSize = 9;
        int bitBuffer;
        int bitCount;

        void write(int code) {
            bitBuffer |= code << bitCount;
            bitCount += codeSize;
            while (bitCount >= 8) {
                bytes.write(bitBuffer & 0xFF);
                bitBuffer >>>= 8;
                bitCount -= 8;
            }
        }

        void grow(int nextCode) {
            if (nextCode > (1 << codeSize) - 1 && codeSize < 12) {
                codeSize++;
            }
        }

        byte[] finish() {
            if (bitCount > 0) {
                bytes.write(bitBuffer & 0xFF);
            }
            return bytes.toByteArray();
        }
    }

    private void writeShort(int value) throws IOException {
        out.write(value & 0xFF);
        out.write((value >> 8) & 0xFF);
    }

    private void writeAscii(String s) throws IOException {
        for (int i = 0; i < s.length(); i++) {
            out.write(s.charAt(i));
        }
    }
}
