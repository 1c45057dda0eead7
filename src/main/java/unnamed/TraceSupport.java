package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public interface TraceSupport {
    /**
     * support must be Compose's LazyListScope, or the cast throws ClassCastException.
     */
    static void trace(TraceSupport support, Function4 state) {
        // Always adds 3 items, with no key and LazyListScope.items' default content type ({ null }).
        Function1 kind = index -> null;
        ((LazyListScope) support).items(3, null, kind, state);
    }

    // Bit 0 of the mask selects the default (null) name
    static void traceNamed(TraceSupport support, String name, Function3 state, int mask) {
        String actualName = (mask & 1) != 0 ? null : name;
        ((LazyListScope) support).item(actualName, null, state);
    }
}
