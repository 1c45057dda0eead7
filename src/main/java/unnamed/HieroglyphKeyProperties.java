/*
 * Immutable holder for one forceFetch flag, compared, hashed and printed by that flag alone, so
 * any two instances with the same flag are equal.
 */
package unnamed;

public final class HieroglyphKeyProperties {
    public final boolean forceFetch;

    public HieroglyphKeyProperties(boolean forceFetch) {
        this.forceFetch = forceFetch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, which returns false.
        if (!(obj instanceof HieroglyphKeyProperties)) {
            return false;
        }
        return this.forceFetch == ((HieroglyphKeyProperties) obj).forceFetch;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.forceFetch);
    }

    @Override
    public final String toString() {
        return "HieroglyphKeyProperties(forceFetch=" + this.forceFetch + ")";
    }
}
