package app.dialog.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.dialog.SaveAvatarSuccessHintDialog;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.photowall.ui.fragment.PhotoWallPreviewFragment;
import com.priderix.avatar.feature.plaza.ui.dialog.PostImageMoreOperatingDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.SelectPhotoDialog;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.ReportFragment;
import com.priderix.avatar.feature.dictionary.ui.fragment.DictionaryFragment;
import com.priderix.avatar.timer.ui.dialog.TimePickerDialog;
import com.priderix.avatar.view.activity.IconLibraryActivity;
import com.priderix.avatar.view.adapter.DiyCategoryAdapter;
import com.priderix.avatar.view.fragment.AvatarPreviewFragment;
import com.priderix.avatar.view.fragment.CategoryFragment;
import com.priderix.avatar.view.fragment.EditStickerFragment;
import com.priderix.avatar.view.fragment.SettingMoreFragment;
import com.priderix.avatar.view.fragment.SmallToolFragment;

import app.avatar.callbacks.EditStickerAdapter2;
import app.avatar2.AvatarToolInfo;
import app.avatar2.AvatarUserMessage;
import app.media.PhotoAlbum;

import java.util.List;

/**
 * One LiveData observer for many screens. The constructor's type picks the branch in onChanged,
 * and each branch casts the value to what its screen's LiveData holds.
 */
public final class ObserverDispatcher implements Observer {

    public final int kind;

    public final Object target;

    public ObserverDispatcher(DiyCategoryAdapter target) {
        this.kind = 0;
        this.target = target;
    }

    public ObserverDispatcher(SmallToolFragment target) {
        this.kind = 1;
        this.target = target;
    }

