// Stands in for androidndkgif's GifDecoder (com.waynejo:androidndkgif, not served, native): reads a GIF file and
// hands its frames out through an iterator, decoded by Glide's served gifdecoder.
package com.waynejo.androidndkgif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

public class GifDecoder {

    public GifImageIterator loadUsingIterator(String filePath) {
        byte[] data;
        try {
            data = Files.readAllBytes(new File(filePath).toPath());
        } catch (IOException e) {
            return new GifImageIterator(null);
        }
        GifHeader header = new GifHeaderParser().setData(data).parseHeader();
        StandardGifDecoder decoder = new StandardGifDecoder(new PlainBitmapProvider(), header, ByteBuffer.wrap(data));
        return new GifImageIterator(decoder);
    }

    /** Plain allocation: new bitmaps and arrays, nothing pooled. */
    private static final class PlainBitmapProvider implements com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider {
        @NonNull
        @Override
        public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(@NonNull Bitmap bitmap) {
        }

        @NonNull
        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(@NonNull byte[] bytes) {
        }

        @NonNull
        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(@Nullable int[] array) {
        }
    }
}
