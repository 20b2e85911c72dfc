/*
 * Defines fixed groups of barcode formats used as decode hints. Four product and four industrial
 * 1D formats are merged into oneDFormats, and QR Code and Data Matrix each get a one-element set.
 * DecodeThread falls back to all three groups when no formats are given.
 */
package app.qrcode.decode;

import com.google.zxing.BarcodeFormat;

import java.util.Vector;
import java.util.regex.Pattern;

/**
 * Groups of barcode formats to decode.
 */
public class DecodeFormats {

  /**
   * Holds eight formats, UPC_A through ITF, in insertion order; its capacity is the sum of both
   * group sizes, 4 + 4.
   */
  public static final Vector<BarcodeFormat> oneDFormats;

  static {
    Pattern.compile(",");
    // Product barcode formats
    Vector<BarcodeFormat> PRODUCT_FORMATS = new Vector<BarcodeFormat>(5);
    PRODUCT_FORMATS.add(BarcodeFormat.UPC_A);
    PRODUCT_FORMATS.add(BarcodeFormat.UPC_E);
    PRODUCT_FORMATS.add(BarcodeFormat.EAN_13);
    PRODUCT_FORMATS.add(BarcodeFormat.EAN_8);
    Vector<BarcodeFormat> INDUSTRIAL_FORMATS = new Vector<BarcodeFormat>(4);
    INDUSTRIAL_FORMATS.add(BarcodeFormat.CODE_39);
    INDUSTRIAL_FORMATS.add(BarcodeFormat.CODE_93);
    INDUSTRIAL_FORMATS.add(BarcodeFormat.CODE_128);
    INDUSTRIAL_FORMATS.add(BarcodeFormat.ITF);

    oneDFormats = new Vector<BarcodeFormat>(PRODUCT_FORMATS.size()
        + INDUSTRIAL_FORMATS.size());
    oneDFormats.addAll(PRODUCT_FORMATS);
    oneDFormats.addAll(INDUSTRIAL_FORMATS);
  }

  public static final Vector<BarcodeFormat> qrFormats =
          new Vector<BarcodeFormat>(1);
  static {
    qrFormats.add(BarcodeFormat.QR_CODE);
  }

  public static final Vector<BarcodeFormat> dataMatrixFormats =
          new Vector<BarcodeFormat>(1);
  static {
    dataMatrixFormats.add(BarcodeFormat.DATA_MATRIX);
  }


}
