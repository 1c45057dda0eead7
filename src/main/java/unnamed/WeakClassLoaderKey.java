/*
 * Map key that identifies a ClassLoader by identity without keeping it reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakClassLoaderKey {
    public final WeakReference loaderRef;
    public final int hash;

    public WeakClassLoaderKey(ClassLoader loader) {
        loaderRef = new WeakReference(loader);
        // The identity hash is taken once, so hashCode stays the same after the loader is
        // collected and the reference clears.
        hash = System.identityHashCode(loader);
    }

    @Override
    public final boolean equals(Object other) {
        // Keys match when both references currently point to the same object, compared with ==.
        return other instanceof WeakClassLoaderKey
                && loaderRef.get() == ((WeakClassLoaderKey) other).loaderRef.get();
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        var classLoader = (ClassLoader) loaderRef.get();
        if (classLoader != null) {
            var classLoaderToString = classLoader.toString();
            if (classLoaderToString != null) {
                return classLoaderToString;
            }
        }
        // Returned when the loader has been collected or its toString gives null.
        return "<null>";
    }
}
