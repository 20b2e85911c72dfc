/*
 * Presents a cropped window of the luminance bytes at the start of a preview frame without copying
 * the frame itself. getRow and getMatrix copy out only the crop, one frame row at a time, using
 * dataWidth as the stride between rows.
 */
package app.qrcode.camera;

import com.google.zxing.LuminanceSource;

/**
 * The luminance (Y) plane of a camera frame, cropped to a rectangle. The fields are read by the
 * decoder to draw the grey thumbnail of a found code.
 */
public final class PlanarYuvSource extends LuminanceSource {
    public final byte[] yuvData;
    public final int dataWidth;
    public final int dataHeight;
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    public PlanarYuvSource(byte[] yuvData, int dataWidth, int dataHeight, int left, int top, int width, int height) {
        super(width, height);
        // Only the right and bottom edges are checked against the frame size.
        if (left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.yuvData = yuvData;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= height) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        // The caller's buffer is reused when it is long enough. Otherwise a new one of exactly
        // width bytes is made.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // With top 100, left 50 and dataWidth 640, row 2 starts at (102) * 640 + 50 = 65330.
        System.arraycopy(yuvData, (y + top) * dataWidth + left, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        byte[] matrix = new byte[width * height];
        int inputOffset = top * dataWidth + left;
        for (int y = 0; y < height; y++) {
            System.arraycopy(yuvData, inputOffset, matrix, y * width, width);
            // Each step advances one full frame row, while the output stays packed at width bytes
            // per row.
            inputOffset += dataWidth;
        }
        return matrix;
    }

    @Override
    public boolean isCropSupported() {
        return true;
    }
}
