/*
 * Fetches a typed component object from a ScopeContext's service map on the main thread. If the
 * object found is not an instance of the requested class, getComponent logs the mismatch and
 * returns null.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class ComponentRegistry {
    public static final LinkedHashMap primaryCache = new LinkedHashMap();
    public static final LinkedHashMap secondaryCache;

    static {
        new LinkedHashMap();
        secondaryCache = new LinkedHashMap();
    }

    /**
     * The getClass call throws on a null scopeContext. assertMainThread enforces that lookups
     * happen only on the main thread.
     */
    public static <T> T getComponent(ScopeContext scopeContext, Class<T> cls) {
        scopeContext.getClass();
        MainThreadRunner.assertMainThread();
        Object components = scopeContext.getService("com.squareup.dagger.Components");
        Object obj = null;
        Object typed = cls.isInstance(components) ? components : null;
        if (typed != null) {
            obj = typed;
        } else {
            // The mismatch is reported instead of thrown, and obj stays null.
            ErrorReporter3.log("In scope ", scopeContext.name, ", ", components.getClass().getName(), " should implement ", cls.getName());
        }
        return (T) obj;
    }
}
