/*
 * Relays a click to one of the ten tool callbacks on a HotToolsTwoView's toolClickListener,
 * selected by the int id passed to the constructor. The listener is fetched from the view at click
 * time, so it can be assigned or swapped after this object exists. When it is null, the click is
 * dropped.
 */
package app.avatar.callback2;

import android.view.View;

import com.priderix.avatar.view.custom.HotToolsTwoView;

public final class HotToolsTwoClickListener implements View.OnClickListener {

    /**
     * Mapping: 0 fourth, 1 first, 2 fifth, 3 sixth, 4 third, 5 ninth, 6 eighth, 7 seventh, 8
     * second, any other value tenth; this table differs from HotToolsOneClickListener's, so ids do
     * not carry over between the two.
     */
    public final int $r8$classId;
    public final HotToolsTwoView f$0;

    /**
     * The view, not its listener, is kept, so a null view surfaces only as a NullPointerException
     * when clicked.
     */
    public HotToolsTwoClickListener(HotToolsTwoView hotToolsTwoView, int i) {
        this.$r8$classId = i;
        this.f$0 = hotToolsTwoView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            // Example: an instance built with id 0 calls onFourthToolClick.
            case 0:
                HotToolsTwoView.HotToolsTwoListener hotToolsTwoListener = this.f$0.toolClickListener;
                if (hotToolsTwoListener != null) {
                    hotToolsTwoListener.onFourthToolClick();
                    break;
                }
                break;
            case 1:
                HotToolsTwoView.HotToolsTwoListener hotToolsTwoListener2 = this.f$0.toolClickListener;
                if (hotToolsTwoListener2 != null) {
                    hotToolsTwoListener2.onFirstToolClick();
                    break;
                }
                break;
            case 2:
                HotToolsTwoView.HotToolsTwoListener hotToolsTwoListener3 = this.f$0.toolClickListener;
                if (hotToolsTwoListener3 != null) {
                    hotToolsTwoListener3.onFifthToolClick();
                    break;
                }
                break;
            case 3:
                HotToolsTwoView.HotToolsTwoListener hotToolsTwoListener4 = this.f$0.toolClickListener;
                if (hotToolsTwoListener4 != null) {
                    hotToolsTwoListener4.onSixthToolClick();
                    break;
                }
                break;
            case 4:
                HotToolsTwoView.HotToolsTwoListener hotToolsTwoListener5 = this.f$0.toolClickListener;
                if (hotToolsTwoListener5 != null) {
                    hotToolsTwoListener5.onThirdToolClick();
                    break;
                }
                break;
            // Id 5 leads to the ninth tool, not the sixth.
            case 5:
                HotToolsTwoView.HotToolsTwoListener hotToolsTwoListener6 = this.f$0.toolClickListener;
                if (hotToolsTwoListener6 != null) {
                    hotToolsTwoListener6.onNinthToolClick();
                    break;
                }
                break;
            case 6:
                HotToolsTwoView.HotToolsTwoListener hotToolsTwoListener7 = this.f$0.toolClickListener;
                if (hotToolsTwoListener7 != null) {
                    hotToolsTwoListener7.onEighthToolClick();
                    break;
                }
                break;
            case 7:
                HotToolsTwoView.HotToolsTwoListener hotToolsTwoListener8 = this.f$0.toolClickListener;
                if (hotToolsTwoListener8 != null) {
                    hotToolsTwoListener8.onSeventhToolClick();
                    break;
                }
                break;
            case 8:
                HotToolsTwoView.HotToolsTwoListener hotToolsTwoListener9 = this.f$0.toolClickListener;
                if (hotToolsTwoListener9 != null) {
                    hotToolsTwoListener9.onSecondToolClick();
                    break;
                }
                break;
            // Every id outside 0 to 8, including negatives, ends up at the tenth tool.
            default:
                HotToolsTwoView.HotToolsTwoListener hotToolsTwoListener10 = this.f$0.toolClickListener;
                if (hotToolsTwoListener10 != null) {
                    hotToolsTwoListener10.onTenthToolClick();
                    break;
                }
                break;
        }
    }
}
