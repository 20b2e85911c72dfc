// Stands in for BRVAH's BaseLoadMoreModule statics (minified name p2.b_2); h is loadMoreEnd$default.
package p2;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class b_2 {
    private b_2() {
    }

    /** loadMoreEnd$default: bit 1 of mask means "gone not given" (false). */
    public static void h(BaseLoadMoreModule module, boolean gone, int mask, Object unused) {
        if ((mask & 1) != 0) {
            gone = false;
        }
        module.loadMoreEnd(gone);
    }
}
