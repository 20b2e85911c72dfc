/*
 * Composes a custom text image from a text field, a two-page pager of text-colour and
 * background-colour fragments under a tab strip, and a horizontal list of four fonts.
 * switchInputMode alternates between editing the text and viewing the SVG preview. observeText
 * switches to the preview and observes a given SVG LiveData. Observers on the view model's text
 * and stroke colours, and listener helpers, receive this activity. A DispatchRunnable runs once
 * the text input has been posted to.
 */
package com.priderix.avatar.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.databinding.ActivityCustomTextBinding;
import com.priderix.avatar.feature.plaza.ui.adapter.ViewPageAdapter;
import com.priderix.avatar.view.adapter.CustomTextFontAdapter;
import com.priderix.avatar.view.fragment.CustomTextBgColorFragment;
import com.priderix.avatar.view.fragment.CustomTextColorFragment;
import com.priderix.avatar.viewmodel.CustomTextViewModel;
import com.umeng.analytics.MobclickAgent;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import app.avatar.callback.CustomTextClickListener;
import app.avatar.callback.CustomTextObserver;
import app.avatar.callback.CustomTextTabAdapter;
import app.avatar.callback.CustomTextWatcher;

import app.color.PaletteColors;

import app.dispatch.DispatchRunnable;

import app.font.FontItem;

import app.gif.listener.GifEditEditorActionListener;

import app.share.StatusBarMarginHelper;

import callerix.nav.ClickDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomTextActivity extends BaseActivity {

    public ActivityCustomTextBinding binding;
    public CustomTextViewModel viewModel;
    public String inputText;

    public static final int defaultIndex = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_text);
        viewModel = new ViewModelProvider(this).get(CustomTextViewModel.class);

        // Pushes the root layout below the status bar.
        StatusBarMarginHelper.applyStatusBarTopMargin(binding.layoutRoot);

        binding.previewImage.setOnClickListener(new CustomTextClickListener(this,0));

        List<Fragment> fragmentList = new ArrayList<>();
        CustomTextColorFragment colorFragment = new CustomTextColorFragment();
        CustomTextBgColorFragment bgColorFragment = new CustomTextBgColorFragment();

        fragmentList.add(colorFragment);
        fragmentList.add(bgColorFragment);

        ViewPageAdapter adapter = new ViewPageAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(adapter);
        // The offscreen limit equals the fragment count, 2, so both colour pages stay created
        // while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        // The title order matches the fragment order: index 0 is the text colour page and index 1
        // the background colour page.
        List<Integer> titles = Arrays.asList(R.string.txt,R.string.text_bg);
        TabFlowLayout tabLayout = binding.tabLayout;
        tabLayout.k(binding.viewPager);
        tabLayout.i(2131298585);
        tabLayout.h(Color.parseColor("#000000"));
        tabLayout.j(Color.parseColor("#BCBCBC"));
        // The tab adapter inflates item_xtabtextview for each title resource.
        binding.tabLayout.setAdapter(new CustomTextTabAdapter(this, R.layout.item_xtabtextview, titles));
        binding.tabLayout.E = 0;

        binding.submitButton.setOnClickListener(new CustomTextClickListener(this,1));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.fontList.setLayoutManager(layoutManager);
        CustomTextFontAdapter fontAdapter = new CustomTextFontAdapter();
        binding.fontList.setAdapter(fontAdapter);
        List<String> colors;
        colors = PaletteColors.hexColorsBlackFirst;
        // Each FontItem holds two file-name strings and a preview drawable. The list order here is
        // the order the font strip shows.
        FontItem item1 = new FontItem("站酷快乐体2016修订版.ttf", "241d6ec3eda2426b852a3cd3b9de1a53.ttf", R.drawable.avatar_custom_text_font_img_1);
        FontItem item2 = new FontItem("SourceHanSerifCN-Medium.otf", "49d7ec4e004f48da918d21d770a9150f.otf", R.drawable.avatar_custom_text_font_img_2);
        FontItem item3= new FontItem("Muyao-Softbrush.ttf", "43ab7b4848454b9b8d374859a59ce26e.ttf", R.drawable.avatar_custom_text_font_img_3);
        FontItem item4 = new FontItem("FandolKai-Regular.otf", "fde893684381462b989e4e42227b9e94.otf", R.drawable.avatar_custom_text_font_img_4);

        List<FontItem> fontList = new ArrayList<>();
        fontList.add(item1);
        fontList.add(item2);
        fontList.add(item3);
        fontList.add(item4);
        fontAdapter.setList(fontList);
        // The click dispatcher gets both the activity and the font adapter, so it can read the
        // tapped item.
        fontAdapter.setOnItemClickListener(new ClickDispatcher(this,fontAdapter));
        binding.textInput.setOnEditorActionListener(new GifEditEditorActionListener(this));
        binding.textInput.addTextChangedListener(new CustomTextWatcher(this));

        binding.svgPreview.setOnClickListener(new CustomTextClickListener(this,2));
        viewModel.textColor.observe(this, new CustomTextObserver(this,0));
        viewModel.strokeColor.observe(this, new CustomTextObserver(this,1));

        // post defers the runnable until the text input is attached to the window.
        binding.textInput.post(new DispatchRunnable(this));

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("icon_convert_custom_word");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("icon_convert_custom_word");
        MobclickAgent.onResume(this);
    }

    /**
     * Using INVISIBLE rather than GONE keeps the space of the hidden view, so the input and the
     * preview swap without resizing the layout. The soft keyboard follows the mode: shown for
     * input, hidden for preview.
     */
    public final void switchInputMode(boolean isInput) {
        if (isInput) {
            binding.textInput.setVisibility(View.VISIBLE);
            binding.svgPreview.setVisibility(View.INVISIBLE);
            KeyboardUtils.showSoftInput(binding.textInput);
        } else {
            binding.textInput.setVisibility(View.INVISIBLE);
            binding.svgPreview.setVisibility(View.VISIBLE);
            KeyboardUtils.hideSoftInput(this);
        }
    }

    public final void observeText(LiveData<String> svgLiveData) {
        // A null LiveData returns early, so the mode stays as it is and nothing is observed.
        if (svgLiveData == null) return;
        switchInputMode(false);
        svgLiveData.observe(this, new CustomTextObserver(this,2));
    }
}
