/*
 * One RadioGroup listener shared by four screens: each constructor records its target and a mode,
 * and onCheckedChanged casts the target back according to that mode. For the payment dialog, the
 * checked button sets the payType string. For the other three targets, the checked id picks a new
 * fragment, which FragmentUtils.replace swaps into a container of the target's fragment manager.
 * The make screen also recolours its three buttons so that only the chosen one stands out.
 */
package app.dialog.listeners;

import android.graphics.Color;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.FragmentUtils;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.ui.dialog.VipBuyDialog;
import com.priderix.avatar.view.fragment.TextNineGridBackgroundSettingFragment;
import com.priderix.avatar.view.fragment.TextNineGridFragment;
import com.priderix.avatar.view.fragment.TextNineGridTextSettingFragment;
import com.priderix.avatar.view.qrcode.QRCodeCardFragment;
import com.priderix.avatar.view.qrcode.QRCodeEditActivity;
import com.priderix.avatar.view.qrcode.QRCodeEditLogoFragment;
import com.priderix.avatar.view.qrcode.QRCodeEditStyleFragment;
import com.priderix.avatar.view.qrcode.QRCodeEditThemeFragment;
import com.priderix.avatar.view.qrcode.QRCodeMakeActivity;
import com.priderix.avatar.view.qrcode.QRCodeTextFragment;
import com.priderix.avatar.view.qrcode.QRCodeUrlFragment;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener{

    // 0: 支付方式, 1: 文字九宫格设置, 2: 二维码编辑, 3: 二维码制作
    public final int mode;
    /**
     * Typed as Object so one field can carry any of the four targets; the cast in onCheckedChanged
     * is valid only because the same constructor sets mode and target together.
     */
    public final Object target;

    /**
     * Each constructor fixes the mode that onCheckedChanged dispatches on: 0 here for the payment
     * dialog.
     */
    public CheckedChangeListener(VipBuyDialog dialog){
        mode = 0;
        this.target = dialog;
    }

    public CheckedChangeListener(TextNineGridFragment fragment){
        mode = 1;
        this.target = fragment;
    }

    public CheckedChangeListener(QRCodeEditActivity activity){
        mode = 2;
        this.target = activity;
    }

    public CheckedChangeListener(QRCodeMakeActivity activity){
        mode = 3;
        this.target = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Mode 3 has no case label and reaches default; since no constructor sets any other value,
        // default always means QRCodeMakeActivity.
        switch(mode){
            case 0:{
                VipBuyDialog dialog = (VipBuyDialog) target;
                @SuppressWarnings("unused") final int requestCode = VipBuyDialog.requestCode;

                // An id that matches neither button leaves payType unchanged.
                if (checkedId == R.id.rb_wechat) {
                    dialog.payType = "wechat";
                } else if (checkedId == R.id.rb_ali) {
                    dialog.payType = "alipay";
                }
                break;
            }
            case 1:{
                TextNineGridFragment fragment = (TextNineGridFragment) target;
                @SuppressWarnings("unused") final int defaultIndex = TextNineGridFragment.defaultIndex;

                // Ids outside the listed cases do nothing, so the current child fragment stays.
                switch (checkedId) {
                    case 2131297998:{
                        // 设置字体
                        TextNineGridTextSettingFragment textFragment = new TextNineGridTextSettingFragment();
                        // A new fragment instance is created on each check; the child fragment
                        // manager is used because the target here is a fragment, not an activity.
                        FragmentUtils.replace(fragment.getChildFragmentManager(), textFragment, 2131296605);
                        break;
                    }
                    case 2131297993:{
                        TextNineGridBackgroundSettingFragment backgroundFragment = new TextNineGridBackgroundSettingFragment();
                        FragmentUtils.replace(fragment.getChildFragmentManager(), backgroundFragment, 2131296605);
                        break;
                    }
                }
                break;
            }
            case 2:{
                QRCodeEditActivity activity = (QRCodeEditActivity) target;
                @SuppressWarnings("unused") final int initialValue = QRCodeEditActivity.INITIAL_VALUE;

                // Three checked ids map to the logo, style and theme fragments; other ids are
                // ignored.
                switch (checkedId) {
                    case 2131297995:{
                        QRCodeEditLogoFragment logoFragment = new QRCodeEditLogoFragment();
                        // The edit screen replaces into the same container id as the nine-grid
                        // case, but through the activity's support fragment manager.
                        FragmentUtils.replace(activity.getSupportFragmentManager(), logoFragment, 2131296605);
                        break;
                    }
                    case 2131297996:{
                        QRCodeEditStyleFragment styleFragment = new QRCodeEditStyleFragment();
                        FragmentUtils.replace(activity.getSupportFragmentManager(), styleFragment, 2131296605);
                        break;
                    }
                    case 2131297999:{
                        QRCodeEditThemeFragment themeFragment = new QRCodeEditThemeFragment();
                        FragmentUtils.replace(activity.getSupportFragmentManager(), themeFragment, 2131296605);
                        break;
                    }
                }
                break;
            }
            default:{
                QRCodeMakeActivity activity = (QRCodeMakeActivity) target;
                @SuppressWarnings("unused") final int defaultIndex = QRCodeMakeActivity.DEFAULT_INDEX;

                // Unmatched ids leave both the fragment and the button colours as they were.
                switch (checkedId) {
                    case 2131298000:{
                        QRCodeUrlFragment urlFragment = new QRCodeUrlFragment();
                        // The make screen passes a different container id, 2131296611, from the
                        // one the other cases use.
                        FragmentUtils.replace(activity.getSupportFragmentManager(), urlFragment, 2131296611);
                        // Each branch sets all three button colours, not just the new one, so the
                        // previously chosen button is reset; for example, checking the url button
                        // gives rbUrl #D15655 and gives rbText and rbCard #FFFFFF.
                        activity.binding.rbText.setTextColor(Color.parseColor("#FFFFFF"));
                        activity.binding.rbUrl.setTextColor(Color.parseColor("#D15655"));
                        activity.binding.rbCard.setTextColor(Color.parseColor("#FFFFFF"));
                        break;
                    }
                    case 2131297997:{
                        QRCodeTextFragment textFragment = new QRCodeTextFragment();
                        FragmentUtils.replace(activity.getSupportFragmentManager(), textFragment, 2131296611);
                        activity.binding.rbText.setTextColor(Color.parseColor("#D15655"));
                        activity.binding.rbUrl.setTextColor(Color.parseColor("#FFFFFF"));
                        activity.binding.rbCard.setTextColor(Color.parseColor("#FFFFFF"));
                        break;
                    }
                    case 2131297994:{
                        QRCodeCardFragment cardFragment = new QRCodeCardFragment();
                        FragmentUtils.replace(activity.getSupportFragmentManager(), cardFragment, 2131296611);
                        activity.binding.rbText.setTextColor(Color.parseColor("#FFFFFF"));
                        activity.binding.rbUrl.setTextColor(Color.parseColor("#FFFFFF"));
                        activity.binding.rbCard.setTextColor(Color.parseColor("#D15655"));
                        break;
                    }
                }
                break;
            }
        }

    }
}
