/*
 * Immutable value holding a current zoom ratio with its minimum and maximum, compared, hashed and
 * printed field by field.
 */
package unnamed;

public final class ZoomValue {
    public final float zoomRatio;
    public final float minZoomRatio;
    public final float maxZoomRatio;

    public ZoomValue(float zoomRatio, float minZoomRatio, float maxZoomRatio) {
        this.zoomRatio = zoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    public final float getMaxZoomRatio() {
        return maxZoomRatio;
    }

    public final float getMinZoomRatio() {
        return minZoomRatio;
    }

    public final float getZoomRatio() {
        return zoomRatio;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ZoomValue)) {
            return false;
        }
        ZoomValue that = (ZoomValue) o;

        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // so two values with NaN ratios still compare equal.
        if (Float.compare(this.zoomRatio, that.zoomRatio) != 0) {
            return false;
        }

        if (Float.compare(this.minZoomRatio, that.minZoomRatio) != 0) {
            return false;
        }

        if (Float.compare(this.maxZoomRatio, that.maxZoomRatio) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from zoomRatio times 31, folds in minZoomRatio through
        // FloatHashHelper.mixHash, then adds the hash of maxZoomRatio. Every field read here is
        // also compared in equals.
        int result = Float.hashCode(this.zoomRatio) * 31;
        result = FloatHashHelper.mixHash(this.minZoomRatio, result, 31);
        return Float.hashCode(this.maxZoomRatio) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds "ZoomValue(zoomRatio=..., minZoomRatio=...", then hands the builder, maxZoomRatio
        // and the closing ')' to FloatHashHelper.finish.
        sb.append("ZoomValue(zoomRatio=");
        sb.append(this.zoomRatio);
        sb.append(", minZoomRatio=");
        sb.append(this.minZoomRatio);
        sb.append(", maxZoomRatio=");
        return FloatHashHelper.finish(sb, this.maxZoomRatio, ')');
    }
}
