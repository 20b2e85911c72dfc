package com.priderix.avatar.view.qrcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.SPUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.TestBackend;

/** The QR maker (signed in, first use free): text in, a result bitmap that reads back as that text. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeMakeTest {
  @Rule public final TestBackend backend = new TestBackend();

  @Test
  public void textBecomesAReadableQrCode() throws Exception {
    SPUtils.getInstance().clear();
    TestBackend.visitor();
    QRCodeActivity hub = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
    hub.binding.imageButton.performClick();
    QRCodeMakeActivity maker = Robolectric.buildActivity(QRCodeMakeActivity.class,
        shadowOf(hub).getNextStartedActivity()).setup().get();
    maker.binding.rbText.performClick();
    ShadowLooper.idleMainLooper();
    QRCodeTextFragment text = (QRCodeTextFragment) maker.getSupportFragmentManager().findFragmentById(2131296611);
    text.binding.etText.setText("你好, QR 123");
    text.binding.button.performClick();

    Intent next = shadowOf(maker).getNextStartedActivity();
    QRCodeConvertResultActivity result = Robolectric.buildActivity(QRCodeConvertResultActivity.class, next).setup().get();
    Bitmap qr = result.qrBitmap;
    int[] pixels = new int[qr.getWidth() * qr.getHeight()];
    qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
    BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
    assertEquals("你好, QR 123", new QRCodeReader().decode(image).getText());
  }
}
