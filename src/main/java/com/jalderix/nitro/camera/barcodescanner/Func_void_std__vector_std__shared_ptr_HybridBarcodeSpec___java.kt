/*
 * Wraps a Kotlin lambda in the barcode-list callback interface, and invoke hands the array
 * straight to it. The annotations keep the class and invoke from being stripped by code shrinking.
 */
package com.jalderix.nitro.camera.barcodescanner

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
@Suppress("RedundantVisibilityModifier", "LocalVariableName", "PropertyName")
public class Func_void_std__vector_std__shared_ptr_HybridBarcodeSpec___java(
  private val function: (barcodes: Array<HybridBarcodeSpec>) -> Unit
): Func_void_std__vector_std__shared_ptr_HybridBarcodeSpec__ {
  @Keep
  @DoNotStrip
  override fun invoke(barcodes: Array<HybridBarcodeSpec>) = this.function(barcodes)
}
