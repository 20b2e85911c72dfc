/*
 * Handles the clicks on the more-actions dialog for a posted avatar image, with the mode picking
 * the action. Modes 0 and 5 close the dialog. Modes 2, 3, 4 and any mode above 5 hand the dialog's
 * image to loadImage to save, share, set as DIY or set as wallpaper. Mode 1 handles collecting: a
 * logged-out user gets the login dialog, and an image with no collection result opens the album
 * picker. Otherwise a matching result is removed, and recommended images are reported to the data
 * service in the background.
 */
package app.plaza.listener;

import android.view.View;

import app.api.ApiClientHolder;
import app.cache.FeedCache;
import app.avatar2.AvatarCollectionImage;
import app.avatar2.AvatarImage;
import app.session.UserManager;

import com.blankj.utilcode.util.GsonUtils;
import com.priderix.avatar.core.ui.dialog.SelectCollectionAlbumDialog;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.PostImageMoreOperatingDialog;

import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class PostImageMoreClickListener implements View.OnClickListener {
    // Selects which of the dialog's click actions this listener performs
    public final int mode;
    /**
     * Dialog providing the image, the collection view model and the child fragment manager.
     */
    public final PostImageMoreOperatingDialog dialog;

    public PostImageMoreClickListener(PostImageMoreOperatingDialog postImageMoreOperatingDialog, int mode) {
        this.mode = mode;
        this.dialog = postImageMoreOperatingDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        PostImageMoreOperatingDialog postImageMoreOperatingDialog = this.dialog;
        switch (mode) {
            case 0: {
                int defaultArg = PostImageMoreOperatingDialog.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(postImageMoreOperatingDialog, "this$0");
                postImageMoreOperatingDialog.dismiss();
                return;
            }
            case 1: {
                int defaultArg = PostImageMoreOperatingDialog.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(postImageMoreOperatingDialog, "this$0");
                boolean isLogin;
                // Any logged-in user passes. Otherwise the login dialog opens and the whole
                // collection step is skipped, leaving this dialog open.
                if (UserManager.getLoginUser() != null) {
                    isLogin = true;
                } else {
                    new UserLoginDialog().show(postImageMoreOperatingDialog.getChildFragmentManager(), "UserLoginDialog");
                    isLogin = false;
                }
                if (isLogin) {
                    // The collection view model's current result decides the direction: null means
                    // the image is not collected yet.
                    AvatarCollectionImage value = postImageMoreOperatingDialog.getCollectionViewModel().collectionResult.getValue();
                    RequestBody requestBody = null;
                    if (value == null) {
                        SelectCollectionAlbumDialog selectCollectionAlbumDialog = new SelectCollectionAlbumDialog();
                        selectCollectionAlbumDialog.show(postImageMoreOperatingDialog.getChildFragmentManager(), "SelectCollectionAlbumDialog");
                        // The picker's listener is built around this dialog and is set right after
                        // show is called.
                        selectCollectionAlbumDialog.listener = new CollectionAlbumListener(postImageMoreOperatingDialog);
                    } else {
                        AvatarImage avatarImage = postImageMoreOperatingDialog.avatarImage;
                        // With no image on the dialog, nothing is removed or reported.
                        if (avatarImage != null) {
                            // The id comparison is null-safe, and only a result for this same
                            // image is cleared and removed. The result is first set to null
                            // synchronously, then removeCollection is called with its collection
                            // id and image id.
                            if (Intrinsics.areEqual(avatarImage.getId(), value.getImageId())) {
                                postImageMoreOperatingDialog.getCollectionViewModel().collectionResult.setValue(null);
                                postImageMoreOperatingDialog.getCollectionViewModel().removeCollection(value.getCollectionId(), value.getImageId());
                            }
                            // The report is sent for a recommended image even when the ids above
                            // did not match.
                            if (avatarImage.getType().equals("recommend")) {
                                Long lastId = FeedCache.lastId;
                                // A FeedCache.lastId of exactly 0 skips the report. A null or any
                                // other value lets it through, and that value is sent as
                                // recommendDate.
                                if (lastId == null || lastId.longValue() != 0L) {
                                    Long recommendDate = FeedCache.lastId;
                                    try {
                                        // The payload is a JSON object with the keys isVip,
                                        // recommendDate and avatarImage, in that insertion order.
                                        // It is sent as plain UTF-8 text along with a separate
                                        // event-name body.
                                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                                        linkedHashMap.put("isVip", UserManager.isVip());
                                        linkedHashMap.put("recommendDate", recommendDate);
                                        linkedHashMap.put("avatarImage", avatarImage);
                                        GsonUtils.toJson(linkedHashMap);
                                        MediaType parse = MediaType.Companion.parse("text/plain;charset=utf-8");
                                        RequestBody.Companion companion = RequestBody.Companion;
                                        RequestBody create = companion.create(GsonUtils.toJson(linkedHashMap), parse);
                                        RequestBody eventBody = companion.create("avatar_collection_recommend_avatar", parse);
                                        // Without a user id the last body stays null and is passed
                                        // as null.
                                        if (UserManager.getUserId() != null) {
                                            requestBody = companion.create(String.valueOf(UserManager.getUserId()), parse);
                                        }
                                        // The request resubscribes up to 3 times on failure and
                                        // runs on the io scheduler; its result and a last failure
                                        // are dropped, as are exceptions while building it.
                                        ApiClientHolder.getDdnService().reportData(null, create, null, eventBody, requestBody).retry(3L).subscribeOn(Schedulers.io()).subscribe(() -> { }, throwable -> { });
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                int defaultArg = PostImageMoreOperatingDialog.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(postImageMoreOperatingDialog, "this$0");
                AvatarImage avatarImage = postImageMoreOperatingDialog.avatarImage;
                // Each image action does nothing when the dialog has no image. Otherwise loadImage
                // gets the image together with the matching action.
                if (avatarImage != null) {
                    postImageMoreOperatingDialog.loadImage(avatarImage, PostImageMoreOperatingDialog.ImageAction.SAVE_IMAGE);
                    return;
                }
                return;
            }
            case 3: {
                int defaultArg = PostImageMoreOperatingDialog.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(postImageMoreOperatingDialog, "this$0");
                AvatarImage avatarImage = postImageMoreOperatingDialog.avatarImage;
                if (avatarImage != null) {
                    postImageMoreOperatingDialog.loadImage(avatarImage, PostImageMoreOperatingDialog.ImageAction.SHARE_IMAGE);
                    return;
                }
                return;
            }
            case 4: {
                int defaultArg = PostImageMoreOperatingDialog.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(postImageMoreOperatingDialog, "this$0");
                AvatarImage avatarImage = postImageMoreOperatingDialog.avatarImage;
                if (avatarImage != null) {
                    postImageMoreOperatingDialog.loadImage(avatarImage, PostImageMoreOperatingDialog.ImageAction.SET_DIY);
                    return;
                }
                return;
            }
            case 5: {
                int defaultArg = PostImageMoreOperatingDialog.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(postImageMoreOperatingDialog, "this$0");
                // Mode 5 closes the dialog, the same as mode 0.
                postImageMoreOperatingDialog.dismiss();
                return;
            }
            // Every mode from 6 upward ends up here and sets the wallpaper.
            default: {
                int defaultArg = PostImageMoreOperatingDialog.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(postImageMoreOperatingDialog, "this$0");
                AvatarImage avatarImage = postImageMoreOperatingDialog.avatarImage;
                if (avatarImage != null) {
                    postImageMoreOperatingDialog.loadImage(avatarImage, PostImageMoreOperatingDialog.ImageAction.SET_WALLPAPER);
                    return;
                }
                return;
            }
        }
    }
}