    public ObserverDispatcher(SettingMoreFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public ObserverDispatcher(CategoryFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public ObserverDispatcher(EditStickerFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public ObserverDispatcher(AvatarPreviewFragment target) {
        this.kind = 5;
        this.target = target;
    }

    public ObserverDispatcher(IconLibraryActivity target) {
        this.kind = 6;
        this.target = target;
    }

    public ObserverDispatcher(SelectPhotoDialog target) {
        this.kind = 7;
        this.target = target;
    }

    public ObserverDispatcher(PostImageMoreOperatingDialog target) {
        this.kind = 8;
        this.target = target;
    }

    public ObserverDispatcher(PlazaFragment target) {
        this.kind = 9;
        this.target = target;
    }

    public ObserverDispatcher(ReportFragment target) {
        this.kind = 10;
        this.target = target;
    }

    public ObserverDispatcher(DictionaryFragment target) {
        this.kind = 11;
        this.target = target;
    }

    public ObserverDispatcher(PhotoWallPreviewFragment target) {
        this.kind = 12;
        this.target = target;
    }

    public ObserverDispatcher(TimePickerDialog target) {
        this.kind = 13;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                // The DIY home entries.
                ((DiyCategoryAdapter) target).setList((List) obj);
                return;
            }
            case 1: {
                SmallToolFragment fragment = (SmallToolFragment) target;
                StateData<AvatarToolInfo> state = (StateData<AvatarToolInfo>) obj;
                if (state.getState() == StateData.State.SUCCESS && state.getData() != null) {
                    fragment.categoryAdapter.setList(state.getData().getToolPage());
                } else if (state.getState() == StateData.State.ERROR) {
                    // The empty view turns from its loading state to the hint; a click retries.
                    fragment.emptyView.showTextHint();
                }
                return;
            }
            case 2: {
                // The likes sync started from the settings list.
                StateData<Boolean> state = (StateData<Boolean>) obj;
                if (state.getState() == StateData.State.SUCCESS) {
                    ToastUtils.showShort("同步成功");
                } else if (state.getState() == StateData.State.ERROR) {
                    ToastUtils.showShort("同步失败，请重试");
                }
                return;
            }
            case 3: {
                CategoryFragment fragment = (CategoryFragment) target;
                List list = (List) obj;
                if (list == null || list.isEmpty()) {
                    fragment.emptyDataView.showTextHint();
                } else {
                    fragment.adapter.setList(list);
                }
                return;
            }
            case 4: {
                EditStickerFragment fragment = (EditStickerFragment) target;
                List categories = (List) obj;
                // A null category list leaves the tabs untouched.
                if (categories != null) {
                    fragment.categoryAdapter.setList(categories);
                    fragment.binding.tabFlowLayout.setAdapter(
                            new EditStickerAdapter2(fragment, 2131493158, categories));
                }
                return;
            }
            case 5: {
                // The save count of DIY avatars: each save is followed by the save hint.
                AvatarPreviewFragment fragment = (AvatarPreviewFragment) target;
                Integer count = (Integer) obj;
                if (count != null && count > 0 && fragment.isAdded()) {
                    new SaveAvatarSuccessHintDialog().show(fragment.getChildFragmentManager(), "SaveAvatarSuccessHintDialog");
                }
                return;
            }
            case 6: {
                IconLibraryActivity activity = (IconLibraryActivity) target;
                List list = (List) obj;
                if (list == null || list.isEmpty()) {
                    activity.emptyView.showTextHint();
                } else {
                    activity.adapter.setList(list);
                }
                return;
            }
            case 7: {
                SelectPhotoDialog dialog = (SelectPhotoDialog) target;
                List<PhotoAlbum> albums = (List<PhotoAlbum>) obj;
                dialog.getAlbumAdapter().setList(albums);
                // The first album's photos show until another album is picked.
                if (albums != null && !albums.isEmpty()) {
                    dialog.getPhotoAdapter().setList(albums.get(0).getPhotoItems());
                }
                return;
            }
            case 8: {
                PostImageMoreOperatingDialog dialog = (PostImageMoreOperatingDialog) target;
                if (obj != null) {
                    ToastUtils.showShort("收藏成功");
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
            case 9: {
                PlazaFragment fragment = (PlazaFragment) target;
                StateData<List<AvatarUserMessage>> state = (StateData<List<AvatarUserMessage>>) obj;
                View view = fragment.getView();
                if (view == null || state.getState() != StateData.State.SUCCESS) {
                    return;
                }
                int unread = 0;
                if (state.getData() != null) {
                    for (AvatarUserMessage message : state.getData()) {
                        if (!Boolean.TRUE.equals(message.getIsRead())) {
                            unread++;
                        }
                    }
                }
                TextView numberView = view.findViewById(R.id.tv_message_number);
                if (numberView != null) {
                    numberView.setText(String.valueOf(unread));
                    numberView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
                }
                return;
            }
            case 10: {
                ReportFragment fragment = (ReportFragment) target;
                StateData<Boolean> state = (StateData<Boolean>) obj;
                if (state.getState() == StateData.State.SUCCESS) {
                    ToastUtils.showShort("举报成功");
                    fragment.requireActivity().onBackPressed();
                } else if (state.getState() == StateData.State.ERROR) {
                    ToastUtils.showShort("举报失败，请重试");
                }
                return;
            }
            case 11: {
                DictionaryFragment fragment = (DictionaryFragment) target;
                List words = (List) obj;
                if (words != null) {
                    fragment.getAdapter().setItems(words);
                    fragment.getBinding().tagCloudView.setAdapter(fragment.getAdapter());
                }
                return;
            }
            case 12: {
                PhotoWallPreviewFragment fragment = (PhotoWallPreviewFragment) target;
                StateData<List> state = (StateData<List>) obj;
                if (state.getState() == StateData.State.SUCCESS) {
                    fragment.getAdapter().setList(state.getData());
                }
                return;
            }
            default: {
                TimePickerDialog dialog = (TimePickerDialog) target;
                Long targetTime = (Long) obj;
                if (targetTime != null) {
                    dialog.updateRemainingTime(targetTime);
                }
            }
        }
    }
}
