// Stand-in for the Huawei ads SDK's com.huawei.hms.ads.nativead.MediaView: shows a native ad's
// media; the placeholder's is a blank fill. Not served by any registry.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import standin.AdPlaceholder;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent content) {
        setBackgroundColor(content == null ? 0 : AdPlaceholder.COLOR);
    }
}
