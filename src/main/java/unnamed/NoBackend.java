/*
 * Singleton CardreaderScope whose start does nothing. Every NoBackend compares equal and shares a
 * fixed hash code and name, so it can serve as a marker value.
 */
package unnamed;

public final class NoBackend extends CardreaderScope {
    public static final NoBackend INSTANCE = new NoBackend();

    @Override
    public final void start() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any NoBackend instance counts as equal, not just INSTANCE, which keeps equals consistent
        // with the constant hashCode.
        if (obj instanceof NoBackend) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1239640463;
    }

    @Override
    public final String toString() {
        return "NoBackend";
    }
}
