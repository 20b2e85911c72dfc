/*
 * Shows one custom avatar category as a two-column grid of its images. After an image is picked
 * outside the app, it opens the avatar edit screen with that image. onCreateView decodes the
 * category from the JSON string in the navigation arguments and fills the adapter with its cover
 * URL and images; item taps go to a ClickDispatcher that gets this dialog and the adapter.
 * onActivityResult acts only when pickingImage is true, so whatever starts the picker must set
 * that flag and fill avatarInfo before the result arrives.
 */
package com.priderix.avatar.view.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import callerix.nav.ClickDispatcher;
import app.avatar2.AvatarDiyCategory;
import app.avatar2.AvatarImage;
import app.dialog.MultiClickListener;
import app.dialog.listeners.DialogWindowUtils;
import app.share.IntentFilePathResolver;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.databinding.DialogDiyCategoryDetailBinding;
import com.priderix.avatar.view.adapter.DiyCategoryDetailAdapter;

import java.io.File;

public class DiyCategoryDetailDialog extends BaseDialog {

    public static final int DEFAULT_CODE = 0;

    public DialogDiyCategoryDetailBinding binding;
    public AvatarDiyCategory category;
    public Long selectedId = 0L;
    /**
     * Set to true by whatever launches the image picker, and cleared as soon as one result is
     * used, so a later result without a new pick is ignored.
     */
    public boolean pickingImage = false;

    /**
     * 以JSON形式传给头像编辑页
     */
    public AvatarImage avatarInfo;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Dialog dialog;
        dialog = getDialog();
        if (dialog == null) {
            return;
        }
        final Window window = dialog.getWindow();
        if(window == null) {
            return;
        }
        DialogWindowUtils.applyDialogStyle(DEFAULT_CODE, window,0);
    }

    /**
     * 选择图片后，携带图片跳转到头像编辑页
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // -1 is Activity.RESULT_OK, so cancelled or failed picks return here.
        if(resultCode!=-1){
            return;
        }

        String TAG = "Exception";
        Log.e(TAG, "onActivityResult: data: "+data );
        if(data==null || data.getData()==null){
            return;
        }
        // Only request code 1001 is handled; results with any other code are dropped after the
        // checks above.
        if(requestCode == 1001){
            if(pickingImage) {
                pickingImage = false;
                String result = IntentFilePathResolver.getFilePathFromIntent(data, this.getContext());
                // The resolved file path is turned into a file-scheme Uri, which the edit screen
                // receives as imageUri.
                Uri uri = Uri.fromFile(new File(result));
                String diyCategoryType = category.getCategoryType();
                String diyAvatarImage = GsonUtils.toJson(avatarInfo);
                NavController navController = NavHostFragment.findNavController(DiyCategoryDetailDialog.this);
                // The action is created empty and its values map is filled by hand; imagePath is
                // never set here, so getArguments passes it as null.
                DiyCategoryDetailDialogDirections$ActionDiyCategoryDetailDialogToAvatarEditFragment action =
                        new DiyCategoryDetailDialogDirections$ActionDiyCategoryDetailDialogToAvatarEditFragment(null);
                action.values.put("imageUri", uri);
                action.values.put("diyCategoryType", diyCategoryType);
                action.values.put("diyAvatarImage", diyAvatarImage);
                navController.navigate(action);
                Log.e(TAG, "onActivityResult: " + uri);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_diy_category_detail,container, false);

        Bundle args = getArguments();
        // Without arguments, only a toast is shown and the view is returned with no title and no
        // grid; fromBundle would otherwise throw for the missing diyCategory key.
        if (args == null || args.isEmpty()) {
            ToastUtils.showShort("没有选择分类");
        } else {
            DiyCategoryDetailDialogArgs diyCategoryDetailDialogArgs = DiyCategoryDetailDialogArgs.fromBundle(args);
            category = GsonUtils.fromJson(diyCategoryDetailDialogArgs.getDiyCategory(), AvatarDiyCategory.class);

            binding.constraintLayout.setOnClickListener(new MultiClickListener(this));

            // If the JSON decodes to null, the title and grid are left untouched, while the root
            // click listener set above stays in place.
            if (category != null) {
                String localizationName = category.getNameLong();
                binding.textView.setText(localizationName);

                // Images are laid out two per row.
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
                binding.recyclerView.setLayoutManager(layoutManager);
                DiyCategoryDetailAdapter adapter = new DiyCategoryDetailAdapter();
                binding.recyclerView.setAdapter(adapter);
                adapter.coverUrl = category.getBackgroundUrl();
                adapter.setList(category.getImages());
                adapter.setOnItemClickListener(new ClickDispatcher(this,adapter));
            }
        }
        return binding.getRoot();
    }
}
