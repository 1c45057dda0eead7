package unnamed

import com.squareup.protos.feature.relay.flags.message.SquareBrowser
import com.squareup.protos.feature.relay.flags.message.SquareMobileDevice
import com.squareup.protos.feature.relay.flags.v2.message.*
import com.squareup.wire.Message

/** Builder of [MultipassGroup]: the fields that newBuilder() hands over, built back through the constructor. */
public class MultipassGroupBuilder : Message.Builder<MultipassGroup, MultipassGroupBuilder>() {
  @JvmField
  var multipass_context_flags: List<MultipassContextFlags> = emptyList()

  @JvmField
  var square_mobile_device: SquareMobileDevice? = null

  @JvmField
  var square_browser: SquareBrowser? = null

  @JvmField
  var tokens_to_extract: List<SquareTokenType> = emptyList()

  override fun build(): MultipassGroup = MultipassGroup(
      multipass_context_flags = multipass_context_flags,
      square_mobile_device = square_mobile_device,
      square_browser = square_browser,
      tokens_to_extract = tokens_to_extract,
      unknownFields = buildUnknownFields(),
  )
}
