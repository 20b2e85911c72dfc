/*
 * A TextSpan that also carries a text value, which Gson serializes as uploadFormatText alongside
 * from and to.
 */
package text.range;

import com.google.gson.annotations.SerializedName;

public class FormattedRange extends TextSpan {

    @SerializedName("uploadFormatText")
    private String text;

    public FormattedRange(int start, int end) {
        super(start, end);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
