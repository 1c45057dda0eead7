/*
 * Holds a Kotlin class together with an empty HashMap created for it at construction.
 */
package unnamed;

import java.util.HashMap;

import kotlin.reflect.KClass;

public final class ClassCache {
    public final HashMap cache;
    public final KClass kotlinClass;

    public ClassCache(KClass kotlinClass) {
        this.kotlinClass = kotlinClass;
        this.cache = new HashMap();
    }
}
