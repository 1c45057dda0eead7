package unnamed

import okhttp3.Call

/**
 * Wraps each call that a ConfiguredHttpFactory makes (its interceptors list); written from its
 * callers.
 */
fun interface CallDecorator {
  fun decorate(call: Call): Call
}
