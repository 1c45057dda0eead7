/*
 * Defines the abstract camera factory that native code reaches through JNI. Three read-only
 * properties report permission status and multi-camera support. Each method either returns a
 * Promise, as the permission requests, session, device factory and constraint resolution do, or
 * returns a new output, controller or helper object directly. A concrete subclass supplies every
 * body. createCxxPart pairs the instance with a CxxPart whose external initHybrid is implemented
 * in native code.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import com.facebook.proguard.annotations.DoNotStrip as NativeExposed

/**
 * Keep and the DoNotStrip alias stop code shrinkers from removing or renaming the class and its
 * annotated members, so JNI can still find them.
 */
@Keep
@NativeExposed
@Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction", "unused", "RedundantUnitReturnType", "SimpleRedundantLet", "RedundantSemicolon", "RedundantVisibilityModifier")
abstract class HybridCameraFactorySpec: HybridObject() {
  // Properties
  @get:Keep
  @get:NativeExposed
  abstract val cameraPermissionStatus: PermissionStatus

  @get:Keep
  @get:NativeExposed
  abstract val microphonePermissionStatus: PermissionStatus

  @get:Keep
  @get:NativeExposed
  abstract val supportsMultiCamSessions: Boolean

  // Methods
  @Keep
  @NativeExposed
  abstract fun requestCameraPermission(): Promise<Boolean>

  @Keep
  @NativeExposed
  abstract fun requestMicrophonePermission(): Promise<Boolean>

  /**
   * The session arrives asynchronously through the Promise. enableMultiCam is passed as given, and
   * supportsMultiCamSessions is the property that reports multi-camera support.
   */
  @Keep
  @NativeExposed
  abstract fun createCameraSession(enableMultiCam: Boolean): Promise<HybridCameraSessionSpec>

  /**
   * Frame, object, preview, photo and video outputs from this factory all extend
   * HybridCameraOutputSpec, so any of them may go into the array. Unlike session creation, this
   * call returns the synchronizer directly.
   */
  @Keep
  @NativeExposed
  abstract fun createOutputSynchronizer(outputs: Array<HybridCameraOutputSpec>): HybridCameraOutputSynchronizerSpec

  @Keep
  @NativeExposed
  abstract fun createDeviceFactory(): Promise<HybridCameraDeviceFactorySpec>

  @Keep
  @NativeExposed
  abstract fun createFrameOutput(options: FrameOutputOptions): HybridCameraFrameOutputSpec

  @Keep
  @NativeExposed
  abstract fun createPreviewOutput(): HybridCameraPreviewOutputSpec

  @Keep
  @NativeExposed
  abstract fun createPhotoOutput(options: PhotoOutputOptions): HybridCameraPhotoOutputSpec

  @Keep
  @NativeExposed
  abstract fun createVideoOutput(options: VideoOutputOptions): HybridCameraVideoOutputSpec

  @Keep
  @NativeExposed
  abstract fun createObjectOutput(options: ObjectOutputOptions): HybridCameraObjectOutputSpec

  @Keep
  @NativeExposed
  abstract fun createDepthFrameOutput(options: DepthFrameOutputOptions): HybridCameraDepthFrameOutputSpec

  @Keep
  @NativeExposed
  abstract fun createFrameRenderer(): HybridFrameRendererSpec

  /**
   * Needs a device plus output configurations and constraints, and resolves to a
   * HybridCameraSessionConfigSpec whose read-only properties expose the resolved values.
   * requiresMultiCam is nullable, so callers may leave it unset.
   */
  @Keep
  @NativeExposed
  abstract fun resolveConstraints(
    device: HybridCameraDeviceSpec,
    outputConfigurations: Array<CameraOutputConfiguration>,
    constraints: Array<Constraint>,
    requiresMultiCam: Boolean?
  ): Promise<HybridCameraSessionConfigSpec>

  @Keep
  @NativeExposed
  abstract fun createOrientationManager(orientationSource: OrientationSource): HybridOrientationManagerSpec

  @Keep
  @NativeExposed
  abstract fun createZoomGestureController(): HybridZoomGestureControllerSpec

  @Keep
  @NativeExposed
  abstract fun createTapToFocusGestureController(): HybridTapToFocusGestureControllerSpec

  @Keep
  @NativeExposed
  abstract fun createNormalizedMeteringPoint(
    x: Double,
    y: Double,
    size: Double?
  ): HybridMeteringPointSpec

  /**
   * Returns a fresh CxxPart wrapping this instance. The narrower return type keeps this factory's
   * part distinct from HybridObject.CxxPart.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject CameraFactory]"
  }

  @NativeExposed
  @Keep
  @Suppress("unused")
  protected open class CxxPart(javaPart: HybridCameraFactorySpec) : HybridObject.CxxPart(javaPart) {
    /**
     * Declared external, so the body is in native code. It returns the fbjni HybridData that holds
     * the native object.
     */
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridCameraFactorySpec"
  }
}
