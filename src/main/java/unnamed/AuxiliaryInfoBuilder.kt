package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [AuxiliaryInfo]: the fields that newBuilder() hands over, built back through the constructor. */
public class AuxiliaryInfoBuilder : Message.Builder<AuxiliaryInfo, AuxiliaryInfoBuilder>() {
  @JvmField
  var key: String? = null

  @JvmField
  var value_: String? = null

  override fun build(): AuxiliaryInfo = AuxiliaryInfo(
      key = key,
      value_ = value_,
      unknownFields = buildUnknownFields(),
  )
}
