/*
 * Marker interface that adds no members to the Kotlin reflection function type.
 */
package unnamed;

import kotlin.reflect.KFunction;

public interface CallableFunction extends KFunction {
}
