package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [SuperPosMetadata]: the fields that newBuilder() hands over, built back through the constructor. */
public class SuperPosMetadataBuilder : Message.Builder<SuperPosMetadata, SuperPosMetadataBuilder>() {
  @JvmField
  var modeId: String? = null

  override fun build(): SuperPosMetadata = SuperPosMetadata(
      mode_id = modeId,
      unknownFields = buildUnknownFields(),
  )
}
