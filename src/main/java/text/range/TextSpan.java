/*
 * A start/end offset pair serialized as from and to, with range tests, edge snapping and shifting.
 * Ordering compares start only.
 */
package text.range;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class TextSpan implements Comparable {

    @SerializedName("from")
    private int start;
    @SerializedName("to")
    private int end;

    public TextSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public boolean spans(int from, int to) {
        return start < from && end >= to;
    }

    public int snapToEdge(int pos){
        // The value is positive when pos is nearer end. With start 2 and end 8, pos 5 gives 0 and
        // snaps to end, while pos 4 gives -2 and snaps to start.
        int distanceToTail = pos - start - (end - pos);
        if(distanceToTail >= 0) {
            return end;
        } else {
            return start;
        }
    }

    public int getStart() {
        return start;
    }

    @Override
    public int compareTo(@NonNull Object o) {
        return this.start - ((TextSpan) o).start;
    }

    public int getEnd() {
        return end;
    }

    public boolean isWithin(int from, int to){
        return start >= from && end <= to;
    }

    public boolean overlaps(int from, int to){
        // Only an endpoint strictly inside the span counts as overlapping.
        return (from > start && from < end) || (to > start && to < end);
    }

    public void shift(int shift) {
        start += shift;
        end += shift;
    }
}
