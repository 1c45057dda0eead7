/*
 * Value type for one pointer, holding its position in two coordinate pairs and an immutable id,
 * with field-by-field equality, hashing and a readable toString.
 */
package unnamed;

public final class PointerData {

    public final int pointerId;
    /**
     * The coordinates are mutable, so changing one after the object is placed in a hash-based
     * collection changes its hash.
     */
    public float x;
    public float y;
    public float absoluteX;
    public float absoluteY;

    public PointerData(float x, float y, float absoluteX, float absoluteY, int pointerId) {
        this.pointerId = pointerId;
        this.x = x;
        this.y = y;
        this.absoluteX = absoluteX;
        this.absoluteY = absoluteY;
    }

    /**
     * Floats are compared with Float.compare rather than ==. So NaN equals NaN, and 0.0f is not
     * equal to -0.0f.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PointerData)) {
            return false;
        } else {
            PointerData that = (PointerData)other;
            if (this.pointerId != that.pointerId) {
                return false;
            } else if (Float.compare(this.x, that.x) != 0) {
                return false;
            } else if (Float.compare(this.y, that.y) != 0) {
                return false;
            } else if (Float.compare(this.absoluteX, that.absoluteX) != 0) {
                return false;
            } else {
                return Float.compare(this.absoluteY, that.absoluteY) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        // Starts from pointerId, folds in x, y and absoluteX through FloatHashHelper.mixHash, and
        // then adds absoluteY's hash. It uses the same five fields as equals, so equal objects
        // hash equally.
        int result = Integer.hashCode(this.pointerId);
        result = FloatHashHelper.mixHash(this.x, result * 31, 31);
        result = FloatHashHelper.mixHash(this.y, result, 31);
        result = FloatHashHelper.mixHash(this.absoluteX, result, 31);
        return result + Float.hashCode(this.absoluteY);
    }

    @Override
    public String toString() {
        int pointerId = this.pointerId;
        float x = this.x;
        float y = this.y;
        float absoluteX = this.absoluteX;
        float absoluteY = this.absoluteY;
        StringBuilder builder = (new StringBuilder("PointerData(pointerId=")).append(pointerId).append(", x=").append(x).append(", y=").append(y).append(", absoluteX=").append(absoluteX).append(", absoluteY=");
        // FloatHashHelper.finish appends the last value and the closing text to the builder and
        // returns the result.
        return FloatHashHelper.finish(builder, absoluteY, ")");
    }

}
