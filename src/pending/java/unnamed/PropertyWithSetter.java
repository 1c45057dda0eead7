/*
 * Zero-argument Kotlin property type that also exposes a setter and set.
 */
package unnamed;

import kotlin.reflect.KProperty0;

public interface PropertyWithSetter
        extends KProperty0, SetterProperty {
    PropertySetter getSetter();

    void set(Object value);
}
