/*
 * Relays a click to one of the ten tool callbacks on a HotToolsOneView's toolClickListener, chosen
 * by the int id given at construction. The listener field is read again on each click rather than
 * captured, so a listener set or replaced after this object is built is the one called. While that
 * field is null, clicks do nothing.
 */
package app.avatar.callback2;

import android.view.View;

import com.priderix.avatar.view.custom.HotToolsOneView;

public final class HotToolsOneClickListener implements View.OnClickListener {

    /**
     * Ids do not follow tool order: 0 fifth, 1 fourth, 2 sixth, 3 eighth, 4 tenth, 5 first, 6
     * second, 7 ninth, 8 third, and any other value seventh.
     */
    public final int $r8$classId;
    public final HotToolsOneView f$0;

    /**
     * Only the view is stored, which keeps the listener lookup late; a null view fails with a
     * NullPointerException on the first click, not here.
     */
    public HotToolsOneClickListener(HotToolsOneView hotToolsOneView, int i) {
        this.$r8$classId = i;
        this.f$0 = hotToolsOneView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            // Example: new HotToolsOneClickListener(view, 0) calls onFifthToolClick, not
            // onFirstToolClick.
            case 0:
                HotToolsOneView.HotToolsOneListener hotToolsOneListener = this.f$0.toolClickListener;
                // A null listener skips the call, and the case ends the same way as a handled
                // click.
                if (hotToolsOneListener != null) {
                    hotToolsOneListener.onFifthToolClick();
                    break;
                }
                break;
            case 1:
                HotToolsOneView.HotToolsOneListener hotToolsOneListener2 = this.f$0.toolClickListener;
                if (hotToolsOneListener2 != null) {
                    hotToolsOneListener2.onFourthToolClick();
                    break;
                }
                break;
            case 2:
                HotToolsOneView.HotToolsOneListener hotToolsOneListener3 = this.f$0.toolClickListener;
                if (hotToolsOneListener3 != null) {
                    hotToolsOneListener3.onSixthToolClick();
                    break;
                }
                break;
            case 3:
                HotToolsOneView.HotToolsOneListener hotToolsOneListener4 = this.f$0.toolClickListener;
                if (hotToolsOneListener4 != null) {
                    hotToolsOneListener4.onEighthToolClick();
                    break;
                }
                break;
            case 4:
                HotToolsOneView.HotToolsOneListener hotToolsOneListener5 = this.f$0.toolClickListener;
                if (hotToolsOneListener5 != null) {
                    hotToolsOneListener5.onTenthToolClick();
                    break;
                }
                break;
            // Id 5 is the one that reaches the first tool.
            case 5:
                HotToolsOneView.HotToolsOneListener hotToolsOneListener6 = this.f$0.toolClickListener;
                if (hotToolsOneListener6 != null) {
                    hotToolsOneListener6.onFirstToolClick();
                    break;
                }
                break;
            case 6:
                HotToolsOneView.HotToolsOneListener hotToolsOneListener7 = this.f$0.toolClickListener;
                if (hotToolsOneListener7 != null) {
                    hotToolsOneListener7.onSecondToolClick();
                    break;
                }
                break;
            case 7:
                HotToolsOneView.HotToolsOneListener hotToolsOneListener8 = this.f$0.toolClickListener;
                if (hotToolsOneListener8 != null) {
                    hotToolsOneListener8.onNinthToolClick();
                    break;
                }
                break;
            case 8:
                HotToolsOneView.HotToolsOneListener hotToolsOneListener9 = this.f$0.toolClickListener;
                if (hotToolsOneListener9 != null) {
                    hotToolsOneListener9.onThirdToolClick();
                    break;
                }
                break;
            // Catches every id outside 0 to 8, negatives included, so an unexpected id triggers
            // the seventh tool rather than failing.
            default:
                HotToolsOneView.HotToolsOneListener hotToolsOneListener10 = this.f$0.toolClickListener;
                if (hotToolsOneListener10 != null) {
                    hotToolsOneListener10.onSeventhToolClick();
                    break;
                }
                break;
        }
    }
}
