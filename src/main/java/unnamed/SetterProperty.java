/*
 * Kotlin property type that also exposes its setter as a ReflectiveFunction.
 */
package unnamed;

import kotlin.reflect.KProperty;

public interface SetterProperty extends KProperty {
    ReflectiveFunction getSetter();
}
