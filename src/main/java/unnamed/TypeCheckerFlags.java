/*
 * Immutable set of type-checking switches with three fallback references. The mask constructor
 * always sets allowFlexibleTypes to true and gives all three fallbacks the same value.
 */
package unnamed;

public final class TypeCheckerFlags {
    public static final TypeCheckerFlags DEFAULT;
    public final boolean allowErrorTypes;
    public final boolean allowFlexibleTypes;
    public final boolean allowIntersection;
    public final boolean allowStubTypes;
    public final boolean allowUnresolved;
    public final TypeCheckerFlags flexibleFallback;
    public final TypeCheckerFlags intersectionFallback;
    public final TypeCheckerFlags stubFallback;

    static {
        // Mask 2047 (0x7FF) has 0x1, 0x2, 0x20, 0x200 and 0x400 set: error and stub types are
        // allowed, there are no fallbacks, and intersection and unresolved are false.
        TypeCheckerFlags base = new TypeCheckerFlags(null, 2047);
        // Mask 2012 (0x7DC) clears 0x1, 0x2 and 0x20 but keeps 0x200 and 0x400. So DEFAULT forbids
        // error and stub types, uses base for every fallback, and has intersection and unresolved
        // false.
        DEFAULT = new TypeCheckerFlags(base, 2012);
    }

    public TypeCheckerFlags(boolean allowErrorTypes, boolean allowStubTypes, TypeCheckerFlags stubFallback, boolean allowFlexibleTypes, TypeCheckerFlags flexibleFallback, TypeCheckerFlags intersectionFallback, boolean allowIntersection, boolean allowUnresolved) {
        this.allowErrorTypes = allowErrorTypes;
        this.allowStubTypes = allowStubTypes;
        this.stubFallback = stubFallback;
        this.allowFlexibleTypes = allowFlexibleTypes;
        this.flexibleFallback = flexibleFallback;
        this.intersectionFallback = intersectionFallback;
        this.allowIntersection = allowIntersection;
        this.allowUnresolved = allowUnresolved;
    }

    // Bits of mask pick the values; bit 0x20 drops the fallback.
    public TypeCheckerFlags(TypeCheckerFlags fallback, int mask) {
        // Bits 0x200 and 0x400 work inverted, set meaning false; bits such as 0x4 or 0x100 are
        // ignored.
        this((mask & 1) != 0, (mask & 2) != 0, (mask & 0x20) != 0 ? null : fallback, true, (mask & 0x20) != 0 ? null : fallback, (mask & 0x20) != 0 ? null : fallback, (mask & 0x200) == 0, (mask & 0x400) == 0);
    }
}
