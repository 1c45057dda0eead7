/*
 * Lookup contract that returns an object for a given Kotlin class.
 */
package unnamed;

import kotlin.reflect.KClass;

public interface ServiceLocator {
    Object findInstance(KClass kClass);
}
