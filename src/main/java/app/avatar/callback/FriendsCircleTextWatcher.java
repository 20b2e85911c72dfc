/*
 * Keeps the friends-circle preview in step with the edit box as the user types, and caps the
 * input. On each change the text is copied into the preview. After the change, an empty input
 * shows a hint string instead, and input longer than 30 units, as counted by
 * TextLengthUtils.countLength, loses its last character.
 */
package app.avatar.callback;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.view.activity.FriendsCircleSignatureActivity;

import app.share.TextLengthUtils;

public class FriendsCircleTextWatcher implements TextWatcher { // 定义了FriendsCircleTextWatcher类，并实现了TextWatcher接口
    public final FriendsCircleSignatureActivity activity; // public final 属性：定义了公有的final属性，用于存储FriendsCircleSignatureActivity对象

    public FriendsCircleTextWatcher(FriendsCircleSignatureActivity friendsCircleSignatureActivity) { // 构造函数：通过传递FriendsCircleSignatureActivity对象，初始化了FriendsCircleTextWatcher对象
        this.activity = friendsCircleSignatureActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { // 重写了TextWatcher接口的onTextChanged(CharSequence s, int start, int before, int count)方法，在文本发生变化时执行对应的操作
        // Puts the cursor at the end of the edit box after every change, so editing in the middle
        // of the text still leaves the cursor at the end.
        Selection.setSelection(this.activity.binding.editText.getText(), s.length()); // 将光标移动到输入字符的末尾
        this.activity.binding.signaturePreview.setText(s); // 将输入字符设置为预览视图的文本
    }

    @Override
    public void afterTextChanged(Editable s) { // 重写了TextWatcher接口的afterTextChanged(Editable s)方法，在文本发生变化后执行对应的操作
        int a1 = TextLengthUtils.countLength(s); // 使用TextLengthUtils类中的countLength方法计算输入字符的长度
        new StringBuilder().append("afterTextChanged: ").append(a1).append(" ").append((Object) s);
        // 有输入时显示输入内容，否则显示提示文字
        if (a1 > 0) {
            this.activity.binding.signaturePreview.setText(s);
        } else {
            // A count of 0 replaces the preview with a string resource, overriding the copy made
            // in onTextChanged.
            this.activity.binding.signaturePreview.setText(2131886136);
        }

        // 如果用户输入字符超过限制，则显示错误提示，并将最后一个字符删除
        if (a1 > 30) {
            String substring = s.toString().substring(0, s.length() - 1);
            this.activity.binding.editText.setText(substring);
            ToastUtils.showShort("输入字符数超过限制");
        }
    }
}
