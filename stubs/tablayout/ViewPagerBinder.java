// Stand-in for the pager helper of the zhengsr TabFlowLayout library (com.zhengsr:tablib), not
// served, under the name the code gives it: it keeps a ViewPager2 and the tab row in step.
package tablayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhengsr.tablib.view.flow.TabFlowLayout;

public class ViewPagerBinder {
    private final TabFlowLayout tabLayout;

    public ViewPagerBinder(TabFlowLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public void setViewPager(ViewPager2 viewPager) {
        if (viewPager == null) {
            return;
        }
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.selectTab(position, false);
            }
        });
    }
}
