// Stands in for ZXing's com.google.zxing.qrcode.encoder.ByteMatrix under the name the app gives it
// (barcode.ModuleMatrix): the QR modules as bytes, row by row, read through public fields.
package barcode;

public final class ModuleMatrix {
    public final int width;
    public final int height;
    public final Object cells;

    public ModuleMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.cells = new byte[height][width];
    }
}
