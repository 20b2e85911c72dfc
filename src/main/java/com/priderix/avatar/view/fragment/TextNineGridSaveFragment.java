/*
 * Shows the finished nine-grid result and lets the user save or share it. onCreateView reads the
 * big image path and the JSON list of small image paths from the navigation arguments, shows the
 * big image and hands it to the share view. saveImagesToAlbum copies each small image into the
 * camera folder, asks the media scanner to index it, and then posts a save event to the server in
 * the background. Click listeners tagged 0, 1 and 2 are each given this fragment, and the
 * activity-scoped view model is shared with the editor screens.
 */
package com.priderix.avatar.view.fragment;

import app.session.UserManager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.avatar.callbacks.TextNineGridSaveClickListener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.view.ShareSelectView;
import com.priderix.avatar.databinding.FragmentTextNineGridSaveBinding;
import com.priderix.avatar.viewmodel.TextNineGridViewModel;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.share.StatusBarMarginHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.storage.StoragePaths;

import api.ApiServices;

public class TextNineGridSaveFragment extends Fragment {

    public TextNineGridViewModel viewModel;
    public FragmentTextNineGridSaveBinding binding;

    /**
     * Set only when the fragment is opened with arguments; otherwise it stays null.
     */
    public String bigImagePath;
    /**
     * A JSON array of path strings that is parsed with Gson when the user saves.
     */
    public String smallImagePathList;

    public static final int defaultIndex = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_text_nine_grid_save, container, false);

        viewModel = new ViewModelProvider(getActivity()).get(TextNineGridViewModel.class);

        StatusBarMarginHelper.applyStatusBarTopMargin(binding.relativeLayout);

        binding.firstImageView.setOnClickListener(new TextNineGridSaveClickListener(this,0));
        binding.thirdImageView.setOnClickListener(new TextNineGridSaveClickListener(this,1));
        binding.button.setOnClickListener(new TextNineGridSaveClickListener(this,2));

        Bundle bundle = getArguments();
        // When arguments are absent or empty, both paths stay null and nothing is loaded;
        // fromBundle would throw on any missing key.
        if (bundle != null && !bundle.isEmpty()) {
            TextNineGridSaveFragmentArgs args = TextNineGridSaveFragmentArgs.fromBundle(bundle);
            this.bigImagePath = args.getNineGridBigImagePath();
            Glide.with(binding.secondImageView).load(bigImagePath).into(binding.secondImageView);
            this.smallImagePathList = args.getNineGridSmallImagePathList();

            binding.shareSelectView.setShareInfo(bigImagePath, ShareSelectView.ShareType.TEXT_NINE);
        }

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("nine_words_finish");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("nine_words_finish");
    }


    public final void saveImagesToAlbum() {

        // Covers both null and empty, for example when the fragment had no arguments, and shows
        // the failure toast without touching any files.
        if(TextUtils.isEmpty(smallImagePathList)){
            ToastUtils.showShort(R.string.failed_to_save_image);
            return;
        }

        // Parses the JSON array into a list of path strings, so ["a.jpg","b.png"] becomes a list
        // of two elements.
        List<String> imageList = GsonUtils.fromJson(smallImagePathList, GsonUtils.getListType(String.class));

        // Reverse the list
        Objects.requireNonNull(viewModel);
        // The list is reversed before the names are built, so the index in each file name is the
        // image's position in the reversed list.
        Collections.reverse(imageList);
        for (String path : imageList) {
            String extension = FileUtils.getFileExtension(path);
            if (StringUtils.isEmpty(extension)) {
                extension = "jpg";
            }
            // The name is the current time in milliseconds, the image's place in the list and the
            // source extension. For example, a .png source keeps .png, and a source with no
            // extension becomes .jpg.
            String imageName=System.currentTimeMillis()+"_"+imageList.indexOf(path)+"."+extension;
            // StoragePaths.cameraDir supplies the album folder, and the file name is joined to it
            // with a slash.
            String destPath = StoragePaths.cameraDir + "/" + imageName;
            // Stops at the first failed copy: files already copied stay in place, and neither the
            // success toast nor the event follows.
            if (!FileUtils.copy(path, destPath)) {
                ToastUtils.showShort(R.string.failed_to_save_image);
                return;
            }
            // Without this scan, the new file may not appear in the gallery until the system
            // indexes it on its own.
            FileUtils.notifySystemToScan(destPath);
        }
        // Reached only when every copy succeeds, which includes the case of an empty list.
        ToastUtils.showLong(R.string.image_saved_to_album);
        // Any exception while building or sending the event is swallowed, so the save that has
        // already finished is not affected.
        try {
            Map<String,Object> map=new LinkedHashMap<String,Object>();
            // The map is serialised to JSON, for example {"isVip":true}, and sent as the VIP part
            // of the event.
            map.put("isVip",UserManager.isVip());
            GsonUtils.toJson(map);
            RequestBody vipBody = RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(map));
            RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), "avatar_nine_characters_save");
            // The user id part is null when there is no user id.
            RequestBody userIdBody=UserManager.getUserId()!=null?RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId())):null;
            // Runs on the IO scheduler, retries up to three times, and ignores both success and
            // error, so the save never waits for the upload or reports on it.
            ApiServices.getDdnService().uploadEvent(null,vipBody,null,typeBody,userIdBody).retry(3L).subscribeOn(Schedulers.io()).subscribe(() -> { }, throwable -> { });
        }catch (Exception ignore){

        }
    }

}
