/*
 * A placeable whose measured size is fixed when it is built. Its kind byte selects a branch in
 * each method, but in every method shown all the branches behave the same.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FixedSizePlaceable extends AbstractPlaceable {
    public final byte kind;

    public FixedSizePlaceable(int width, int height, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // Packs the width into the high 32 bits and the height into the low 32 bits.
                // Masking the height keeps a negative value from sign-extending over the width.
                // For example, width 3 and height 5 give 3 << 32 | 5 = 12884901893.
                setMeasuredSize((long) width << 32 | height & 4294967295L);
                return;
            case 2:
                setMeasuredSize((long) width << 32 | height & 4294967295L);
                return;
            default:
                setMeasuredSize((long) width << 32 | height & 4294967295L);
                return;
        }
    }

    private final void applyAlignment(long value, float scale, Function1 block) {
    }

    private final void applyOffset(long value, float scale, Function1 block) {
    }

    private final void applySize(long value, float scale, Function1 block) {
    }

    @Override
    public final int measure(ActionWrapper constraints) {
        switch (kind) {
            case 0:
                // Every kind returns Integer.MIN_VALUE.
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void placeAtLayer(long position, float zIndex, Function1 layerBlock) {
        byte kind = this.kind;
        switch (kind) {
            // For every kind, placement returns without doing anything.
            default:
                return;
        }
    }
}
