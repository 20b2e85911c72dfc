package app.dialog.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.dialog.ShareAppDialog;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.dictionary.ui.fragment.DictionaryFragment;
import com.priderix.avatar.feature.photowall.ui.fragment.PhotoWallPreviewFragment;
import com.priderix.avatar.feature.plaza.ui.dialog.PostImageMoreOperatingDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.SelectPhotoDialog;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.ReportFragment;
import com.priderix.avatar.timer.ui.dialog.TimePickerDialog;
import com.priderix.avatar.view.activity.IconLibraryActivity;
import com.priderix.avatar.view.adapter.DiyCategoryAdapter;
import com.priderix.avatar.view.fragment.AvatarPreviewFragment;
import com.priderix.avatar.view.fragment.CategoryFragment;
import com.priderix.avatar.view.fragment.EditStickerFragment;
import com.priderix.avatar.view.fragment.SettingMoreFragment;
import com.priderix.avatar.view.fragment.SmallToolFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.avatar.callbacks.EditStickerAdapter2;
import app.avatar2.AvatarToolInfo;
import app.avatar2.AvatarUserMessage;
import app.media.PhotoAlbum;
import app.session.UserManager;
import view.holders.StickerSelectionMatcher;

/**
 * One observer for the screens that hand it themselves. Each constructor fixes the kind, and
 * onChanged casts the host and the value by it.
 */
public final class ObserverDispatcher implements Observer {
    public final int kind;
    public final Object host;

