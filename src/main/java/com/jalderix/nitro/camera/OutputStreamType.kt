/*
 * Five output stream kinds, coded 0 through 4 in declaration order.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep

@Keep
enum class OutputStreamType (
  @Keep
  val value: Int
) {
  VIDEO(0),
  PHOTO(1),
  STREAM(2),
  DEPTH_PHOTO(3),
  DEPTH_STREAM(4);

  companion object
}
