/*
 * Shows the detail screen for one font-converter category, chosen by the "categoryId" intent
 * extra, which falls back to 2000 when absent. onCreate builds sample rows of
 * CipherConfig(category, styleId, label) for that category. Categories 2000, 2001, 2002 and 2004
 * go to a linear fontList, and 2003 goes to a three-column styleList grid. The input, buttons and
 * rows are wired to listener classes constructed with this activity, which work alongside the
 * public binding, adapters, categoryId and selectedItem fields. copyAndSubmit copies the input
 * text to the clipboard and then reports a category-specific event through ApiClientHolder; the
 * banner loaded in onCreate is torn down in onDestroy.
 */
package com.priderix.avatar.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.api.ApiClientHolder;
import app.avatar.callback.FontConverterClickListener;
import app.avatar.callback.FontConverterItemClickListener;
import app.avatar.callback.FontConverterLongClickListener;
import app.avatar.callback.FontConverterBannerListener;
import app.avatar.callback.FontConverterTextWatcher;
import app.color.PastelColors;
import app.convert.TextDecorator;
import app.dispatch.DispatchRunnable;
import info.CipherConfig;
import app.session.UserManager;

import ads.splash.BannerAdManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.base.BaseApplication;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.databinding.ActivityFontConverterDetailBinding;
import com.priderix.avatar.view.adapter.FontConverterDetailAdapter;
import com.priderix.avatar.view.adapter.VerticalFontConverterAdapter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FontConverterDetailActivity extends BaseActivity {
    public static final int defaultValue = 0;

    /**
     * Assigned once in onCreate by setContentView; every view access in this class goes through
     * it, so nothing may touch it before onCreate runs.
     */
    public ActivityFontConverterDetailBinding binding;

    /**
     * Set only for categories 2000, 2001, 2002 and 2004. It stays null for 2003 and for unknown
     * ids, and that null is how the block after the switch decides which list to wire.
     */
    public FontConverterDetailAdapter detailAdapter = null;

    /**
     * Set only for category 2003. When both adapters are null, which happens for any id outside
     * 2000–2004, neither list gets a layout manager, an adapter or a click listener.
     */
    public VerticalFontConverterAdapter verticalAdapter = null;

    /**
     * Read from the intent in onCreate and switched on again in copyAndSubmit to pick the reported
     * event name.
     */
    public int categoryId;
    public String text = "";
    /**
     * Read only by copyAndSubmit for category 2004, where its style id (72, 73 or 74) picks the
     * event. This class never assigns it, and while it is null the 2004 report is skipped.
     */
    public CipherConfig selectedItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_font_converter_detail);

        // The int passed with each click listener differs per view: 0 for the preview image, 1 for
        // the right button and 2 for the left button.
        binding.previewImage.setOnClickListener(new FontConverterClickListener(this, 0));
        binding.textInput.addTextChangedListener(new FontConverterTextWatcher(this));
        binding.textInput.setOnLongClickListener(new FontConverterLongClickListener(this));
        binding.rightButton.setOnClickListener(new FontConverterClickListener(this, 1));
        binding.leftButton.setOnClickListener(new FontConverterClickListener(this, 2));

        // A missing extra falls back to 2000, the English-letter category.
        categoryId = getIntent().getIntExtra("categoryId", 2000);
        // The arrow-form cases never fall through. An id that matches no case leaves both adapters
        // null and only the hint-less input is shown.
        switch (categoryId) {
            case 2000 -> {
                binding.textInput.setHint(R.string.font_input_hint);
                detailAdapter = new FontConverterDetailAdapter(R.layout.item_list_font_converter_style);
                List<CipherConfig> cipherConfigList = new ArrayList<>();
                // One row per TextDecorator.fullRules style, in that list's order. For example,
                // style 1 becomes CipherConfig(2000, 1, decorate(title, 2000, 1)), while style 11
                // decorates "I Love You" instead of the default title.
                for (CipherConfig.ConvertStyle convertStyle : TextDecorator.fullRules) {
                    String text = PastelColors.getDefaultTitle();
                    if (convertStyle.getStyleId() == 11) {
                        text = "I Love You";
                    }

                    cipherConfigList.add(new CipherConfig(2000, convertStyle.getStyleId(), TextDecorator.decorate(text, 2000, convertStyle.getStyleId())));
                }
                detailAdapter.setList(cipherConfigList);
            }
            case 2001 -> {
                binding.textInput.setHint(R.string.font_input_hint2);
                detailAdapter = new FontConverterDetailAdapter(R.layout.item_list_font_converter_style);
                // The sample text is the localized R.string.chinese. The style ids are listed by
                // hand, and their order (71, 30, 31, 34, 39, 49, 50) is the order shown.
                String text = BaseApplication.application.getString(R.string.chinese);
                List<CipherConfig> vineRules = new ArrayList<>();
                vineRules.add(new CipherConfig(2001, 71, TextDecorator.decorate(text, 2001, 71)));
                vineRules.add(new CipherConfig(2001, 30, TextDecorator.decorate(text, 2001, 30)));
                vineRules.add(new CipherConfig(2001, 31, TextDecorator.decorate(text, 2001, 31)));
                vineRules.add(new CipherConfig(2001, 34, TextDecorator.decorate(text, 2001, 34)));
                vineRules.add(new CipherConfig(2001, 39, TextDecorator.decorate(text, 2001, 39)));
                vineRules.add(new CipherConfig(2001, 49, TextDecorator.decorate(text, 2001, 49)));
                vineRules.add(new CipherConfig(2001, 50, TextDecorator.decorate(text, 2001, 50)));
                detailAdapter.setList(vineRules);
            }
            case 2002 -> {
                binding.textInput.setHint(R.string.font_input_hint3);
                // Uses the category row layout, unlike the style layout of 2000 and 2001. One row
                // is built per TextDecorator.simpleRules entry.
                detailAdapter = new FontConverterDetailAdapter(R.layout.item_list_font_converter_category);
                List<CipherConfig> numberRules = new ArrayList<>();
                for (CipherConfig.ConvertCategory category : TextDecorator.simpleRules) {
                    // The label is the category name, a space and "1234" decorated with that
                    // category's id. For example, a category named N with id k shows N + " " +
                    // decorate("1234", 2002, k).
                    numberRules.add(new CipherConfig(2002, category.getId(), category.getName() + " " + TextDecorator.decorate("1234", 2002, category.getId())));
                }
                detailAdapter.setList(numberRules);
            }
            case 2003 -> {
                binding.textInput.setHint(R.string.font_input_hint2);
                // These border styles, ids 75 to 79, carry plain Chinese labels with no decorated
                // preview, and they go to the grid adapter rather than the list.
                verticalAdapter = new VerticalFontConverterAdapter();
                List<CipherConfig> borderRules = new ArrayList<>();
                borderRules.add(new CipherConfig(2003, 75, "无边框"));
                borderRules.add(new CipherConfig(2003, 76, "粗线框"));
                borderRules.add(new CipherConfig(2003, 77, "细线框"));
                borderRules.add(new CipherConfig(2003, 78, "双线框"));
                borderRules.add(new CipherConfig(2003, 79, "分割线"));
                verticalAdapter.setList(borderRules);

                // 输入框高度占比 45%
                ConstraintSet set = new ConstraintSet();
                // Cloning the current constraints of topLayout first means applyTo keeps every
                // other constraint and changes only the input's percent height.
                set.clone(binding.topLayout);
                set.constrainPercentHeight(binding.textInput.getId(), 0.45f);
                set.applyTo(binding.topLayout);
                // The linear list is hidden and bottomLayout is shown, so this category's choices
                // appear only in the grid.
                binding.fontList.setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
            }
            case 2004 -> {
                binding.textInput.setHint(R.string.font_input_hint2);
                detailAdapter = new FontConverterDetailAdapter(R.layout.item_list_font_converter_category);
                List<CipherConfig> underlineRules = new ArrayList<>();
                // Each label prefixes "点击转换成 " to a sample word decorated with that row's own
                // style. The rows appear in the order 73, 72, 74.
                underlineRules.add(new CipherConfig(2004, 73, "点击转换成 " + TextDecorator.decorate("下划线样式", 2004, 73)));
                underlineRules.add(new CipherConfig(2004, 72, "点击转换成 " + TextDecorator.decorate("删除线样式", 2004, 72)));
                underlineRules.add(new CipherConfig(2004, 74, "点击转换成 " + TextDecorator.decorate("繁体字", 2004, 74)));
                detailAdapter.setList(underlineRules);
            }
        }

        // detailAdapter is checked first. Exactly one branch runs for ids 2000–2004, and neither
        // runs otherwise.
        if (detailAdapter != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            binding.fontList.setLayoutManager(linearLayoutManager);
            binding.fontList.setAdapter(detailAdapter);

            // The animator may be absent or of another type, so change animations are switched off
            // only when it is a SimpleItemAnimator.
            RecyclerView.ItemAnimator itemAnimator = binding.fontList.getItemAnimator();
            if (itemAnimator instanceof SimpleItemAnimator simpleItemAnimator) {
                //屏蔽notifyItemChanged的动画
                simpleItemAnimator.setSupportsChangeAnimations(false);
            }
            // The trailing 0 marks clicks from the linear list, and 1 marks clicks from the
            // vertical grid.
            detailAdapter.setOnItemClickListener(new FontConverterItemClickListener(FontConverterDetailActivity.this, 0));
        } else if (verticalAdapter != null) {
            // Three columns, scrolling vertically, not reversed.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
            binding.styleList.setLayoutManager(gridLayoutManager);
            binding.styleList.setAdapter(verticalAdapter);

            RecyclerView.ItemAnimator itemAnimator = binding.styleList.getItemAnimator();
            if (itemAnimator instanceof SimpleItemAnimator simpleItemAnimator) {
                //屏蔽notifyItemChanged的动画
                simpleItemAnimator.setSupportsChangeAnimations(false);
            }
            verticalAdapter.setOnItemClickListener(new FontConverterItemClickListener(FontConverterDetailActivity.this, 1));
        }

        // Posting on the input view's queue runs the DispatchRunnable on the main thread 500 ms
        // after onCreate, once the views are attached.
        binding.textInput.postDelayed(new DispatchRunnable(this), 500);

        // The banner loaded here is released by destroyBanners in onDestroy.
        BannerAdManager.loadBanner(this, new FontConverterBannerListener(this));
    }

    /**
     * Copies the current input text to the clipboard and shows a toast, then fires a
     * fire-and-forget analytics request whose event name depends on categoryId, and for 2004 also
     * on selectedItem.
     */
    public final void copyAndSubmit() {
        String text = binding.textInput.getText().toString();
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service, the copy and the toast are skipped, but the event is still
        // reported.
        if (clipboardManager != null) {
            ClipData textClipData = ClipData.newPlainText("复制转换文案", text);
            // A null ClipData shows the failure toast and returns before any event is sent.
            if (textClipData == null) {
                ToastUtils.showShort(R.string.clipboard_failed);
                return;
            }
            clipboardManager.setPrimaryClip(textClipData);
            ToastUtils.showShort(R.string.clipboard_success);
        }

        // Any exception thrown while building or starting a request is caught and dropped, so the
        // clipboard copy already done stands either way.
        try {
            switch (categoryId) {
                case 2000 -> {
                    // The second part is the JSON of this map, for example {"isVip":true}. The
                    // user-id part is sent only when getUserId is non-null and is passed as null
                    // otherwise. retry(3) resubscribes up to three times after an error, so there
                    // are at most four attempts. subscribeOn(Schedulers.io()) moves the call off
                    // the caller's thread, and both callbacks are empty, so nothing reaches the
                    // screen.
                    Map<String, Object> params = new LinkedHashMap<>();
                    params.put("isVip", UserManager.isVip());
                    GsonUtils.toJson(params);
                    ApiClientHolder.getDdnService().reportEvent(null,
                                    RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(params)),
                                    null,
                                    RequestBody.create(MediaType.parse("text/plain"), "avatar_font_convert_english"),
                                    UserManager.getUserId() != null ? RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId())) : null)
                            .retry(3)
                            .subscribeOn(Schedulers.io())
                            .subscribe(() -> { }, throwable -> { });
                }
                // Cases 2001 to 2003 build the same request as 2000 and change only the event name
                // string, so any change to the request's shape has to be repeated in each case.
                case 2001 -> {
                    Map<String, Object> params = new LinkedHashMap<>();
                    params.put("isVip", UserManager.isVip());
                    GsonUtils.toJson(params);
                    ApiClientHolder.getDdnService().reportEvent(null,
                                    RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(params)),
                                    null,
                                    RequestBody.create(MediaType.parse("text/plain"), "avatar_font_convert_flower"),
                                    UserManager.getUserId() != null ? RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId())) : null)
                            .retry(3)
                            .subscribeOn(Schedulers.io())
                            .subscribe(() -> { }, throwable -> { });
                }
                case 2002 -> {
                    Map<String, Object> params = new LinkedHashMap<>();
                    params.put("isVip", UserManager.isVip());
                    GsonUtils.toJson(params);
                    ApiClientHolder.getDdnService().reportEvent(null,
                                    RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(params)),
                                    null,
                                    RequestBody.create(MediaType.parse("text/plain"), "avatar_font_convert_digit"),
                                    UserManager.getUserId() != null ? RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId())) : null)
                            .retry(3)
                            .subscribeOn(Schedulers.io())
                            .subscribe(() -> { }, throwable -> { });
                }
                case 2003 -> {
                    Map<String, Object> params = new LinkedHashMap<>();
                    params.put("isVip", UserManager.isVip());
                    GsonUtils.toJson(params);
                    ApiClientHolder.getDdnService().reportEvent(null,
                                    RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(params)),
                                    null,
                                    RequestBody.create(MediaType.parse("text/plain"), "avatar_font_convert_vertical"),
                                    UserManager.getUserId() != null ? RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId())) : null)
                            .retry(3)
                            .subscribeOn(Schedulers.io())
                            .subscribe(() -> { }, throwable -> { });
                }
                case 2004 -> {
                    // Returning here skips only the report, because the text is already on the
                    // clipboard. A style id other than 72, 73 or 74 also sends nothing.
                    if (selectedItem == null || selectedItem.getStyleId() == null) {
                        return;
                    }

                    // getStyleId returns a boxed value, so equals compares it by value against the
                    // autoboxed 72 rather than by reference.
                    if (selectedItem.getStyleId().equals(72)) { // 删除线样式

                        Map<String, Object> params = new LinkedHashMap<>();
                        params.put("isVip", UserManager.isVip());
                        GsonUtils.toJson(params);
                        ApiClientHolder.getDdnService().reportEvent(null,
                                        RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(params)),
                                        null,
                                        RequestBody.create(MediaType.parse("text/plain"), "avatar_font_convert_deleteline"),
                                        UserManager.getUserId() != null ? RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId())) : null)
                                .retry(3)
                                .subscribeOn(Schedulers.io())
                                .subscribe(() -> { }, throwable -> { });
                    } else if (selectedItem.getStyleId().equals(73)) { // 下划线样式

                        Map<String, Object> params = new LinkedHashMap<>();
                        params.put("isVip", UserManager.isVip());
                        GsonUtils.toJson(params);
                        ApiClientHolder.getDdnService().reportEvent(null,
                                        RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(params)),
                                        null,
                                        RequestBody.create(MediaType.parse("text/plain"), "avatar_font_convert_underline "),
                                        UserManager.getUserId() != null ? RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId())) : null)
                                .retry(3)
                                .subscribeOn(Schedulers.io())
                                .subscribe(() -> { }, throwable -> { });
                    } else if (selectedItem.getStyleId().equals(74)) { // 繁体字

                        Map<String, Object> params = new LinkedHashMap<>();
                        params.put("isVip", UserManager.isVip());
                        GsonUtils.toJson(params);
                        ApiClientHolder.getDdnService().reportEvent(null,
                                        RequestBody.create(MediaType.parse("text/plain"), GsonUtils.toJson(params)),
                                        null,
                                        RequestBody.create(MediaType.parse("text/plain"), "avatar_font_convert_traditional"),
                                        UserManager.getUserId() != null ? RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId())) : null)
                                .retry(3)
                                .subscribeOn(Schedulers.io())
                                .subscribe(() -> { }, throwable -> { });
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * onPageStart here and onPageEnd in onPause must use the same "font_convert_detail" name for
     * Umeng to pair them.
     */
    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("font_convert_detail");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("font_convert_detail");
        MobclickAgent.onPause(this);
    }

    /**
     * Releases the banners loaded in onCreate, after the base class has finished its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        BannerAdManager.destroyBanners();
    }
}
