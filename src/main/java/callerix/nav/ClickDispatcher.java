/*
 * Routes clicks from many screens through one class. Each public constructor stores a fixed kind
 * number from 0 to 24, the object that owns the click, and one more object; the listener methods
 * cast these two back by that kind. Kind 0 answers the delete confirmation, kind 1 the crop result
 * and kind 24 the picture tap, while kinds 2 to 23 go through the switch of the adapter
 * onItemClick. Many list branches move a selectedPosition, redraw the old and new rows, then push
 * the picked item into a view model or listener. openTool is static, so it can be called without
 * an instance.
 */
package callerix.nav;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priderix.avatar.core.ui.adapter.ColorAdapter;
import com.priderix.avatar.core.ui.dialog.CommunityAgreementDialog;
import com.priderix.avatar.core.ui.dialog.ComplaintGuidelineDialog;
import com.priderix.avatar.core.ui.dialog.ContactUsDialog;
import com.priderix.avatar.core.ui.dialog.ImageCutDialog;
import com.priderix.avatar.core.ui.dialog.PrivacyPolicyDialog;
import com.priderix.avatar.core.ui.dialog.ServiceAgreementDialog;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.core.ui.view.PostNineGridView;
import com.priderix.avatar.core.ui.view.layoutmanager.CenterLayoutManager;
import com.priderix.avatar.feature.plaza.ui.adapter.PostContentAdapter;
import com.priderix.avatar.feature.photowall.ui.fragment.PhotoWallEditFragment;
import com.priderix.avatar.view.activity.AvatarSetDetailsActivity;
import com.priderix.avatar.view.activity.CustomTextActivity;
import com.priderix.avatar.view.activity.FontConverterActivity;
import com.priderix.avatar.view.activity.FontConverterDetailActivity;
import com.priderix.avatar.view.activity.FriendsCircleSignatureActivity;
import com.priderix.avatar.view.activity.NickNameActivity;
import com.priderix.avatar.view.activity.WritingCategoryActivity;
import com.priderix.avatar.view.adapter.CustomTextFontAdapter;
import com.priderix.avatar.view.adapter.DiyCategoryAdapter;
import com.priderix.avatar.view.adapter.DiyCategoryDetailAdapter;
import com.priderix.avatar.view.adapter.EditFrameAdapter;
import com.priderix.avatar.view.adapter.EditFrameCategoryAdapter;
import com.priderix.avatar.view.adapter.EditStickerAdapter;
import com.priderix.avatar.view.adapter.EditStickerCategoryAdapter;
import com.priderix.avatar.view.adapter.FamilyProductAdapter;
import com.priderix.avatar.view.adapter.FontConverterCategoryAdapter;
import com.priderix.avatar.view.adapter.FriendsCircleSignatureModeAdapter;
import com.priderix.avatar.view.adapter.GradientColorAdapter;
import com.priderix.avatar.view.adapter.HomeToolsAdapter;
import com.priderix.avatar.view.adapter.QRCodeCategoryAdapter;
import com.priderix.avatar.view.adapter.QRCodeLogoAdapter;
import com.priderix.avatar.view.adapter.QRCodeStyleAdapter;
import com.priderix.avatar.view.adapter.SettingAdapter;
import com.priderix.avatar.view.adapter.SmallToolAdapter;
import com.priderix.avatar.view.custom.AvatarSetContentView;
import com.priderix.avatar.view.custom.RecommendView;
import com.priderix.avatar.view.custom.SmallToolCategoryView;
import com.priderix.avatar.view.custom.ViewRecommendHeader;
import com.priderix.avatar.view.dialog.DeleteAccountDialog;
import com.priderix.avatar.view.dialog.DeleteHintDialog;
import com.priderix.avatar.view.dialog.DiyCategoryDetailDialog;
import com.priderix.avatar.view.dialog.FamilyProductGuideDialog;
import com.priderix.avatar.view.fragment.CategoryDetailFragment;
import com.priderix.avatar.view.fragment.MakeFragment;
import com.priderix.avatar.view.fragment.MakeFragmentDirections$ActionMakeFragmentToDiyCategoryDetailDialog;
import com.priderix.avatar.view.fragment.SettingFragment;
import com.priderix.avatar.view.fragment.SettingMoreFragment;
import com.priderix.avatar.view.fragment.TextNineGridBackgroundSettingFragment;
import com.priderix.avatar.view.fragment.TextNineGridTextSettingFragment;
import com.priderix.avatar.view.fragment.mine.MinePostFragment;
import com.priderix.avatar.view.qrcode.QRCodeEditLogoFragment;
import com.priderix.avatar.view.qrcode.QRCodeEditStyleFragment;
import com.priderix.avatar.view.qrcode.QRCodeStyleArtFragment;
import com.priderix.avatar.view.qrcode.QRCodeStyleGradientColorFragment;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import PackageInfos.PackageNameProvider;
import app.avatar.callback2.LoginTasks;
import app.avatar.callbacks.EditFrameCategoryListener;
import app.avatar.callbacks.EditStickerCategoryListener;
import app.avatar2.AvatarDiyCategory;
import app.avatar2.AvatarDiyHomeEntry;
import app.avatar2.AvatarImage;
import app.avatar2.AvatarNicknameCategory;
import app.avatar2.AvatarPost;
import app.avatar2.AvatarTool;
import app.avatar2.AvatarWritingCategory;
import app.api.ApiClientHolder;
import app.cache.FeedCache;
import app.color.AppResources;
import app.color.IdPhotoTemplates;
import app.dialog.DiyPermissionCallback;
import app.edit.FrameItem;
import app.edit.StickerItem;
import app.font.FontItem;
import app.listener.PermissionExplainer;
import app.photowall.model.PhotoWallItem;
import app.qrcode.CameraPermissionCallback;
import app.qrcode.GalleryPermissionCallback;
import app.session.UserManager;
import app.share.ContentUriBuilder;
import app.share.WechatHelper;
import info.CategoryItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import gradient.GradientColor;
import qrcode.QrCodeFrameConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * One click handler for many screens: item clicks of their lists, the delete confirmation of a
 * post and the crop result of a photo-wall slot. The constructor's types pick the branch, and the
 * two values are cast back by kind.
 */
