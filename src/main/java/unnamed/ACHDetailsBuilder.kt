package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [ACHDetails]: the fields that newBuilder() hands over, built back through the constructor. */
public class ACHDetailsBuilder : Message.Builder<ACHDetails, ACHDetailsBuilder>() {
  @JvmField
  var routing_number: String? = null

  @JvmField
  var account_number_suffix: String? = null

  @JvmField
  var account_type: String? = null

  override fun build(): ACHDetails = ACHDetails(
      routing_number = routing_number,
      account_number_suffix = account_number_suffix,
      account_type = account_type,
      unknownFields = buildUnknownFields(),
  )
}
