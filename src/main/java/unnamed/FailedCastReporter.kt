package unnamed

import kotlin.reflect.KClass

/**
 * Reports an event handler that found its workflow in a state of another type than it expects,
 * as the payment screens' handlers call it. Written from those callers.
 */
object FailedCastReporter {
  fun onFailedCast(name: String, expectedType: KClass<*>, state: Any?): Nothing =
    error("$name expected state of type ${expectedType.simpleName}, got $state")
}
