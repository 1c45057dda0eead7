package unnamed

import com.squareup.protos.feature.relay.flags.v2.message.*
import com.squareup.wire.*
import com.squareup.wire.Message

/** Builder of [FlagGroups]: the fields that newBuilder() hands over, built back through the constructor. */
public class FlagGroupsBuilder : Message.Builder<FlagGroups, FlagGroupsBuilder>() {
  @JvmField
  var boolean_flags: List<BooleanFlag> = emptyList()

  @JvmField
  var string_flags: List<StringFlag> = emptyList()

  @JvmField
  var int_flags: List<IntFlag> = emptyList()

  @JvmField
  var double_flags: List<DoubleFlag> = emptyList()

  @JvmField
  var json_flags: List<JsonFlag> = emptyList()

  override fun build(): FlagGroups = FlagGroups(
      boolean_flags = boolean_flags,
      string_flags = string_flags,
      int_flags = int_flags,
      double_flags = double_flags,
      json_flags = json_flags,
      unknownFields = buildUnknownFields(),
  )
}
