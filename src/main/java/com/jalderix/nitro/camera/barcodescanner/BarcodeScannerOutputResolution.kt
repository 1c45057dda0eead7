/*
 * Lists barcode scanner output resolutions, each tied to a fixed integer value.
 */
package com.jalderix.nitro.camera.barcodescanner

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
enum class BarcodeScannerOutputResolution(@Keep @DoNotStrip val value: Int) {
  PREVIEW(0),
  FULL(1);

  companion object {
  }
}
