package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [Signal]: the fields that newBuilder() hands over, built back through the constructor. */
public class SignalBuilder : Message.Builder<Signal, SignalBuilder>() {
  @JvmField
  var name: String? = null

  @JvmField
  var value_: String? = null

  override fun build(): Signal = Signal(
      name = name,
      value_ = value_,
      unknownFields = buildUnknownFields(),
  )
}
