/*
 * Adapts any JVM function from an array of frame-or-depth variants to Boolean into the callback
 * interface, so native code can hand a batch of frames to a Kotlin or Java handler through the
 * kept invoke method.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Implements 'Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___' by delegating to a JVM function.
 */
@Keep
@DoNotStrip
@Suppress(
  "RedundantSuppression", "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "LocalVariableName", "PropertyName", "PrivatePropertyName",
  "LocalVariableName", "PropertyName", "PrivatePropertyName",
  "RemoveExplicitTypeArguments", "RemoveRedundantQualifierName",
  "UnusedImport",
  "KotlinRedundantDiagnosticSuppress",
  "FunctionName", "ClassName"
)
class Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec____java(private val function: Function1<Array<Variant_HybridFrameSpec_HybridDepthSpec>, Boolean>): Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___ {
  @DoNotStrip
  @Keep
  override fun invoke(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>): Boolean {
    // The same array reference reaches the function, so any change the function makes to its
    // elements is visible to the caller; its boolean answer is returned unchanged and its
    // exceptions propagate.
    val __result = function.invoke(frames)
    return __result
  }
}
