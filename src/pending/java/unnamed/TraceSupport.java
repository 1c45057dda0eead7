package unnamed;

import kotlin.jvm.functions.Function3;

public interface TraceSupport {
    /**
     * support must be a TraceScope, or the cast throws ClassCastException.
     */
    static void trace(TraceSupport support, TraceBlock state) {
        // Always adds the trace with 3, no name and TraceKind.DEFAULT.
        TraceKind kind = TraceKind.DEFAULT;
        ((TraceScope) support).addTrace(3, null, kind, state);
    }

    // Bit 0 of the mask selects the default (null) name
    static void traceNamed(TraceSupport support, String name, Function3 state, int mask) {
        String actualName = (mask & 1) != 0 ? null : name;
        ((TraceScope) support).addNamedTrace(actualName, state);
    }
}
