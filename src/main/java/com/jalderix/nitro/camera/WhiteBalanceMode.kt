/*
 * Lists the white balance modes, each tied to a fixed integer value kept from stripping.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
enum class WhiteBalanceMode(@Keep @DoNotStrip val value: Int) {
  LOCKED(0),
  AUTO_WHITE_BALANCE(1),
  CONTINUOUS_AUTO_WHITE_BALANCE(2);

  companion object {
  }
}
