package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmNameResolverBase;

import java.util.ArrayList;
import java.util.Set;

public final class StringArrayMatcher extends JvmNameResolverBase {
    /**
     * Adds no behavior; the array, set and list go straight to JvmNameResolverBase.
     */
    public StringArrayMatcher(String[] elementData, Set intervals, ArrayList ranges) {
        super(elementData, intervals, ranges);
    }
}
