/*
 * Round-trips two solid-colour frames through GifEncoder into a temporary file and reads them back
 * with GifDecoder's iterator, checking the frame count, each frame's delay, the size and the
 * colour.
 */
package com.waynejo.androidndkgif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Frames written by the GIF encoder stand-in come back from its decoder with their delays and colours. */
@RunWith(RobolectricTestRunner.class)
public class GifStandInTest {

    /**
     * The folder is new for each test and is deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void encodedFrames_decodeWithTheirDelaysAndColours() throws Exception {
        String path = new File(folder.getRoot(), "text.gif").getAbsolutePath();
        Bitmap red = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Bitmap blue = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);

        GifEncoder encoder = new GifEncoder();
        encoder.init(20, 10, path, GifEncoder.EncodingType.ENCODING_TYPE_FAST);
        encoder.encodeFrame(red, 100);
        encoder.encodeFrame(blue, 200);
        // The decoder opens the file only after the encoder has been closed.
        encoder.close();

        GifImageIterator iterator = new GifDecoder().loadUsingIterator(path);
        GifImage first = iterator.next();
        GifImage second = iterator.next();
        // Exactly two frames must come back.
        assertFalse(iterator.hasNext());
        iterator.close();

        assertNotNull(first);
        assertNotNull(second);
        assertEquals(100, first.delayMs);
        assertEquals(200, second.delayMs);
        assertEquals(20, first.bitmap.getWidth());
        assertEquals(10, first.bitmap.getHeight());
        // Pixel (5, 5) lies inside the 20 x 10 frame, and assertEquals demands the exact ARGB
        // colour.
        assertEquals(Color.RED, first.bitmap.getPixel(5, 5));
        assertEquals(Color.BLUE, second.bitmap.getPixel(5, 5));
    }
}
