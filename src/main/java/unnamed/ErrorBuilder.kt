package unnamed

import com.squareup.protos.unifiedeventing.messages.*
import com.squareup.protos.unifiedeventing.messages.Error
import com.squareup.wire.Message

/** Builder of [Error]: the fields that newBuilder() hands over, built back through the constructor. */
public class ErrorBuilder : Message.Builder<Error, ErrorBuilder>() {
  @JvmField
  var message_id: String = ""

  @JvmField
  var type: String = ""

  @JvmField
  var reason: String = ""

  @JvmField
  var retryable: Boolean = false

  override fun build(): Error = Error(
      message_id = message_id,
      type = type,
      reason = reason,
      retryable = retryable,
      unknownFields = buildUnknownFields(),
  )
}
