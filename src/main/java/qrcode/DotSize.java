/*
 * Row-by-column dot size used as a map key; value-based equals and hashCode let any instance with
 * the same row and col find the same entry.
 */
package qrcode;

public class DotSize {
    public static final DotSize ROW1_COL1 = new DotSize(1, 1);
    public static final DotSize ROW2_COL1 = new DotSize(2, 1);
    public static final DotSize ROW1_COL2 = new DotSize(1, 2);
    public static final DotSize ROW2_COL2 = new DotSize(2, 2);
    public int row;
    public int col;

    public DotSize(int row, int col) {
        this.row = row;
        this.col = col;
    }

    /**
     * Returns one of four shared constants for 1x1, 2x1, 1x2 and 2x2, else a fresh object, so
     * identity cannot be relied on for other sizes: of(3,1) == of(3,1) is false.
     */
    public static DotSize of(int row, int col) {
        if (row==1&&col==1) {
            return ROW1_COL1;
        }
        if (row==2&&col==1) {
            return ROW2_COL1;
        }
        if (row==1&&col==2) {
            return ROW1_COL2;
        }
        if (row==2&&col==2) {
            return ROW2_COL2;
        }
        return new DotSize(row, col);
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotSize)) {
            return false;
        }
        final DotSize other = (DotSize) o;
        if (this.row != other.row) {
            return false;
        }
        if (this.col != other.col) {
            return false;
        }
        return true;
    }

    /**
     * For row 2, col 1: (1*59+2)*59+1 = 3600.
     */
    public int hashCode() {
        int result = 1;
        result = result * 59 + this.row;
        result = result * 59 + this.col;
        return result;
    }

    public String toString() {
        return "DotSize(row=" + this.row + ", col=" + this.col + ")";
    }

    public DotSize() {
    }
}
