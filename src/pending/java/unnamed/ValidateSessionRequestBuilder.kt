package unnamed

import com.squareup.protos.client.flipper.*
import com.squareup.protos.common.signing.SigningData
import com.squareup.wire.Message
import okio.ByteString

/** Builder of [ValidateSessionRequest]: the fields that newBuilder() hands over, built back through the constructor. */
public class ValidateSessionRequestBuilder : Message.Builder<ValidateSessionRequest, ValidateSessionRequestBuilder>() {
  @JvmField
  var session_request: ByteString? = null

  @JvmField
  var ms_frame: ByteString? = null

  @JvmField
  var ticket: SealedTicket? = null

  @JvmField
  var signing_data_: SigningData? = null

  override fun build(): ValidateSessionRequest = ValidateSessionRequest(
      session_request = session_request,
      ms_frame = ms_frame,
      ticket = ticket,
      signing_data_ = signing_data_,
      unknownFields = buildUnknownFields(),
  )
}
