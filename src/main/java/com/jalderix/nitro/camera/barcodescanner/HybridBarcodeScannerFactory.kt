/*
 * Builds barcode objects from their options: either a standalone scanner, or a BarcodeImageOutput
 * returned as a generic camera output. Both calls construct and return directly, with no promise
 * or shared state.
 */
package com.jalderix.nitro.camera.barcodescanner

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.camera.HybridCameraOutputSpec
import unnamed.BarcodeImageOutput

@DoNotStrip
@Keep
class HybridBarcodeScannerFactory : HybridBarcodeScannerFactorySpec() {
  @DoNotStrip
  @Keep
  override fun createBarcodeScanner(options: BarcodeScannerOptions): HybridBarcodeScannerSpec {
    return HybridBarcodeScanner(options)
  }

  @DoNotStrip
  @Keep
  override fun createBarcodeScannerOutput(options: BarcodeScannerOutputOptions): HybridCameraOutputSpec {
    return BarcodeImageOutput(options)
  }
}
