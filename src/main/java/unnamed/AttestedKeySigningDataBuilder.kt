package unnamed

import com.squareup.protos.cash.security.mri.api.v1.*
import com.squareup.wire.Message
import okio.ByteString

/** Builder of [AttestedKeySigningData]: the fields that newBuilder() hands over, built back through the constructor. */
public class AttestedKeySigningDataBuilder : Message.Builder<AttestedKeySigningData, AttestedKeySigningDataBuilder>() {
  @JvmField
  var key_alias: String? = null

  @JvmField
  var certificate_chain: List<ByteString> = emptyList()

  @JvmField
  var signature: ByteString? = null

  override fun build(): AttestedKeySigningData = AttestedKeySigningData(
      key_alias = key_alias,
      certificate_chain = certificate_chain,
      signature = signature,
      unknownFields = buildUnknownFields(),
  )
}
