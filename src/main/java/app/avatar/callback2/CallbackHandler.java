/*
 * Routes callbacks from many unrelated listener interfaces to one of eighteen screens, views, view
 * models or values, so a single class can be registered wherever a small listener is needed. Each
 * constructor stores its argument in target and fixes kind, and onItemClick, onConfirm and
 * subscribe switch on kind to pick the branch that casts target back to that type. The other
 * listener methods do not check kind and cast target directly, so an instance must only be
 * registered for the interface that matches the type it was built from. Most branches read or
 * write public fields of the target, such as adapters, view models, bindings and listeners,
 * instead of going through methods.
 */
package app.avatar.callback2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import api.ApiServices;
import app.cache.FeedCache;
import app.cache.StartupTask;
import compare.ItemComparator;
import app.avatar2.AvatarCategory;
import app.avatar2.AvatarVisitor;
import listener.OnItemClickListener;
import app.model.RecommendBanner;
import app.avatar.callbacks2.MineActionCallback;
import app.avatar.callbacks2.MineCallback;
import qrcode.QrCodeFrameConfig;
import app.avatar.callbacks.RecommendHeaderListener;
import app.edit.AvatarStyle;
import app.color.IdPhotoTemplates;
import app.history.SocialApi;
import app.session.UserManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.R;
import com.priderix.avatar.core.repo.provider.AvatarReportUtils;
import com.priderix.avatar.core.repo.provider.BannerRepository;
import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.ImageCutDialog;
import com.priderix.avatar.core.ui.dialog.PaginationLoadDialog;
import com.priderix.avatar.view.activity.AvatarSetActivity;
import com.priderix.avatar.view.adapter.CustomTextColorAdapter;
import com.priderix.avatar.view.adapter.SmallToolCategoryAdapter;
import com.priderix.avatar.view.custom.SettingHeaderView;
import com.priderix.avatar.view.custom.ViewRecommendHeader;
import com.priderix.avatar.view.dialog.AudioCutGuideDialog;
import com.priderix.avatar.view.dialog.ClockGuideDialog;
import com.priderix.avatar.view.dialog.DeleteAccountDialog;
import com.priderix.avatar.view.dialog.ExitLoginDialog;
import com.priderix.avatar.view.dialog.FamilyProductGuideDialog;
import com.priderix.avatar.view.fragment.AvatarSearchFragment;
import com.priderix.avatar.view.fragment.CategoryFragment;
import com.priderix.avatar.view.fragment.CategoryFragmentDirections$ActionCategoryFragmentToCategoryDetailFragment;
import com.priderix.avatar.view.fragment.CustomTextBgColorFragment;
import com.priderix.avatar.view.fragment.CustomTextColorFragment;
import com.priderix.avatar.view.fragment.RecommendFragment;
import com.priderix.avatar.view.fragment.RecommendFragmentDirections$ActionRecommendFragmentToCategoryDetailFragment;
import com.priderix.avatar.view.fragment.SettingFragment;
import com.priderix.avatar.view.fragment.SettingMoreFragment;
import com.priderix.avatar.view.fragment.SmallToolFragment;
import com.priderix.avatar.view.fragment.TextNineGridFragment;
import com.priderix.avatar.view.fragment.mine.MineCollectionDetailsFragment;
import com.priderix.avatar.view.fragment.mine.MineVisitorFragment;
import com.priderix.avatar.view.qrcode.QRCodeActivity;
import com.priderix.avatar.view.qrcode.QRCodeEditLogoFragment;
import com.priderix.avatar.view.qrcode.QRCodeThemeView;
import com.priderix.avatar.viewmodel.MineViewModel;
import com.priderix.avatar.viewmodel.SearchViewModel;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Completable;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

/**
 * Every method works through target. Methods without a switch need one constructor form each:
 * onClose needs AvatarSearchFragment, OnBannerClick needs ViewRecommendHeader, isSameItem needs
 * AvatarStyle, onSoftInputChanged needs TextNineGridFragment, onClick needs SmallToolFragment and
 * onBitmapReady needs QRCodeEditLogoFragment.
 */
