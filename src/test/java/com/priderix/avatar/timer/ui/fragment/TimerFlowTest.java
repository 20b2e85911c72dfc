package com.priderix.avatar.timer.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.timer.broadcast.TimerWidgetOneProvider;
import com.priderix.avatar.timer.repo.dao.TimerDatabase;
import com.priderix.avatar.timer.service.TimerWidgetUpdateService;
import com.priderix.avatar.view.activity.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import com.priderix.avatar.TextMetrics;
import org.robolectric.shadows.ShadowLooper;

import app.avatar2.AvatarTool;
import app.session.UserManager;
import app.timer.TimerStyleFactory;
import app.timer.entity.TimerInfo;
import callerix.nav.ClickDispatcher;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import server.TestBackend;

/** The 计时器 tool: a slot edited and saved (first use free), and a placed widget drawn from the stored row. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TextMetrics.class)
public class TimerFlowTest {
  @Rule public final TestBackend backend = new TestBackend();

  @Before
  public void signedOutWithClearPrefs() {
    SPUtils.getInstance().clear();
    UserManager.currentUser = null;
  }

  @Test
  public void editedSlotIsStoredAndListed() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ClickDispatcher.openTool(main.findViewById(R.id.nav_host_fragment),
        GsonUtils.fromJson("{\"nativeDeepLink\":\"avatar://timerlist/index\"}", AvatarTool.class));
    TestBackend.await(() -> shown(main) instanceof TimerListFragment && ((TimerListFragment) shown(main)).getViewModel().getTimerOne().getValue() != null);
    ((TimerListFragment) shown(main)).binding.ivTimerOne.performClick();
    ShadowLooper.idleMainLooper();

    TimerEditFragment edit = (TimerEditFragment) shown(main);
    edit.binding.tvTimerText.performClick();
    edit.binding.etTimerTitle.setText("考试");
    edit.binding.tvEditOk.performClick();
    edit.binding.tvTimerTime.performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    picker.updateDate(2030, 5, 7);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    edit.binding.btnDone.performClick();
    TestBackend.await(() -> !rows().isEmpty() && shown(main) instanceof TimerListFragment);

    TimerInfo row = rows().get(0);
    assertEquals("考试", row.title);
    assertEquals("2030-06-07", new java.text.SimpleDateFormat("yyyy-MM-dd").format(row.targetTime));
    assertEquals("考试", ((TimerListFragment) shown(main)).binding.timerWidgetOne.getShowTitle());
  }

  @Test
  public void placedWidgetShowsTheStoredRow() throws Exception {
    WorkManager.initialize(backend.app, new Configuration.Builder().build()); // the startup initializer of a merged manifest
    TimerInfo row = TimerStyleFactory.INSTANCE.createTimerStyle(TimerStyleFactory.TimerStylePosition.ONE);
    row.color = 0xFF123456;
    Completable.fromAction(() -> TimerDatabase.Companion.getInstance(backend.app).timerDao().insert(row))
        .subscribeOn(Schedulers.io()).blockingAwait();

    ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(backend.app));
    int id = widgets.createWidget(TimerWidgetOneProvider.class, R.layout.timer_widget);
    TestBackend.await(() -> shadowOf(backend.app).peekNextStartedService() != null);
    Intent start = shadowOf(backend.app).getNextStartedService();
    Robolectric.buildService(TimerWidgetUpdateService.class, start).create().startCommand(0, 1);
    TestBackend.await(() -> widgets.getViewFor(id).findViewById(R.id.iv_timer_title) != null);

    View widget = widgets.getViewFor(id);
    assertNotNull(((ImageView) widget.findViewById(R.id.iv_timer_title)).getDrawable());
    assertEquals(0xFF123456, ((TextView) widget.findViewById(R.id.tv_timer_day_right)).getCurrentTextColor());
  }

  private static Fragment shown(MainActivity main) {
    return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().getPrimaryNavigationFragment();
  }

  private List<TimerInfo> rows() {
    // Room refuses queries on the main thread.
    return Single.fromCallable(() -> TimerDatabase.Companion.getInstance(backend.app).timerDao().getAll())
        .subscribeOn(Schedulers.io()).blockingGet();
  }
}
