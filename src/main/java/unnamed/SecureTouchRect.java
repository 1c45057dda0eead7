/*
 * Serializable mutable rectangle of four int edges, with value-based equality, a hash built from
 * all four edges, and a readable string form.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class SecureTouchRect {
    @NotNull
    public static final SecureTouchRectCompanion Companion = new SecureTouchRectCompanion();
    /**
     * The edges are mutable public fields, so changing one after the object is stored in a
     * hash-based collection changes its hash and can make it unfindable.
     */
    public int left;
    public int top;
    public int right;
    public int bottom;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecureTouchRect)) {
            return false;
        }
        SecureTouchRect r1 = (SecureTouchRect) obj;
        if (left != r1.left) {
            return false;
        }
        if (top != r1.top) {
            return false;
        }
        if (right != r1.right) {
            return false;
        }
        return bottom == r1.bottom;
    }

    @Override
    public final int hashCode() {
        // Combines the edges in the order left, top, right, bottom with multiplier 31 through
        // FloatHashHelper.mixHash, using exactly the fields that equals compares.
        return Integer.hashCode(bottom) + FloatHashHelper.mixHash(right, FloatHashHelper.mixHash(top, Integer.hashCode(left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int i = left;
        int i2 = top;
        int i3 = right;
        int i4 = bottom;
        StringBuilder r5 = new StringBuilder("SecureTouchRect(left=").append(i).append(", top=").append(i2).append(", right=");
        r5.append(i3);
        r5.append(", bottom=");
        r5.append(i4);
        r5.append(")");
        return r5.toString();
    }
}
