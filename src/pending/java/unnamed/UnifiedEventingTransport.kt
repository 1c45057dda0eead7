package unnamed

import com.squareup.protos.unifiedeventing.messages.Context
import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage

/**
 * The unified eventing log driver's transport (LogDriverRequestFactory.createTransport builds it; the log proxy
 * uploads what it gives as the batch's UnifiedEventingMessages). Its [state] is the environment its messages are
 * stamped from ([LogEventRequest], which the environment reporter updates): each message is given the app, device
 * and subject as they stand when it is logged, and the log time as its timestamp. The request context and the
 * installation id it is built with are kept as given (no caller reads them). Written from its callers.
 */
class UnifiedEventingTransport(
  @JvmField val requestContext: Any?,
  @JvmField val environment: LogEventRequest,
  @JvmField val installationId: String?,
) : EventStore, StateProvider {
  override fun state(): Any = environment

  override fun toMessage(event: Any, logTimeMillis: Long, logUptimeMillis: Long): Any {
    val message = (event as UnifiedEventingMessage).newBuilder()
    val context = (message.context ?: Context()).newBuilder()
    context.app = environment.applicationInfo.build()
    context.device = environment.deviceInfo.build()
    context.subject = environment.subjectBuilder.build()
    message.context = context.build()
    message.timestamp = logTimeMillis
    return message.build()
  }
}
