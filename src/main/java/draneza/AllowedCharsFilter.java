/*
 * Input filter that lets inserted text through only if it contains at least one character from the
 * allowed set, and otherwise drops it.
 */
package draneza;

import android.text.InputFilter;
import android.text.Spanned;

import com.priderix.avatar.feature.draneza.ui.fragment.DraneZaEditFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AllowedCharsFilter implements InputFilter {
    public static final AllowedCharsFilter INSTANCE = new AllowedCharsFilter();

    @Override
    public CharSequence filter(
            CharSequence source,
            int start,
            int end,
            Spanned dest,
            int destStart,
            int destEnd) {
        int initialPosition = DraneZaEditFragment.INITIAL_POSITION;
        Pattern reg;
        Matcher m;
        // printable ASCII, CJK ideographs, CJK punctuation, full-width forms and line breaks
        reg = Pattern.compile("[ -~]|[\u4e00-\u9fa5]|[\u3000-\u303f]|[\uff00-\uffef]|\r|\n");
        m = reg.matcher(source.toString());
        // find() accepts the whole insertion on a single match, so "a" followed by an emoji
        // passes, while an emoji alone is replaced by an empty string. Returning null keeps the
        // source as typed.
        if (m.find()) {
            return null;
        }
        return "";
    }
}
