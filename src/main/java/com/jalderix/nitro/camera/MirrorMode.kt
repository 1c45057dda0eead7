/*
 * Lists the mirroring choices, each with an integer code that matches its ordinal.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep

@Keep
enum class MirrorMode (
  @Keep
  val value: Int
) {
  ON(0),
  OFF(1),
  AUTO(2);

  companion object
}
