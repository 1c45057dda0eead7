/*
 * Carries the barcode formats a scanner should target, built by native code through fromCpp.
 * Equality and hashing are overridden to look inside the array.
 */
package com.jalderix.nitro.camera.barcodescanner

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Arrays
import java.util.Objects

@Keep
@DoNotStrip
data class BarcodeScannerOptions(
  @Keep
  @DoNotStrip
  val barcodeFormats: Array<TargetBarcodeFormat>
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BarcodeScannerOptions) return false
    // Compares array contents in order: two options over distinct arrays holding the same formats
    // are equal, where array references alone would differ.
    return Objects.deepEquals(this.barcodeFormats, other.barcodeFormats)
  }

  override fun hashCode(): Int {
    // Hashes array contents, so equal options hash alike.
    return Arrays.deepHashCode(arrayOf<Any?>(barcodeFormats))
  }

  companion object {
    /**
     * Creates an instance from native code.
     */
    @JvmStatic
    @Keep
    @DoNotStrip
    private fun fromCpp(barcodeFormats: Array<TargetBarcodeFormat>): BarcodeScannerOptions {
      return BarcodeScannerOptions(barcodeFormats)
    }
  }
}
