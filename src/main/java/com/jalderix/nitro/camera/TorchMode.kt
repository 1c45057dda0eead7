package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the mode of the torch.
 */
@Keep
@DoNotStrip
enum class TorchMode(
  @DoNotStrip
  @Keep
  val value: Int,
) {
  /**
   * ON is 0 and OFF is 1; don't treat the number as a boolean.
   */
  ON(0),
  OFF(1);

  companion object
}
