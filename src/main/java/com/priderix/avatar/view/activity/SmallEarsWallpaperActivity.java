/*
 * Lets the user pick a wallpaper and an ear sticker and then save. onCreate binds the layout and
 * view model and wires six click targets and the sticker row. It fills the wallpaper and sticker
 * lists from assets, or from the static caches in StickerResources, and selects the first real
 * sticker. LiveData observers are registered last. A gallery pick with request code 1000, or a
 * path in the "selectWallpaperPath" extra, is pushed into viewModel.errorLiveData. reportSave
 * hands the view model, wallpaper image view, scroll offset and selected sticker URL to a
 * SocialTask run as a Completable, then reports an analytics event.
 */
package com.priderix.avatar.view.activity;

import app.api.ApiClientHolder;
import app.avatar.callback.SmallEarsWallpaperClickListener;
import app.avatar.callback.WallpaperObserver;
import app.avatar.callback.WallpaperTouchListener;
import app.color.StickerResources;
import app.dialog3.GlideHelper;
import app.history.SocialTask;
import app.listener.MultiTargetListener;
import app.session.UserManager;
import app.share.IntentFilePathResolver;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.CompletableIoHelper;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.priderix.avatar.base.BaseApplication;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.databinding.ActivitySmallEarsWallpaperBinding;
import com.priderix.avatar.view.adapter.SmallEarsWallpaperAdapter;
import com.priderix.avatar.viewmodel.SmallEarsWallpaperViewModel;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import model.SmallEarsItem;

public class SmallEarsWallpaperActivity extends BaseActivity {
  public static final int DEFAULT_POSITION;

  static {
    DEFAULT_POSITION = 0;
  }

  public ActivitySmallEarsWallpaperBinding binding;
  public SmallEarsWallpaperViewModel viewModel;
  public SmallEarsWallpaperAdapter adapter;
  /**
   * Full-size image URL of the chosen sticker; onCreate sets it from the item at index 1, and
   * reportSave passes it to the save task.
   */
  public String selectedUrl;

