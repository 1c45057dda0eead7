/*
 * Names the metering targets, each carrying an integer code equal to its ordinal.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep

@Keep
enum class MeteringMode (
  @Keep
  val value: Int
) {
  AE(0),
  AF(1),
  AWB(2);

  companion object
}
