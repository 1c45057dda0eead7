/*
 * An immutable integer rectangle in pixels, given by its top-left position plus width and height,
 * with value equality over all four fields.
 */
package unnamed;

public final class GlobalBoundsInPx {
    public final int posX;
    public final int posY;
    public final int width;
    public final int height;

    /**
     * Arguments are x, y, width and height in that order. None is checked, so negative sizes are
     * kept as given.
     */
    public GlobalBoundsInPx(int i, int i2, int i3, int i4) {
        this.posX = i;
        this.posY = i2;
        this.width = i3;
        this.height = i4;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlobalBoundsInPx)) {
            return false;
        }
        GlobalBoundsInPx globalBoundsInPx = (GlobalBoundsInPx) obj;
        if (this.posX != globalBoundsInPx.posX || this.posY != globalBoundsInPx.posY || this.width != globalBoundsInPx.width || this.height != globalBoundsInPx.height) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from posX times 31, folds in posY and then width through FloatHashHelper.mixHash,
        // and adds height last, using the same four fields that equals compares.
        int i = Integer.hashCode(this.posX) * 31;
        int hash = FloatHashHelper.mixHash(this.posY, i, 31);
        int hash1 = FloatHashHelper.mixHash(this.width, hash, 31);
        return Integer.hashCode(this.height) + hash1;
    }

    public String toString() {
        return "GlobalBoundsInPx(x=" + this.posX + ", y=" + this.posY + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
