/*
 * Exposes camera features to JavaScript through a Nitro hybrid object. It reports and requests the
 * camera and microphone permissions, and builds sessions, device factories, outputs, gesture
 * controllers, orientation managers and metering points. Work that waits on CameraX runs in
 * Promise.async and awaits the one ProcessCameraProvider future taken at construction, while
 * everything else is built and returned synchronously. The application context is read from
 * NitroModules on each access, so it must be set before the object is constructed.
 */
package com.jalderix.nitro.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import androidx.annotation.Keep
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.react.bridge.ReactApplicationContext
import com.jalderix.nitro.NitroModules
import com.jalderix.nitro.camera.extensions.await
import com.jalderix.nitro.camera.extensions.getPermissionStatus
import com.jalderix.nitro.camera.extensions.requestPermission
import com.jalderix.nitro.camera.hybrids.HybridCameraSession
import com.jalderix.nitro.camera.hybrids.HybridCameraSessionConfig
import com.jalderix.nitro.camera.hybrids.gestures.HybridTapToFocusGestureController
import com.jalderix.nitro.camera.hybrids.gestures.HybridZoomGestureController
import com.jalderix.nitro.camera.hybrids.metering.HybridMeteringPoint
import com.jalderix.nitro.camera.hybrids.orientation.HybridDeviceOrientationManager
import com.jalderix.nitro.camera.hybrids.orientation.HybridInterfaceOrientationManager
import com.jalderix.nitro.camera.hybrids.outputs.HybridDepthFrameOutput
import com.jalderix.nitro.camera.hybrids.outputs.HybridFrameOutput
import com.jalderix.nitro.camera.hybrids.outputs.HybridPhotoOutput
import com.jalderix.nitro.camera.hybrids.outputs.HybridPreviewOutput
import com.jalderix.nitro.camera.hybrids.outputs.HybridVideoOutput
import com.jalderix.nitro.camera.public.NativeCameraDevice
import com.jalderix.nitro.camera.session.ConstraintResolver
import com.jalderix.nitro.core.Promise
import unnamed.FrameRenderer

/**
 * The annotations stop code shrinking from removing or renaming this class.
 */
@Suppress("unused")
@Keep
@DoNotStrip
class VisionCamera : HybridCameraFactorySpec() {
  val context: ReactApplicationContext
    get() = NitroModules.applicationContext ?: throw Error("No ApplicationContext set!")
  /**
   * This is evaluated once at construction, so constructing the object before NitroModules has a
   * context throws. Later calls all await this same future.
   */
  val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

