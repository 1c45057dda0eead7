package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.jalderix.nitro.image.HybridImageSpec
import com.facebook.proguard.annotations.DoNotStrip as NativeKeep

/**
 * A Kotlin type wrapping a Kotlin lambda '(previewImage: HybridImageSpec) -> Unit' as a Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_.
 * This can be passed around between C++ and Java/Kotlin.
 */
@Keep
@NativeKeep
internal class Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec__java(private val function: (previewImage: HybridImageSpec) -> Unit): Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_ {
  /**
   * The preview image goes to the lambda as given, and anything the lambda throws propagates to
   * the caller of invoke.
   */
  @Keep
  @NativeKeep
  override fun invoke(previewImage: HybridImageSpec) = function(previewImage)
}
