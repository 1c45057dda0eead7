/*
 * Stateless singleton LargeVariantBase whose size cap is the largest int. Every instance compares
 * equal and returns one fixed hash.
 */
package unnamed;

public final class LargeVariantDefaults extends LargeVariantBase {
    public static final LargeVariantDefaults instance = new LargeVariantDefaults();

    @Override
    public final int getMaxSize() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality checks only the type, so any extra instance behaves like the shared one.
        if (!(obj instanceof LargeVariantDefaults)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1797096782;
    }

    @Override
    public final String toString() {
        return "LargeVariantDefaults";
    }
}
