package unnamed

import okhttp3.Call
import okhttp3.Request

/**
 * The call decorator of the SDK's configured HTTP factory (the component's one call decorator,
 * StoreAndForwardAnalyticsFactory kind 0), over the Speleo id generator. Written from its callers:
 * each request it makes a call for carries a Speleo trace id, a new one from the generator unless
 * the request already has one (the API call interceptor then logs the same id; the device headers
 * interceptor asks for none).
 */
class RegisterCallDecorator(
  private val speleoIdGenerator: RandomIdGenerator
) : CallDecorator {
  override fun decorate(request: Request, factory: Call.Factory): Call {
    val traced = if (request.header(SPELEO_TRACE_ID) != null) {
      request
    } else {
      request.newBuilder().header(SPELEO_TRACE_ID, speleoIdGenerator.nextId()).build()
    }
    return factory.newCall(traced)
  }

  /** A call already made keeps its request: OkHttp fixes a call's request when it is made. */
  override fun decorate(call: Call): Call = call

  private companion object {
    const val SPELEO_TRACE_ID = "X-Speleo-Trace-Id"
  }
}
