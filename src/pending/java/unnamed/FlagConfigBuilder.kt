package unnamed

import com.squareup.protos.feature.relay.flags.message.*
import com.squareup.wire.Message

/** Builder of [FlagConfig]: the fields that newBuilder() hands over, built back through the constructor. */
public class FlagConfigBuilder : Message.Builder<FlagConfig, FlagConfigBuilder>() {
  @JvmField
  var include_value_expiration_on_staleness: Boolean? = null

  @JvmField
  var include_value_cooldown_on_crash: Boolean? = null

  override fun build(): FlagConfig = FlagConfig(
      include_value_expiration_on_staleness = include_value_expiration_on_staleness,
      include_value_cooldown_on_crash = include_value_cooldown_on_crash,
      unknownFields = buildUnknownFields(),
  )
}
