// Stand-in for the Tencent GDT ad SDK's com.qq.e.ads.nativ.NativeExpressADView: a blank placeholder
// view. render reports onRenderSuccess, attaching reports onADExposure, a tap onADClicked and a
// long press closes it (onADClosed). Not served by any registry.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

import standin.AdPlaceholder;

public class NativeExpressADView extends FrameLayout {
    private NativeExpressAD.NativeExpressADListener listener;
    private final AdData data = new AdData();

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setBackgroundColor(AdPlaceholder.COLOR);
        setMinimumHeight((int) (120 * context.getResources().getDisplayMetrics().density));
        setOnClickListener(v -> {
            if (this.listener != null) this.listener.onADClicked(this);
        });
        setOnLongClickListener(v -> {
            if (this.listener == null) return false;
            this.listener.onADClosed(this);
            return true;
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) listener.onADExposure(this);
    }

    public AdData getBoundData() {
        return data;
    }

    public void render() {
        AdPlaceholder.post(() -> {
            if (listener != null) listener.onRenderSuccess(this);
        });
    }

    public void destroy() {
        listener = null;
    }
}
