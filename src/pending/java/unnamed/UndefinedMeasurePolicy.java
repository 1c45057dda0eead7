/*
 * Measure policy whose measure always throws IllegalStateException; str is handed to
 * IntrinsicMeasurePolicyUnsupported.
 */
package unnamed;

import java.util.List;

public final class UndefinedMeasurePolicy extends IntrinsicMeasurePolicyUnsupported {
    public UndefinedMeasurePolicy(String str) {
        super(str);
    }

    @Override
    public final DrawableSource measure_3p2s80s(ItemCreator itemCreator, List list, long constraints) {
        throw new IllegalStateException("Undefined measure and it is required");
    }
}
