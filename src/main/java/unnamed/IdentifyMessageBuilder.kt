package unnamed

import com.squareup.protos.unifiedeventing.messages.*
import com.squareup.wire.Message

/** Builder of [IdentifyMessage]: the fields that newBuilder() hands over, built back through the constructor. */
public class IdentifyMessageBuilder : Message.Builder<IdentifyMessage, IdentifyMessageBuilder>() {
  @JvmField
  var traits: String = ""

  override fun build(): IdentifyMessage = IdentifyMessage(
      traits = traits,
      unknownFields = buildUnknownFields(),
  )
}
