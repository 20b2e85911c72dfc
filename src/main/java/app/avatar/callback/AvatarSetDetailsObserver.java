/*
 * Reacts to LiveData changes on the avatar-set detail screen, in the mode chosen at construction.
 * Mode 0 relabels the collect button according to whether a collection entry is present. Any other
 * mode handles a Boolean result: true relabels the button and false shows a toast. The labels and
 * the message are string resources used as given.
 */
package app.avatar.callback;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.view.activity.AvatarSetDetailsActivity;

import app.avatar2.AvatarCollectionImage;

import java.util.Objects;

public final class AvatarSetDetailsObserver implements Observer { // 定义了AvatarSetDetailsObserver类，并实现了Observer接口
    public final AvatarSetDetailsActivity activity; // public final 属性：定义了公有的final属性，用于存储AvatarSetDetailsActivity对象
    /**
     * Fixes which branch onChanged runs. Each instance must observe LiveData of the matching value
     * type, because the cast in the other branch throws ClassCastException.
     */
    public final int mode; // public final 属性：定义了公有的final属性，用于区分不同的处理逻辑

    public AvatarSetDetailsObserver(AvatarSetDetailsActivity avatarSetDetailsActivity, int i) { // 构造函数：通过传递AvatarSetDetailsActivity对象和int类型的参数，初始化了AvatarSetDetailsObserver对象
        this.mode = i;
        this.activity = avatarSetDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) { // 重写了Observer接口的onChanged(Object obj)方法，在数据发生变化时执行对应的操作
        switch (this.mode) { // switch语句：根据mode属性的不同，执行不同的操作
            case 0: // 如果mode属性为0，执行对应的操作
                AvatarSetDetailsActivity avatarSetDetailsActivity = this.activity;
                // A non-null value sets the first label and null sets the second, so the button
                // follows collectionResult.
                if (((AvatarCollectionImage) obj) != null) {
                    avatarSetDetailsActivity.binding.collectButton.setText(2131886274);
                } else {
                    avatarSetDetailsActivity.binding.collectButton.setText(2131886275);
                }
                return;
            default: // 如果mode属性为其他值，执行对应的操作
                AvatarSetDetailsActivity avatarSetDetailsActivity2 = this.activity;
                Boolean success = (Boolean) obj;
                int i = AvatarSetDetailsActivity.defaultIndex; // 获取defaultIndex值
                Objects.requireNonNull(avatarSetDetailsActivity2); // 检查activity是否为null，如果是则抛出NullPointerException
                if (success.booleanValue()) {
                    // A true result sets the same label that mode 0 uses for a non-null entry. A
                    // false result leaves the label unchanged and only shows the toast.
                    avatarSetDetailsActivity2.binding.collectButton.setText(2131886274);
                } else {
                    ToastUtils.showShort(2131886839);
                }
                return;
        }
    }
}
