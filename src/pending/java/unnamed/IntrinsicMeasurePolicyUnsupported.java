/*
 * Base intrinsic measure policy whose four min and max intrinsic width and height queries all
 * throw IllegalStateException carrying the message given at construction. Subclasses supply the
 * remaining measurement.
 */
package unnamed;

import java.util.List;

public abstract class IntrinsicMeasurePolicyUnsupported implements IntrinsicMeasurePolicy {
    public final String message;

    public IntrinsicMeasurePolicyUnsupported(String str) {
        this.message = str;
    }

    @Override
    public final int maxIntrinsicHeight(lz5 intrinsicMeasureScope, List list, int i) {
        // The query arguments are ignored, so every call fails the same way.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(lz5 intrinsicMeasureScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(lz5 intrinsicMeasureScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicWidth(lz5 intrinsicMeasureScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
