package unnamed

import com.squareup.protos.feature.relay.common.UserAttributes
import com.squareup.protos.feature.relay.flags.message.*
import com.squareup.wire.*
import com.squareup.wire.Message

/** Builder of [SquareBrowser]: the fields that newBuilder() hands over, built back through the constructor. */
public class SquareBrowserBuilder : Message.Builder<SquareBrowser, SquareBrowserBuilder>() {
  @JvmField
  var anonymous_visitor_token: String? = null

  @JvmField
  var additional_browser_attributes: UserAttributes? = null

  override fun build(): SquareBrowser = SquareBrowser(
      anonymous_visitor_token = anonymous_visitor_token,
      additional_browser_attributes = additional_browser_attributes,
      unknownFields = buildUnknownFields(),
  )
}
