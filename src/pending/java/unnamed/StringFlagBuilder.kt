package unnamed

import com.squareup.protos.feature.relay.flags.message.FlagConfig
import com.squareup.protos.feature.relay.flags.v2.message.*
import com.squareup.wire.Message

/** Builder of [StringFlag]: the fields that newBuilder() hands over, built back through the constructor. */
public class StringFlagBuilder : Message.Builder<StringFlag, StringFlagBuilder>() {
  @JvmField
  var flag_key: String? = null

  @JvmField
  var flag_config: FlagConfig? = null

  override fun build(): StringFlag = StringFlag(
      flag_key = flag_key,
      flag_config = flag_config,
      unknownFields = buildUnknownFields(),
  )
}
