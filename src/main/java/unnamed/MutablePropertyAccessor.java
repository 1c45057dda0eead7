/*
 * Extends a one-receiver Kotlin property with a setter and a direct set on a given receiver.
 */
package unnamed;

import kotlin.reflect.KProperty1;

public interface MutablePropertyAccessor extends KProperty1, SetterProperty {
    ActionFunction2 getSetter();

    void set(Object receiver, Object value);
}
