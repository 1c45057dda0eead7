/*
 * Immutable shadow made of a color, an offset and a blur radius, with DEFAULT built by the
 * no-argument constructor. Color and offset are held as longs, and they are compared and formatted
 * through the ColorComparator, OffsetOps and ColorFormatter helpers. blurRadius is compared with
 * plain float ==.
 */
package unnamed;

public final class Shadow {
    public static final Shadow DEFAULT = new Shadow();
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    public Shadow() {
        // Zero offset and zero blur, with the color taken from ReaderLookup.colorOf applied to a
        // fixed constant.
        this(ReaderLookup.colorOf(4278190080L), 0L, 0.0F);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Shadow) {
                Shadow shadow = (Shadow) obj;
                long otherColor = shadow.color;
                int stability = ColorFormatter.stability;
                // All three parts must match, and only another Shadow can qualify.
                if (ColorComparator.equal(this.color, otherColor) && OffsetOps.equal(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stability = ColorFormatter.stability;
        // The color's hash is scaled by 31, ProtoHelpers.mixHashLong then folds in the offset, and
        // the blur radius's hash is added last.
        int mixed = ProtoHelpers.mixHashLong(Long.hashCode(this.color) * 31, this.offset, 31);
        return Float.hashCode(this.blurRadius) + mixed;
    }

    @Override
    public final String toString() {
        // The blur radius and the closing ')' are handed to StringBuilders.finish rather than
        // appended here.
        return StringBuilders.finish(new StringBuilder("Shadow(color=").append(ColorFormatter.format(this.color)).append(", offset=")
                .append(OffsetOps.format(this.offset)).append(", blurRadius="), this.blurRadius, ')');
    }
}
