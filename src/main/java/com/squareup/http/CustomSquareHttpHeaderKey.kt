package com.squareup.http

/**
 * The custom headers the app adds to Square's requests, by key ([key] is the header's name). Written from its
 * callers: the device headers send each set one last, the user journey handler sets the active journeys' names (the
 * tree gives no header name: chosen here).
 */
enum class CustomSquareHttpHeaderKey(val key: String) {
  ACTIVE_JOURNEY_NAMES("X-Active-Journey-Names"),
}
