/*
 * Adapts any JVM function from FrameDroppedReason to Unit into the callback interface, so native
 * code can report dropped frames to a Kotlin or Java handler through the kept invoke method.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import kotlin.Unit
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Implements 'Func_void_FrameDroppedReason' by delegating to a JVM function.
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
class Func_void_FrameDroppedReason_java(private val function: Function1<FrameDroppedReason, Unit>): Func_void_FrameDroppedReason {
  @DoNotStrip
  @Keep
  override fun invoke(reason: FrameDroppedReason) {
    // Forwards reason as is; __result is Unit, and an exception thrown by the function propagates
    // to whoever called invoke.
    val __result = function.invoke(reason)
    return __result
  }
}
