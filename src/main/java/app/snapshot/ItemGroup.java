/*
 * Groups a list of LayoutState with a rank and an enabled flag. The constructor copies the given
 * list into a new ArrayList, so later changes to the caller's list do not reach the group.
 */
package app.snapshot;

import java.util.ArrayList;
import java.util.List;

public final class ItemGroup {

  public final List<LayoutState> items;
  public final int rank;
  public final boolean enabled;

  public ItemGroup(List<LayoutState> items, int rank, boolean enabled) {
    this.items = new ArrayList<LayoutState>(items);
    this.rank = rank;
    this.enabled = enabled;
  }

  @Override
  public boolean equals(Object obj) {
    if(!(obj instanceof ItemGroup)) return false;
    ItemGroup other = (ItemGroup) obj;

    // Equality compares the items in order plus enabled. rank is not compared, so groups that
    // differ only in rank are equal, and hashCode likewise leaves rank out.
    return items.equals(other.items)
        && enabled == other.enabled;
  }

  @Override
  public int hashCode() {
    return items.hashCode() ^ (Boolean.valueOf(enabled).hashCode());
  }
  
  @Override
  public String toString() {
    return "{ " + items + " }";
  }
}
