/*
 * Item click handling for SymbolTextActivity's list, which also gives each row its grid span from
 * the entity's spanSize. Tapping a text row stores its text on the activity, then either copies it
 * at once or first offers a reward ad. The checks run in order: first ever use, a reward already
 * earned today, then VIP status; only when all three fail does the reward dialog appear.
 */
package app.avatar.callback;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.avatar2.AvatarSymbolText;
import app.ad2.AvatarSymbolTextEntity;
import app.session.UserManager;
import app.util.CommonUtils;
import app.util.SpUtilsHelper;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.view.activity.SymbolTextActivity;
import adapterlistener.OnItemChildClickListener;
import adapterlistener.OnItemClickListener;

public final class SymbolTextClickListener2 implements OnItemChildClickListener, OnItemClickListener {
    public final SymbolTextActivity activity;

    public SymbolTextClickListener2(SymbolTextActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position1) {
        // Each entity carries its own spanSize, so ad rows and text rows can cover different
        // column counts; the position must lie within the adapter's data.
        return activity.adapter.getData().get(position1).spanSize;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SymbolTextActivity activity = this.activity;
        AvatarSymbolTextEntity entity = activity.adapter.getData().get(position);
        // Taps on rows that have no entity or no symbol-text data do nothing.
        if (entity != null) {
            AvatarSymbolText data = entity.avatarSymbolText;
            if (data != null) {
                activity.symbolText = data.getSymbolText();
                // 判断是否是首次使用
                boolean is_first = SPUtils.getInstance().getBoolean("is_first_symbol_text", true);
                // 如果是首次使用，直接复制
                if (is_first) {
                    activity.copySymbol();
                    // The flag is cleared only after the first copy, so the free copy happens once
                    // for the stored preferences.
                    SPUtils.getInstance().put("is_first_symbol_text", false);
                } else {
                    // 不是首次使用，判断今天是否已看广告
                    SPUtils spUtils = SPUtils.getInstance();
                    // 判断当前用户当天是否已看过激励广告，看过直接复制
                    boolean isToday = SpUtilsHelper.getBooleanWithPrefix("symbol_text", CommonUtils.getTodayDate(), spUtils, false);
                    if (isToday) {
                        activity.copySymbol();
                    } else {
                        // 没有看过广告，判断是否是会员，如果是会员，直接复制
                        boolean vip = UserManager.isVip();
                        if (vip) {
                            activity.copySymbol();
                        } else {
                            // 都不是，弹出激励广告弹窗
                            RewardVideoHintDialog videoHintDialog = new RewardVideoHintDialog();
                            videoHintDialog.show(activity.getSupportFragmentManager(), "RewardVideoHintDialog");
                            // The listener is set after show(); RewardVideoListener then routes
                            // the dialog's ad or VIP choice back to this activity.
                            videoHintDialog.listener = new RewardVideoListener(activity);
                        }
                    }
                }
            }
        }
    }
}
