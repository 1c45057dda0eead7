package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class StringArrayMatcher extends StringArrayMatcherBase {
    /**
     * Adds no behavior; the array, set and list go straight to StringArrayMatcherBase.
     */
    public StringArrayMatcher(String[] elementData, Set intervals, ArrayList ranges) {
        super(elementData, intervals, ranges);
    }
}
