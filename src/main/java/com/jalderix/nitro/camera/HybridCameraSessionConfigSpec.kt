/*
 * Read-only result of HybridCameraFactorySpec.resolveConstraints. It exposes selectedFPS, the
 * focus system, binning, native pixel format, the video and preview stabilization modes, dynamic
 * range, and a photo HDR flag. It declares no setters.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.facebook.proguard.annotations.DoNotStrip as NativeExposed

@Keep
@NativeExposed
@Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction", "unused", "RedundantUnitReturnType", "SimpleRedundantLet", "RedundantSemicolon", "RedundantVisibilityModifier")
abstract class HybridCameraSessionConfigSpec: HybridObject() {
  // Properties
  @get:Keep
  @get:NativeExposed
  abstract val selectedFPS: Double?

  @get:Keep
  @get:NativeExposed
  abstract val autoFocusSystem: AutoFocusSystem

  /**
   * isBinned, nativePixelFormat, autoFocusSystem and isPhotoHDREnabled are non-null. selectedFPS
   * and the three selected modes may be null.
   */
  @get:Keep
  @get:NativeExposed
  abstract val isBinned: Boolean

  /**
   * A single PixelFormat value, not a list.
   */
  @get:Keep
  @get:NativeExposed
  abstract val nativePixelFormat: PixelFormat

  /**
   * Video and preview stabilization are separate nullable properties of the same
   * TargetStabilizationMode type, so they can differ.
   */
  @get:Keep
  @get:NativeExposed
  abstract val selectedVideoStabilizationMode: TargetStabilizationMode?

  @get:Keep
  @get:NativeExposed
  abstract val selectedPreviewStabilizationMode: TargetStabilizationMode?

  @get:Keep
  @get:NativeExposed
  abstract val selectedVideoDynamicRange: TargetDynamicRange?

  @get:Keep
  @get:NativeExposed
  abstract val isPhotoHDREnabled: Boolean

  /**
   * Creates this config's own part so the native side binds the config rather than a bare
   * HybridObject.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject CameraSessionConfig]"
  }

  @NativeExposed
  @Keep
  @Suppress("unused")
  protected open class CxxPart(javaPart: HybridCameraSessionConfigSpec) : HybridObject.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridCameraSessionConfigSpec"
  }
}
