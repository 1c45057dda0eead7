package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [LocalizedStatus]: the fields that newBuilder() hands over, built back through the constructor. */
public class LocalizedStatusBuilder : Message.Builder<LocalizedStatus, LocalizedStatusBuilder>() {
  @JvmField
  var success: Boolean? = null

  @JvmField
  var title: String? = null

  @JvmField
  var description: String? = null

  override fun build(): LocalizedStatus = LocalizedStatus(
      success = success,
      title = title,
      description = description,
      unknownFields = buildUnknownFields(),
  )
}
