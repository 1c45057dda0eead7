/*
 * Value holder for an input's width, height and image format, with equality and hashing over all
 * three fields.
 */
package unnamed;

public final class InputConfig {

    public final int format;

    public final int width;

    public final int height;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputConfig)) {
            return false;
        }
        InputConfig inputConfig = (InputConfig) other;
        return this.width == inputConfig.width && this.height == inputConfig.height && this.format == inputConfig.format;
    }

    @Override
    public final int hashCode() {
        // Computed as (width * 31 + height) * 31 + format, since Integer.hashCode returns the int
        // itself; for example, width 640, height 480 and format 35 give (19840 + 480) * 31 + 35 =
        // 629955.
        return Integer.hashCode(this.format) + (Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height)) * 31;
    }

    @Override
    public final String toString() {
        // The text is labelled InputConfigData, and FloatHashHelper.finish receives the builder,
        // the format and the closing ')' to complete it.
        StringBuilder sb = new StringBuilder("InputConfigData(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", format=");
        return FloatHashHelper.finish(sb, this.format, ')');
    }

    /**
     * The constructor takes width, height, format, which differs from the field declaration order.
     */
    public InputConfig(int width, int height, int format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }
}
