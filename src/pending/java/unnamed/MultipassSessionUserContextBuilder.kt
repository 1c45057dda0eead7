package unnamed

import com.squareup.protos.feature.relay.flags.message.*
import com.squareup.wire.Message

/** Builder of [MultipassSessionUserContext]: the fields that newBuilder() hands over, built back through the constructor. */
public class MultipassSessionUserContextBuilder : Message.Builder<MultipassSessionUserContext, MultipassSessionUserContextBuilder>() {
  @JvmField
  var default_type: UserContextType? = null

  @JvmField
  var device: SquareMobileDevice? = null

  override fun build(): MultipassSessionUserContext = MultipassSessionUserContext(
      default_type = default_type,
      device = device,
      unknownFields = buildUnknownFields(),
  )
}
