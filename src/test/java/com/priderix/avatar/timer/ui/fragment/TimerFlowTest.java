package com.priderix.avatar.timer.ui.fragment;

import static com.priderix.avatar.feature.ToolStart.shown;
import static com.priderix.avatar.feature.ToolStart.tool;
import static com.priderix.avatar.feature.ToolStart.watchRewardVideo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.blankj.utilcode.util.SPUtils;
import com.aigestudio.wheelpicker.WheelPicker;
import com.priderix.avatar.core.ui.dialog.ImageCutDialog;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.core.ui.view.ShareSelectView;
import com.priderix.avatar.feature.plaza.ui.dialog.SelectPhotoDialog;
import com.priderix.avatar.timer.ui.dialog.TimePickerDialog;
import com.priderix.avatar.R;
import com.priderix.avatar.timer.broadcast.BaseTimerWidgetProvider;
import com.priderix.avatar.timer.broadcast.TimerWidgetOneProvider;
import com.priderix.avatar.timer.repo.dao.TimerDatabase;
import com.priderix.avatar.timer.service.TimerWidgetUpdateService;
import com.priderix.avatar.view.activity.MainActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowEnvironment;
import com.priderix.avatar.TextMetrics;
import org.robolectric.shadows.ShadowLooper;

import ads.GdtAdManager;
import ads.splash.RewardAdHelper;
import ads.splash.SplashAdHelper;
import app.session.UserManager;
import app.timer.TimerStyleFactory;
import app.timer.entity.TimerInfo;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import server.TestBackend;

