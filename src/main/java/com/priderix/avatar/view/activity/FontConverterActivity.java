/*
 * Builds the font-converter home screen. After binding the layout and moving the root below the
 * status bar, it fills a vertical list with five fixed category rows. Each row pairs a category id
 * from 2000 to 2004 with a title, a preview string and an icon. Row clicks go to ClickDispatcher,
 * which receives both this activity and the adapter. onCreate also starts
 * StartupTask.initHanLpTask through CompletableIoHelper, and onResume/onPause report page start
 * and end to Umeng under "font_convert".
 */
package com.priderix.avatar.view.activity;

import android.os.Bundle;

import androidx.constraintlayout.helper.widget.CompletableIoHelper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.color.PastelColors;
import app.convert.TextDecorator;
import info.CategoryItem;
import info.CipherConfig;
import app.listener.MultiClickListener;
import callerix.nav.ClickDispatcher;
import app.share.StatusBarMarginHelper;
import app.cache.StartupTask;

import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.databinding.ActivityFontConverterBinding;
import com.priderix.avatar.view.adapter.FontConverterCategoryAdapter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

public class FontConverterActivity extends BaseActivity {

    public ActivityFontConverterBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_font_converter);
        StatusBarMarginHelper.applyStatusBarTopMargin(binding.layoutRoot);

        // The preview image gets its own MultiClickListener, built with this activity.
        binding.previewImage.setOnClickListener(new MultiClickListener(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.fontList.setLayoutManager(linearLayoutManager);
        FontConverterCategoryAdapter adapter = new FontConverterCategoryAdapter();
        binding.fontList.setAdapter(adapter);

        List<CategoryItem> categoryItemList = new ArrayList<>();
        // Each preview comes from TextDecorator.decorate(text, categoryId, styleId). Rows 2000,
        // 2001 and 2004 decorate the default title with styles 1, 71 and 72, and row 2002
        // decorates "1234" with style 5. Row 2003 shows a fixed subtitle with no decoration. The
        // order of the adds is the display order.
        categoryItemList.add(new CategoryItem(2000, "英文字母转换器", TextDecorator.decorate(PastelColors.getDefaultTitle(), 2000, 1), R.drawable.font_convert_english));
        categoryItemList.add(new CategoryItem(2001, "花藤字体转换器", TextDecorator.decorate(PastelColors.getDefaultTitle(), 2001, 71), R.drawable.font_convert_vine));
        categoryItemList.add(new CategoryItem(2002, "数字效果生成器", TextDecorator.decorate("1234", 2002, 5), R.drawable.font_convert_number));
        categoryItemList.add(new CategoryItem(2003, "竖排文字生成器", "网红刷屏神器", R.drawable.font_convert_vertical));
        categoryItemList.add(new CategoryItem(2004, "下划线/删除线/繁体字生成器", TextDecorator.decorate(PastelColors.getDefaultTitle(), 2004, 72), R.drawable.font_convert_other));
        // The list is set before the click listener is attached, and ClickDispatcher gets the same
        // adapter instance that holds these rows.
        adapter.setList(categoryItemList);
        adapter.setOnItemClickListener(new ClickDispatcher(FontConverterActivity.this, adapter));

        // 读取规则列表以提前加载转换器
        List<CipherConfig.ConvertStyle> rules = TextDecorator.fullRules;
        // Wraps the startup task in a Completable and hands it to
        // CompletableIoHelper.subscribeOnIo instead of running it inline in onCreate.
        CompletableIoHelper.subscribeOnIo(Completable.fromAction(StartupTask.initHanLpTask));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause, or Umeng cannot pair
        // the start and end of the visit.
        MobclickAgent.onPageStart("font_convert");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("font_convert");
        MobclickAgent.onPause(this);
    }
}
