/*
 * A Kotlin property that is also a two-argument function, exposing its getter and the delegate for
 * a given receiver and property.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public interface DelegatedPropertyAccessor extends KProperty, Function2 {
    BinaryLambda getGetter();

    Object getDelegate(Object receiver, Object property);

}
