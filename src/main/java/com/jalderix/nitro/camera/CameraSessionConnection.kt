/*
 * Describes one camera session connection: an input device or position, arrays of output
 * configurations and constraints, an optional initial zoom and exposure bias, and an optional
 * callback that receives the selected session configuration. A secondary constructor takes a plain
 * Kotlin lambda and wraps it. A private static factory builds an instance from values that are
 * already wrapped. Equality and hashing are overridden because arrays otherwise compare by
 * reference.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import java.util.Arrays
import java.util.Objects
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
data class CameraSessionConnection (
  @Keep @DoNotStrip val input: CameraDeviceOrPosition,
  @Keep @DoNotStrip val outputs: Array<CameraOutputConfiguration>,
  @Keep @DoNotStrip val constraints: Array<Constraint>,
  @Keep @DoNotStrip val initialZoom: Double?,
  @Keep @DoNotStrip val initialExposureBias: Double?,
  @Keep @DoNotStrip val onSessionConfigSelected: Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_?
) {
  /**
   * Lets Kotlin callers pass a function type: a non-null lambda is wrapped in the _java callback
   * class, while null stays null.
   */
  @Suppress("unused")
  constructor(input: CameraDeviceOrPosition, outputs: Array<CameraOutputConfiguration>, constraints: Array<Constraint>, initialZoom: Double?, initialExposureBias: Double?, onSessionConfigSelected: ((configuration: HybridCameraSessionConfigSpec) -> Unit)?): this(input, outputs, constraints, initialZoom, initialExposureBias, onSessionConfigSelected?.let({ Func_void_std__shared_ptr_HybridCameraSessionConfigSpec__java(it) }))

  // Compares and hashes arrays and nested values by content.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CameraSessionConnection) return false
    // deepEquals compares outputs and constraints element by element, so two connections built
    // from separate arrays with equal contents are equal.
    return Objects.deepEquals(input, other.input) &&
      Objects.deepEquals(outputs, other.outputs) &&
      Objects.deepEquals(constraints, other.constraints) &&
      Objects.deepEquals(initialZoom, other.initialZoom) &&
      Objects.deepEquals(initialExposureBias, other.initialExposureBias) &&
      Objects.deepEquals(onSessionConfigSelected, other.onSessionConfigSelected)
  }

  override fun hashCode(): Int {
    // deepHashCode descends into the nested arrays, which keeps the hash consistent with equals.
    return Arrays.deepHashCode(arrayOf<Any?>(input, outputs, constraints, initialZoom, initialExposureBias, onSessionConfigSelected))
  }
  
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(
      input: CameraDeviceOrPosition,
      outputs: Array<CameraOutputConfiguration>,
      constraints: Array<Constraint>,
      initialZoom: Double?,
      initialExposureBias: Double?,
      onSessionConfigSelected: Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_?
    ): CameraSessionConnection {
      return CameraSessionConnection(
        input,
        outputs,
        constraints,
        initialZoom,
        initialExposureBias,
        onSessionConfigSelected
      )
    }
  }
}