public final class CallbackHandler implements
        OnItemClickListener,
        OnBannerListener,
        PaginationLoadDialog.CloseListener,
        ItemComparator,
        ExitLoginDialog.ExitLoginListener,
        DeleteAccountDialog.OnDeleteAccountListener,
        SmallToolCategoryAdapter.ToolClickListener,
        KeyboardUtils.OnSoftInputChangedListener,
        ImageCutDialog.BitmapCallback,
        SingleOnSubscribe {
    /**
     * Set only by the constructors: 0 to 17, each tied to one target type.
     */
    public final int kind;
    /**
     * Holds the constructor argument with its runtime type erased. Branches rely on the kind set
     * alongside it to choose the cast. For kind 16 it is the string passed to
     * SocialApi.uploadImage, and subscribe emits that same string on success.
     */
    public final Object target;

    public CallbackHandler(SettingHeaderView target) {
        this.kind = 0;
        this.target = target;
    }

    public CallbackHandler(ViewRecommendHeader target) {
        this.kind = 1;
        this.target = target;
    }

    public CallbackHandler(AvatarSearchFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public CallbackHandler(CategoryFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public CallbackHandler(CustomTextBgColorFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public CallbackHandler(CustomTextColorFragment target) {
        this.kind = 5;
        this.target = target;
    }

    /**
     * Kind 6: isSameItem compares items with this style by id.
     */
    public CallbackHandler(AvatarStyle target) {
        this.kind = 6;
        this.target = target;
    }

    public CallbackHandler(RecommendFragment target) {
        this.kind = 7;
        this.target = target;
    }

    public CallbackHandler(SettingFragment target) {
        this.kind = 8;
        this.target = target;
    }

    public CallbackHandler(SettingMoreFragment target) {
        this.kind = 9;
        this.target = target;
    }

    public CallbackHandler(SmallToolFragment target) {
        this.kind = 10;
        this.target = target;
    }

    public CallbackHandler(TextNineGridFragment target) {
        this.kind = 11;
        this.target = target;
    }

    public CallbackHandler(MineCollectionDetailsFragment target) {
        this.kind = 12;
        this.target = target;
    }

    public CallbackHandler(MineVisitorFragment target) {
        this.kind = 13;
        this.target = target;
    }

    public CallbackHandler(QRCodeEditLogoFragment target) {
        this.kind = 14;
        this.target = target;
    }

    public CallbackHandler(QRCodeThemeView target) {
        this.kind = 15;
        this.target = target;
    }

    /**
     * Numbering does not follow declaration order: this form is kind 17 and the String form is
     * kind 16. subscribe treats every kind other than 16 as this view model.
     */
    public CallbackHandler(MineViewModel target) {
        this.kind = 17;
        this.target = target;
    }

    public CallbackHandler(String target) {
        this.kind = 16;
        this.target = target;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.kind) {
            // The header click ignores adapter and position and only forwards the event when a
            // header listener has been set.
            case 0:
                SettingHeaderView.OnHeaderClickListener headerClickListener = ((SettingHeaderView) this.target).listener;
                if (headerClickListener != null) {
                    headerClickListener.onHeaderClick();
                }
                return;
            case 3:
                CategoryFragment categoryFragment = (CategoryFragment) this.target;
                // placeholderId holds the time of the last accepted click, not a category id, and
                // must be non-null to unbox. Example: last accepted at 10000 ms, so a click at
                // 11400 is dropped (1400 <= 1500) and one at 11501 is accepted.
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore clicks within 1.5 s of the previous one
                if (!(currentTimeMillis - categoryFragment.placeholderId.longValue() <= 1500)) {
                    // The new time is stored before the item is looked up, so a click on a null
                    // item still restarts the 1.5 s window.
                    categoryFragment.placeholderId = Long.valueOf(currentTimeMillis);
                    AvatarCategory avatarCategory = categoryFragment.adapter.getData().get(position);
                    if (avatarCategory != null) {
                        Long id = avatarCategory.getId();
                        String categoryName = avatarCategory.getCategoryName();
                        // Avatar set and photo set categories open their own screens
                        if (id.longValue() == 478786494614605824L) {
                            categoryFragment.startActivity(new Intent(categoryFragment.getContext(), AvatarSetActivity.class));
                        } else if (id.longValue() == 478787426698006528L) {
                            NavHostFragment.findNavController(categoryFragment).navigate(Uri.parse("avatar://belsavex/index"));
                        } else {
                            // Any exception from the navigation to the detail screen is caught and
                            // dropped, so the click is still reported below.
                            try {
                                NavHostFragment.findNavController(categoryFragment).navigate(new CategoryFragmentDirections$ActionCategoryFragmentToCategoryDetailFragment(id.longValue(), categoryName, null));
                            } catch (Exception e) {
                                e.toString();
                            }
                        }
                        // Runs for every accepted, non-null category, whichever of the three
                        // screens was opened.
                        AvatarReportUtils.reportCategoryClick(avatarCategory);
                    }
                }
                return;
            // Background color picker. Moving the selection rebinds both the old and the new row
            // so only one row looks selected. Example: selection at 2, click at 5, so rows 2 and 5
            // are notified. Clicking the selected row skips the notify.
            case 4:
                CustomTextBgColorFragment customTextBgColorFragment = (CustomTextBgColorFragment) this.target;
                CustomTextColorAdapter customTextColorAdapter = customTextBgColorFragment.colorAdapter;
                int i3 = customTextColorAdapter.selectedPosition;
                if (i3 != position) {
                    customTextColorAdapter.selectedPosition = position;
                    customTextColorAdapter.notifyItemChanged(i3);
                    customTextColorAdapter.notifyItemChanged(position);
                }
                String str = (String) customTextBgColorFragment.colorAdapter.getData().get(position);
                // strokeColor is set only when it differs, so observers are not triggered again by
                // a repeat click on the current color.
                if (str.equals(customTextBgColorFragment.viewModel.strokeColor.getValue())) {
                    return;
                }
                customTextBgColorFragment.viewModel.strokeColor.setValue(str);
                return;
            // Same selection and set-if-changed pattern as kind 4, but for the view model's
            // textColor.
            case 5:
                CustomTextColorFragment customTextColorFragment = (CustomTextColorFragment) this.target;
                CustomTextColorAdapter customTextColorAdapter2 = customTextColorFragment.colorAdapter;
                int i4 = customTextColorAdapter2.selectedPosition;
                if (i4 != position) {
                    customTextColorAdapter2.selectedPosition = position;
                    customTextColorAdapter2.notifyItemChanged(i4);
                    customTextColorAdapter2.notifyItemChanged(position);
                }
                String str2 = (String) customTextColorFragment.colorAdapter.getData().get(position);
                if (str2.equals(customTextColorFragment.viewModel.textColor.getValue())) {
                    return;
                }
                customTextColorFragment.viewModel.textColor.setValue(str2);
                return;
            case 7:
                RecommendFragment recommendFragment = (RecommendFragment) this.target;
                long currentTimeMillis2 = System.currentTimeMillis();
                // Ignore clicks within 1.5 s of the previous one
                if (!(currentTimeMillis2 - recommendFragment.categoryId.longValue() <= 1500)) {
                    recommendFragment.categoryId = Long.valueOf(currentTimeMillis2);
                    AvatarCategory avatarCategory2 = recommendFragment.avatarAdapter.getData().get(position);
                    if (avatarCategory2 != null) {
                        Long id2 = avatarCategory2.getId();
                        String categoryName2 = avatarCategory2.getCategoryName();
                        // Avatar set and photo set categories open their own screens
                        if (id2.longValue() == 478786494614605824L) {
                            recommendFragment.startActivity(new Intent(recommendFragment.getContext(), AvatarSetActivity.class));
                        } else if (id2.longValue() == 478787426698006528L) {
                            NavHostFragment.findNavController(recommendFragment).navigate(Uri.parse("avatar://belsavex/index"));
                        } else {
                            try {
                                // As in kind 3, a failing navigation is swallowed so the report
                                // below still runs.
                                NavHostFragment.findNavController(recommendFragment).navigate(new RecommendFragmentDirections$ActionRecommendFragmentToCategoryDetailFragment(id2.longValue(), categoryName2, null));
                            } catch (Exception e2) {
                                e2.toString();
                            }
                        }
                        AvatarReportUtils.reportCategoryClick(avatarCategory2);
                    }
                }
                return;
            case 12:
                MineCollectionDetailsFragment mineCollectionDetailsFragment = (MineCollectionDetailsFragment) this.target;
                GsonUtils.toJson(FeedCache.items = mineCollectionDetailsFragment.detailsAdapter.getData());
                FeedCache.feedType = FeedCache.FeedType.COLLECTION;
                NavHostFragment.findNavController(mineCollectionDetailsFragment).navigate(Uri.parse("avatar://avatarImageListFragment/index/" + position));
                return;
            case 13:
                MineVisitorFragment mineVisitorFragment = (MineVisitorFragment) this.target;
                AvatarVisitor avatarVisitor = mineVisitorFragment.adapter.getData().get(position);
                if (avatarVisitor != null) {
                    // Non-VIP users are sent to the VIP purchase screen instead of the visitor's
                    // page.
                    if (!UserManager.isVip()) {
                        mineVisitorFragment.startActivity(new Intent(mineVisitorFragment.requireContext(), OpenVipActivity.class));
                    } else {
                        Uri uri = Uri.parse("avatar://othersHomePage/index/" + avatarVisitor.getUserId());
                        // Navigation uses the parent fragment's controller, with the visitor's
                        // user id as the last URI segment. requireParentFragment throws if this
                        // fragment has no parent.
                        NavHostFragment.findNavController(mineVisitorFragment.requireParentFragment()).navigate(uri);
                    }
                }
                return;
            default:
                // Kind 15 lands here. The cast requires the target to be a QRCodeThemeView. A null
                // config or an unset listener makes the click do nothing.
                QRCodeThemeView qRCodeThemeView = (QRCodeThemeView) this.target;
                QrCodeFrameConfig qrCodeFrameConfig = qRCodeThemeView.themeAdapter.getData().get(position);
                if (qrCodeFrameConfig != null) {
                    QRCodeThemeView.OnThemeSelectedListener themeListener = qRCodeThemeView.listener;
                    if (themeListener != null) {
                        themeListener.onThemeSelected(qrCodeFrameConfig);
                    }
                }
                return;
        }
    }

    @Override
    public void onClose() {
        SearchViewModel searchViewModel = ((AvatarSearchFragment) this.target).viewModel;
        Disposable disposable = searchViewModel.searchDisposable;
        if (disposable == null || disposable.isDisposed()) {
            return;
        }
        searchViewModel.searchDisposable.dispose();
    }

    @Override
    public void OnBannerClick(Object bean, int position) {
        ViewRecommendHeader viewRecommendHeader = (ViewRecommendHeader) this.target;
        RecommendBanner recommendBanner = BannerRepository.getBanners().get(position);
        Long id = recommendBanner.getId();
        // Each banner id is tested in its own if, with no else, and each action needs the header's
        // click listener, which must be a RecommendHeaderListener. With no listener, nothing opens
        // but the click is still reported.
        if (id.equals(BannerRepository.BANNER_ID_RESERVED) && viewRecommendHeader.clickListener != null) {
            RecommendHeaderListener headerListener = (RecommendHeaderListener) viewRecommendHeader.clickListener;
            Intent intent = new Intent(headerListener.fragment.getContext(), AvatarSetActivity.class);
            intent.putExtra("isBannerEnter", true);
            headerListener.fragment.startActivity(intent);
        }
        if (id.equals(BannerRepository.BANNER_ID_QR_CODE) && viewRecommendHeader.clickListener != null) {
            RecommendHeaderListener headerListener2 = (RecommendHeaderListener) viewRecommendHeader.clickListener;
            Intent intent2 = new Intent(headerListener2.fragment.getContext(), QRCodeActivity.class);
            intent2.putExtra("isBannerEnter", true);
            headerListener2.fragment.startActivity(intent2);
        }
        if (id.equals(BannerRepository.BANNER_ID_ID_PHOTO) && viewRecommendHeader.clickListener != null) {
            RecommendHeaderListener headerListener3 = (RecommendHeaderListener) viewRecommendHeader.clickListener;
            // The ID photo and watermark guides are shown on the parent fragment manager. The
            // music and clock guides below use the child manager.
            FamilyProductGuideDialog.newInstance(IdPhotoTemplates.idPhotoTemplate).show(headerListener3.fragment.getParentFragmentManager(), "FamilyProductGuideDialog");
        }
        if (id.equals(BannerRepository.BANNER_ID_MUSIC) && viewRecommendHeader.clickListener != null) {
            RecommendHeaderListener headerListener4 = (RecommendHeaderListener) viewRecommendHeader.clickListener;
            new AudioCutGuideDialog().show(headerListener4.fragment.getChildFragmentManager(), "AudioCutGuideDialog");
        }
        if (id.equals(BannerRepository.BANNER_ID_CLOCK) && viewRecommendHeader.clickListener != null) {
            RecommendHeaderListener headerListener5 = (RecommendHeaderListener) viewRecommendHeader.clickListener;
            new ClockGuideDialog().show(headerListener5.fragment.getChildFragmentManager(), "ClockGuideDialog");
        }
        if (id.equals(BannerRepository.BANNER_ID_WATERMARK) && viewRecommendHeader.clickListener != null) {
            RecommendHeaderListener headerListener6 = (RecommendHeaderListener) viewRecommendHeader.clickListener;
            FamilyProductGuideDialog.newInstance(IdPhotoTemplates.watermarkTemplate).show(headerListener6.fragment.getParentFragmentManager(), "FamilyProductGuideDialog");
        }
        // Reported for every click, whether or not any id matched.
        AvatarReportUtils.reportBannerClick(recommendBanner.getBannerDescription());
    }

    @Override
    public boolean isSameItem(int position, Object item) {
        AvatarStyle avatarStyle = (AvatarStyle) this.target;
        AvatarStyle other = (AvatarStyle) item;
        return avatarStyle.getId().equals(other.getId());
    }

    /**
     * Kind 8 logs out; every other kind is handled as the account deletion of kind 9.
     */
    public void onConfirm() {
        switch (this.kind) {
            case 8:
                SettingFragment settingFragment = (SettingFragment) this.target;
                // The stored user and the local collections are cleared before moving to the login
                // screen.
                UserManager.clearLoginUser();
                settingFragment.collectionViewModel.clearLocalCollections();
                NavHostFragment.findNavController(settingFragment).navigate(R.id.openLoginFragment);
                return;
            // Kind 9, the account deletion. syncLikesTask (the delete call) runs on the io
            // scheduler. Its disposable is kept by the view model so the work is dropped with it,
            // and the two callbacks handle success and error on the main thread.
            default:
                MineViewModel mineViewModel = ((SettingMoreFragment) this.target).mineViewModel;
                // MineActionCallback receives completion and MineCallback receives the error, both
                // on the main thread.
                mineViewModel.addDisposable(Completable.fromAction(StartupTask.syncLikesTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MineActionCallback(mineViewModel, 1), new MineCallback(mineViewModel, 16)));
        }
    }

    @Override
    public void onSoftInputChanged(int height) {
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((TextNineGridFragment) this.target).binding.editText.getLayoutParams();
        // The bottom margin equals the keyboard height, so the field sits just above it. Example:
        // height 800 gives bottomMargin 800. setLayoutParams is needed for the new margin to take
        // effect.
        layoutParams.bottomMargin = height;
        ((TextNineGridFragment) this.target).binding.editText.setLayoutParams(layoutParams);
        // A height of 0 means the keyboard closed, so the field is made unfocusable and removed
        // from layout.
        if (height == 0) {
            ((TextNineGridFragment) this.target).binding.editText.setFocusable(false);
            ((TextNineGridFragment) this.target).binding.editText.setFocusableInTouchMode(false);
            ((TextNineGridFragment) this.target).binding.editText.setVisibility(View.GONE);
            return;
        }
        ((TextNineGridFragment) this.target).binding.editText.setVisibility(View.VISIBLE);
        ((TextNineGridFragment) this.target).binding.editText.setFocusable(true);
        ((TextNineGridFragment) this.target).binding.editText.setFocusableInTouchMode(true);
        ((TextNineGridFragment) this.target).binding.editText.requestFocus();
        ((TextNineGridFragment) this.target).binding.editText.requestFocusFromTouch();
        ((TextNineGridFragment) this.target).binding.editText.setSelection(((TextNineGridFragment) this.target).binding.editText.getText().length());
    }

    @Override
    public void onClick(app.avatar2.AvatarTool avatarTool) {
        AvatarReportUtils.reportSmallToolClick(avatarTool);
        callerix.nav.ClickDispatcher.openTool(((SmallToolFragment) this.target).requireView(), avatarTool);
    }

    @Override
    public void onBitmapReady(Bitmap qrLogo) {
        ((QRCodeEditLogoFragment) this.target).listener.onLogoSelected(qrLogo);
    }

    @Override
    public void subscribe(SingleEmitter emitter) throws IOException {
        switch (this.kind) {
            case 16:
                String str = (String) this.target;
                // Kind 16: the image is uploaded first. An empty or null result stops the chain
                // with an error before the profile update is tried.
                String uploadImage = SocialApi.uploadImage(str, "background");
                if (!TextUtils.isEmpty(uploadImage)) {
                    // The background is updated with the uploaded result. A response that is not
                    // successful becomes an error, and success emits the original target string
                    // rather than the uploaded value.
                    if (!ApiServices.getAvatarSecondService().updateBackground(UserManager.getUserId(), uploadImage).execute().isSuccessful()) {
                        emitter.onError(new Throwable("update background failed"));
                        return;
                    }
                    emitter.onSuccess(str);
                    return;
                }
                emitter.onError(new Throwable("上传图片返回的信息为null"));
                return;
            default:
                // Kind 17: the page number comes from visitorsPage at subscription time, so the
                // caller sets it before subscribing. The current user id is passed in both id
                // parameters, and the response body is emitted as the visitor list.
                MineViewModel mineViewModel = (MineViewModel) this.target;
                List<AvatarVisitor> list = ApiServices.getAvatarSecondService().getVisitors(UserManager.getUserId(), UserManager.getUserId(), mineViewModel.visitorsPage).execute().body();
                emitter.onSuccess(list);
        }
    }
}
