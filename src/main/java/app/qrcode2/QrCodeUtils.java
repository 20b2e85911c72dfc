/*
 * Turns text into QR code bitmaps by two routes. createStyledQrBitmap loads a finder-eye image and
 * six module-block images named by a QrCodeFrameConfig, packs them with encoding hints into a
 * QrCodeConfig and passes it to renderQrCode. renderQrCode encodes with QrEncoder, sizes the
 * canvas and paints each dark module, using images for eye squares and for runs of modules where
 * it can. createQrBitmap instead lets ZXing's QRCodeWriter build a 540×540 BitMatrix and fills
 * pixels from a colour or an overlay bitmap; createPlainQrBitmap calls it without an overlay.
 * renderQrCode clears matrix cells as it draws them, so each encoded matrix serves one render.
 */
package app.qrcode2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import app.barcode.BitStream;
import app.listener.PaintFactory;
import encoder.QrCodeResult;
import encoder.QrEncoder;
import qrcode.DetectMode;
import qrcode.DetectOptions;
import qrcode.DotSize;
import qrcode.DrawOptions;
import qrcode.DrawStyle;
import qrcode.QrCodeConfig;
import qrcode.QrCodeFrameConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 二维码工具类
 */
public class QrCodeUtils {

    /**
     * 生成二维码图片
     * 返回图片对象
     *
     * @param frameConfig QrCodeFrameConfig
     * @param qrStr       要生成的文字
     */
    public static Bitmap createStyledQrBitmap(Context context,QrCodeFrameConfig frameConfig, String qrStr) {
        // Level Q, UTF-8 and a one-module margin travel in the hint map; renderQrCode reads the
        // level and margin back from it and also hands the map to QrEncoder.
        ErrorCorrectionLevel level = ErrorCorrectionLevel.Q;
        Objects.toString(frameConfig);
        HashMap<EncodeHintType, Object> hintMap = new HashMap<EncodeHintType, Object>(3);
        hintMap.put(EncodeHintType.ERROR_CORRECTION, level);
        hintMap.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hintMap.put(EncodeHintType.MARGIN, 1);
        // 二维码眼
        Bitmap codeEye = DecorateAnimationHelper.loadBitmap(context, frameConfig.getCodeEye());
        // The loaded eye bitmap goes into DetectOptions. When renderQrCode finds detectImg
        // non-null, it stretches that image over each finder square instead of painting the square
        // cell by cell.
        DetectOptions detectOptions = new DetectOptions(0, 0, codeEye);
        Map<String, DrawStyle> drawStyles = QrCodeConfig.drawStyles;
        // 二维码原始大小
        Integer QR_WIDTH = 540;
        // 540×540 is the requested size. renderQrCode returns its canvas unchanged only if it
        // keeps this size; otherwise the result is rescaled to 688×688.
        Integer QR_HEIGHT = 540;
        Bitmap icon11 = null;
        String iconUrl = frameConfig.getIcon11();
        // An empty or null URL leaves the icon null. The null still goes into the map, and
        // renderQrCode passes over null entries when it picks a block image.
        if (!TextUtils.isEmpty(iconUrl)) {
            icon11 = DecorateAnimationHelper.loadBitmap(context, iconUrl);
        }
        Bitmap icon12 = null;
        iconUrl = frameConfig.getIcon12();
        if (!TextUtils.isEmpty(iconUrl)) {
            icon12 = DecorateAnimationHelper.loadBitmap(context, iconUrl);
        }

        Bitmap icon13 = null;
        iconUrl = frameConfig.getIcon13();
        if (!TextUtils.isEmpty(iconUrl)) {
            icon13 = DecorateAnimationHelper.loadBitmap(context, iconUrl);
        }
        Bitmap icon21 = null;
        iconUrl = frameConfig.getIcon21();
        if (!TextUtils.isEmpty(iconUrl)) {
            icon21 = DecorateAnimationHelper.loadBitmap(context, iconUrl);
        }
        Bitmap icon22 = null;
        iconUrl = frameConfig.getIcon22();
        if (!TextUtils.isEmpty(iconUrl)) {
            icon22 = DecorateAnimationHelper.loadBitmap(context, iconUrl);
        }
        Bitmap icon31 = null;
        iconUrl = frameConfig.getIcon31();
        if (!TextUtils.isEmpty(iconUrl)) {
            icon31 = DecorateAnimationHelper.loadBitmap(context, iconUrl);
        }

        // The keys are the block shapes that renderQrCode's IMAGE branch looks up. A run of dark
        // modules gets the largest candidate shape that has a bitmap here, and a module with no
        // match falls back to the style's single-cell draw.
        HashMap<DotSize, Bitmap> map = new HashMap<>();
        map.put(new DotSize(1, 1), icon11);
        map.put(new DotSize(1, 2), icon12);
        map.put(new DotSize(1, 3), icon13);
        map.put(new DotSize(2, 1), icon21);
        map.put(new DotSize(2, 2), icon22);
        map.put(new DotSize(3, 1), icon31);

        DrawStyle drawStyle = DrawStyle.IMAGE;

        DrawOptions drawOptions = new DrawOptions();
        // The IMAGE branch of renderQrCode never reads enableScale, because it merges modules
        // through imgMapper on its own.
        drawOptions.bgColor = Color.TRANSPARENT;
        drawOptions.preColor = Color.TRANSPARENT;
        drawOptions.drawStyle = drawStyle;
        drawOptions.enableScale = false;
        drawOptions.imgMapper = map;

        drawOptions.toString();
        QrCodeConfig qrCodeStyle = new QrCodeConfig(qrStr, QR_WIDTH, QR_HEIGHT, drawOptions, detectOptions, hintMap, "png");
        qrCodeStyle.toString();
        Bitmap bitmap = null;
        // A WriterException is printed and the method returns null, so callers must handle a null
        // bitmap.
        try {
            bitmap = renderQrCode(qrCodeStyle);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Encodes configuration.msg, derives the canvas size and the pixel size of one module from the
     * configured width and height, then walks the matrix column by column. Eye squares and data
     * modules are painted separately, and every cell that is painted as part of a larger block is
     * cleared so that it is skipped later.
     */
    public static Bitmap renderQrCode(QrCodeConfig configuration) throws WriterException {
        ErrorCorrectionLevel level = ErrorCorrectionLevel.L;
        int margin = 1;
        Map<EncodeHintType, Object> hints = configuration.hints;
        // 错误等级
        if (hints != null && hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
            // valueOf on toString accepts either an ErrorCorrectionLevel, as createStyledQrBitmap
            // passes, or a string such as "Q"; any other text throws IllegalArgumentException.
            level = ErrorCorrectionLevel.valueOf(configuration.hints.get(EncodeHintType.ERROR_CORRECTION).toString());
        }
        // 页边距[0,4] 默认1
        if (hints != null && hints.containsKey(EncodeHintType.MARGIN)) {
            // The margin is clamped to 0..4, so 7 becomes 4 and -2 becomes 0. Text that is not a
            // number makes parseInt throw NumberFormatException.
            margin = Integer.parseInt(configuration.hints.get(EncodeHintType.MARGIN).toString());
            if (margin > 4) {
                margin = 4;
            } else if (margin < 0) {
                margin = 0;
            }
        }
        QrCodeResult code = QrEncoder.encode(configuration.msg, level, configuration.hints);
        int srcWidth = configuration.width;
        int srcHeight = configuration.height;
        BitStream matrix = code.matrix;
        if(matrix == null) {
            throw new IllegalStateException();
        }
        // The BitStream's bytePos and bitPos serve as module counts across and down. The real
        // sizes add the margin on both sides, so 25 modules with margin 1 give 27.
        int matrixWidth = matrix.bytePos, matrixHeight = matrix.bitPos;
        int realWidth = margin * 2 + matrixWidth, realHeight = margin * 2 + matrixHeight;
        // 如果图片大于二维码，增大点的大小，同时添加margin
        int widthMultiple;
        int minScale = Math.min(srcWidth, srcHeight);
        // The multiple is kept only when whole cells leave at least 15% of the short side unused.
        // With 540 and realWidth 27 the multiple is 540/27 = 20 and the leftover is 0, which is
        // below 81, so it drops to 0 and the configured size stays.
        if (realWidth < minScale) {
            widthMultiple = minScale / realWidth;
            if ((minScale - realWidth * widthMultiple) < 0.15 * minScale) {
                widthMultiple = 0;
            }
        } else {
            widthMultiple = 0;
        }


        if (widthMultiple > 0) {
            int scaledWidth = realWidth * widthMultiple;
            // Worked case with a 100×100 config, 25 modules and margin 1: realWidth is 27 and the
            // multiple is 3, since the leftover 19 is at least 15. scaledWidth is then 81 and
            // targetSize is (100-81)/4*1+81 = 85.
            int targetSize = (minScale - scaledWidth) / 4 * margin + scaledWidth;

            // 短边取targetSize，长边按原宽高比缩放
            if (srcWidth == srcHeight) {
                srcWidth = targetSize;
                srcHeight = srcWidth;
            } else if (srcWidth > srcHeight) {
                // The short side becomes targetSize and the long side keeps the ratio, so 200×100
                // with targetSize 85 gives 170×85.
                srcWidth = srcWidth * targetSize / srcHeight;
                srcHeight = targetSize;
            } else {
                srcHeight = srcHeight * targetSize / srcWidth;
                srcWidth = targetSize;
            }
        }

        //最终生成的二维码的显示尺寸
        int width = Math.max(srcWidth, realWidth);
        // Neither side is smaller than the matrix plus margin, so the per-module cell size
        // computed next is at least 1.
        int height = Math.max(srcHeight, realHeight);

        // 求二维码中的点填充，与width,height求出的scale作比较，取最小的一边作为
        final int individualSize = Math.min(width / realWidth, height / realHeight);

        // 居中所需的留白
        int leftPadding = (width - (individualSize * matrixWidth)) / 2;
        // Padding centres the matrix without its margin. In the 85×85 case the cell is 85/27 = 3
        // and each side is padded (85-75)/2 = 5.
        int topPadding = (height - (individualSize * matrixHeight)) / 2;
        // 转换图片
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Objects.requireNonNull(configuration.drawOptions);
        Objects.requireNonNull(configuration.drawOptions);

        int outColor = configuration.detectOptions.outColor;
        int inColor = configuration.detectOptions.inColor;
        // If only one eye colour is set, it is copied to the other. If both are 0 they stay 0,
        // which paints fully transparent.
        if (inColor != 0 || outColor != 0) {
            if (inColor == 0) {
                inColor = outColor;
            } else if (outColor == 0) {
                outColor = inColor;
            }
        }

        // The canvas starts white, so transparent module colours leave white showing.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(output, 0, 0, PaintFactory.createPaint(true, true));

        // The eye square size is 7 modules when the module at (0,5) is dark, and 5 otherwise.
        int detactSize = matrix.getByte(0,5) == 1 ? 7 : 5;
        int x0 = 0, y0 = 0;
        boolean isDot = false;
        // 对码点进行处理
        int rowWidth = matrix.bytePos;
        int rowHeight = matrix.bitPos;
        DrawStyle drawStyle = configuration.drawOptions.drawStyle;
        // i runs across and j runs down within each column. getByte is indexed (i, j), while the
        // raw data array is indexed [j][i]. A cell set to 0 earlier is skipped by the test below.
        for (int i = 0; i < rowWidth; i++) {
            int row = i * individualSize + leftPadding;
            for (int j = 0; j < rowHeight; j++) {
                if (matrix.getByte(i, j) == 0) continue;
                // 二维码眼
                isDot = i < detactSize && j < detactSize
                        || i >= rowWidth - detactSize && j < detactSize
                        || i < detactSize && j >= rowHeight - detactSize;

                int top = j * individualSize + topPadding;
                // Eye modules are those inside the detactSize squares at the top-left, top-right
                // and bottom-left corners.
                if (isDot) {
                    // 填充二维码眼
                    Bitmap customEye;
                    // The image covers detactSize×detactSize cells starting at the first dark eye
                    // module reached. That block is then cleared so the rest of the square is
                    // skipped.
                    if ((customEye = configuration.detectOptions.detectImg) != null) {
                        Paint paint = PaintFactory.createPaint(true, true);
                        x0 = row;
                        y0 = top;
                        canvas.drawBitmap(customEye, null, new Rect(x0, y0, x0 + individualSize * detactSize, y0 + individualSize * detactSize), paint);
                        for (int k = 0; k < detactSize; k++) {
                            for (int l = 0; l < detactSize; l++) {
                                matrix.setByte(i + k, j + l, 0);
                            }
                        }
                    } else {
                        // Without an image, each eye module is one cell. Modules on the border
                        // lines of an eye square get outColor, and the inner ones get inColor.
                        final Paint eyePaint = new Paint();
                        // 填充空心
                        if (i == 0 || i == detactSize - 1 || i == rowWidth - 1 || i == rowWidth - detactSize
                                || j == 0 || j == detactSize - 1 || j == rowHeight - 1 || j == rowHeight - detactSize) {
                            eyePaint.setColor(outColor);
                        } else {
                            eyePaint.setColor(inColor);
                        }
                        x0 = row;
                        y0 = top;
                        canvas.drawRect(new Rect(x0, y0, x0 + individualSize, y0 + individualSize), eyePaint);
                    }
                } else {
                    // 填充二维码点
                    if (drawStyle == DrawStyle.IMAGE) {// 自定义图像的情况下，当有的情况下可以超大点
                        // 获取点的大小，从左上角计算
                        int starty = j, startx = i;
                        // h0 counts the dark run downward from (i, j) and w0 the dark run to the
                        // right; both counts include the start cell.
                        int h0 = 1, w0 = 1; // 计算出高和宽的初始值都为1
                        for (int n = j + 1; n < matrix.bitPos; n++) {
                            if (((byte[][]) matrix.data)[n][i] == 0) break;
                            h0++;
                        }
                        for (int n = i + 1; n < matrix.bytePos; n++) {
                            if (matrix.getByte(n, j) == 0) break;
                            w0++;
                        }
                        List<DotSize> dotSizes;
                        // A run that is one cell high or one cell wide yields a single candidate.
                        // Otherwise one candidate is built for each additional column.
                        if (h0 == 1) { // 高度为1
                            dotSizes = Collections.singletonList(DotSize.of(1, w0));
                        } else if (w0 == 1) { // 宽度为1
                            dotSizes = Collections.singletonList(DotSize.of(h0, 1));
                        } else {
                            List<DotSize> dotSizes1 = new ArrayList<DotSize>();
                            // h1 counts columns, and h2 is the dark run down column startx+h1,
                            // capped by the previous height h0, so candidates never grow taller.
                            // For an isolated 2×2 block, h0 = w0 = 2; the pass with h1 = 1 finds
                            // h2 = 2, adds DotSize(2, 2), and the loop ends.
                            for (int h1 = 1; h1 < w0; ) {
                                int h2 = 1;
                                for (int w1 = 0; w1 + 1 < h0; w1++) {
                                    if (matrix.getByte(startx + h1, starty + w1 + 1) == 0) {
                                        break;
                                    }
                                    h2 += 1;
                                }
                                h1 += 1;
                                dotSizes1.add(new DotSize(h2, h1));
                                h0 = h2;
                            }
                            // AreaComparator orders shapes by col*row in descending order, so
                            // larger shapes are tried first.
                            Collections.sort(dotSizes1, new AreaComparator());
                            dotSizes = dotSizes1;
                        }
                        Bitmap bitmap1;
                        boolean matched = false;
                        for (DotSize size : dotSizes) {
                            Objects.toString(size);
                            // 大点部分
                            bitmap1 = configuration.drawOptions.imgMapper.get(size);
                            // A shape with no entry, or with a null bitmap, is passed over.
                            if (bitmap1 == null)
                                continue;
                            Paint paint1 = PaintFactory.createPaint(true, true);
                            // The image spans size.col cells across and size.row cells down, and
                            // that block is then cleared so its modules are not drawn again.
                            canvas.drawBitmap(bitmap1, null, new Rect(row, top, row + individualSize * size.col, top + individualSize * size.row), paint1);
                            for (int k = 0; k < size.col; k++) {
                                for (int l = 0; l < size.row; l++) {
                                    matrix.setByte(i + k, j + l, 0);
                                }
                            }
                            matched = true;
                            break;
                        }
                        // 发生未知情况使用默认的方式
                        if (!matched) {
                            // When no candidate has an image, only this cell is drawn, and the
                            // rest of the run is handled cell by cell later.
                            drawStyle.draw(canvas, row, top, row + individualSize, top + individualSize, configuration.drawOptions.getBitmap(1, 1));
                        }
                    } else if (!configuration.drawOptions.enableScale) {
                        // With scaling off, every module is one cell drawn with the 1×1 bitmap.
                        drawStyle.draw(canvas, row, top, row + individualSize, top + individualSize, configuration.drawOptions.getBitmap(1, 1));
                    } else {
                        // right and down test the neighbouring cells within bounds. Merges are
                        // tried largest first (2×2, then two across, then two down), each only if
                        // the style's expand allows that mode.
                        boolean right = (i + 1) < matrix.bytePos && matrix.getByte(i + 1, j) == 1;
                        boolean down = (j + 1) < matrix.bitPos && ((byte[][]) matrix.data)[j + 1][i] == 1;
                        // 最大可以处理2x2，其余的如3x3之类的不做处理
                        if (right && down && matrix.getByte(i + 1, j + 1) == 1 && drawStyle.expand(DetectMode.SIZE4)) {
                            // The merged neighbours are cleared so the loop skips them, and
                            // continue avoids the single-cell draw below.
                            matrix.setByte(i + 1, j, 0);
                            matrix.setByte(i + 1, j + 1, 0);
                            ((byte[][]) matrix.data)[j + 1][i] = (byte) 0;
                            drawStyle.draw(canvas, row, top, row + individualSize * 2, top + individualSize * 2, configuration.drawOptions.getBitmap(2, 2));
                            continue;
                        }

                        if (right && drawStyle.expand(DetectMode.ROW2)) {
                            matrix.setByte(i + 1, j, 0);
                            drawStyle.draw(canvas, row, top, row + individualSize * 2, top + individualSize, configuration.drawOptions.getBitmap(2, 1));
                            continue;
                        }
                        if (down && drawStyle.expand(DetectMode.COL2)) {
                            ((byte[][]) matrix.data)[j + 1][i] = (byte) 0;
                            drawStyle.draw(canvas, row, top, row + individualSize, top + individualSize * 2, configuration.drawOptions.getBitmap(1, 2));
                            continue;
                        }
                        drawStyle.draw(canvas, row, top, row + individualSize, top + individualSize, configuration.drawOptions.getBitmap(1, 1));
                    }
                }
            }
        }

        // A canvas that changed size, like the 85×85 case, is stretched to a fixed 688×688 without
        // filtering.
        if (width == configuration.width && height == configuration.height) {
            return output;
        } else {
            return Bitmap.createScaledBitmap(output, 688, 688, false);
        }
    }

    /**
     * 将字符串地址转换成二维码
     * 返回二维码的图片
     *
     * @param url    字符串地址
     * @param bitmap 图片
     */
    public static Bitmap createQrBitmap(String url, Bitmap bitmap, int color) {
        // The BitMatrix from QRCodeWriter is read pixel by pixel over a fixed 540×540 area.
        try {
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "UTF-8"); // 设置字符编码
            hst.put(EncodeHintType.ERROR_CORRECTION, "Q");
            hst.put(EncodeHintType.MARGIN, "1"); // 设置白边大小 取值：0、1、2、3、4

            // 参数顺序分别为：编码内容，编码类型，生成图片宽度，生成图片高度，设置参数
            BitMatrix bm = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 540, 540, hst);
            new StringBuilder().append("createQRCodeBitmap: ").append(bm);

            if (bitmap != null) {
                // The overlay is stretched to 540×540 so that getPixel below can use the same x
                // and y as the matrix.
                bitmap = Bitmap.createScaledBitmap(bitmap, 540, 540, false);
            }

            int width = 540, height = 540;
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Dark pixels take the overlay's pixel at the same spot, or color when there
                    // is no overlay. Light pixels get -1, which is opaque white.
                    if (bm.get(x, y)) {
                        if (bitmap != null) {
                            pixels[y * width + x] = bitmap.getPixel(x, y);
                        } else {
                            pixels[y * width + x] = color;
                        }
                    } else {
                        pixels[y * width + x] = -1;
                    }
                }
            }

            Bitmap bitmap1 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap1.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap1;
        } catch (WriterException e) {
            // On WriterException the stack trace is printed and null is returned.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将str转成成二维码
     */
    public static Bitmap createPlainQrBitmap(String url, int color) {
        // Passes no overlay, so every dark pixel takes color.
        return createQrBitmap(url, null, color);
    }
}
