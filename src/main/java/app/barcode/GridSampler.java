/*
 * Samples a width-by-height grid of cells from a binary image through a perspective transform, one
 * row at a time. For each row it places a point at the centre of every cell and maps all points
 * through the transform. It then pulls points that land just off the image back onto its edge and
 * copies the image bit under each point into the result. The class keeps no per-call state, so
 * callers can share the static instance.
 */
package app.barcode;

import com.google.zxing.NotFoundException;

import java.util.Objects;

public final class GridSampler {
    public static GridSampler instance = new GridSampler();

    public BitMatrix sampleGrid(BitMatrix image, int width, int height, PerspectiveTransform transform) throws NotFoundException {
        // A zero or negative size gives NotFoundException rather than an empty matrix.
        if (width <= 0 || height <= 0) {
            throw NotFoundException.c;
        }
        BitMatrix result = new BitMatrix(width, height);
        int doubleWidth = width * 2;
        float[] points = new float[doubleWidth];
        for (int y = 0; y < height; y++) {
            float top = y + 0.5f;
            for (int x = 0; x < doubleWidth; x += 2) {
                // x steps by two over interleaved x,y pairs, so x / 2 is the column; with width 3
                // the x values are 0.5, 1.5 and 2.5.
                points[x] = x / 2 + 0.5f;
                points[x + 1] = top;
            }

            Objects.requireNonNull(transform);
            float a = transform.a;
            float b = transform.b;
            float c = transform.c;
            float d = transform.d;
            float e = transform.e;
            float f = transform.f;
            float g = transform.g;
            float h = transform.h;
            float i = transform.i;
            for (int x = 0; x < doubleWidth; x += 2) {
                float tx = points[x];
                float ty = points[x + 1];
                // This is a projective mapping in which both coordinates share the denominator c*x
                // + f*y + i.
                float denominator = c * tx + f * ty + i;
                points[x] = (a * tx + d * ty + g) / denominator;
                points[x + 1] = (b * tx + e * ty + h) / denominator;
            }

            int maxX = image.width;
            int maxY = image.height;
            boolean failed = true;
            // Checks from the left end only until a point lies inside on both axes. Casting
            // truncates toward zero, so -0.9 becomes 0 and stays, -1.5 becomes -1 and is moved to
            // 0, and -2.0 throws.
            for (int x = 0; x < doubleWidth && failed; x += 2) {
                int px = (int) points[x];
                int py = (int) points[x + 1];
                if (px < -1 || px > maxX || py < -1 || py > maxY) {
                    throw NotFoundException.c;
                }
                if (px == -1) {
                    points[x] = 0.0f;
                    failed = true;
                } else if (px == maxX) {
                    points[x] = (float) (maxX - 1);
                    failed = true;
                } else {
                    failed = false;
                }
                if (py == -1) {
                    points[x + 1] = 0.0f;
                    failed = true;
                } else if (py == maxY) {
                    points[x + 1] = (float) (maxY - 1);
                    failed = true;
                }
            }
            failed = true;
            // Runs the same check from the right end; points in between are not adjusted by either
            // pass.
            for (int x = doubleWidth - 2; x >= 0 && failed; x -= 2) {
                int px = (int) points[x];
                int py = (int) points[x + 1];
                if (px < -1 || px > maxX || py < -1 || py > maxY) {
                    throw NotFoundException.c;
                }
                if (px == -1) {
                    points[x] = 0.0f;
                    failed = true;
                } else if (px == maxX) {
                    points[x] = (float) (maxX - 1);
                    failed = true;
                } else {
                    failed = false;
                }
                if (py == -1) {
                    points[x + 1] = 0.0f;
                    failed = true;
                } else if (py == maxY) {
                    points[x + 1] = (float) (maxY - 1);
                    failed = true;
                }
            }
            for (int x = 0; x < doubleWidth; x += 2) {
                // An index error while reading a point is reported as NotFoundException.
                try {
                    if (image.get((int) points[x], (int) points[x + 1])) {
                        result.set(x / 2, y);
                    }
                } catch (ArrayIndexOutOfBoundsException ex) {
                    throw NotFoundException.c;
                }
            }
        }
        return result;
    }
}
