package unnamed

import okhttp3.Call
import okhttp3.Request

/**
 * A call factory whose calls come from [delegate] and pass through [decorator]; written from its
 * caller (DecoratedCallFactoryInitializer).
 */
class CallDecoratorFactory(
  private val decorator: CallDecorator,
  private val delegate: Call.Factory
) : Call.Factory {
  override fun newCall(request: Request): Call = decorator.decorate(request, delegate)
}
