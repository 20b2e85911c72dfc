/*
 * Drives the QR-code tools under Robolectric, starting from the main screen's tool entry, with a
 * backend rule per test and a visitor sign-in before each one. Every test reaches the hub through
 * hubFromTheTools and follows each activity start with next. Fragment swaps are looked up only
 * after the main looper has idled. The codes the app draws are checked by reading their pixels
 * back with ZXing in decode. The scan test works the other way: frame turns content into camera
 * bytes, and the test expects that content on the result screen. Two tests make the user VIP first
 * with vip.
 */
package com.priderix.avatar.view.qrcode;

import static com.priderix.avatar.feature.ToolStart.next;
import static com.priderix.avatar.feature.ToolStart.tool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.priderix.avatar.BitmapCopies;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.view.ShareSelectView;
import com.priderix.avatar.qrcode.activity.CaptureActivity;
import com.priderix.avatar.qrcode.activity.CaptureFragment;
import com.priderix.avatar.view.activity.MainActivity;

import java.io.File;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.avatar2.UserInfo;
import app.qrcode.camera.CameraManager;
import app.session.UserManager;
import server.TestBackend;

/**
 * 二维码 from the tools: the hub's themes, a themed code made, restyled and saved as a readable PNG; the maker's
 * plain code and its URL check; the VIP hint; a scanned code reaching the result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeTest {
  /**
   * The backend records the events the app reports, and the themed-code test polls them.
   */
  @Rule public final TestBackend backend = new TestBackend();

  @Before
  public void signedIn() {
    // Preferences are emptied before the visitor sign-in, so each test starts with only the user
    // that sign-in stores; vip() edits that user.
    SPUtils.getInstance().clear();
    TestBackend.visitor();
  }

  /**
   * A fixed phone-sized screen lets the recycler views lay out children that can be clicked by
   * index; this test also installs the BitmapCopies shadow.
   */
  @Test
  @Config(qualifiers = "w400dp-h800dp-xxhdpi", shadows = BitmapCopies.class)
  public void themedCodeIsRestyledAndSavedAsAReadablePng() throws Exception {
    vip();
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    QRCodeActivity hub = hubFromTheTools();
    RecyclerView categories = hub.binding.recyclerView;
    // At least four categories must be present; only the first category row's nested theme list is
    // used below.
    assertTrue(categories.getAdapter().getItemCount() >= 4);
    RecyclerView themes = categories.getChildAt(0).findViewById(R.id.recycler_view);
    themes.getChildAt(0).performClick();
    QRCodeTemplateShowActivity template = next(hub, QRCodeTemplateShowActivity.class);
    template.binding.firstButton.performClick();
    QRCodeMakeActivity maker = next(template, QRCodeMakeActivity.class);
    maker.binding.rbText.performClick();
    // The radio button swaps the container fragment through a transaction that commits only when
    // the main looper runs, so the lookup below needs this idle.
    ShadowLooper.idleMainLooper();
    QRCodeTextFragment text = (QRCodeTextFragment) maker.getSupportFragmentManager().findFragmentById(R.id.container_qr_code);
    text.binding.etText.setText("美化 QR 456");
    text.binding.button.performClick();

    QRCodeEditActivity editor = next(maker, QRCodeEditActivity.class);
    // Idling lets the editor put the generated code into the workspace image before the drawable
    // check.
    ShadowLooper.idleMainLooper();
    assertTrue(editor.binding.workspaceView.qrCodeImage.getDrawable() != null);
    QRCodeEditThemeFragment theme = (QRCodeEditThemeFragment) editor.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
    assertTrue(theme.themeAdapter.getItemCount() > 0);
    // 风格 → 单色 → the red: a plain code in that colour.
    editor.findViewById(R.id.rb_style).performClick();
    ShadowLooper.idleMainLooper();
    QRCodeEditStyleFragment style = (QRCodeEditStyleFragment) editor.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
    style.binding.recyclerView.getChildAt(1).performClick();
    ShadowLooper.idleMainLooper();
    // The solid-colour page lives in the style fragment's own child manager, not in the
    // activity's.
    QRCodeStyleSolidColorFragment solid = (QRCodeStyleSolidColorFragment) style.getChildFragmentManager().findFragmentById(R.id.fragment_container);
    solid.binding.recyclerView.getChildAt(2).performClick();
    // Logo → a preset.
    editor.findViewById(R.id.rb_logo).performClick();
    ShadowLooper.idleMainLooper();
    QRCodeEditLogoFragment logo = (QRCodeEditLogoFragment) editor.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
    logo.binding.recyclerView.getChildAt(4).performClick();
    ShadowLooper.idleMainLooper();
    // A visible logo layer proves preset 4 was applied before child 0 clears it again.
    assertEquals(View.VISIBLE, editor.binding.workspaceView.logoShadowLayout.getVisibility());
    // Robolectric's legacy canvas pastes each drawn picture at the capture's corner, where the logo would hide
    // the code's finder mark (on a phone it sits in the middle): the code is saved without one.
    logo.binding.recyclerView.getChildAt(0).performClick();
    assertEquals(View.GONE, editor.binding.workspaceView.logoShadowLayout.getVisibility());

    // The editor's first button saves the code and opens the save screen, whose imagePath names
    // the written file.
    editor.binding.firstButton.performClick();
    QRCodeSaveActivity saved = next(editor, QRCodeSaveActivity.class);
    assertTrue(new File(saved.imagePath).isFile());
    Bitmap png = BitmapFactory.decodeFile(saved.imagePath);
    // The restyled, saved PNG must still decode to exactly the entered text.
    assertEquals("美化 QR 456", decode(png));
    // The event arrives asynchronously, and await pumps the looper for up to about 10 s; await
    // returns either way, so the next assertion is what fails if the event never comes.
    TestBackend.await(() -> backend.server.events().stream()
        .anyMatch(e -> "avatar_qrcode_prettify".equals(e.get("resourceType").getAsString())));
    assertTrue(backend.server.events().stream().anyMatch(e -> "avatar_qrcode_prettify".equals(e.get("resourceType").getAsString())));
    // The share view must point at the same file and share it as a QR code.
    assertEquals(saved.imagePath, saved.binding.shareView.imagePath);
    assertEquals(ShareSelectView.ShareType.QR_CODE, saved.binding.shareView.shareType);
  }

  @Test
  public void textBecomesAReadableCodeAndABadUrlIsRefused() throws Exception {
    QRCodeActivity hub = hubFromTheTools();
    // The hub's image button goes straight to the maker, with no theme step.
    hub.binding.imageButton.performClick();
    QRCodeMakeActivity maker = next(hub, QRCodeMakeActivity.class);
    maker.binding.rbUrl.performClick();
    ShadowLooper.idleMainLooper();
    QRCodeUrlFragment url = (QRCodeUrlFragment) maker.getSupportFragmentManager().findFragmentById(R.id.container_qr_code);
    url.binding.editText.setText("not a url");
    // Clicking clearButton on an entry that is not a URL must show the url_error toast and start
    // no activity.
    url.binding.clearButton.performClick();
    ShadowLooper.idleMainLooper();
    // ToastUtils shows its text in a view of its own.
    TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
    assertEquals(maker.getString(R.string.url_error), toast.getText().toString());
    assertNull(shadowOf(maker).getNextStartedActivity());

    maker.binding.rbText.performClick();
    ShadowLooper.idleMainLooper();
    QRCodeTextFragment text = (QRCodeTextFragment) maker.getSupportFragmentManager().findFragmentById(R.id.container_qr_code);
    text.binding.etText.setText("你好, QR 123");
    text.binding.button.performClick();
    QRCodeConvertResultActivity result = next(maker, QRCodeConvertResultActivity.class);
    // The result screen's bitmap must decode back to the typed text, Chinese characters included.
    assertEquals("你好, QR 123", decode(result.qrBitmap));
  }

  @Test
  public void vipHintClosesOrOpensTheVipPage() throws Exception {
    QRCodeActivity hub = hubFromTheTools();
    hub.binding.firstImageView.performClick(); // 美化 needs VIP
    ShadowLooper.idleMainLooper();
    // The dialog is found by its tag only after the looper has committed the show transaction.
    QRCodeVipHintDialog hint = (QRCodeVipHintDialog) hub.getSupportFragmentManager().findFragmentByTag("QRCodeVipHintDialog");
    hint.binding.backgroundView.performClick(); // the close mark
    ShadowLooper.idleMainLooper();
    // Closing the hint starts nothing and removes the dialog.
    assertNull(shadowOf(hub).getNextStartedActivity());
    assertNull(hub.getSupportFragmentManager().findFragmentByTag("QRCodeVipHintDialog"));

    hub.binding.firstImageView.performClick();
    ShadowLooper.idleMainLooper();
    hint = (QRCodeVipHintDialog) hub.getSupportFragmentManager().findFragmentByTag("QRCodeVipHintDialog");
    hint.binding.actionButton.performClick(); // 开通会员
    assertEquals(OpenVipActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void scannedCodeReachesTheResultScreen() throws Exception {
    vip();
    // With the camera permission granted up front, the capture screen can open the camera without
    // asking.
    shadowOf(backend.app).grantPermissions(Manifest.permission.CAMERA);
    QRCodeActivity hub = hubFromTheTools();
    hub.binding.firstImageView.performClick();
    QRCodeBeautifyActivity beautify = next(hub, QRCodeBeautifyActivity.class);
    beautify.binding.secondButton.performClick(); // 扫一扫
    // The scanner is started for a result; the test builds CaptureActivity itself from that exact
    // intent, so the request matches when the result is returned.
    Intent scan = shadowOf(beautify).getNextStartedActivityForResult().intent;
    ActivityController<CaptureActivity> scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup();
    CaptureActivity capture = scanner.get();
    // The system creates the preview surface; the camera then hands over one preview frame.
    SurfaceView preview = capture.findViewById(com.priderix.avatar.qrcode.R.id.preview_view);
    // The camera manager's camera is read only after these callbacks have run.
    for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
      callback.surfaceCreated(preview.getHolder());
    }
    Camera camera = CameraManager.cameraManager.camera;
    Camera.Size size = camera.getParameters().getPreviewSize();
    // The frame is built at the camera's own preview size, so its byte count fits that size in
    // NV21 layout.
    shadowOf(camera).invokePreviewCallback(frame("https://example.com/scan", size.width, size.height));
    // The frame is decoded away from the main thread; await idles the looper until the scanner
    // finishes with its result.
    TestBackend.await(() -> capture.isFinishing());

    // The scanner's result code and intent are handed to the beautify screen by hand, with the
    // same request intent; beautify then starts the result screen with the content in
    // qrCodeContent.
    shadowOf(beautify).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    Intent result = shadowOf(beautify).getNextStartedActivity();
    assertEquals(QRCodeConvertResultActivity.class.getName(), result.getComponent().getClassName());
    assertEquals("https://example.com/scan", result.getStringExtra("qrCodeContent"));
    // The closed scanner keeps no pending inactivity finish nor its timer thread.
    CaptureFragment fragment = (CaptureFragment) capture.getSupportFragmentManager().getFragments().get(0);
    scanner.pause().stop().destroy();
    // A true result means the timer's executor finished within a second of destroy.
    assertTrue(fragment.inactivityTimer.inactivityTimer.awaitTermination(1, TimeUnit.SECONDS));
  }

  private QRCodeActivity hubFromTheTools() throws Exception {
    // setup runs MainActivity through create, start and resume; the tool is then opened by its
    // route, and next yields the QRCodeActivity it started.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    tool(main, "avatar://qrcode/index");
    return next(main, QRCodeActivity.class);
  }

  private static void vip() {
    // This needs the user that the sign-in in signedIn stored.
    UserInfo user = UserManager.getLoginUser();
    // 86,400,000 ms is 24 hours, so the VIP window runs from a day ago to a day ahead and contains
    // the current time.
    user.setVipStartTime(new Date(System.currentTimeMillis() - 86_400_000L));
    user.setVipEndTime(new Date(System.currentTimeMillis() + 86_400_000L));
    UserManager.saveLoginUser(user);
  }

  private static String decode(Bitmap bitmap) throws Exception {
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    // The pixels are read row by row with a stride equal to the width; QRCodeReader throws if it
    // finds no code, which fails the test.
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
        new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
  }

  /**
   * A landscape camera frame (luminance plane of NV21) that shows the code upright in the portrait preview's
   * middle, where the viewfinder is.
   */
  private static byte[] frame(String content, int width, int height) throws Exception {
    // The code is rendered as a 100 x 100 matrix, quiet zone included, and drawn one matrix cell
    // per pixel.
    BitMatrix code = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 100, 100);
    // NV21 holds a full luminance plane followed by a half-size chroma plane, so width * height *
    // 3 / 2 bytes: for 640 x 480 that is 307,200 + 153,600. Only luminance is written, and the
    // chroma bytes stay 0.
    byte[] data = new byte[width * height * 3 / 2];
    // Portrait (height x width) as the user sees it; the camera's rows run along its columns.
    int left = (height - 100) / 2, top = (width - 100) / 2;
    for (int py = 0; py < width; py++) {
      for (int px = 0; px < height; px++) {
        boolean dark = px >= left && px < left + 100 && py >= top && py < top + 100 && code.get(px - left, py - top);
        // Portrait (px, py) goes to camera column py, row height - 1 - px, which is a quarter
        // turn; for 640 x 480, portrait (0, 0) lands at byte 479 * 640 = 306,560. Dark cells are 0
        // and the rest 255, so the code is black on white.
        data[py + (height - 1 - px) * width] = (byte) (dark ? 0 : 255);
      }
    }
    return data;
  }
}
