package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [CashDrawerDetails]: the fields that newBuilder() hands over, built back through the constructor. */
public class CashDrawerDetailsBuilder : Message.Builder<CashDrawerDetails, CashDrawerDetailsBuilder>() {
  @JvmField
  var shiftId: String? = null

  @JvmField
  var clientEventId: String? = null

  override fun build(): CashDrawerDetails = CashDrawerDetails(
      shift_id = shiftId,
      client_event_id = clientEventId,
      unknownFields = buildUnknownFields(),
  )
}
