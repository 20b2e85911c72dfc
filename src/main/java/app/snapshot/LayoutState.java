/*
 * Holds two DataCharacter values and a FinderPattern, any of which may be null. Equality and
 * hashing cover all three, using the null-tolerant helpers.
 */
package app.snapshot;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

public final class LayoutState {

  public final DataCharacter left;
  public final DataCharacter right;
  public final FinderPattern meta;

  public LayoutState(DataCharacter left, DataCharacter right, FinderPattern meta, boolean check) {
    this.left  = left;
    this.right = right;
    this.meta  = meta;
  }

  public static boolean equalsNullSafe(Object o1, Object o2) {
    // Two nulls count as equal, and a null never equals a non-null value.
    if(o1 != null) return o1.equals(o2); else return o2 == null;
  }

  public static int hashCodeNullSafe(Object o) {
    if(o != null) return o.hashCode(); else return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if(!(obj instanceof LayoutState)) return false;
    LayoutState other = (LayoutState) obj;

    return equalsNullSafe(left, other.left)
        && equalsNullSafe(right, other.right)
        && equalsNullSafe(meta, other.meta);
  }

  @Override
  public int hashCode() {
    // XOR of the three hashes, with 0 for each null. Swapping left and right gives the same hash,
    // which still fits the contract because equals decides.
    return hashCodeNullSafe(left)
        ^  hashCodeNullSafe(right)
        ^  hashCodeNullSafe(meta);
  }

  @Override
  public String toString() {
    // Prints only the finder pattern's value, e.g. "[ L , R : 3 ]", or "null" when meta is absent.
    return "[ " + left + " , " + right + " : " + (meta == null ? "null" : meta.getValue()) + " ]";
  }
}
