package unnamed

import kotlin.reflect.KClass
import logcat.LogPriority
import logcat.logcat

/**
 * What the accessible PIN pad's handlers do with the state they find: a handler acts only in the
 * state it was made for ([report]), and a handler that finds another state changes nothing and
 * reports it ([reportUnexpectedState]). Written from its callers (the accessible PIN pad workflow
 * hands the one instance to its zone, tap and swipe handlers).
 */
object ErrorReporter2 {
  inline fun <reified T : Any> report(name: String, state: Any?, block: (T) -> Unit) {
    if (state is T) {
      block(state)
    } else {
      reportUnexpectedState(name, T::class, state)
    }
  }

  fun reportUnexpectedState(name: String, expected: KClass<*>, state: Any?) {
    logcat(LogPriority.WARN) { "$name: expected ${expected.simpleName} but was ${state?.let { it::class.simpleName }}" }
  }
}
