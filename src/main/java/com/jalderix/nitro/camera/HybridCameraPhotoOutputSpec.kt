/*
 * Photo output with two flags that report whether calibration data and depth data can be
 * delivered. prepareSettings takes an array of CapturePhotoSettings and resolves with no value.
 * capturePhoto and capturePhotoToFile take the same settings value and callbacks object. They
 * differ only in what their Promise resolves to: a HybridPhotoSpec object or a PhotoFile value.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.Promise
import com.facebook.proguard.annotations.DoNotStrip as NativeExposed

@Keep
@NativeExposed
@Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction", "unused", "RedundantUnitReturnType", "SimpleRedundantLet", "RedundantSemicolon", "RedundantVisibilityModifier")
abstract class HybridCameraPhotoOutputSpec: HybridCameraOutputSpec() {
  // Properties
  @get:Keep
  @get:NativeExposed
  abstract val supportsCameraCalibrationDataDelivery: Boolean

  /**
   * Both flags are read-only Booleans with no nullable state.
   */
  @get:Keep
  @get:NativeExposed
  abstract val supportsDepthDataDelivery: Boolean

  // Methods
  @Keep
  @NativeExposed
  abstract fun prepareSettings(settings: Array<CapturePhotoSettings>): Promise<Unit>

  /**
   * callbacks is supplied with each capture call rather than through a setter on the output,
   * unlike the frame and object outputs.
   */
  @Keep
  @NativeExposed
  abstract fun capturePhoto(settings: CapturePhotoSettings, callbacks: CapturePhotoCallbacks): Promise<HybridPhotoSpec>

  /**
   * Takes the same parameters as capturePhoto, so the same settings and callbacks work for both.
   */
  @Keep
  @NativeExposed
  abstract fun capturePhotoToFile(settings: CapturePhotoSettings, callbacks: CapturePhotoCallbacks): Promise<PhotoFile>

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject CameraPhotoOutput]"
  }

  @NativeExposed
  @Keep
  @Suppress("unused")
  protected open class CxxPart(javaPart: HybridCameraPhotoOutputSpec) : HybridCameraOutputSpec.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridCameraPhotoOutputSpec"
  }
}
