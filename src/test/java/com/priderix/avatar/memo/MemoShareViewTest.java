/*
 * Builds a MemoShareView in a Robolectric app context, clicks its four buttons in turn, and checks
 * that the registered listener gets the matching callback for each one.
 */
package com.priderix.avatar.memo;

import static org.junit.Assert.assertEquals;

import com.priderix.avatar.R;
import com.priderix.avatar.view.custom.memo.MemoShareView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The memo share row: each button reaches the share target it is labelled with. */
@RunWith(RobolectricTestRunner.class)
public class MemoShareViewTest {

    @Test
    public void eachButtonSharesToItsOwnTarget() {
        MemoShareView view = new MemoShareView(RuntimeEnvironment.getApplication());
        // Each callback appends a tag, so the list records both which callbacks fired and in what
        // order.
        List<String> calls = new ArrayList<>();
        view.setMemoShareListener(new MemoShareView.MemoShareListener() {
            @Override public void onShareWeChat() { calls.add("wechat"); }
            @Override public void onShareMoments() { calls.add("moments"); }
            @Override public void onShareQq() { calls.add("qq"); }
            @Override public void onSaveImage() { calls.add("save"); }
        });

        view.findViewById(R.id.tv_wechat).performClick();
        view.findViewById(R.id.tv_moment).performClick();
        view.findViewById(R.id.tv_qq).performClick();
        view.findViewById(R.id.tv_save).performClick();

        // Comparing whole lists fails if any button reaches the wrong callback, fires twice, or
        // also triggers another callback.
        assertEquals(List.of("wechat", "moments", "qq", "save"), calls);
    }
}
