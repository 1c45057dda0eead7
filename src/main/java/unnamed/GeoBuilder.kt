package unnamed

import com.squareup.protos.unifiedeventing.messages.*
import com.squareup.wire.Message

/** Builder of [Geo]: the fields that newBuilder() hands over, built back through the constructor. */
public class GeoBuilder : Message.Builder<Geo, GeoBuilder>() {
  @JvmField
  var country_code: String? = null

  @JvmField
  var language: String? = null

  @JvmField
  var latitude: Float? = null

  @JvmField
  var longitude: Float? = null

  override fun build(): Geo = Geo(
      country_code = country_code,
      language = language,
      latitude = latitude,
      longitude = longitude,
      unknownFields = buildUnknownFields(),
  )
}
