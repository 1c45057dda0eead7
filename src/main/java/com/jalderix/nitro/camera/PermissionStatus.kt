/*
 * Permission states coded 0 to 3, each code equal to its ordinal.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep

@Keep
enum class PermissionStatus (
  @Keep
  val value: Int
) {
  NOT_DETERMINED(0),
  AUTHORIZED(1),
  DENIED(2),
  RESTRICTED(3);

  companion object
}
