package encoder;

import app.barcode.BitStream;

/**
 * An encoded QR code: its module grid, one byte per module (1 dark, 0 light), rows by columns.
 */
public final class QrCodeResult {
    public final BitStream matrix;

    public QrCodeResult(BitStream matrix) {
        this.matrix = matrix;
    }
}
