/*
 * Observes four kinds of results for MineFragment, picked by type: follow statistics, an avatar
 * image URL, the visitor list, and a list whose size is shown in countView. Each case reads a
 * StateData and ignores the states it does not handle. The visitor case keeps the last total visit
 * count and the last visitor list in SPUtils preferences, and compares new data with them to flag
 * new visits. When the list has grown, it plays an effect with a message for each visitor not seen
 * before whose action code matches a TouchAction.
 */
package app.mine.listeners;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.view.fragment.mine.MineFragment;
import com.priderix.avatar.viewmodel.MineVisitorViewModel;

import app.avatar2.AvatarUserFollow;
import app.avatar2.AvatarVisitor;
import app.media.TouchAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class MineObserver implements Observer {

    public final int type;

    public final MineFragment fragment;

    public MineObserver(MineFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                MineFragment mineFragment = (MineFragment) this.fragment;
                StateData stateData = (StateData) value;
                int i = MineFragment.defaultValue;
                Objects.requireNonNull(mineFragment);
                switch (stateData.state) {
                    case ERROR:
                        ToastUtils.showShort(2131886886);
                        return;
                    case SUCCESS:
                        AvatarUserFollow value2 = (AvatarUserFollow) stateData.data;
                        if (value2 != null) {
                            // Null data on SUCCESS leaves the follow stats untouched.
                            mineFragment.binding.profileView.setFollowStats(value2);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case 1:
                MineFragment mineFragment2 = (MineFragment) this.fragment;
                StateData stateData2 = (StateData) value;
                int i2 = MineFragment.defaultValue;
                Objects.requireNonNull(mineFragment2);
                switch (stateData2.state) {
                    case LOADING:
                        // LOADING shows the loading view with a fixed string, and ERROR and
                        // SUCCESS both hide it again.
                        mineFragment2.binding.loadingView.setTvLoading(mineFragment2.getString(2131886990));
                        mineFragment2.binding.loadingView.setVisibility(View.VISIBLE);
                        return;
                    case ERROR:
                        mineFragment2.binding.loadingView.setVisibility(View.GONE);
                        ToastUtils.showShort(2131886915);
                        return;
                    case SUCCESS:
                        mineFragment2.binding.loadingView.setVisibility(View.GONE);
                        // The data is treated as an image URL string and loaded into avatarImage
                        // with Glide.
                        Glide.with(mineFragment2.binding.avatarImage).load((String) stateData2.data).into(mineFragment2.binding.avatarImage);
                        return;
                    default:
                        return;
                }
            case 2:
                MineFragment mineFragment3 = (MineFragment) this.fragment;
                StateData stateData3 = (StateData) value;
                int i3 = MineFragment.defaultValue;
                Objects.requireNonNull(mineFragment3);
                switch (stateData3.state) {
                    case SUCCESS:
                        Objects.requireNonNull(mineFragment3.visitorViewModel);
                        // The previous total comes from preferences and defaults to 0 when nothing
                        // is stored.
                        int i4 = SPUtils.getInstance().getInt("visitor_count", 0);
                        int i5 = 0;
                        for (AvatarVisitor avatarVisitor : mineFragment3.visitorViewModel.visitors) {
                            i5 += avatarVisitor.getVisitTimes().intValue();
                        }
                        // The new total is the sum of getVisitTimes over all current visitors and
                        // is saved at once. Example: a stored 3 and visits of 2 and 4 give 6,
                        // which is greater, so the visitor icon changes.
                        SPUtils.getInstance().put("visitor_count", i5);
                        if (i5 > i4) {
                            mineFragment3.binding.visitorIcon.setImageResource(2131231384);
                        }
                        MineVisitorViewModel mineVisitorViewModel = mineFragment3.visitorViewModel;
                        Objects.requireNonNull(mineVisitorViewModel);
                        ArrayList arrayList = new ArrayList(mineVisitorViewModel.visitors);
                        Objects.requireNonNull(mineFragment3.visitorViewModel);
                        // The previous list is read before it is overwritten below, and a missing
                        // or empty value counts as an empty list.
                        String string = SPUtils.getInstance().getString("visitor_list");
                        List emptyList = (string == null || string.isEmpty()) ? Collections.emptyList() : (List) GsonUtils.fromJson(string, GsonUtils.getListType(AvatarVisitor.class));
                        Objects.requireNonNull(mineFragment3.visitorViewModel);
                        String json = GsonUtils.toJson(arrayList, GsonUtils.getListType(AvatarVisitor.class));
                        SPUtils instance = SPUtils.getInstance();
                        // The stored list is replaced with the current one before the comparison,
                        // so the next result is compared against this one.
                        instance.remove("visitor_list");
                        instance.put("visitor_list", json);
                        // Effects play only when the list has grown. Example: with 1 stored and 3
                        // current visitors, all 3 are checked and an effect plays for each one
                        // that contains does not find in the old list, which relies on
                        // AvatarVisitor's equals. Equal sizes play nothing, even if the visitors
                        // differ.
                        if (arrayList.size() > emptyList.size()) {
                            for (int i6 = 0; i6 < arrayList.size(); i6++) {
                                AvatarVisitor avatarVisitor2 = (AvatarVisitor) arrayList.get(i6);
                                if (!emptyList.contains(avatarVisitor2)) {
                                    String actionCode = avatarVisitor2.getActionCode();
                                    Intrinsics.checkNotNullParameter(actionCode, "code");
                                    // look up the touch action by its code
                                    TouchAction[] values = TouchAction.values();
                                    int length = values.length;
                                    int i7 = 0;
                                    TouchAction touchAction;
                                    while (true) {
                                        if (i7 >= length) {
                                            touchAction = null;
                                            break;
                                        }
                                        touchAction = values[i7];
                                        if (Intrinsics.areEqual(touchAction.getCode(), actionCode)) {
                                            break;
                                        }
                                        i7++;
                                    }
                                    Objects.toString(touchAction);
                                    // A visitor whose action code matches no TouchAction gets no
                                    // effect or message.
                                    if (touchAction != null) {
                                        Rect rect = new Rect();
                                        // The effect starts at the center of one child view of
                                        // profileView, measured in global coordinates by
                                        // getGlobalVisibleRect.
                                        mineFragment3.binding.profileView.findViewById(2131296468).getGlobalVisibleRect(rect);
                                        mineFragment3.binding.effectView.flingBitmapAt(new Point(rect.centerX(), rect.centerY()));
                                        // The message is the visitor's nickname followed directly
                                        // by the action's passive message, with no separator.
                                        mineFragment3.binding.messageView.showMessage(avatarVisitor2.getNickname() + touchAction.getPassiveMessage());
                                    }
                                }
                            }
                        }
                        return;
                    default:
                        return;
                }
            default:
                MineFragment mineFragment4 = (MineFragment) this.fragment;
                StateData stateData4 = (StateData) value;
                int i8 = MineFragment.defaultValue;
                Objects.requireNonNull(mineFragment4);
                switch (stateData4.state) {
                    case SUCCESS:
                        List value3 = (List) stateData4.data;
                        Objects.toString(value3);
                        // A null or empty list leaves countView as it was; this case never hides
                        // it.
                        if (value3 == null || value3.isEmpty()) {
                            return;
                        }
                        mineFragment4.binding.countView.setVisibility(View.VISIBLE);
                        // The count shown is the list size, e.g. 3 for three items.
                        mineFragment4.binding.countView.setText(String.valueOf(value3.size()));
                        return;
                    default:
                        return;
                }
        }
    }
}
