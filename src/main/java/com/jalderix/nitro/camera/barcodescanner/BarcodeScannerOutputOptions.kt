/*
 * Bundles barcode output settings: target formats, an optional resolution and two callbacks, one
 * for scanned barcodes and one for errors. Native code builds instances with the callback
 * interfaces directly through fromCpp. Kotlin callers can pass plain lambdas through the secondary
 * constructor, which wraps them in the Java callback classes.
 */
package com.jalderix.nitro.camera.barcodescanner

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Arrays
import java.util.Objects

@Keep
@DoNotStrip
data class BarcodeScannerOutputOptions(
  @Keep
  @DoNotStrip
  val barcodeFormats: Array<TargetBarcodeFormat>,
  @Keep
  @DoNotStrip
  val outputResolution: BarcodeScannerOutputResolution?,
  @Keep
  @DoNotStrip
  val onBarcodeScanned: Func_void_std__vector_std__shared_ptr_HybridBarcodeSpec__,
  @Keep
  @DoNotStrip
  val onError: Func_void_std__exception_ptr
) {
  /**
   * Wraps each lambda in a new wrapper object, so two instances built here from the same lambdas
   * get different callback objects.
   */
  @Suppress("RedundantVisibilityModifier", "LocalVariableName", "PropertyName")
  constructor(
    barcodeFormats: Array<TargetBarcodeFormat>,
    outputResolution: BarcodeScannerOutputResolution?,
    onBarcodeScanned: (barcodes: Array<HybridBarcodeSpec>) -> Unit,
    onError: (error: Throwable) -> Unit) :
  this(barcodeFormats, outputResolution, Func_void_std__vector_std__shared_ptr_HybridBarcodeSpec___java(onBarcodeScanned), Func_void_std__exception_ptr_java(onError))

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BarcodeScannerOutputOptions) return false
    // Arrays compare by content. For the callbacks, deepEquals falls back to equals; the onError
    // wrapper defines none, so it compares by identity.
    return Objects.deepEquals(this.barcodeFormats, other.barcodeFormats)
      && Objects.deepEquals(this.outputResolution, other.outputResolution)
      && Objects.deepEquals(this.onBarcodeScanned, other.onBarcodeScanned)
      && Objects.deepEquals(this.onError, other.onError)
  }

  override fun hashCode(): Int {
    // Hashes the same four fields, consistent with equals.
    return Arrays.deepHashCode(arrayOf<Any?>(barcodeFormats, outputResolution, onBarcodeScanned, onError))
  }

  companion object {
    /**
     * Creates an instance from native code.
     */
    @JvmStatic
    @Keep
    @DoNotStrip
    private fun fromCpp(
      barcodeFormats: Array<TargetBarcodeFormat>,
      outputResolution: BarcodeScannerOutputResolution?,
      onBarcodeScanned: Func_void_std__vector_std__shared_ptr_HybridBarcodeSpec__,
      onError: Func_void_std__exception_ptr
    ): BarcodeScannerOutputOptions {
      return BarcodeScannerOutputOptions(barcodeFormats, outputResolution, onBarcodeScanned, onError)
    }
  }
}
