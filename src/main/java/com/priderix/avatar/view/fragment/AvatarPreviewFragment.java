/*
 * Shows a finished avatar in a two-page pager, lets the user share or save it, and uploads each
 * saved image in the background. onCreateView parses the navigation arguments into args and
 * imageUri, which resolveFilePath and saveToAlbum read later, so those calls depend on the view
 * having been created first. Saving copies the local file into the share directory and bumps a
 * persisted save counter, which is also pushed through viewModel.shareCount to the observer
 * registered in onCreateView. It then sends a downsampled JPEG plus a JSON description of the
 * chosen frame, sticker and text to the upload service. ensureLoggedIn opens a login dialog when
 * no user is signed in.
 */
package com.priderix.avatar.view.fragment;

import app.session.UserManager;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.avatar.callbacks.AvatarPreviewClickListener;

import app.dialog.listeners.ObserverDispatcher;

import app.api.ApiClientHolder;

import app.avatar2.AvatarImage;

import app.storage.StoragePaths;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.core.ui.view.ShareSelectView;
import com.priderix.avatar.core.viewmodel.ShareAppViewModel;
import com.priderix.avatar.databinding.FragmentAvatarPreviewBinding;
import com.priderix.avatar.view.adapter.AvatarPreviewAdapter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AvatarPreviewFragment extends Fragment {

    public FragmentAvatarPreviewBinding binding;

    /**
     * Parsed from args in onCreateView; both the share view and saveToAlbum resolve their file
     * path from it.
     */
    public Uri imageUri;
    public AvatarPreviewFragmentArgs args;
    public ShareAppViewModel viewModel;

    public final String resolveFilePath(Uri imageUri) {
        String scheme = imageUri.getScheme();
        if (TextUtils.isEmpty(scheme)) {
            ToastUtils.showShort("\u6587\u4ef6\u7c7b\u578b\u65e0\u6cd5\u8bc6\u522b");
        } else {
            switch (scheme) {
                case "http":
                case "https":{
                    ToastUtils.showShort("TODO \u4e0b\u8f7d\u6587\u4ef6\u518d\u4fdd\u5b58");
                    break;
                }
                case "file": {
                    return imageUri.getPath();
                }
            }
        }
        return "";
    }

    /**
     * Returns true at once for a signed-in user; otherwise it shows UserLoginDialog on the child
     * fragment manager and returns false, leaving the caller to stop its action.
     */
    public final boolean ensureLoggedIn() {
        if (UserManager.getLoginUser() != null) {
            return true;
        }
        new UserLoginDialog().show(getChildFragmentManager(), "UserLoginDialog");
        return false;
    }

    public final void saveToAlbum(AvatarPreviewFragmentArgs args1) {
        if (args1 == null) {
            ToastUtils.showLong("\u4fdd\u5b58\u5230\u7cfb\u7edf\u76f8\u518c\u5931\u8d25");
            return;
        }
        // 拷贝图片到指定位置，通知相册扫描文件，再压缩并上传到网络
        String desPath = StoragePaths.shareDir;
        String srcPath = resolveFilePath(imageUri);
        // A source with no extension falls back to jpg.
        String suffix = FileUtils.getFileExtension(srcPath);
        if (StringUtils.isEmpty(suffix)) {
            suffix = "jpg";
        }
        // The new name is the current epoch milliseconds plus the extension, e.g. source /a/b.png
        // saved at 12345 ms becomes shareDir/12345.png, so repeated saves do not overwrite each
        // other.
        String newName = System.currentTimeMillis() + "." + suffix;
        desPath = desPath + "/" + newName;
        if (!FileUtils.copy(srcPath, desPath)) {
            ToastUtils.showLong("\u4fdd\u5b58\u5230\u7cfb\u7edf\u76f8\u518c\u5931\u8d25");
            return;
        }
        // 记录保存次数
        SPUtils spUtils = SPUtils.getInstance();
        // The counter persists across launches: a stored 4 becomes 5, which is posted to the
        // observer and then written back.
        int saveCount = spUtils.getInt("SAVE_AVATAR_DIY_COUNT", 0) + 1;
        viewModel.shareCount.postValue(saveCount);
        spUtils.put("SAVE_AVATAR_DIY_COUNT", saveCount);
        // The media scan runs only after a successful copy, so it always points at a file that
        // exists at desPath.
        FileUtils.notifySystemToScan(desPath);
        ToastUtils.showLong("\u4fdd\u5b58\u5230\u7cfb\u7edf\u76f8\u518c\u6210\u529f");
        // Frame and sticker JSON may parse to null; their names then fall back to empty strings,
        // while the possibly null objects still go into params.
        AvatarImage avatarFrame = GsonUtils.fromJson(args1.getAvatarFrameJson(), AvatarImage.class);
        String frameName = avatarFrame == null ? "" : avatarFrame.getUrl();
        AvatarImage avatarSticker = GsonUtils.fromJson(args1.getAvatarStickerJson(), AvatarImage.class);
        String stickerName = avatarSticker == null ? "" : avatarSticker.getUrl();
        String displayText = args1.getAvatarDisplayText();
        try {
            // LinkedHashMap keeps insertion order, so the JSON fields come out in the order they
            // are put here.
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("isVip", UserManager.isVip());
            params.put("frameName", frameName);
            params.put("stickerName", stickerName);
            params.put("displayText", displayText);
            params.put("avatarFrame", avatarFrame);
            params.put("avatarSticker", avatarSticker);
            String avatarDiyObj = GsonUtils.toJson(params);
            Bitmap bitmap = ImageUtils.getBitmap(desPath);
            // Sample size 2 halves width and height, so a 1080x1080 copy is uploaded as about
            // 540x540, a quarter of the pixels.
            int sampleSize = 2;
            Bitmap smallBitmap = ImageUtils.compressBySampleSize(bitmap, sampleSize, true);
            byte[] bytes = ImageUtils.bitmap2Bytes(smallBitmap, Bitmap.CompressFormat.JPEG, 100);
            // A null small bitmap skips the upload. Otherwise bytes already hold the encoded JPEG,
            // so the bitmap is released before the request is built.
            if (smallBitmap != null) {
                if (!smallBitmap.isRecycled()) {
                    smallBitmap.recycle();
                }
                // 构建文件参数
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), bytes);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", FileUtils.getFileName(desPath), fileBody);
                // 构建头像处理JSON
                String avatarDiyJson = GsonUtils.toJson(params);
                RequestBody avatarDiyBody = RequestBody.create(MediaType.parse("text/plain"), avatarDiyJson);
                // 构建文件的其他参数
                RequestBody mediaType = RequestBody.create(MediaType.parse("text/plain"), "avatar_diy");
                // The fifth part carries the user id only when one exists; otherwise null is
                // passed, as for the third part.
                RequestBody backupBody = null;
                if (UserManager.getUserId() != null) {
                    backupBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId()));
                }
                // Runs on the IO scheduler, resubscribes up to three more times after an error,
                // and ignores both completion and the last error, so the success toast already
                // shown does not depend on the upload.
                ApiClientHolder.getDdnService().uploadFile(filePart, avatarDiyBody, null, mediaType, backupBody)
                        .retry(3)
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> { }, throwable -> { });
            }
        } catch (Exception e) {
            // 上传失败时忽略
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAvatarPreviewBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(ShareAppViewModel.class);
        // Missing or empty arguments only show a toast; fromBundle below still requires imageUri,
        // avatarFrameJson, avatarStickerJson and avatarDisplayText.
        Bundle arguments = getArguments();
        if (arguments == null || arguments.isEmpty()) {
            ToastUtils.showShort("\u6ca1\u6709\u5f85\u7f16\u8f91\u7684\u7167\u7247");
        }
        // A guest gets a null nickName, which is what the adapter receives.
        String nickName = UserManager.getLoginUser() == null ? null : UserManager.getNickName();
        args = AvatarPreviewFragmentArgs.fromBundle(getArguments());
        imageUri = args.getImageUri();
        String previewType = args.getPreviewType();
        // 设置图片信息
        AvatarPreviewAdapter avatarPreviewAdapter = new AvatarPreviewAdapter(getContext(), imageUri, nickName);
        binding.viewPager.setAdapter(avatarPreviewAdapter);
        binding.pageIndicator.setViewPager(binding.viewPager);
        // 微信 qq
        switch (previewType) {
            case "weixin":
                binding.viewPager.setCurrentItem(0);
                break;
            case "qq":{
                binding.viewPager.setCurrentItem(1);
                break;
            }
        }
        // Share and save taps are debounced for 2000 ms so a quick double tap fires once; back has
        // no debounce. Each button gets its own index, 0 to 3.
        ClickUtils.applySingleDebouncing(binding.weixinButton, 2000, new AvatarPreviewClickListener(this, 0));
        ClickUtils.applySingleDebouncing(binding.qqButton, 2000, new AvatarPreviewClickListener(this, 1));
        binding.backButton.setOnClickListener(new AvatarPreviewClickListener(this, 2));
        ClickUtils.applySingleDebouncing(binding.saveButton, 2000, new AvatarPreviewClickListener(this, 3));
        // Bound to the view lifecycle, so counts posted by saveToAlbum reach the observer only
        // while the view exists.
        viewModel.shareCount.observe(getViewLifecycleOwner(), new ObserverDispatcher(this));
        String filePath = resolveFilePath(imageUri);
        // The share view receives an empty path unless imageUri is a file URI.
        binding.shareSelectView.setShareInfo(filePath, ShareSelectView.ShareType.AVATAR);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so analytics time each
        // visible stretch of this screen.
        MobclickAgent.onPageStart("avatar_diy_preview");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("avatar_diy_preview");
    }

}
