/*
 * Builds a home-screen shortcut with a custom icon and name that opens a chosen app through
 * ShortcutNavigationActivity. The app and the icon are picked on other screens, and their results
 * arrive in onActivityResult. A gallery pick (request 1000) opens a square crop dialog. Crop
 * results come back through DesktopIconCropCallback, set on the dialog and also on the shared
 * ConfigHolder. updateConfirmButton switches the button artwork once app, icon and name are all
 * set. createDesktopIcon requests the pinned shortcut and posts a statistics event.
 */
package com.priderix.avatar.view.activity;

import app.session.UserManager;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.databinding.DataBindingUtil;

import app.api.ApiClientHolder;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.core.repo.provider.DeviceProvider;
import com.priderix.avatar.core.ui.dialog.ImageCutDialog;
import com.priderix.avatar.databinding.ActivityDesktopIconBinding;
import com.priderix.avatar.receiver.ShortcutReceiver;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;

import app.share.IntentFilePathResolver;

import app.color.AppDataLoader;
import app.color.AppRegistry;

import app.config.holder.ConfigHolder;

import app.dialog3.GlideHelper;

import app.avatar.callback.DesktopIconClickListener;
import app.avatar.callback.DesktopIconCropCallback;
import app.avatar.callback.DesktopIconTextWatcher;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DesktopIconActivity extends BaseActivity  {

    public ActivityDesktopIconBinding binding;
    public AppUtils.AppInfo appInfo;
    public String iconPath;
    public static final int defaultIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_desktop_icon);
        // Adds a top margin equal to the status bar height to the icon frame.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.iconFrame);

        binding.toolbar.setNavigationOnClickListener(new DesktopIconClickListener(this,0));
        binding.titleText.setOnClickListener(new DesktopIconClickListener(this,1));
        binding.hintText.setOnClickListener(new DesktopIconClickListener(this,2));
        binding.confirmButton.setOnClickListener(new DesktopIconClickListener(this,3));

        // The callback sits in a shared singleton, so onDestroy sets it back to null and the
        // holder stops referring to this activity.
        ConfigHolder.INSTANCE.callback = new DesktopIconCropCallback(this,1);
        binding.nameInput.addTextChangedListener(new DesktopIconTextWatcher(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent, as a cancelled pick gives, is ignored before any branch runs.
        if (data == null) return;
        // Result code 1003 with request 1001 carries the picked app's package name, which is
        // looked up in AppRegistry.appsByPackage.
        if (requestCode == 1001 && resultCode == 1003) {
            String packageName = data.getStringExtra("packageName");
            appInfo = AppRegistry.appsByPackage.get(packageName);
            binding.titleText.setText(appInfo.getName());
            binding.titleText.setTextColor(Color.parseColor("#000000"));
            // The app's name also pre-fills the name field, where the user can still edit it.
            binding.nameInput.setText(appInfo.getName());
            GlideHelper.getGlideFromView(binding.iconImage)
                    .load(appInfo.getIcon())
                    .into(binding.iconImage);
            updateConfirmButton();
        }

        // Requests 1009 and 1008 both deliver an icon file path in the "iconPath" extra when the
        // result code is 1003.
        if ((requestCode == 1009 || requestCode == 1008)&&resultCode==1003){
            iconPath = data.getStringExtra("iconPath");
            binding.hintText.setText(getString(R.string.desktop_icon_hint3));
            binding.hintText.setTextColor(Color.parseColor("#000000"));
            GlideHelper.getGlideFromView(binding.previewImage)
                    .load(iconPath)
                    .into(binding.previewImage);
            updateConfirmButton();
        }

        // This check guards only the gallery branch below, which needs the content Uri; the
        // branches above read extras only.
        if (data.getData()==null) return;
        if (requestCode==1000&&resultCode==RESULT_OK){
            String filePath = IntentFilePathResolver.getFilePathFromIntent(data, this);
            ImageCutDialog imageCutDialog = ImageCutDialog.newInstance(filePath, ImageCutDialog.ImageShape.SQUARE);
            imageCutDialog.show(getSupportFragmentManager(), "ImageCutDialog");
            // The dialog's callback uses code 0, while the ConfigHolder callback from onCreate
            // uses code 1.
            imageCutDialog.callback = new DesktopIconCropCallback(this,0);
        }
    }

    public final void updateConfirmButton() {
        String name = binding.nameInput.getText().toString();
        // The button shows the img_2 artwork while any of the three inputs is missing. Example:
        // app picked, name typed, no icon yet gives img_2; adding an icon path switches it to
        // img_1.
        if (appInfo == null || TextUtils.isEmpty(iconPath) || name.length()<1) {
            binding.confirmButton.setBackgroundResource(R.drawable.desktop_icon_btn_confirm_img_2);
        } else {
            binding.confirmButton.setBackgroundResource(R.drawable.desktop_icon_btn_confirm_img_1);
        }
    }

    /**
     * Expects appInfo and iconPath to be set. Whether the confirm button is active is not checked
     * here.
     */
    public final void createDesktopIcon() {
        String name = binding.nameInput.getText().toString();
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(getApplicationContext())) {
            new StringBuilder("createDesktopIcon: 开始创建桌面快捷方式, 应用信息:").append(appInfo);
            int iconSize = appInfo.getIcon().getIntrinsicWidth();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setClass(this, ShortcutNavigationActivity.class);
            intent.putExtra("packageName", appInfo.getPackageName());
            // The shortcut icon is 75% of the app icon's intrinsic width. Example: 192 px gives
            // (int)(192 × 0.75) = 144, so a 144 × 144 bitmap.
            int scaleSize = (int) (iconSize * 0.75f);
            Bitmap iconBitmap = ImageUtils.getBitmap(iconPath);
            // Corners are rounded with a 10 dp radius. The true flag on this call and on scale
            // recycles each source bitmap once the new one is made.
            iconBitmap = ImageUtils.toRoundCorner(iconBitmap, SizeUtils.dp2px(10), true);
            Bitmap scaledIcon = ImageUtils.scale(iconBitmap, scaleSize, scaleSize, true);
            // A null scaled bitmap shows a toast and returns before any shortcut request or
            // statistics upload.
            if (scaledIcon == null) {
                ToastUtils.showShort(R.string.image_load_failed);
                return;
            }
            // The shortcut id is the current time string, so requests made at different times
            // produce separate ids.
            ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(this, TimeUtils.getNowString())
                    .setIcon(IconCompat.createWithBitmap(scaledIcon))
                    .setShortLabel(name).setIntent(intent).build();
            PendingIntent shortcutCallbackIntent;
            // FLAG_IMMUTABLE is used from API 23, where that flag exists; earlier versions use
            // FLAG_UPDATE_CURRENT. Either way, ShortcutReceiver gets the broadcast when the
            // launcher reports the pin.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shortcutCallbackIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, ShortcutReceiver.class), PendingIntent.FLAG_IMMUTABLE);
            } else {
                shortcutCallbackIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, ShortcutReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // The pin request is asynchronous and the launcher may ask the user to confirm, so the
            // statistics below are sent whether or not the shortcut is finally added.
            ShortcutManagerCompat.requestPinShortcut(this, shortcut, shortcutCallbackIntent.getIntentSender());

            String appName = appInfo.getName();
            //打点数据
            try {
                LinkedHashMap<String, Object> requestMap = new LinkedHashMap<>();
                requestMap.put("isVip",UserManager.isVip());
                requestMap.put("appName",appName);
                requestMap.put("shortcutName",name);
                String requestMapData = GsonUtils.toJson(requestMap);

                RequestBody businessInfoPart = RequestBody.create(MediaType.parse("text/plain"), requestMapData);
                RequestBody eventPart = RequestBody.create(MediaType.parse("text/plain"), "avatar_create_desktop_icon");
                RequestBody userIdPart = null;
                if (UserManager.getUserId() != null) {
                    userIdPart = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId()));
                }

                // Fire-and-forget: up to three retries, after which any error is ignored. The try
                // also drops exceptions from building the request.
                ApiClientHolder.getDdnService().uploadStatistics(null,businessInfoPart,null, eventPart, userIdPart)
                        .retry(3)
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> {}, throwable -> {});
            } catch (Exception e) {}
            //打点end

            return;
        }
        // Reached only when the launcher does not support pinned shortcuts. Nothing is created in
        // that case.
        ToastUtils.showLong(R.string.failed_to_add_will_attempt_manually);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ConfigHolder.INSTANCE.callback = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("icon_convert");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("icon_convert");
        MobclickAgent.onResume(this);
        List<AppUtils.AppInfo> systemAppInfoList = AppRegistry.installedApps;
        // On other channels, app lists are reloaded in the background only when both lists are
        // empty and loading is true.
        if (!DeviceProvider.getChannelName().equals("xiaomi")) {
            if (AppRegistry.recommendedApps.isEmpty() && systemAppInfoList.isEmpty() && AppRegistry.loading) {
                // The load runs on an IO thread through a Completable, and onResume does not wait
                // for it.
                androidx.constraintlayout.helper.widget.CompletableIoHelper.subscribeOnIo(Completable.fromAction(AppDataLoader.APP_LOADER));
            }
        }
    }

}
