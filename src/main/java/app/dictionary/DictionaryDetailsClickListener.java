/*
 * Handles save and share clicks on a stack of dictionary cards. Both modes read the top card
 * position from the layout manager and fetch that item from the fragment's adapter. They act only
 * when the item is a dictionary entry; any other item gets the tap-the-ad toast. Mode 0 draws the
 * card's scroll content to a bitmap and requests storage permission, handing the bitmap to a
 * callback. Any other mode writes the bitmap to a file and opens the share dialog with its path.
 * For items with an avatarPlanet value, it then reports a share event in the background.
 */
package app.dictionary;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.ui.dialog.SelectShareDialog;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.dictionary.ui.fragment.DictionaryDetailsFragment;
import com.priderix.avatar.feature.dictionary.ui.view.DictionaryDetailsView;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import api.ApiServices;
import app.dialog.listeners.DispatchListener;
import dictionary.DictionaryDetailItem;
import app.session.UserManager;

import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class DictionaryDetailsClickListener implements View.OnClickListener {

    public final int mode;

    /**
     * The same position is used for the adapter lookup and for this manager's view lookup, so both
     * are expected to index one list of cards.
     */
    public final CardStackLayoutManager cardStackLayoutManager;

    public final DictionaryDetailsFragment fragment;

    public DictionaryDetailsClickListener(CardStackLayoutManager cardStackLayoutManager, DictionaryDetailsFragment fragment, int mode) {
        this.mode = mode;
        this.cardStackLayoutManager = cardStackLayoutManager;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CardStackLayoutManager cardStackLayoutManager = this.cardStackLayoutManager;
                DictionaryDetailsFragment fragment = this.fragment;
                // The top card is the one in front of the user; its position keys both the item
                // lookup and the view lookup below.
                int currentPosition = cardStackLayoutManager.getTopPosition();
                DictionaryDetailItem dictionaryDetailItem = fragment.getAdapter().getItem(currentPosition);
                if (dictionaryDetailItem.type == DictionaryDetailItem.ItemType.DICTIONARY) {
                    // The view is null when the top card is not laid out, and the click then ends
                    // silently with no toast.
                    View itemView = cardStackLayoutManager.findViewByPosition(currentPosition);
                    if (itemView != null) {
                        DictionaryDetailsView dictionaryDetailsView = (DictionaryDetailsView) itemView.findViewById(R.id.dictionary_details_view);
                        // A null bitmap means the card's content could not be drawn; it is
                        // reported as a save failure.
                        Bitmap bitmapByNestedScrollView = dictionaryDetailsView.getBitmapByNestedScrollView();
                        if (bitmapByNestedScrollView == null) {
                            ToastUtils.showShort(R.string.toast_save_fail);
                            return;
                        } else {
                            // Saving waits on the storage permission request. SaveImageCallback
                            // gets the fragment, bitmap and item so it can act once the request
                            // returns.
                            PermissionUtils.permission("STORAGE").explain(DispatchListener.targetCase).callback(new SaveImageCallback(fragment, bitmapByNestedScrollView, dictionaryDetailItem)).request();
                            return;
                        }
                    }
                    return;
                }
                ToastUtils.showShort(R.string.toast_click_ad);
                return;
            }
            default: {
                CardStackLayoutManager cardStackLayoutManager = this.cardStackLayoutManager;
                DictionaryDetailsFragment fragment = this.fragment;
                int currentPosition = cardStackLayoutManager.getTopPosition();
                DictionaryDetailItem dictionaryDetailItem = fragment.getAdapter().getItem(currentPosition);
                if (dictionaryDetailItem.type == DictionaryDetailItem.ItemType.DICTIONARY) {
                    View itemView = cardStackLayoutManager.findViewByPosition(currentPosition);
                    if (itemView != null) {
                        DictionaryDetailsView dictionaryDetailsView = (DictionaryDetailsView) itemView.findViewById(R.id.dictionary_details_view);
                        // This is the same capture as mode 0, but a failure is shown as an
                        // image-path error because sharing needs a file.
                        Bitmap bitmapByNestedScrollView = dictionaryDetailsView.getBitmapByNestedScrollView();
                        if (bitmapByNestedScrollView == null) {
                            ToastUtils.showShort(R.string.toast_get_image_path_fail);
                            return;
                        }
                        // TextUtils.isEmpty treats both null and "" as a failed write, so the
                        // share dialog opens only with a real path.
                        String imagePath = fragment.getViewModel().saveBitmapToPath(bitmapByNestedScrollView);
                        if (!TextUtils.isEmpty(imagePath)) {
                            SelectShareDialog.newInstance(imagePath, Boolean.FALSE).show(fragment.getChildFragmentManager(), "SelectShareDialog");
                            // Only items with an avatarPlanet value are reported; the others stop
                            // after the share dialog opens.
                            if (dictionaryDetailItem.avatarPlanet != null) {
                                String entry = dictionaryDetailItem.content;
                                long id = dictionaryDetailItem.id;
                                // Report the share of this dictionary entry; failures are ignored
                                try {
                                    // LinkedHashMap keeps insertion order, so the JSON lists isVip
                                    // before dictEntry.
                                    Map<String, Object> map = new LinkedHashMap<>();
                                    map.put("isVip", UserManager.isVip());
                                    map.put("dictEntry", entry);
                                    GsonUtils.toJson(map);
                                    // Each part is sent as a text/plain body; for example, an item
                                    // id of 42 becomes the record id part "42".
                                    RequestBody paramsBody = RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(map));
                                    RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), "avatar_planet_dict_share");
                                    String recordId = String.valueOf(id);
                                    RequestBody recordIdBody = RequestBody.create(MediaType.parse("text/plain"), recordId);
                                    // When UserManager has no user id, this part stays null and is
                                    // passed to reportEvent as null.
                                    RequestBody requestBody = null;
                                    if (UserManager.getUserId() != null) {
                                        requestBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId()));
                                    }
                                    // The request runs on the io scheduler and resubscribes up to
                                    // three times on error. Both handlers are empty, so neither
                                    // success nor failure reaches the UI or the user.
                                    ApiServices.getDdnService().reportEvent(null, paramsBody, recordIdBody, typeBody, requestBody).retry(3).subscribeOn(Schedulers.io()).subscribe(() -> { }, throwable -> { });
                                    return;
                                } catch (Exception ignored) {
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            ToastUtils.showShort(R.string.toast_get_image_path_fail);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    ToastUtils.showShort(R.string.toast_click_ad);
                    return;
                }
            }
        }
    }
}
