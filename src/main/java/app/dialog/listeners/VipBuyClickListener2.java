/*
 * Stepper for a VipBuyDialog's purchase count. The count is kept only as text in tvCount: each
 * click parses it, changes it by one and writes it back. The same click also sets tvPrice to unit
 * price × count and sets the matching subtract icon.
 */
package app.dialog.listeners;

import android.view.View;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.ui.dialog.VipBuyDialog;

public final class VipBuyClickListener2 implements View.OnClickListener{

    // 0: 减少购买数量, 其他: 增加购买数量
    public final int mode;

    public final VipBuyDialog dialog;
    /**
     * Unit price; it is unboxed for the multiplication, so it must not be null.
     */
    public final Integer price;

    public VipBuyClickListener2(VipBuyDialog dialog,Integer price,int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.price = price;
    }

    @Override
    public final void onClick(View v) {
        switch (mode){
            case 0:{
                VipBuyDialog dialog = this.dialog;
                Integer price = this.price;
                int number = Integer.parseInt(dialog.binding.tvCount.getText().toString());
                // Decrement stops at 1: with count 2, a click gives 1, price × 1 and the
                // non-selectivity icon; a further click at 1 changes nothing.
                if (number > 1) {
                    number--;
                    dialog.binding.tvCount.setText(String.valueOf(number));
                    int priceNumber = (price * number);
                    dialog.binding.tvPrice.setText(String.valueOf(priceNumber));
                    if (number <= 1) {
                        dialog.binding.ivSubtract.setImageResource(R.drawable.vip_purchase_subtract_non_selectivity);
                    } else {
                        dialog.binding.ivSubtract.setImageResource(R.drawable.vip_purchase_subtract);
                    }
                }
                break;
            }
            default:{
                VipBuyDialog dialog = this.dialog;
                Integer price = this.price;
                int number = Integer.parseInt(dialog.binding.tvCount.getText().toString());
                // Increment has no upper bound and always restores the normal subtract icon, since
                // a count that started at 1 or more is now above 1.
                number++;
                dialog.binding.tvCount.setText(String.valueOf(number));
                dialog.binding.ivSubtract.setImageResource(R.drawable.vip_purchase_subtract);
                int priceNumber = (price * number);
                dialog.binding.tvPrice.setText(String.valueOf(priceNumber));

            }
        }
    }
}
