/*
 * A Binarizer that keeps a reusable byte buffer and 32 histogram counters, and picks a black point
 * from a histogram. reset grows the buffer only when it is too small and zeroes the counters.
 */
package app.barcode;

import com.google.zxing.NotFoundException;

import imaging.Binarizer;
import imaging.LuminanceSource;

public final class LineDetector extends Binarizer {
    public byte[] buffer;
    public BitMatrix image;
    public final int[] counts;

    // Finds the deepest valley between the two highest peaks of the histogram.
    public static int findCutoff(int[] data) throws NotFoundException {
        int lower;
        int[] histogram = data;
        int size = data.length;
        int max = 0;
        int secondPeak = 0;
        int maxPosition = 0;
        int minimum = 0;
        // minimum ends as the index of the tallest bucket and maxPosition as its count, and ties
        // keep the first index.
        for (int i = 0; i < size; i++) {
            if (histogram[i] > max) {
                max = histogram[i];
                minimum = i;
            }
            if (histogram[i] > maxPosition) {
                maxPosition = histogram[i];
            }
        }
        int max2 = 0;

        // The second peak is scored by count times squared distance from the first, so a tall
        // bucket right beside the first peak does not win.
        for (int x = 0; x < size; x++) {
            int dx = x - minimum;
            int result = histogram[x] * dx * dx;
            if (result > max2) {
                max2 = result;
                secondPeak = x;
            }
        }
        if (minimum <= secondPeak) {
            lower = minimum;
            minimum = secondPeak;
        } else {
            lower = secondPeak;
        }
        // Peaks that lie within size/16 buckets of each other (2 for 32 buckets) give no usable
        // cutoff.
        if (minimum - lower <= size / 16) {
            throw NotFoundException.c;
        }
        int best = minimum - 1;
        int max3 = -1;
        for (int x = best; x > lower; x--) {
            int dx = x - lower;
            // Favours buckets that are low and lie between the peaks, weighted toward the
            // higher-index peak.
            int result = (minimum - x) * (dx * dx) * (maxPosition - histogram[x]);
            if (result > max3) {
                max3 = result;
                best = x;
            }
        }
        // Multiplies the bucket index by 8; for example, bucket 12 gives 96.
        return best << 3;
    }

    public final void reset(int size) {
        if (buffer.length < size) {
            buffer = new byte[size];
        }

        for (int i = 0; i < 32; i++) {
            counts[i] = 0;
        }

    }

    public LineDetector(LuminanceSource source) {
        super(source);
        buffer = EMPTY;
        counts = new int[32];
    }

    /**
     * The shared zero-length array means the first reset with a positive size allocates a buffer.
     */
    public static final byte[] EMPTY = new byte[0];
}
