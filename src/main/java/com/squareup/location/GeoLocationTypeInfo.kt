package com.squareup.location

/**
 * Where a location fix came from, as a location's `GEOLOCATION_TYPE` extra gives it; written from its caller
 * (`CreatePaymentRequestFactory`). The tree gives no numbers: assigned here, a fix without the extra is unknown.
 */
enum class GeoLocationTypeInfo(val type: Int) {
  UNKNOWN(0),
  SQUARE_DEVICE_ACCESS_POINT(1),
  SQUARE_DEVICE_ETHERNET(2),
}
