// Stands in for androidndkgif's GifImageIterator (com.waynejo:androidndkgif, not served): walks the frames of a
// GIF file once, decoding each with Glide's served StandardGifDecoder.
package com.waynejo.androidndkgif;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class GifImageIterator implements Iterator<GifImage> {
    private final StandardGifDecoder decoder;
    private int index;

    GifImageIterator(StandardGifDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public boolean hasNext() {
        return decoder != null && index < decoder.getFrameCount();
    }

    @Override
    public GifImage next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        decoder.advance();
        int delay = decoder.getNextDelay();
        Bitmap frame = decoder.getNextFrame();
        index++;
        if (frame == null) {
            return null;
        }
        // The decoder reuses its frame bitmap, so each frame is handed out as a copy of its own.
        return new GifImage(frame.copy(Bitmap.Config.ARGB_8888, true), delay);
    }

    public void close() {
        if (decoder != null) {
            decoder.clear();
        }
    }
}
