package unnamed

import okhttp3.Call
import okhttp3.Request

/**
 * Wraps each call that a ConfiguredHttpFactory makes (its interceptors list); written from its
 * callers.
 */
fun interface CallDecorator {
  fun decorate(call: Call): Call

  /**
   * The call [factory] makes for [request], passed through [decorate]; a decorator that works on
   * the request itself (RegisterCallDecorator) overrides this.
   */
  fun decorate(request: Request, factory: Call.Factory): Call = decorate(factory.newCall(request))
}