/**
 * The 计时器 tool: a slot edited (first use free) with a cropped photo and a time picked on the wheels, saved to
 * the save screen with its share row; a used slot opened after the reward video; and a placed widget drawn from
 * the stored row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TextMetrics.class)
public class TimerFlowTest {
  @Rule public final TestBackend backend = new TestBackend();

  @Before
  public void signedOutWithClearPrefs() {
    SPUtils.getInstance().clear();
    UserManager.currentUser = null;
    // The startup initializer of a merged manifest, once for each start of the app.
    WorkManagerImpl.setDelegate(null);
    WorkManager.initialize(backend.app, new Configuration.Builder().build());
  }

  @Test
  public void slotSavedWithCroppedPhotoAndPickedTime() throws Exception {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    shadowOf(backend.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    TestBackend.photo("photo");

    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = controller.get();
    tool(main, "avatar://timerlist/index");
    TestBackend.await(() -> shown(main) instanceof TimerListFragment && ((TimerListFragment) shown(main)).getViewModel().getTimerOne().getValue() != null);
    ((TimerListFragment) shown(main)).binding.ivTimerOne.performClick();
    ShadowLooper.idleMainLooper();

    TimerEditFragment edit = (TimerEditFragment) shown(main);
    edit.binding.tvTimerText.performClick();
    edit.binding.etTimerTitle.setText("考试");
    edit.binding.tvEditOk.performClick();

    // The album entry heads the background list: the gallery's photo, cut to the big slot's 2:1 frame.
    edit.getBackgroundAdapter().getHeaderLayout().getChildAt(0).performClick();
    TestBackend.await(() -> album(edit) != null && album(edit).binding.recyclerPhoto.getChildCount() > 0);
    SelectPhotoDialog album = album(edit);
    album.binding.recyclerPhoto.getChildAt(0).performClick(); // one photo to pick: the tap takes it
    ShadowLooper.idleMainLooper();
    ImageCutDialog cut = (ImageCutDialog) edit.getChildFragmentManager().findFragmentByTag("ImageCutDialog");
    for (int i = 0; i < 200 && (cut.bitmap == null || !cut.binding.ivPhoto.isReady()); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
      cut.binding.ivPhoto.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))); // a frame, as a phone draws
    }
    cut.binding.tvConfirm.performClick();

    // The target time on the wheels: year 2031, 09:30.
    edit.binding.tvTimerTime.performClick();
    ShadowLooper.idleMainLooper();
    TimePickerDialog picker = (TimePickerDialog) edit.getParentFragmentManager().findFragmentByTag("TimePickerDialog");
    drag(picker.binding.timeWheelYear, 2031 - 1980);
    drag(picker.binding.timeWheelHour, 9);
    drag(picker.binding.timeWheelMinute, 30);
    picker.binding.tvDone.performClick();
    ShadowLooper.idleMainLooper();

    edit.binding.btnDone.performClick();
    TestBackend.await(() -> !rows().isEmpty() && shown(main) instanceof TimerSaveFragment);
    ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the save screen hands its preview to the share row

    TimerInfo row = rows().get(0);
    assertEquals("考试", row.title);
    assertEquals("2031 09:30", new SimpleDateFormat("yyyy HH:mm").format(row.targetTime));
    Bitmap background = BitmapFactory.decodeFile(row.backgroundPath);
    assertEquals(2f, (float) background.getWidth() / background.getHeight(), 0.02f);
    ShareSelectView share = ((TimerSaveFragment) shown(main)).binding.viewShareSelect;
    assertEquals(ShareSelectView.ShareType.TIMER, share.shareType);
    assertTrue(new File(share.imagePath).length() > 0);
    // The screen closes here, so the save screen's late work draws no timer text in the next test.
    controller.pause().stop().destroy();
  }

  @Test
  public void usedSlotOpensTheEditorAfterTheRewardVideo() throws Exception {
    // The ad SDK started as LaunchActivity.initSdks starts it once the user has agreed.
    GdtAdManager.instance.init(backend.app, SplashAdHelper.gdtAppId, RewardAdHelper.tencentRewardId, 999);
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = controller.get();
    tool(main, "avatar://timerlist/index");
    TestBackend.await(() -> shown(main) instanceof TimerListFragment && ((TimerListFragment) shown(main)).getViewModel().getTimerOne().getValue() != null);
    TimerListFragment list = (TimerListFragment) shown(main);
    list.binding.ivTimerOne.performClick(); // the first use is free
    ShadowLooper.idleMainLooper();
    assertTrue(shown(main) instanceof TimerEditFragment);
    main.getOnBackPressedDispatcher().onBackPressed();
    ShadowLooper.idleMainLooper();

    list.binding.ivTimerOne.performClick();
    ShadowLooper.idleMainLooper();
    RewardVideoHintDialog hint = (RewardVideoHintDialog) list.getChildFragmentManager().findFragmentByTag("RewardVideoHintDialog");
    hint.binding.btnShowRewardAd.performClick();
    watchRewardVideo(controller);
    assertTrue(shown(main) instanceof TimerEditFragment);
    // The screen closes here, so the editor's late loads lay out no window in the next test.
    controller.pause().stop().destroy();
  }

  @Test
  public void placedWidgetShowsTheStoredRow() throws Exception {
    TimerInfo row = TimerStyleFactory.INSTANCE.createTimerStyle(TimerStyleFactory.TimerStylePosition.ONE);
    row.color = 0xFF123456;
    Completable.fromAction(() -> TimerDatabase.Companion.getInstance(backend.app).timerDao().insert(row))
        .subscribeOn(Schedulers.io()).blockingAwait();

    ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(backend.app));
    int id = widgets.createWidget(TimerWidgetOneProvider.class, R.layout.timer_widget);
    TestBackend.await(() -> shadowOf(backend.app).peekNextStartedService() != null);
    Intent start = shadowOf(backend.app).getNextStartedService();
    ServiceController<TimerWidgetUpdateService> service =
        Robolectric.buildService(TimerWidgetUpdateService.class, start).create().startCommand(0, 1);
    TestBackend.await(() -> widgets.getViewFor(id).findViewById(R.id.iv_timer_title) != null);

    View widget = widgets.getViewFor(id);
    assertNotNull(((ImageView) widget.findViewById(R.id.iv_timer_title)).getDrawable());
    assertEquals(0xFF123456, ((TextView) widget.findViewById(R.id.tv_timer_day_right)).getCurrentTextColor());
    // The service stops here, so its refresh loop draws no widget in the next test.
    service.destroy();
  }

  @Test
  public void removedWidgetRestartsTheServiceThroughTheWorker() throws Exception {
    // From Android 12 the removal may reach an app in the background, where a foreground service start throws:
    // the start is left to WorkManager, as the widget's update and its sibling providers leave it.
    WorkManager work = WorkManager.getInstance(backend.app);
    int queued = work.getWorkInfosByTag("TIMER_SERVICE_WORKER").get().size();
    new TimerWidgetOneProvider().onDeleted(backend.app, new int[] {1});
    assertEquals(queued + 1, work.getWorkInfosByTag("TIMER_SERVICE_WORKER").get().size());
  }

  @Test
  public void baseProviderUpdateStartsTheServiceThroughTheWorker() throws Exception {
    // An update broadcast may reach an app in the background, where a plain service start throws.
    WorkManager work = WorkManager.getInstance(backend.app);
    int queued = work.getWorkInfosByTag("TIMER_SERVICE_WORKER").get().size();
    new BaseTimerWidgetProvider().onUpdate(backend.app, AppWidgetManager.getInstance(backend.app), new int[] {1});
    assertEquals(queued + 1, work.getWorkInfosByTag("TIMER_SERVICE_WORKER").get().size());
  }

  private static SelectPhotoDialog album(TimerEditFragment edit) {
    return (SelectPhotoDialog) edit.getChildFragmentManager().findFragmentByTag("SelectPhotoDialog");
  }

  /** A finger drags the wheel until the item at position sits in its middle, then lifts. */
  private static void drag(WheelPicker wheel, int position) {
    float item = Math.max(1f, wheel.getHeight() / (float) wheel.getVisibleItemCount());
    float y = (position - wheel.getCurrentItemPosition()) * item;
    long now = SystemClock.uptimeMillis();
    wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 0, 0));
    wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, -y, 0));
    wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, -y, 0));
  }

  private List<TimerInfo> rows() {
    // Room refuses queries on the main thread.
    return Single.fromCallable(() -> TimerDatabase.Companion.getInstance(backend.app).timerDao().getAll())
        .subscribeOn(Schedulers.io()).blockingGet();
  }
}
