/*
 * Click handler for QRCodeEditActivity. Kind 0 finishes the activity. Any other value renders the
 * QR layout to a PNG under the app's external files directory and opens QRCodeSaveActivity with
 * that path. It then uploads a half-size copy as a record, together with the VIP flag and the QR
 * content. The upload runs on the RxJava io scheduler with up to three retries. Every error,
 * thrown or emitted, is swallowed, so saving and navigation never depend on the upload.
 */
package app.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.priderix.avatar.view.qrcode.QRCodeEditActivity;
import com.priderix.avatar.view.qrcode.QRCodeSaveActivity;

import app.api.ApiServices;
import app.session.AccountHelpers;

import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class EditSaveClickListener implements View.OnClickListener {
    public final QRCodeEditActivity activity;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Activity activity = this.activity;
                int initialValue = QRCodeEditActivity.INITIAL_VALUE;
                activity.finish();
                break;
            }
            default: {
                QRCodeEditActivity activity = this.activity;
                // Captures the layout as currently drawn, so the saved image matches what is on
                // screen.
                Bitmap qrBitmap = ConvertUtils.view2Bitmap(activity.binding.qrCodeLayout);
                String fileName = PathUtils.getExternalAppFilesPath() + "/qrCode/" + System.currentTimeMillis() + ".png";
                ImageUtils.save(qrBitmap, fileName, Bitmap.CompressFormat.PNG);
                Intent intent = new Intent(activity, QRCodeSaveActivity.class);
                intent.putExtra("qrCodeImagePath", fileName);
                activity.startActivity(intent);
                String type = activity.qrCodeContent;

                // Upload the saved image in the background; failures are ignored
                try {
                    // The params part is a JSON object of isVip and qrCodeContent sent as
                    // text/plain, for example {"isVip":true,"qrCodeContent":"..."}.
                    Map paramsMap = new LinkedHashMap();
                    paramsMap.put("isVip", AccountHelpers.UserManager.isVip());
                    paramsMap.put("qrCodeContent", type);
                    GsonUtils.toJson(paramsMap);
                    MediaType textType = MediaType.parse("text/plain");
                    RequestBody paramsBody = RequestBody.create(textType, GsonUtils.toJson(paramsMap));
                    RequestBody typeBody = RequestBody.create(textType, "avatar_qrcode_prettify");
                    // This part is null when no user id is known.
                    RequestBody userIdBody = AccountHelpers.UserManager.getUserId() != null ? RequestBody.create(textType, String.valueOf(AccountHelpers.UserManager.getUserId())) : null;
                    Bitmap bitmap = ImageUtils.getBitmap(fileName);
                    // Sample size 2 halves width and height, so a 1080x1080 capture is uploaded as
                    // 540x540. The true flag recycles the source bitmap.
                    bitmap = ImageUtils.compressBySampleSize(bitmap, 2, true);
                    byte[] content = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG, 100);
                    // The bitmap is recycled once its bytes are taken, since only the byte array
                    // goes into the request.
                    if (bitmap != null) {
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }

                        RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), content);
                        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", FileUtils.getFileName(fileName), imageBody);
                        // The empty handlers ignore both the result and the error, and the
                        // subscription is not kept.
                        ApiServices.ApiClientHolder.getDdnService()
                                .uploadRecord(imagePart, paramsBody, null, typeBody, userIdBody)
                                .retry(3L)
                                .subscribeOn(Schedulers.io())
                                .subscribe(() -> { }, throwable -> { });
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    public EditSaveClickListener(QRCodeEditActivity activity, int variant) {
        this.kind = variant;
        this.activity = activity;
    }
}
