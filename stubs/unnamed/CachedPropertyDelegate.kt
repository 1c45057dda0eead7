// Stand-in for papa's main-thread-message-scoped lazy (papa is not served), as the tree's FrameCallbackScheduler
// reads it: a Boolean property computed by its initializer. papa keeps the value for the rest of the current
// main-thread message; this stand-in computes it at each read, which gives the same value within a message.
// kind is the merged delegate's case (18, the only one called).
package unnamed

import kotlin.reflect.KProperty

class CachedPropertyDelegate(private val kind: Int, private val initializer: () -> Any?) {
  operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = initializer() as Boolean
}
