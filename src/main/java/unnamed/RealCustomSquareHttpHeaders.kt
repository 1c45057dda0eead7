package unnamed

import com.squareup.http.CustomSquareHttpHeaderKey

/**
 * The custom headers set now, by key: one shared holder (the graph's singleton). Writers copy the map and assign the
 * new one whole under [lock]; readers take the map as it stands. Written from its callers (the device headers, the
 * user journey handler).
 */
class RealCustomSquareHttpHeaders {
  @JvmField val lock = Any()

  @Volatile
  @JvmField
  var headerMap: Map<CustomSquareHttpHeaderKey, String> = emptyMap()
}
