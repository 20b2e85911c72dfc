/*
 * Input filter that rejects inserted text whose first span is an underline, and keeps all other
 * text unchanged.
 */
package draneza;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

import com.priderix.avatar.feature.draneza.ui.fragment.DraneZaEditFragment;

public final class UnderlineRemovingFilter implements InputFilter {
    public static final UnderlineRemovingFilter INSTANCE = new UnderlineRemovingFilter();

    @Override
    public CharSequence filter(
            CharSequence source,
            int start,
            int end,
            Spanned dest,
            int destStart,
            int destEnd)
    {
        int initialPosition = DraneZaEditFragment.INITIAL_POSITION;
        SpannableString spannableString = new SpannableString(source);
        // Only the first span returned is checked, so text whose underline comes after another
        // span type passes. Returning null keeps the source as typed, and returning the empty
        // string drops it.
        Object[] spans = spannableString.getSpans(0, spannableString.length(), Object.class);
        if (spans != null && spans.length > 0 && spans[0] instanceof UnderlineSpan) {
            return "";
        }
        return null;
    }
}
