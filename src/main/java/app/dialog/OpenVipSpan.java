/*
 * A clickable text span for the edit-profile dialog. It opens OpenVipActivity on tap and draws in
 * #FFCC00 without an underline.
 */
package app.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.view.dialog.EditUserInfoDialog;

public class OpenVipSpan extends ClickableSpan {

  public final EditUserInfoDialog dialog;

  public OpenVipSpan(EditUserInfoDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(@NonNull View widget) {
    dialog.startActivity(new Intent(dialog.getContext(), OpenVipActivity.class));
  }

  @Override
  public void updateDrawState(@NonNull TextPaint ds) {
    // super applies the link color and underline first; the two calls after it override both.
    super.updateDrawState(ds);
    ds.setColor(Color.parseColor("#FFCC00"));
    ds.setUnderlineText(false);    // 去掉下划线
  }
}
