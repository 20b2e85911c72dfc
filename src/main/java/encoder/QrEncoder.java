/*
 * Turns a string into a QR code with zxing's Encoder, then copies the resulting ByteMatrix module
 * by module into a BitStream of the same width and height, wrapped in a QrCodeResult; encode is
 * the single static entry point.
 */
package encoder;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.Map;

import app.barcode.BitStream;

/**
 * Encodes a message as a QR code with zxing and hands back its module grid without a quiet zone.
 */
public final class QrEncoder {
    private QrEncoder() {
    }

    public static QrCodeResult encode(String content, ErrorCorrectionLevel level, Map<EncodeHintType, ?> hints)
            throws WriterException {
        // Picks mode, version and mask from the content, level and hints, and throws
        // WriterException when the content cannot be encoded.
        QRCode code = Encoder.encode(content, level, hints);
        ByteMatrix source = code.getMatrix();
        BitStream matrix = new BitStream(source.getWidth(), source.getHeight());
        for (int y = 0; y < source.getHeight(); y++) {
            for (int x = 0; x < source.getWidth(); x++) {
                // Copies row by row; each filled zxing module is 0 or 1, so the bytes go across
                // unchanged.
                matrix.setByte(x, y, source.get(x, y));
            }
        }
        return new QrCodeResult(matrix);
    }
}
