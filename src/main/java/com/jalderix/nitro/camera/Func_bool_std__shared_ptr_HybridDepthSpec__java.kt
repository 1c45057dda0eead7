/*
 * Adapts any JVM function from HybridDepthSpec to Boolean into the callback interface, so native
 * code can reach a Kotlin or Java handler through the kept invoke method.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Implements 'Func_bool_std__shared_ptr_HybridDepthSpec_' by delegating to a JVM function.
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
class Func_bool_std__shared_ptr_HybridDepthSpec__java(private val function: Function1<HybridDepthSpec, Boolean>): Func_bool_std__shared_ptr_HybridDepthSpec_ {
  @DoNotStrip
  @Keep
  override fun invoke(depth: HybridDepthSpec): Boolean {
    // Passes depth through as is and returns the function's answer unchanged; an exception thrown
    // by the function propagates to whoever called invoke.
    val __result = function.invoke(depth)
    return __result
  }
}
