/*
 * Singleton StringParameters with no entries: entries returns an empty set, isEmpty always returns
 * true and names are reported as case-insensitive. equals returns true for any StringParameters
 * that reports itself empty, so this instance matches other empty implementations as well as
 * itself. forEach is left to StringParametersSupport.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;

public final class EmptyParameters implements StringParameters {
    public static final EmptyParameters INSTANCE = new EmptyParameters();

    @Override
    public final void forEach(Function2 function2) {
        StringParametersSupport.forEach(this, function2);
    }

    @Override
    public final boolean getCaseInsensitiveName() {
        return true;
    }

    @Override
    public final Set entries() {
        return SetsKt.emptySet();
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof StringParameters) && ((StringParameters) obj).isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // Prints "Parameters []", which is the text an empty Kotlin set gives.
        return "Parameters " + String.valueOf(SetsKt.emptySet());
    }
}
