package app.qrcode2;

import qrcode.DotSize;

import java.util.Comparator;

/**
 * Comapre two DotSize by area in descent order
 */
public class AreaComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        DotSize a = (DotSize) o1, b = (DotSize) o2;
        // Larger col×row area sorts first, e.g. 2×2 (4) before 1×3 (3).
        return (b.col * b.row) - (a.col * a.row);
    }
}
