package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [SetEmvDataRequest]: the fields that newBuilder() hands over, built back through the constructor. */
public class SetEmvDataRequestBuilder : Message.Builder<SetEmvDataRequest, SetEmvDataRequestBuilder>() {
  @JvmField
  var idempotency_key: String? = null

  @JvmField
  var payment_id: String? = null

  @JvmField
  var encrypted_emv_data: String? = null

  override fun build(): SetEmvDataRequest = SetEmvDataRequest(
      idempotency_key = idempotency_key,
      payment_id = payment_id,
      encrypted_emv_data = encrypted_emv_data,
      unknownFields = buildUnknownFields(),
  )
}