  /**
   * 上传保存事件
   */
  public final void reportSave() {
    // The loading view is shown before the background work starts; this method never hides it.
    binding.loadingView.setVisibility(View.VISIBLE);
    // The horizontal scroll offset of the wallpaper is the crop position, read now on the calling
    // thread. For example, a wallpaper scrolled 240 px to the right gives cropX = 240.
    int cropX = binding.wallpaperScrollView.getScrollX();
    // The save is handed off as a Completable, so reportSave does not wait for it, and the
    // analytics report below goes out straight away.
    CompletableIoHelper.subscribeOnIo(Completable.fromAction(new SocialTask(viewModel, binding.wallpaperImage, cropX, this.selectedUrl)));
    // 统计保存事件
    try {
      // The event body is the JSON of this map, for example {"isVip":true}. LinkedHashMap keeps
      // the keys in insertion order in that output.
      LinkedHashMap<String, Boolean> params = new LinkedHashMap<>();
      params.put("isVip", UserManager.isVip());
      String bodyString = GsonUtils.toJson(params);
      MediaType mediaType = MediaType.Companion.parse("text/plain;charset=utf-8");
      RequestBody body = RequestBody.Companion.create(GsonUtils.toJson(params), mediaType);
      RequestBody title = RequestBody.Companion.create("avatar_small_ears_wallpaper_save", mediaType);
      // When no user id is available this part is null, and reportEvent receives null for that
      // field.
      RequestBody postId = UserManager.getUserId() != null ?
          RequestBody.Companion.create(String.valueOf(UserManager.getUserId()), mediaType) : null;
      // On error the call is resubscribed up to three more times, then the failure is dropped by
      // the empty handler. The catch covers exceptions thrown while building the request.
      ApiClientHolder.getDdnService().reportEvent(null, body, null, title, postId)
          .retry(3)
          .subscribeOn(Schedulers.io())
          .subscribe(() -> {}, throwable -> {});
    } catch (Exception e) {
      // ignore
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed picks leave all state unchanged.
    if (resultCode != RESULT_OK)
      return;

    new StringBuilder().append("onActivityResult: data: ").append(data);
    if (data != null && data.getData() != null) {
      // Only request code 1000 is handled. The resolved file path goes to errorLiveData, which
      // WallpaperObserver index 2 observes.
      if (requestCode == 1000) {
        String path = IntentFilePathResolver.getFilePathFromIntent(data, this);
        // 通知viewModel更新壁纸
        viewModel.errorLiveData.setValue(path);
      }
    }
  }

  @Override
  public void onBackPressed() {
    // While isFirstLoadLiveData is true, Back only clears it and keeps the screen open, so a
    // second Back finishes normally. The value is unboxed, so the LiveData must hold a non-null
    // Boolean.
    if (viewModel.isFirstLoadLiveData.getValue()) {
      viewModel.isFirstLoadLiveData.setValue(false);
      return;
    }
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.binding = (ActivitySmallEarsWallpaperBinding) DataBindingUtil.setContentView(this, 2131492915);
    // The view model is obtained under an explicit key from this activity's store, so the same
    // instance survives configuration changes.
    this.viewModel =
        new ViewModelProvider(this).get("SmallEarsWallpaperViewModel", SmallEarsWallpaperViewModel.class);
    this.binding.setViewModel(this.viewModel);
    // Setting the lifecycle owner lets layout expressions bound to the view model's LiveData
    // refresh on their own.
    this.binding.setLifecycleOwner(this);
    // One listener class serves all six targets; the integer selects the action for each view.
    this.binding.backButton.setOnClickListener(new SmallEarsWallpaperClickListener(this, 0));
    this.binding.saveButton.setOnClickListener(new SmallEarsWallpaperClickListener(this, 1));
    this.binding.albumButton.setOnClickListener(new SmallEarsWallpaperClickListener(this, 2));
    this.binding.wallpaperButton.setOnClickListener(new SmallEarsWallpaperClickListener(this, 3));
    this.binding.resetButton.setOnClickListener(new SmallEarsWallpaperClickListener(this, 4));
    this.binding.wallpaperImage.setOnClickListener(new SmallEarsWallpaperClickListener(this, 5));
    //RecyclerView相关设置
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    this.binding.smallEarsList.setLayoutManager(layoutManager);
    this.adapter = new SmallEarsWallpaperAdapter();
    this.binding.smallEarsList.setAdapter(this.adapter);
    this.adapter.setOnItemClickListener(new MultiTargetListener(this));
    //背景图片的触摸事件
    this.binding.wallpaperScrollView.setOnTouchListener(new WallpaperTouchListener(this));

    //使用传入的壁纸路径
    String wallpaperPath = this.getIntent().getStringExtra("selectWallpaperPath");
    // A non-empty path from the launching screen takes the same errorLiveData route as a gallery
    // pick in onActivityResult.
    if (wallpaperPath != null && !wallpaperPath.isEmpty()) {
      this.viewModel.errorLiveData.setValue(wallpaperPath);
    }

    //初始化背景图数据（首次从assets读取）
    List<SmallEarsItem> wallpapers;
    // Both asset lists are cached in StickerResources and read from assets only while the cache is
    // empty. currentIndex must fall inside the list.
    if (StickerResources.recentStickers.size() > 0) {
      wallpapers = StickerResources.recentStickers;
    } else {
      try {
        for (String name : BaseApplication.instance.getResources().getAssets().list("wallpaper")) {
          String url = "file:///android_asset/wallpaper/" + name;
          String assetPath = "wallpaper/" + name;
          SmallEarsItem wallpaper = new SmallEarsItem(url, null, assetPath);
          StickerResources.recentStickers.add(wallpaper);
          wallpaper.toString();
        }
      } catch (IOException e) {
        // On an IO error the cache keeps whatever items were added before the failure, possibly
        // none.
        e.printStackTrace();
      }
      wallpapers = StickerResources.recentStickers;
    }
    this.viewModel.wallpaperList = wallpapers;
    String imagePath = wallpapers.get(this.viewModel.currentIndex).getImageUrl();
    // This value is set before the observers are attached below; LiveData delivers the latest
    // value to WallpaperObserver index 1 once it becomes active.
    this.viewModel.imagePathLiveData.setValue(imagePath);

    //初始化小耳朵列表数据，第一项为空白项
    List<SmallEarsItem> smallEars;
    if (StickerResources.stickers.size() > 0) {
      smallEars = StickerResources.stickers;
    } else {
      // Index 0 is the blank entry, with no large image and StickerResources.stickerUri as its
      // thumbnail, so real stickers start at index 1.
      SmallEarsItem emptyItem = new SmallEarsItem(null, StickerResources.stickerUri, null);
      StickerResources.stickers.add(emptyItem);
      try {
        // Large images and thumbnails share a file name. For example, x.png maps to
        // small_ears/large/x.png and small_ears/thumbnail/x.png.
        for (String name : BaseApplication.instance.getResources().getAssets().list("small_ears/large")) {
          String largeUrl = "file:///android_asset/small_ears/large/" + name;
          String thumbnailUrl = "file:///android_asset/small_ears/thumbnail/" + name;
          String assetPath = "small_ears/large/" + name;
          SmallEarsItem smallEarsItem = new SmallEarsItem(largeUrl, thumbnailUrl, assetPath);
          StickerResources.stickers.add(smallEarsItem);
          smallEarsItem.toString();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
      smallEars = StickerResources.stickers;
    }
    this.adapter.setList(smallEars);

    //默认选中第一个小耳朵
    SmallEarsItem item = adapter.getData().get(1);
    String thumbnailW = item.getThumbnailUrl();
    this.selectedUrl = item.getImageUrl();
    GlideHelper.getGlideFromView(this.binding.smallEarsImage)
        .load(thumbnailW)
        .into(this.binding.smallEarsImage);

    // Each observer receives the value already set above as soon as the activity starts.
    this.viewModel.isEmptyLiveData.observe(this, new WallpaperObserver(this, 0));
    this.viewModel.imagePathLiveData.observe(this, new WallpaperObserver(this, 1));
    this.viewModel.errorLiveData.observe(this, new WallpaperObserver(this, 2));
  }

  @Override
  public void onPause() {
    super.onPause();
    // onPageEnd pairs with onPageStart in onResume under the same page name, so the analytics SDK
    // can time visits to this screen.
    MobclickAgent.onPageEnd("bangs_wallpaper");
    MobclickAgent.onPause(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("bangs_wallpaper");
    MobclickAgent.onResume(this);
  }
}
