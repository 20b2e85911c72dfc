/*
 * Runs on the decode thread and turns one camera preview frame into a barcode result. Each decode
 * message carries the raw frame bytes, with width in arg1 and height in arg2. The frame is rotated
 * 90 degrees clockwise, cropped to the viewfinder area mapped into preview coordinates, binarised
 * and read with zxing. The outcome goes back to the capture fragment's handler, either as
 * decode_succeeded with a grey crop bitmap or as decode_failed so the next frame is requested.
 */
package app.qrcode.decode;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.qrcode.camera.CameraConfig;
import app.qrcode.camera.CameraManager;
import app.qrcode.camera.PlanarYuvSource;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.priderix.avatar.qrcode.R;
import com.priderix.avatar.qrcode.activity.CaptureFragment;

import java.util.Hashtable;

/**
 * 二维码解析操作对象
 */
public final class DecodeHandler extends Handler {

    /**
     * One reader per decode thread, given the hints once in the constructor and reset after every
     * frame.
     */
    public final MultiFormatReader multiFormatReader;
    public final CaptureFragment captureFragment;


    public DecodeHandler(CaptureFragment captureFragment, Hashtable<DecodeHintType, Object> hints) {
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
        this.captureFragment = captureFragment;
    }

    @Override
    public void handleMessage(Message message) {
        int what = message.what;
        if (what == R.id.decode) {
            // 解码
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (what == R.id.quit) {
            // 退出
            Looper.myLooper().quit();
        }
    }

    /**
     * 解码
     */
    private void decode(byte[] data, int width, int height) {
        long start = System.currentTimeMillis();

        // 顺时针旋转90度
        byte[] rotatedData = new byte[data.length];
        // Only the first width*height bytes, the luminance plane, are copied. Example: in a 4x3
        // frame, pixel x=1, y=0 goes to index 1*3+3-0-1 = 5, which is row 1, column 2 of the
        // rotated image that is 3 pixels wide.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotatedData[x * height + height - y - 1] = data[x + y * width];
            }
        }
        // Swaps the dimensions so width and height describe the rotated frame.
        int tmp = width;
        width = height;
        height = tmp;

        // 创建PlanarYUVLuminanceSource实例
        CameraManager cameraManager = CameraManager.cameraManager;
        // The preview-space rectangle is computed on the first frame and cached in the shared
        // CameraManager; later frames reuse it until that field is cleared.
        if (cameraManager.framingRectInPreview == null) {
            // 将取景框坐标换算到预览帧坐标
            Rect rect = new Rect(cameraManager.getFramingRect());
            CameraConfig cameraConfig = cameraManager.cameraConfig;
            Point cameraResolution = cameraConfig.cameraResolution;
            Point screenResolution = cameraConfig.screenResolution;
            // The axes are crossed to match the rotated frame, and multiplying before dividing
            // keeps integer precision. Example: with a 720x1280 screen and a 1920x1080 camera
            // resolution, left 100 becomes 100*1080/720 = 150 and top 200 becomes 200*1920/1280 =
            // 300.
            rect.left = rect.left * cameraResolution.y / screenResolution.x;
            rect.right = rect.right * cameraResolution.y / screenResolution.x;
            rect.top = rect.top * cameraResolution.x / screenResolution.y;
            rect.bottom = rect.bottom * cameraResolution.x / screenResolution.y;
            cameraManager.framingRectInPreview = rect;
        }
        Rect previewRect = cameraManager.framingRectInPreview;
        CameraConfig cameraConfig = cameraManager.cameraConfig;
        int previewFormat = cameraConfig.previewFormat;
        String previewFormatString = cameraConfig.previewFormatString;
        PlanarYuvSource source;
        // 16 = NV16, 17 = NV21
        if (previewFormat != 16 && previewFormat != 17) {
            if (!"yuv420p".equals(previewFormatString)) {
                throw new IllegalArgumentException("Unsupported picture format: " + previewFormat + "/" + previewFormatString);
            }
            source = new PlanarYuvSource(rotatedData, width, height, previewRect.left, previewRect.top,
                    previewRect.width(), previewRect.height());
        } else {
            source = new PlanarYuvSource(rotatedData, width, height, previewRect.left, previewRect.top,
                    previewRect.width(), previewRect.height());
        }
        // HybridBinarizer reduces the luminance to black and white before reading.
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        Result result = null;
        try {
            // 未配置时使用默认解码设置: decodeWithState sets the default hints when none are set.
            result = multiFormatReader.decodeWithState(binaryBitmap);
        } catch (ReaderException ignored) {
            // 扫码失败
        } finally {
            // reset runs after both success and failure. A ReaderException just leaves result
            // null, which is then reported as decode_failed.
            multiFormatReader.reset();
        }

        if (result != null) {
            long end = System.currentTimeMillis();

            // 发送解析结果消息到CaptureFragment中
            Message msg = Message.obtain(captureFragment.handler, R.id.decode_succeeded, result);
            Bundle bundle = new Bundle();
            // 生成裁剪区域的灰度图
            int cropWidth = source.width;
            int cropHeight = source.height;
            int[] pixels = new int[cropWidth * cropHeight];
            byte[] yuvData = source.yuvData;
            // Offset of the crop's top-left pixel in the full rotated frame; each row then
            // advances by dataWidth.
            int inputOffset = source.top * source.dataWidth + source.left;
            for (int y = 0; y < cropHeight; y++) {
                int outputOffset = y * cropWidth;
                for (int x = 0; x < cropWidth; x++) {
                    // The 0xff mask reads the byte as 0 to 255, multiplying by 0x010101 copies it
                    // into red, green and blue, and the OR sets full alpha. Example: luminance
                    // 0x80 becomes 0xFF808080.
                    pixels[outputOffset + x] = (yuvData[inputOffset + x] & 0xff) * 0x010101 | 0xff000000;
                }
                inputOffset += source.dataWidth;
            }
            Bitmap bitmap = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, cropWidth, 0, 0, cropWidth, cropHeight);
            bundle.putParcelable("barcode_bitmap", bitmap);
            msg.setData(bundle);
            msg.sendToTarget();
        } else {
            // The failure reply carries no data; CaptureHandler answers it by requesting another
            // frame.
            Message message = Message.obtain(captureFragment.handler, R.id.decode_failed);
            message.sendToTarget();
        }
    }
}