    private ObserverDispatcher(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    public ObserverDispatcher(SelectPhotoDialog host) {
        this(0, host);
    }

    public ObserverDispatcher(PostImageMoreOperatingDialog host) {
        this(1, host);
    }

    public ObserverDispatcher(PlazaFragment host) {
        this(2, host);
    }

    public ObserverDispatcher(ReportFragment host) {
        this(3, host);
    }

    public ObserverDispatcher(DictionaryFragment host) {
        this(4, host);
    }

    public ObserverDispatcher(PhotoWallPreviewFragment host) {
        this(5, host);
    }

    public ObserverDispatcher(TimePickerDialog host) {
        this(6, host);
    }

    public ObserverDispatcher(IconLibraryActivity host) {
        this(7, host);
    }

    public ObserverDispatcher(AvatarPreviewFragment host) {
        this(8, host);
    }

    public ObserverDispatcher(SettingMoreFragment host) {
        this(9, host);
    }

    public ObserverDispatcher(CategoryFragment host) {
        this(10, host);
    }

    public ObserverDispatcher(DiyCategoryAdapter host) {
        this(11, host);
    }

    public ObserverDispatcher(SmallToolFragment host) {
        this(12, host);
    }

    public ObserverDispatcher(EditStickerFragment host) {
        this(13, host);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Object obj) {
        switch (kind) {
            // The local albums: the album list, and the first album's photos in the grid.
            case 0: {
                SelectPhotoDialog dialog = (SelectPhotoDialog) host;
                List<PhotoAlbum> albums = (List<PhotoAlbum>) obj;
                dialog.getAlbumAdapter().setList(albums);
                if (albums == null || albums.isEmpty()) {
                    if (dialog.getEmptyView() != null) {
                        dialog.getEmptyView().showTextHint();
                    }
                    return;
                }
                PhotoAlbum first = albums.get(0);
                dialog.getPhotoAdapter().setList(first.getPhotoItems());
                dialog.getViewModel().selectedPhotos = new ArrayList<>(first.getPhotoItems());
                return;
            }
            // The image's collection row, null when it is not collected.
            case 1: {
                PostImageMoreOperatingDialog dialog = (PostImageMoreOperatingDialog) host;
                if (obj != null) {
                    dialog.binding.tvCollection.setText(R.string.btn_cancel_collection);
                } else {
                    dialog.binding.tvCollection.setText(R.string.btn_collection);
                }
                return;
            }
            // The user's messages from the server: the count of unread ones shows beside the
            // message icon, and hides at none.
            case 2: {
                PlazaFragment fragment = (PlazaFragment) host;
                StateData<List<AvatarUserMessage>> state = (StateData<List<AvatarUserMessage>>) obj;
                View view = fragment.getView();
                if (view == null || state == null || state.getState() != StateData.State.SUCCESS || state.getData() == null) {
                    return;
                }
                int unread = 0;
                for (AvatarUserMessage message : state.getData()) {
                    if (!Boolean.TRUE.equals(message.getIsRead())) {
                        unread++;
                    }
                }
                TextView numberView = view.findViewById(R.id.tv_message_number);
                if (numberView != null) {
                    numberView.setText(String.valueOf(unread));
                    numberView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
                }
                return;
            }
            // The report: on success the screen closes, on failure it stays with a toast.
            case 3: {
                ReportFragment fragment = (ReportFragment) host;
                StateData<Boolean> state = (StateData<Boolean>) obj;
                if (state == null) {
                    return;
                }
                if (state.getState() == StateData.State.SUCCESS) {
                    ToastUtils.showShort(R.string.toast_report_success);
                    NavHostFragment.findNavController(fragment).navigateUp();
                } else if (state.getState() == StateData.State.ERROR) {
                    ToastUtils.showShort(R.string.toast_report_fail);
                }
                return;
            }
            // The dictionary words fill the tag cloud.
            case 4: {
                DictionaryFragment fragment = (DictionaryFragment) host;
                List words = (List) obj;
                if (words == null) {
                    return;
                }
                fragment.getAdapter().setItems(words);
                fragment.binding.tagCloudView.setAdapter(fragment.getAdapter());
                return;
            }
            // The photo walls, once loaded.
            case 5: {
                PhotoWallPreviewFragment fragment = (PhotoWallPreviewFragment) host;
                StateData<List> state = (StateData<List>) obj;
                if (state != null && state.getState() == StateData.State.SUCCESS) {
                    fragment.getAdapter().setList(state.getData());
                }
                return;
            }
            // The target time: the picker's calendar and the remaining-time text follow it.
            case 6: {
                TimePickerDialog dialog = (TimePickerDialog) host;
                Long targetTime = (Long) obj;
                if (targetTime == null) {
                    return;
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(targetTime);
                dialog.calendar = calendar;
                // The wheels open on the target time (years from 1980, days from 1).
                dialog.getBinding().timeWheelYear.setSelectedItemPosition(calendar.get(Calendar.YEAR) - 1980);
                dialog.getBinding().timeWheelMonth.setSelectedItemPosition(calendar.get(Calendar.MONTH));
                dialog.getBinding().timeWheelDay.setSelectedItemPosition(calendar.get(Calendar.DAY_OF_MONTH) - 1);
                dialog.getBinding().timeWheelHour.setSelectedItemPosition(calendar.get(Calendar.HOUR_OF_DAY));
                dialog.getBinding().timeWheelMinute.setSelectedItemPosition(calendar.get(Calendar.MINUTE));
                dialog.updateRemainingTime(targetTime);
                return;
            }
            case 7: {
                IconLibraryActivity activity = (IconLibraryActivity) host;
                List list = (List) obj;
                activity.adapter.setList(list);
                if (list == null || list.isEmpty()) {
                    activity.emptyView.showTextHint();
                }
                return;
            }
            // The save count: from the sixth save on, the share dialog is offered once a day and
            // the count starts again.
            case 8: {
                AvatarPreviewFragment fragment = (AvatarPreviewFragment) host;
                Integer count = (Integer) obj;
                if (count != null && count >= 6 && fragment.viewModel.isShownToday()) {
                    new ShareAppDialog().show(fragment.getChildFragmentManager(), "ShareAppDialog");
                    SPUtils.getInstance().put("SAVE_AVATAR_DIY_COUNT", 0);
                    fragment.viewModel.saveShownDate();
                }
                return;
            }
            // The outcome of deleting the account, started from this screen's confirm dialog: once
            // gone, the user is signed out and the local albums are cleared.
            case 9: {
                SettingMoreFragment fragment = (SettingMoreFragment) host;
                StateData<Boolean> state = (StateData<Boolean>) obj;
                if (state == null) {
                    return;
                }
                if (state.getState() == StateData.State.SUCCESS) {
                    UserManager.clearLoginUser();
                    fragment.collectionViewModel.clearLocalCollections();
                    NavHostFragment.findNavController(fragment).navigateUp();
                } else if (state.getState() == StateData.State.ERROR) {
                    ToastUtils.showShort(R.string.toast_delete_user_fail);
                }
                return;
            }
            case 10: {
                CategoryFragment fragment = (CategoryFragment) host;
                List list = (List) obj;
                fragment.adapter.setList(list);
                if (list == null || list.isEmpty()) {
                    fragment.emptyDataView.showTextHint();
                }
                return;
            }
            case 11: {
                ((DiyCategoryAdapter) host).setList((List) obj);
                return;
            }
            // The tool list: the tool page's categories once loaded, the hint when loading failed.
            case 12: {
                SmallToolFragment fragment = (SmallToolFragment) host;
                StateData<AvatarToolInfo> state = (StateData<AvatarToolInfo>) obj;
                if (state == null) {
                    return;
                }
                if (state.getState() == StateData.State.SUCCESS && state.getData() != null) {
                    fragment.categoryAdapter.setList(state.getData().getToolPage());
                } else if (state.getState() == StateData.State.ERROR) {
                    fragment.emptyView.showTextHint();
                }
                return;
            }
            // The sticker categories: pages and tabs, with the chosen sticker's category selected.
            default: {
                EditStickerFragment fragment = (EditStickerFragment) host;
                List categories = (List) obj;
                if (categories == null) {
                    return;
                }
                fragment.categoryAdapter.setList(categories);
                int selected = 0;
                app.edit.StickerItem sticker = fragment.avatarEditViewModel.stickerLiveData.getValue();
                if (sticker != null && sticker.getImage() != null) {
                    StickerSelectionMatcher matcher = new StickerSelectionMatcher(sticker, 1);
                    for (int i = 0; i < categories.size(); i++) {
                        if (matcher.matchesItem(i, categories.get(i))) {
                            selected = i;
                            break;
                        }
                    }
                }
                fragment.binding.tabFlowLayout.setAdapter(new EditStickerAdapter2(fragment, 2131493158, categories));
                fragment.binding.viewPager.setCurrentItem(selected);
                return;
            }
        }
    }
}
