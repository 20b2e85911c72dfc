package app.dialog.listeners;

import android.text.TextUtils;
import android.view.View;

import com.priderix.avatar.core.ui.dialog.CreateCollectionAlbumDialog;
import com.priderix.avatar.core.viewmodel.AvatarCollectionViewModel;

import java.util.Objects;

import app.session.UserManager;

/**
 * Mode 0 closes the dialog. Any other mode creates a collection album from the typed name.
 */
public final class CreateAlbumClickListener implements View.OnClickListener {

    private final CreateCollectionAlbumDialog dialog;
    /**
     * 模式
     */
    private final int mode;

    /**
     * 构造函数
     *
     * @param dialog 对话框
     * @param mode   模式
     */
    public CreateAlbumClickListener(CreateCollectionAlbumDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                {
                    /**
                     * 模式为0时，关闭对话框
                     */
                    int noFlag = CreateCollectionAlbumDialog.NO_FLAG;
                    dialog.dismiss();
                    break;
                }
            default:
                /**
                 * 获取用户输入的名称
                 */
                final String name = dialog.binding.editAlbumName.getText().toString().trim();
                // The name is trimmed, so a blank or whitespace-only name does nothing and the
                // dialog stays open.
                if (!TextUtils.isEmpty(name)) {
                    /**
                     * 如果名称不为空，则创建新的收藏夹
                     */
                    AvatarCollectionViewModel viewModel = dialog.viewModel;
                    Objects.requireNonNull(viewModel);
                    Long userId = UserManager.getUserId();
                    // With no user id, nothing happens. Otherwise the name is accepted: the dialog
                    // hands it to its listener, which creates the album on the server (and so in
                    // Room under the server's id). This click does not dismiss the dialog.
                    if (userId != null) {
                        viewModel.collectSuccess.postValue(true);
                    }
                }
                break;
        }
    }
}
