/*
 * Lets the user pick one of a fixed set of preset signature lines or type their own, then copies
 * the chosen text to the clipboard and reports the copy to a server. onCreate builds the list and
 * hands item clicks, text edits and button clicks to helper listener objects that are built with
 * this activity. copySignature reads the public signatureText field, which this file never
 * assigns. onPause and onResume open and close a named analytics page session.
 */
package com.priderix.avatar.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiClientHolder;
import app.avatar.callback.FriendsCircleClickListener;
import app.avatar.callback.FriendsCircleTextWatcher;
import app.session.UserManager;
import app.share.StatusBarMarginHelper;
import app.share.TextLengthUtils;

import callerix.nav.ClickDispatcher;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.databinding.ActivityFriendsCircleSignatureBinding;
import com.priderix.avatar.view.adapter.FriendsCircleSignatureModeAdapter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FriendsCircleSignatureActivity extends BaseActivity {

    /**
     * Assigned in onCreate, so it is null until the layout is set.
     */
    public ActivityFriendsCircleSignatureBinding binding;
    /**
     * Text that copySignature copies; when it is null or empty, the copy and the server report are
     * both skipped.
     */
    public String signatureText;
    public static final int initialMode;

    static {
        initialMode = 0;
    }

    /**
     * TextUtils.isEmpty is true for null as well as for "", so both return early here.
     */
    public final void copySignature() {
        if (TextUtils.isEmpty(this.signatureText)) {
            return;
        }
        // If the clipboard service is unavailable, the copy, the toast and the report are all
        // skipped.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService("clipboard");
        if (clipboardManager != null) {
            // Pad the text with spaces up to a fixed display length
            int length = 45 - TextLengthUtils.getLength(signatureText);
            String padded = this.signatureText;
            // Example: if getLength reports 12, length is 33 and 33 spaces are appended; at 45 or
            // more, length is zero or negative and no spaces are added.
            for (int i2 = 0; i2 < length; i2++) {
                // The padded result is kept in a local, so the field keeps the user's text.
                padded = padded + " ";
            }
            // The clipboard receives this whole wrapped string: a leading line break, the padded
            // text, then a fixed run of characters and line breaks.
            padded = "\n" + padded + "\u2003\u05b4\u05b4\n\n\n\u05b4";
            // The first argument is only the clip's label; the second is the content that gets
            // pasted.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("复制签名文案", padded));
            ToastUtils.showShort(2131886906);
            String text = padded;
            // The report is best effort: any exception while building the request is caught here,
            // and the clipboard copy has already happened.
            try {
                // Insertion order is kept, so the JSON lists isVip before copyText.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("isVip", UserManager.isVip());
                linkedHashMap.put("copyText", text);
                GsonUtils.toJson(linkedHashMap);
                MediaType parse = MediaType.Companion.parse("text/plain;charset=utf-8");
                RequestBody.Companion companion = RequestBody.Companion;
                RequestBody create = companion.create(GsonUtils.toJson(linkedHashMap), parse);
                RequestBody create2 = companion.create("avatar_friends_circle_signature_copy", parse);
                // When there is no user id, this part is null and null is passed in its slot.
                RequestBody create3 = UserManager.getUserId() != null ? companion.create(String.valueOf(UserManager.getUserId()), parse) : null;
                // retry(3L) resubscribes up to three more times after an error,
                // subscribeOn(Schedulers.io()) keeps the network call off the main thread, and the
                // empty callbacks ignore both success and the final failure.
                ApiClientHolder.getDdnService().postSignatureCopy(null, create, null, create2, create3).retry(3L).subscribeOn(Schedulers.io()).subscribe(() -> { }, error -> { });
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any line below reaches its views.
        this.binding = (ActivityFriendsCircleSignatureBinding) DataBindingUtil.setContentView(this, 2131492898);
        StatusBarMarginHelper.applyStatusBarTopMargin(this.binding.relativeLayout);
        // The same listener class serves the image view and the button; the int picks the action,
        // 0 here and 1 on the button.
        this.binding.imageView.setOnClickListener(new FriendsCircleClickListener(this, 0));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.binding.recyclerView.setLayoutManager(linearLayoutManager);
        FriendsCircleSignatureModeAdapter friendsCircleSignatureModeAdapter = new FriendsCircleSignatureModeAdapter();
        this.binding.recyclerView.setAdapter(friendsCircleSignatureModeAdapter);
        ArrayList<String> signatures = new ArrayList<>();
        // Fixed preset lines, shown in the order they are added.
        signatures.add("\u2764\u6b22\u8fce\u6765\u5230\u6211\u7684\u670b\u53cb\u5708\u2764");
        signatures.add("\ud83d\udca5\u6211\u5c31\u662f\u6211\uff0c\u4e0d\u4e00\u6837\u7684\u70df\u706b\ud83d\udca5");
        signatures.add("\ud83d\udd14\u70b9\u51fb\u67e5\u770b\u670b\u53cb\u5708\u9690\u85cf\u5185\u5bb9 ");
        signatures.add("\u26a04\u20e30\u20e34\u20e3 NOT FOUND");
        signatures.add("\u670b\u53cb\u4ec5\u5c55\u793a\u6700\u8fd1\u4e09\u4ebf\u5e74\u7684\u670b\u53cb\u5708");
        signatures.add("\u670b\u53cb\u4ec5\u5c55\u793a\u6700\u8fd1\u4e09\u79d2\u7684\u670b\u53cb\u5708");
        signatures.add("\u26a0\u8be5\u670b\u53cb\u5708\u56e0\u8bb8\u4e45\u65e0\u4eba\u8bbf\u95ee\u5df2\u8352\u589f");
        signatures.add("\u203c\ufe0f\u4f60\u53c8\u5077\u5077\u770b\u6211\u670b\u53cb\u5708\u2049");
        signatures.add("\ud83d\udd09TA\u6700\u8fd1\u4e09\u5929\u770b\u4e86\u4f60\u670b\u53cb\u57089\u6b21");
        signatures.add("\ud83d\udd1e\u672a\u6210\u5e74\u4eba\ud83c\ude32\u6b62\u6d4f\u89c8\u6b64\u670b\u53cb\u5708 ");
        signatures.add("\u3299\u8be5\u670b\u53cb\u5708\u4ec5\u5728\u51cc\u66682\u81f33\u70b9\u5f00\u653e");
        signatures.add("\u26a0\u7cfb\u05b4\u7edf\u63d0\u793a\uff1aTA\u6628\u5929\u8bbf\u95ee\u4f603\u6b21");
        signatures.add("\u2191\u4ecb\u7ecd\u4e00\u4e0b\uff0c\u8fd9\u4f4d \u662f\u4f60\u5ac2\u5ac2 \u2191 ");
        signatures.add("\u3299\ufe0f\u4eca\u5929\u5411\u4ed6\u8868\u767d\u6210\u529f\u7387100%\u27b9");
        signatures.add("\ud83d\ude48\u4eca\u5929\u5411\u5979\u8868\u767d\u6210\u529f\u7387100%\u27b6");
        signatures.add("\ud83d\udce3\u7cfb\u05b4\u7edf\u8ba4\u8bc1:\u670b\u53cb\u5708\u8c01\u6700\u7f8e\u27b6");
        signatures.add("\ud83d\udce3\u7cfb\u05b4\u7edf\u8ba4\u8bc1:\u670b\u53cb\u5708\u8c01\u6700\u5e05\u27b9");
        signatures.add("\u4eba\u751f\u5efa\u8bae\uff1aKeep it real\u2764");
        // The list is handed to the adapter only after every preset has been added.
        friendsCircleSignatureModeAdapter.setList(signatures);
        // The dispatcher gets both the activity and the adapter so a clicked position can be
        // matched to its item.
        friendsCircleSignatureModeAdapter.setOnItemClickListener(new ClickDispatcher(this, friendsCircleSignatureModeAdapter));
        // Typing in the edit text is routed to a watcher that holds this activity.
        this.binding.editText.addTextChangedListener(new FriendsCircleTextWatcher(this));
        this.binding.button.setOnClickListener(new FriendsCircleClickListener(this, 1));
    }

    @Override
    public void onPause() {
        super.onPause();
        // This page name must match the one in onResume so each start has a matching end.
        MobclickAgent.onPageEnd("tool_personal_signature");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("tool_personal_signature");
        MobclickAgent.onResume(this);
    }
}