  override val cameraPermissionStatus: PermissionStatus
    get() = context.getPermissionStatus(Manifest.permission.CAMERA)
  override val microphonePermissionStatus: PermissionStatus
    get() = context.getPermissionStatus(Manifest.permission.RECORD_AUDIO)
  /**
   * The feature constant is inlined at compile time, hence the lint suppression, and older devices
   * report the feature as absent.
   */
  override val supportsMultiCamSessions: Boolean
    @SuppressLint("InlinedApi")
    get() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_CONCURRENT)
  /**
   * A 1×1 factory takes coordinates already normalized to 0..1, so x = 0.5, y = 0.5 is the centre
   * of the surface. The factory is made on first use.
   */
  private val normalizedMeteringPointFactory: SurfaceOrientedMeteringPointFactory by lazy {
    SurfaceOrientedMeteringPointFactory(1f, 1f)
  }

  override fun requestCameraPermission(): Promise<Boolean> {
    return Promise.async {
      return@async context.requestPermission(Manifest.permission.CAMERA)
    }
  }

  override fun requestMicrophonePermission(): Promise<Boolean> {
    return Promise.async {
      return@async context.requestPermission(Manifest.permission.RECORD_AUDIO)
    }
  }

  /**
   * The session is built only after the shared provider future completes.
   */
  override fun createCameraSession(enableMultiCam: Boolean): Promise<HybridCameraSessionSpec> {
    return Promise.async {
      val cameraProvider = cameraProviderFuture.await()
      return@async HybridCameraSession(cameraProvider)
    }
  }

  override fun resolveConstraints(
    device: HybridCameraDeviceSpec,
    outputConfigurations: Array<CameraOutputConfiguration>,
    constraints: Array<Constraint>,
    requiresMultiCam: Boolean?,
  ): Promise<HybridCameraSessionConfigSpec> {
    return Promise.async {
      // When the device is not a NativeCameraDevice, this rejects the promise rather than throwing
      // to the caller. The cast result shadows the parameter.
      val device =
        device as? NativeCameraDevice
          ?: throw Error("The given `device` was not of type `NativeCameraDevice`!")
      // Constraints are resolved against the device's CameraX CameraInfo, and both the session
      // config and the resolved values go to the wrapper.
      val config = ConstraintResolver.resolveConstraints(device.cameraInfo, outputConfigurations, constraints)
      return@async HybridCameraSessionConfig(config.sessionConfig, config.resolvedConfig)
    }
  }

  override fun createDeviceFactory(): Promise<HybridCameraDeviceFactorySpec> {
    return Promise.async {
      val cameraProvider = cameraProviderFuture.await()
      return@async HybridCameraDeviceFactory(cameraProvider)
    }
  }

  override fun createPhotoOutput(options: PhotoOutputOptions): HybridCameraPhotoOutputSpec {
    return HybridPhotoOutput(options)
  }

  override fun createVideoOutput(options: VideoOutputOptions): HybridCameraVideoOutputSpec {
    return HybridVideoOutput(options)
  }

  override fun createFrameOutput(options: FrameOutputOptions): HybridCameraFrameOutputSpec {
    return HybridFrameOutput(options)
  }

  override fun createDepthFrameOutput(options: DepthFrameOutputOptions): HybridCameraDepthFrameOutputSpec {
    return HybridDepthFrameOutput(options)
  }

  override fun createPreviewOutput(): HybridCameraPreviewOutputSpec {
    return HybridPreviewOutput()
  }

  /**
   * This throws synchronously, not as a rejected promise, because this factory method returns its
   * object directly.
   */
  override fun createObjectOutput(options: ObjectOutputOptions): HybridCameraObjectOutputSpec {
    throw Error("CameraObjectOutput is not available on Android!")
  }

  override fun createOutputSynchronizer(outputs: Array<HybridCameraOutputSpec>): HybridCameraOutputSynchronizerSpec {
    throw Error("OutputSynchronizer is not available on Android!")
  }

  override fun createZoomGestureController(): HybridZoomGestureControllerSpec {
    return HybridZoomGestureController()
  }

  override fun createTapToFocusGestureController(): HybridTapToFocusGestureControllerSpec {
    return HybridTapToFocusGestureController()
  }

  /**
   * The when is exhaustive over OrientationSource, so a new source value will not compile until it
   * gets a case here.
   */
  override fun createOrientationManager(orientationSource: OrientationSource): HybridOrientationManagerSpec {
    return when (orientationSource) {
      OrientationSource.INTERFACE -> HybridInterfaceOrientationManager()
      OrientationSource.DEVICE -> HybridDeviceOrientationManager()
    }
  }

  override fun createFrameRenderer(): HybridFrameRendererSpec {
    return FrameRenderer()
  }

  override fun createNormalizedMeteringPoint(
    x: Double,
    y: Double,
    size: Double?,
  ): HybridMeteringPointSpec {
    // Without a size, the factory uses its own default point size. With one, the size is taken as
    // a fraction of the surface, like x and y.
    val meteringPoint =
      if (size != null) {
        normalizedMeteringPointFactory.createPoint(x.toFloat(), y.toFloat(), size.toFloat())
      } else {
        normalizedMeteringPointFactory.createPoint(x.toFloat(), y.toFloat())
      }
    // The original doubles are kept alongside the CameraX point, so callers read back exactly what
    // they passed, including a null size.
    return HybridMeteringPoint(
      x,
      y,
      size,
      meteringPoint,
    )
  }
}