public final class ClickDispatcher implements OnItemClickListener, DeleteHintDialog.OnDeleteListener,
        ImageCutDialog.BitmapCallback, PostNineGridView.OnViewInteractionListener {

    /**
     * Chooses the branch. It is set once by the constructor and must match the types of host and
     * second, because every branch casts them without checking.
     */
    public final int kind;
    /**
     * Owner of the click (a fragment, activity, dialog, view or adapter); cast back to the type
     * its kind implies.
     */
    public final Object host;
    /**
     * The paired object, such as a post, a photo-wall item, an adapter, a layout manager or a
     * context. Several kinds store it without reading it.
     */
    public final Object second;

    /**
     * Private, so a kind can only be paired with the host and second types of its public
     * constructor.
     */
    private ClickDispatcher(int kind, Object host, Object second) {
        this.kind = kind;
        this.host = host;
        this.second = second;
    }

    /**
     * Kind 0 is read only by onDelete, which needs the fragment and the post to remove.
     */
    public ClickDispatcher(MinePostFragment fragment, AvatarPost post) {
        this(0, fragment, post);
    }

    /**
     * Kind 1 is read only by onBitmapReady, which needs the fragment and the slot's item.
     */
    public ClickDispatcher(PhotoWallEditFragment fragment, PhotoWallItem item) {
        this(1, fragment, item);
    }

    /**
     * Kinds 2 through 23 are handled by the adapter onItemClick switch, one case per kind.
     */
    public ClickDispatcher(DiyCategoryDetailDialog dialog, DiyCategoryDetailAdapter adapter) {
        this(2, dialog, adapter);
    }

    public ClickDispatcher(FontConverterActivity activity, FontConverterCategoryAdapter adapter) {
        this(3, activity, adapter);
    }

    public ClickDispatcher(CustomTextActivity activity, CustomTextFontAdapter adapter) {
        this(4, activity, adapter);
    }

    public ClickDispatcher(FriendsCircleSignatureActivity activity, FriendsCircleSignatureModeAdapter adapter) {
        this(5, activity, adapter);
    }

    public ClickDispatcher(NickNameActivity activity, CenterLayoutManager layoutManager) {
        this(6, activity, layoutManager);
    }

    public ClickDispatcher(WritingCategoryActivity activity, CenterLayoutManager layoutManager) {
        this(7, activity, layoutManager);
    }

    public ClickDispatcher(TextNineGridBackgroundSettingFragment fragment, ColorAdapter adapter) {
        this(8, fragment, adapter);
    }

    public ClickDispatcher(TextNineGridTextSettingFragment fragment, ColorAdapter adapter) {
        this(9, fragment, adapter);
    }

    public ClickDispatcher(CategoryDetailFragment fragment, CenterLayoutManager layoutManager) {
        this(10, fragment, layoutManager);
    }

    public ClickDispatcher(SettingMoreFragment fragment, SettingAdapter adapter) {
        this(11, fragment, adapter);
    }

    public ClickDispatcher(SettingFragment fragment, FamilyProductAdapter adapter) {
        this(12, fragment, adapter);
    }

    public ClickDispatcher(MakeFragment fragment, DiyCategoryAdapter adapter) {
        this(13, fragment, adapter);
    }

    public ClickDispatcher(RecommendView view, Context context) {
        this(14, view, context);
    }

    public ClickDispatcher(ViewRecommendHeader view, HomeToolsAdapter adapter) {
        this(15, view, adapter);
    }

    public ClickDispatcher(AvatarSetContentView view, GridLayoutManager layoutManager) {
        this(16, view, layoutManager);
    }

    public ClickDispatcher(SmallToolCategoryView view, SmallToolAdapter adapter) {
        this(17, view, adapter);
    }

    public ClickDispatcher(EditStickerCategoryAdapter categoryAdapter, EditStickerAdapter adapter) {
        this(18, categoryAdapter, adapter);
    }

    public ClickDispatcher(EditFrameCategoryAdapter categoryAdapter, EditFrameAdapter adapter) {
        this(19, categoryAdapter, adapter);
    }

    public ClickDispatcher(QRCodeStyleArtFragment fragment, QRCodeStyleAdapter adapter) {
        this(20, fragment, adapter);
    }

    public ClickDispatcher(QRCodeEditLogoFragment fragment, QRCodeLogoAdapter adapter) {
        this(21, fragment, adapter);
    }

    public ClickDispatcher(QRCodeEditStyleFragment fragment, QRCodeCategoryAdapter adapter) {
        this(22, fragment, adapter);
    }

    public ClickDispatcher(QRCodeStyleGradientColorFragment fragment, GradientColorAdapter adapter) {
        this(23, fragment, adapter);
    }

    /**
     * Kind 24 is read only by onItemClick(int), which finds the post in the adapter by identity.
     */
    public ClickDispatcher(PostContentAdapter adapter, AvatarPost post) {
        this(24, adapter, post);
    }

    /** A tap on a picture of a feed post's grid, handed to the adapter listener's onImageLongClick. */
    @Override
    public void onItemClick(int position) {
        // The post is located again on each tap rather than by a stored index, so the index stays
        // right if rows above it have been added or removed.
        PostContentAdapter adapter = (PostContentAdapter) host;
        // indexOf gives -1 once the post is no longer in the adapter's data, and then nothing is
        // called. Example: the post at row 3, picture 2 tapped, calls the listener with (3, 2).
        int postIndex = adapter.getData().indexOf(second);
        if (postIndex >= 0 && adapter.getListener() != null) {
            adapter.getListener().onImageLongClick(postIndex, position);
        }
    }

    /** The delete confirmation of a post in the mine tab. */
    @Override
    public void onDelete() {
        // The fragment and post are captured by the lambdas below, so the result can arrive after
        // this method returns.
        MinePostFragment fragment = (MinePostFragment) host;
        AvatarPost post = (AvatarPost) second;
        // The request runs on the io scheduler and its result is observed on the main thread,
        // which is needed because the success path changes the adapter. The subscription is handed
        // to the view model's addDisposable.
        fragment.mineViewModel.addDisposable(ApiClientHolder.getAvatarSecondService()
                .deletePost(UserManager.getUserId(), post.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // The row is removed only after the server call succeeds. On error the list
                    // stays as it was and a "delete failed, please retry" toast shows.
                    fragment.postAdapter.remove(post);
                    ToastUtils.showShort("删除成功");
                }, throwable -> ToastUtils.showShort("删除失败，请重试")));
    }

    /** The cropped photo of the photo-wall slot that was tapped. */
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        PhotoWallEditFragment fragment = (PhotoWallEditFragment) host;
        PhotoWallItem item = (PhotoWallItem) second;
        // The bitmap is kept on the item itself as well as drawn, so the item carries the photo
        // even when the live data is still empty.
        item.setPhotoBitmap(bitmap);
        if (fragment.getViewModel().getPhotoWallLiveData().getValue() != null) {
            // The slot is found by the item's position in the current photo list, which is the
            // index the edit view uses to place the bitmap.
            int index = fragment.getViewModel().getPhotoWallLiveData().getValue().getPhotoList().indexOf(item);
            fragment.binding.photoWallEditView.setPhotoBitmap(bitmap, index);
        }
        // Runs whether or not the live data had a value.
        fragment.refreshPhotos();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each case ends in return, so no case falls through into the next. default serves the
        // gradient-colour screen (kind 23).
        switch (kind) {
            case 2: {
                // A DIY template picked in the category dialog: pick the photo to put in it.
                DiyCategoryDetailDialog dialog = (DiyCategoryDetailDialog) host;
                // The picked template is stored on the dialog before the permission request. The
                // callback is given the dialog, so the template is already in place when it runs.
                dialog.avatarInfo = (AvatarImage) adapter.getItem(position);
                PermissionUtils.permission("STORAGE")
                        .explain(PermissionExplainer.storageExplain)
                        .callback(new DiyPermissionCallback(dialog))
                        .request();
                return;
            }
            case 3: {
                // Opens the detail screen of the tapped font category, passing only its id as the
                // "categoryId" extra.
                FontConverterActivity activity = (FontConverterActivity) host;
                CategoryItem item = (CategoryItem) adapter.getItem(position);
                Intent intent = new Intent(activity, FontConverterDetailActivity.class);
                intent.putExtra("categoryId", item.getCategoryId());
                activity.startActivity(intent);
                return;
            }
            case 4: {
                CustomTextActivity activity = (CustomTextActivity) host;
                CustomTextFontAdapter fontAdapter = (CustomTextFontAdapter) second;
                FontItem item = (FontItem) adapter.getItem(position);
                // Both the old and the new row are redrawn: the old one loses its highlight, the
                // new one gains it. Example: last 1, tap 4 redraws rows 1 and 4. Tapping the
                // selected row redraws it twice.
                int last = fontAdapter.selectedPosition;
                fontAdapter.selectedPosition = position;
                fontAdapter.notifyItemChanged(last);
                fontAdapter.notifyItemChanged(position);
                // The font file is set before the text image is rebuilt below, so the rebuild
                // reads the new font.
                activity.viewModel.fontFile = item.getFileName();
                // A text already typed is drawn again in the new font.
                if (!TextUtils.isEmpty(activity.viewModel.text)) {
                    activity.observeText(activity.viewModel.createTextImage(activity.viewModel.text));
                }
                return;
            }
            case 5: {
                FriendsCircleSignatureActivity activity = (FriendsCircleSignatureActivity) host;
                // The text must be set before copySignature, which runs straight after with no
                // argument.
                activity.signatureText = (String) adapter.getItem(position);
                activity.copySignature();
                return;
            }
            case 6: {
                NickNameActivity activity = (NickNameActivity) host;
                CenterLayoutManager layoutManager = (CenterLayoutManager) second;
                AvatarNicknameCategory category = (AvatarNicknameCategory) adapter.getItem(position);
                // Tapping the category that is already selected returns here, so the list is not
                // scrolled again and the nicknames are not reloaded.
                int last = activity.categoryAdapter.selectedPosition;
                if (last == position) {
                    return;
                }
                activity.categoryAdapter.selectedPosition = position;
                activity.categoryAdapter.notifyItemChanged(last);
                activity.categoryAdapter.notifyItemChanged(position);
                // Scrolls the category row list to the tapped item. A fresh RecyclerView.State is
                // passed because the call needs one and none is kept.
                layoutManager.smoothScrollToPosition(activity.binding.firstRecyclerView, new RecyclerView.State(), position);
                // The category is selected before loading, so loadNickNames runs for the new
                // category.
                activity.viewModel.selectCategory(category.getId());
                activity.viewModel.loadNickNames();
                return;
            }
            case 7: {
                WritingCategoryActivity activity = (WritingCategoryActivity) host;
                CenterLayoutManager layoutManager = (CenterLayoutManager) second;
                AvatarWritingCategory category = (AvatarWritingCategory) adapter.getItem(position);
                // Same pattern as case 6. A repeated tap is ignored, and otherwise the selection
                // moves, the list scrolls, then the chosen category is set before loadDetail.
                int last = activity.categoryAdapter.selectedPosition;
                if (last == position) {
                    return;
                }
                activity.categoryAdapter.selectedPosition = position;
                activity.categoryAdapter.notifyItemChanged(last);
                activity.categoryAdapter.notifyItemChanged(position);
                layoutManager.smoothScrollToPosition(activity.binding.recyclerView, new RecyclerView.State(), position);
                activity.viewModel.selectCategory(category);
                activity.viewModel.loadDetail();
                return;
            }
            case 8: {
                // The cell background colour of the nine-grid text.
                TextNineGridBackgroundSettingFragment fragment = (TextNineGridBackgroundSettingFragment) host;
                ColorAdapter colorAdapter = (ColorAdapter) second;
                // Moves the highlight in the shared colour adapter before posting the colour to
                // the view model.
                selectColor(colorAdapter, position);
                // The background colour goes to secondTextLiveData, while case 9 posts the text
                // colour to firstTextLiveData.
                fragment.viewModel.secondTextLiveData.setValue(colorAdapter.getItem(position));
                return;
            }
            case 9: {
                // The text colour of the nine-grid text.
                TextNineGridTextSettingFragment fragment = (TextNineGridTextSettingFragment) host;
                ColorAdapter colorAdapter = (ColorAdapter) second;
                selectColor(colorAdapter, position);
                fragment.viewModel.firstTextLiveData.setValue(colorAdapter.getItem(position));
                return;
            }
            case 10: {
                // A label of the category: tapping it again clears it and the category shows again.
                CategoryDetailFragment fragment = (CategoryDetailFragment) host;
                CenterLayoutManager layoutManager = (CenterLayoutManager) second;
                String label = (String) adapter.getItem(position);
                // Decides between clearing and selecting by comparing the tapped row with the
                // label adapter's current selection.
                if (fragment.labelAdapter.selectedPosition == position) {
                    // -1 clears the selection. The list is not scrolled in this path.
                    fragment.labelAdapter.selectPosition(-1);
                    fragment.viewModel.messageEvent.setValue("");
                } else {
                    fragment.labelAdapter.selectPosition(position);
                    // The list is scrolled only when a label becomes selected, then the label text
                    // is posted as the message event.
                    layoutManager.smoothScrollToPosition(fragment.binding.secondRecyclerView, new RecyclerView.State(), position);
                    fragment.viewModel.messageEvent.setValue(label);
                }
                return;
            }
            case 11: {
                SettingMoreFragment fragment = (SettingMoreFragment) host;
                app.model.Setting setting = (app.model.Setting) adapter.getItem(position);
                // settingName holds a fixed integer value per row, matched against the constants
                // below. Any row whose value is not listed opens the complaint guideline dialog.
                switch (setting.settingName) {
                    case 2131886459:
                        new CommunityAgreementDialog().show(fragment.getChildFragmentManager(), "CommunityAgreementDialog");
                        break;
                    case 2131886510:
                        // Clears both the internal and the external cache directories, then shows
                        // a "cache cleared" toast.
                        CleanUtils.cleanInternalCache();
                        CleanUtils.cleanExternalCache();
                        ToastUtils.showShort("缓存已清除");
                        break;
                    case 2131886461:
                        new ContactUsDialog().show(fragment.getChildFragmentManager(), "ContactUsDialog");
                        break;
                    case 2131886466:
                        DeleteAccountDialog deleteAccountDialog = new DeleteAccountDialog();
                        deleteAccountDialog.show(fragment.getChildFragmentManager(), "DeleteAccountDialog");
                        // The listener is attached to the dialog right after show. It is a
                        // LoginTasks built with the settings fragment.
                        deleteAccountDialog.listener = new LoginTasks(fragment);
                        break;
                    case 2131886473:
                        new PrivacyPolicyDialog().show(fragment.getChildFragmentManager(), "PrivacyPolicyDialog");
                        break;
                    case 2131886475:
                        new ServiceAgreementDialog().show(fragment.getChildFragmentManager(), "ServiceAgreementDialog");
                        break;
                    default:
                        new ComplaintGuidelineDialog().show(fragment.getChildFragmentManager(), "ComplaintGuidelineDialog");
                        break;
                }
                return;
            }
            case 12: {
                // A family app: its guide dialog offers to open or download it.
                SettingFragment fragment = (SettingFragment) host;
                PackageNameProvider product = (PackageNameProvider) adapter.getItem(position);
                // Shown on the parent fragment manager, unlike the settings dialogs above, which
                // use the child manager.
                FamilyProductGuideDialog.newInstance(product).show(fragment.getParentFragmentManager(), "FamilyProductGuideDialog");
                return;
            }
            case 13: {
                MakeFragment fragment = (MakeFragment) host;
                AvatarDiyHomeEntry entry = (AvatarDiyHomeEntry) adapter.getItem(position);
                // Entries of type "transfer" are handled first and never reach the template
                // lookup.
                if ("transfer".equals(entry.getEntryType())) {
                    // The watermark entry: the guide dialog of the watermark app.
                    FamilyProductGuideDialog.newInstance(IdPhotoTemplates.watermarkTemplate)
                            .show(fragment.getParentFragmentManager(), "FamilyProductGuideDialog");
                    return;
                }
                // Any other entry's code is looked up as a template category id. If the code
                // matches no cached category, the tap does nothing.
                AvatarDiyCategory category = findDiyCategory(entry.getEntryCode());
                if (category == null) {
                    return;
                }
                // The category is passed to the dialog destination as a JSON string, with null for
                // the action's second argument.
                NavHostFragment.findNavController(fragment).navigate(
                        new MakeFragmentDirections$ActionMakeFragmentToDiyCategoryDetailDialog(GsonUtils.toJson(category), null));
                return;
            }
            case 14: {
                // A recommended avatar: the list opens at it.
                RecommendView recommendView = (RecommendView) host;
                // The adapter's items are copied into a new list. Later changes to the adapter's
                // own list do not alter the cached feed, though the items themselves are shared.
                FeedCache.items = new ArrayList<>((List<AvatarImage>) adapter.getData());
                // The cache is filled before navigating, so it is in place when the list screen
                // opens.
                FeedCache.feedType = FeedCache.FeedType.RECOMMEND;
                // The tapped position is passed to the content URI builder with the list screen's
                // base URI, so the list can open at that index.
                Uri uri = ContentUriBuilder.buildContentUri("avatar://avatarImageListFragment/index/", position);
                Navigation.findNavController(recommendView).navigate(uri);
                return;
            }
            case 15: {
                // The header view is the anchor, so openTool finds its context and nav controller
                // through it.
                openTool((View) host, (AvatarTool) adapter.getItem(position));
                return;
            }
            case 16: {
                AvatarSetContentView setView = (AvatarSetContentView) host;
                Intent intent = new Intent(setView.getContext(), AvatarSetDetailsActivity.class);
                // The whole avatar set is serialised to JSON together with the tapped position, so
                // the details screen can start at that image.
                intent.putExtra("avatarSet", GsonUtils.toJson(setView.avatarSet));
                intent.putExtra("currentPosition", position);
                setView.getContext().startActivity(intent);
                return;
            }
            case 17: {
                ((SmallToolCategoryView) host).listener.onToolClick((AvatarTool) adapter.getItem(position));
                return;
            }
            case 18: {
                EditStickerCategoryAdapter categoryAdapter = (EditStickerCategoryAdapter) host;
                StickerItem item = (StickerItem) adapter.getItem(position);
                // The item is stored as selectedItem and also passed to selectItem.
                categoryAdapter.selectedItem = item;
                categoryAdapter.selectItem(item);
                // The sticker is pushed to the edit view model only when the category adapter's
                // listener is an EditStickerCategoryListener. With any other listener only the
                // selection changes.
                if (categoryAdapter.listener instanceof EditStickerCategoryListener) {
                    ((EditStickerCategoryListener) categoryAdapter.listener).fragment
                            .avatarEditViewModel.stickerLiveData.setValue(item);
                }
                return;
            }
            case 19: {
                EditFrameCategoryAdapter categoryAdapter = (EditFrameCategoryAdapter) host;
                FrameItem item = (FrameItem) adapter.getItem(position);
                categoryAdapter.selectedItem = item;
                categoryAdapter.selectItem(item);
                // Same rule as the sticker case. The frame reaches frameLiveData only through an
                // EditFrameCategoryListener.
                if (categoryAdapter.listener instanceof EditFrameCategoryListener) {
                    ((EditFrameCategoryListener) categoryAdapter.listener).fragment
                            .avatarEditViewModel.frameLiveData.setValue(item);
                }
                return;
            }
            case 20: {
                QRCodeStyleArtFragment fragment = (QRCodeStyleArtFragment) host;
                QRCodeStyleAdapter styleAdapter = (QRCodeStyleAdapter) second;
                int last = styleAdapter.selectedPosition;
                styleAdapter.selectedPosition = position;
                styleAdapter.notifyItemChanged(last);
                styleAdapter.notifyItemChanged(position);
                // The selection and redraw happen even when no listener is set; only the callback
                // is skipped.
                if (fragment.listener != null) {
                    fragment.listener.onArtStyleSelected((QrCodeFrameConfig) adapter.getItem(position));
                }
                return;
            }
            case 21: {
                QRCodeEditLogoFragment fragment = (QRCodeEditLogoFragment) host;
                QRCodeLogoAdapter logoAdapter = (QRCodeLogoAdapter) second;
                qrcode2.QRCodeLogo logo = (qrcode2.QRCodeLogo) adapter.getItem(position);
                int last = logoAdapter.selectedPosition;
                logoAdapter.selectedPosition = position;
                logoAdapter.notifyItemChanged(last);
                logoAdapter.notifyItemChanged(position);
                // Type 0 clears the logo, 1 picks one from the gallery, 2 takes a photo, and any
                // other type is a built-in logo.
                switch (logo.getLogoType()) {
                    case 0:
                        // No logo.
                        if (fragment.listener != null) {
                            fragment.listener.onLogoSelected(null);
                        }
                        break;
                    case 1:
                        // The gallery needs the storage permission group first. The callback is
                        // given the fragment, so it can carry on there.
                        PermissionUtils.permission("STORAGE")
                                .explain(PermissionExplainer.storageExplain)
                                .callback(new GalleryPermissionCallback(fragment))
                                .request();
                        break;
                    case 2:
                        // Taking a photo asks for both the camera and the storage groups, with the
                        // storage explanation text.
                        PermissionUtils.permission("CAMERA", "STORAGE")
                                .explain(PermissionExplainer.storageExplain)
                                .callback(new CameraPermissionCallback(fragment))
                                .request();
                        break;
                    default:
                        if (fragment.listener != null) {
                            // A built-in logo is decoded from the app resource id the logo carries
                            // and handed over as a bitmap.
                            fragment.listener.onLogoSelected(
                                    BitmapFactory.decodeResource(fragment.getResources(), logo.getLogoIcon()));
                        }
                        break;
                }
                return;
            }
            case 22: {
                QRCodeEditStyleFragment fragment = (QRCodeEditStyleFragment) host;
                QRCodeCategoryAdapter categoryAdapter = (QRCodeCategoryAdapter) second;
                int last = categoryAdapter.selectedPosition;
                categoryAdapter.selectedPosition = position;
                categoryAdapter.notifyItemChanged(last);
                categoryAdapter.notifyItemChanged(position);
                // The style list is switched by the tapped category's type, after the highlight
                // has moved.
                fragment.showStyle(((qrcode2.QRCodeFrameCategory) adapter.getItem(position)).getType());
                return;
            }
            default: {
                QRCodeStyleGradientColorFragment fragment = (QRCodeStyleGradientColorFragment) host;
                GradientColorAdapter colorAdapter = (GradientColorAdapter) second;
                int last = colorAdapter.selectedPosition;
                colorAdapter.selectedPosition = position;
                // A selectedPosition below 0 means no colour was chosen yet, so there is no old
                // row to redraw.
                if (last >= 0) {
                    colorAdapter.notifyItemChanged(last);
                }
                colorAdapter.notifyItemChanged(position);
                if (fragment.listener != null) {
                    fragment.listener.onGradientColorSelected((GradientColor) adapter.getItem(position));
                }
            }
        }
    }

    /**
     * Shared by cases 8 and 9. It redraws the previous and the tapped row of the colour adapter.
     */
    private static void selectColor(ColorAdapter colorAdapter, int position) {
        int last = colorAdapter.selectedPosition;
        colorAdapter.selectedPosition = position;
        colorAdapter.notifyItemChanged(last);
        colorAdapter.notifyItemChanged(position);
    }

    /** The DIY template category that a home entry names by its code (the category id). */
    private static AvatarDiyCategory findDiyCategory(String entryCode) {
        // An empty code, or a cache that has not been built, returns null without parsing.
        if (TextUtils.isEmpty(entryCode) || AppResources.templateCache == null) {
            return null;
        }
        try {
            // The code is parsed as a long id, so "12" looks up 12L. A code such as "abc" throws
            // NumberFormatException and the method returns null.
            return AppResources.templateCache.get(Long.parseLong(entryCode));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Starts a tool: a tool that needs an account asks for sign-in first; a native deep link opens
     * its screen (inside the nav graph when it holds the link, else as an activity); otherwise the
     * tool's WeChat mini program is launched.
     */
    public static void openTool(View anchor, AvatarTool tool) {
        // All later steps use the anchor's context, so the anchor must be attached to a screen.
        Context context = anchor.getContext();
        // requireLogin is compared with Boolean.TRUE, so a null value counts as false. A tool that
        // needs an account stops here when no user is signed in.
        if (Boolean.TRUE.equals(tool.getRequireLogin()) && UserManager.getLoginUser() == null) {
            // The sign-in dialog needs a FragmentActivity's fragment manager. With any other
            // context the tap silently does nothing.
            if (context instanceof FragmentActivity) {
                new UserLoginDialog().show(((FragmentActivity) context).getSupportFragmentManager(), "UserLoginDialog");
            }
            return;
        }
        String link = tool.getNativeDeepLink();
        if (!TextUtils.isEmpty(link)) {
            Uri uri = Uri.parse(link);
            try {
                // findNavController throws IllegalStateException when the view has no nav
                // controller above it. That is caught so the activity fallback below still runs.
                NavController navController = Navigation.findNavController(anchor);
                // The link is navigated in place only when the current graph declares it.
                // Otherwise control falls to the intent below.
                if (navController.getGraph().hasDeepLink(uri)) {
                    navController.navigate(uri);
                    return;
                }
            } catch (IllegalStateException ignored) {
                // The view is not inside a nav host.
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The VIEW intent is limited to this app's own package, so only its own activities can
            // answer the link.
            intent.setPackage(context.getPackageName());
            // If no activity matches, nothing starts and the tool is not opened.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
            // A tool with a deep link never falls back to the mini program, even when nothing
            // opened.
            return;
        }
        // The mini program is tried only when the tool has a mini program id and the WeChat API
        // object has been set up. Otherwise the tap does nothing.
        if (!TextUtils.isEmpty(tool.getWxMiniAppId()) && WechatHelper.api != null) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = tool.getWxMiniAppId();
            // Launches the release build of the mini program.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            WechatHelper.api.sendReq(req);
        }
    }
}
