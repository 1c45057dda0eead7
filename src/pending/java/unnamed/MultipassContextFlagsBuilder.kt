package unnamed

import com.squareup.protos.feature.relay.flags.v2.message.*
import com.squareup.wire.Message

/** Builder of [MultipassContextFlags]: the fields that newBuilder() hands over, built back through the constructor. */
public class MultipassContextFlagsBuilder : Message.Builder<MultipassContextFlags, MultipassContextFlagsBuilder>() {
  @JvmField
  var default_user_context: DefaultUserContextType? = null

  @JvmField
  var flag_groups: FlagGroups? = null

  override fun build(): MultipassContextFlags = MultipassContextFlags(
      default_user_context = default_user_context,
      flag_groups = flag_groups,
      unknownFields = buildUnknownFields(),
  )
}
