/*
 * Stateless flags value: every instance is equal to every other, all share one hash, and toString
 * reports strict mode as off.
 */
package unnamed;

public final class StrictModeFlags {

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof StrictModeFlags);
    }

    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    public final String toString() {
        return "Flags(strictModeEnabled=false)";
    }
}
