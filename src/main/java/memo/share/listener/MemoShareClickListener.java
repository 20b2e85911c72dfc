/*
 * One click handler class serves a MemoShareView's four actions: type 0 calls onShareQq, 1 calls
 * onShareMoments, 2 calls onShareWeChat and any other value calls onSaveImage on the view's
 * listener. The listener is read at each click rather than at construction. A listener set or
 * replaced later is still reached, and a click while it is null does nothing.
 */
package memo.share.listener;

import android.view.View;

import com.priderix.avatar.view.custom.memo.MemoShareView;

public final class MemoShareClickListener implements View.OnClickListener {
    /**
     * Final, so an instance always triggers the same callback.
     */
    public final int type;
    public final MemoShareView view;

    public MemoShareClickListener(MemoShareView memoShareView, int i) {
        this.type = i;
        this.view = memoShareView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Copied to a local before the null check, so the reference that is checked is the
                // one that is called.
                MemoShareView.MemoShareListener memoShareListener = this.view.listener;
                if (memoShareListener != null) {
                    memoShareListener.onShareQq();
                    return;
                }
                return;
            case 1:
                MemoShareView.MemoShareListener memoShareListener2 = this.view.listener;
                if (memoShareListener2 != null) {
                    memoShareListener2.onShareMoments();
                    return;
                }
                return;
            case 2:
                MemoShareView.MemoShareListener memoShareListener3 = this.view.listener;
                if (memoShareListener3 != null) {
                    memoShareListener3.onShareWeChat();
                    return;
                }
                return;
            default:
                MemoShareView.MemoShareListener memoShareListener4 = this.view.listener;
                if (memoShareListener4 != null) {
                    memoShareListener4.onSaveImage();
                    return;
                }
                return;
        }
    }
}
