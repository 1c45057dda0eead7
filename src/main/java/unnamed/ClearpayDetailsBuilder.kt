package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [ClearpayDetails]: the fields that newBuilder() hands over, built back through the constructor. */
public class ClearpayDetailsBuilder : Message.Builder<ClearpayDetails, ClearpayDetailsBuilder>() {
  @JvmField
  var email_address: String? = null

  override fun build(): ClearpayDetails = ClearpayDetails(
      email_address = email_address,
      unknownFields = buildUnknownFields(),
  )
}
