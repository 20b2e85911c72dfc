/*
 * Mutable edge values left, top, right and bottom; the two-argument constructor sets only left and
 * right, so top and bottom stay 0.
 */
package tab.layout;

public class TabValue {

    public TabValue() {

    }

    public TabValue(float left, float right) {
        this.left = left;
        this.right = right;
    }

    public float left;
    public float top;
    public float right;
    public float bottom;

    @Override
    public String toString() {
        return new StringBuilder("TabValue{left=").append(left)
                .append(", top=").append(top)
                .append(", right=").append(right)
                .append(", bottom=").append(bottom)
                .append('}').toString();
    }
}
