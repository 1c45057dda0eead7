/*
 * Wraps one bound CameraX Camera and maps the controller spec onto it. Getters read live values
 * from the camera's CameraInfo and its LiveData, falling back to neutral defaults when no state
 * has been published yet. Setters issue CameraControl requests inside Promise.async and await the
 * returned futures, so each promise settles only after CameraX has applied or rejected the change.
 * The only mutable state is the running zoom animator, which startZoomAnimation and
 * cancelZoomAnimation share. Focus, exposure and white balance are reported as continuous
 * automatic modes, and locking goes through metering actions in focusTo.
 */
package com.jalderix.nitro.camera.hybrids

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.camera.core.Camera
import androidx.camera.core.CameraState
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.LowLightBoostState
import androidx.camera.core.MeteringPoint
import androidx.camera.core.TorchState
import com.google.common.util.concurrent.ListenableFuture
import com.jalderix.nitro.camera.CameraControllerConfiguration
import com.jalderix.nitro.camera.ExposureMode
import com.jalderix.nitro.camera.FocusMode
import com.jalderix.nitro.camera.FocusOptions
import com.jalderix.nitro.camera.HybridCameraControllerSpec
import com.jalderix.nitro.camera.HybridCameraDeviceSpec
import com.jalderix.nitro.camera.HybridMeteringPointSpec
import com.jalderix.nitro.camera.ListenerSubscription
import com.jalderix.nitro.camera.MeteringMode
import com.jalderix.nitro.camera.SceneAdaptiveness
import com.jalderix.nitro.camera.TorchMode
import com.jalderix.nitro.camera.Variant_NullType_Double
import com.jalderix.nitro.camera.WhiteBalanceGains
import com.jalderix.nitro.camera.WhiteBalanceMode
import com.jalderix.nitro.camera.WhiteBalanceTemperatureAndTint
import com.jalderix.nitro.camera.extensions.await
import com.jalderix.nitro.camera.extensions.converters.fromTorchState
import com.jalderix.nitro.camera.extensions.converters.toMeteringMode
import com.jalderix.nitro.camera.hybrids.inputs.HybridCameraDevice
import com.jalderix.nitro.camera.hybrids.metering.HybridMeteringPoint
import com.jalderix.nitro.core.Promise
import com.jalderix.nitro.core.resolve
import com.jalderix.nitro.core.resolved
import java.util.concurrent.TimeUnit

class HybridCameraController(
  val camera: Camera,
) : HybridCameraControllerSpec() {
  /**
   * Built once from the same CameraInfo, so the device facts describe the camera this controller
   * drives.
   */
  override val device: HybridCameraDeviceSpec = HybridCameraDevice(camera.cameraInfo)
  /**
   * Re-read on every access. The LiveData value is null until CameraX publishes a first state, and
   * while it is null isConnected, isSuspended and isUsedByAnotherApp all report false.
   */
  private val cameraState: CameraState?
    get() = camera.cameraInfo.cameraState.value
  /**
   * Holds the animator started by startZoomAnimation so that a new animation or
   * cancelZoomAnimation can cancel the previous one. It is null before the first animation and
   * after cancelZoomAnimation.
   */
  private var zoomAnimator: ValueAnimator? = null

  override val isConnected: Boolean
    get() = cameraState?.type == CameraState.Type.OPEN

  override val isSuspended: Boolean
    get() = cameraState?.error?.code == CameraState.ERROR_DO_NOT_DISTURB_MODE_ENABLED

  override val isUsedByAnotherApp: Boolean
    get() = cameraState?.error?.code == CameraState.ERROR_CAMERA_IN_USE

  /**
   * When no zoom state has been published yet, zoom, minZoom and maxZoom all read 1.0.
   */
  override val zoom: Double
    get() =
      camera.cameraInfo.zoomState.value
        ?.zoomRatio
        ?.toDouble() ?: 1.0
  override val minZoom: Double
    get() =
      camera.cameraInfo.zoomState.value
        ?.minZoomRatio
        ?.toDouble() ?: 1.0
  override val maxZoom: Double
    get() =
      camera.cameraInfo.zoomState.value
        ?.maxZoomRatio
        ?.toDouble() ?: 1.0
  /**
   * Scales the CameraX zoom ratio by the camera's intrinsic ratio: a zoom of 2.0 on a camera whose
   * intrinsic ratio is 0.5 displays as 1.0.
   */
  override val displayableZoomFactor: Double
    get() = zoom * camera.cameraInfo.intrinsicZoomRatio

  /**
   * Reads 0.0 when no torch strength level has been published.
   */
  override val torchStrength: Double
    get() =
      camera.cameraInfo.torchStrengthLevel.value
        ?.toDouble() ?: 0.0

  /**
   * A missing torch state is treated as OFF before conversion.
   */
  override val torchMode: TorchMode
    get() = TorchMode.fromTorchState(camera.cameraInfo.torchState.value ?: TorchState.OFF)

  /**
   * Returns the exposure compensation index unchanged, so the unit is the camera's compensation
   * step, not EV.
   */
  override val exposureBias: Double
    get() =
      camera.cameraInfo.exposureState.exposureCompensationIndex
        .toDouble()

  /**
   * Any state other than OFF counts as enabled, so a boost that is switched on but not currently
   * active also reads true.
   */
  override val isLowLightBoostEnabled: Boolean
    get() = camera.cameraInfo.lowLightBoostState.value != LowLightBoostState.OFF
  override val isDistortionCorrectionEnabled: Boolean
    get() = false
  override val isSmoothAutoFocusEnabled: Boolean
    get() = false

  // TODO: CameraX only supports continuous AE/AF/AWB
  override val focusMode: FocusMode
    get() = FocusMode.CONTINUOUS_AUTO_FOCUS
  override val exposureMode: ExposureMode
    get() = ExposureMode.CONTINUOUS_AUTO_EXPOSURE
  override val whiteBalanceMode: WhiteBalanceMode
    get() = WhiteBalanceMode.CONTINUOUS_AUTO_WHITE_BALANCE

  /**
   * Every requested change is started first and the collected futures are awaited afterwards, so
   * the changes run in parallel. If more than one fails, the error comes from the earliest failing
   * future in list order.
   */
  override fun configure(config: CameraControllerConfiguration): Promise<Unit> {
    return Promise.async {
      val futures = mutableListOf<ListenableFuture<*>>()

      // `enableLowLightBoost={...}`
      if (config.enableLowLightBoost != null) {
        // Only a non-null value changes low-light boost; null leaves the current setting
        // untouched.
        futures += camera.cameraControl.enableLowLightBoostAsync(config.enableLowLightBoost)
      }

      // `enableSmoothAutoFocus={...}`
      if (config.enableSmoothAutoFocus != null) {
        // TODO: Implement enableSmoothAutoFocus changing when CameraX supports it
      }
      // `enableDistortionCorrection={...}`
      if (config.enableDistortionCorrection != null) {
        // TODO: Implement enableDistortionCorrection changing when CameraX supports it
      }

      futures.forEach { it.await() }
    }
  }

  /**
   * Rejects values outside the current zoom range with an error naming that range, e.g. 12.0 when
   * the range is 0.5 to 10.0. If no zoom state is known yet, the value goes to CameraX unchecked.
   */
  override fun setZoom(zoom: Double): Promise<Unit> {
    return Promise.async {
      val zoomState = camera.cameraInfo.zoomState.value
      val zoom = zoom.toFloat()
      if (zoomState != null) {
        if (zoom < zoomState.minZoomRatio || zoom > zoomState.maxZoomRatio) {
          throw Error(
            "`zoom` is out of range! Expected value within " +
              "${zoomState.minZoomRatio}...${zoomState.maxZoomRatio}, received $zoom.",
          )
        }
      }
      // Awaiting makes the promise settle only when CameraX has applied the ratio or failed.
      camera.cameraControl
        .setZoomRatio(zoom)
        .await()
    }
  }

  override fun focusTo(
    point: HybridMeteringPointSpec,
    options: FocusOptions,
  ): Promise<Unit> {
    return Promise.async {
      // The cast is needed to reach the CameraX MeteringPoint; any other spec implementation is
      // rejected with an error.
      val point =
        point as? HybridMeteringPoint
          ?: throw Error("Point is not of type `HybridMeteringPoint`!")
      val meteringPoint = point.meteringPoint
      // Null modes fall back to the modes the camera accepts at this point, each of which was
      // accepted on its own by the camera.
      val meteringModes = options.modes ?: getAllSupportedMeteringModes(meteringPoint)
      val meteringMode = meteringModes.toMeteringMode()
      val adaptiveness = options.adaptiveness ?: SceneAdaptiveness.CONTINUOUS
      // Defaults to a 5 second auto cancel. A numeric value is truncated by toLong below, so 2.7
      // becomes 2 seconds, while a null variant disables auto cancel and the lock holds until
      // resetFocus.
      val autoResetAfter = options.autoResetAfter ?: Variant_NullType_Double.create(5.0)

      val focusAction =
        FocusMeteringAction.Builder(meteringPoint, meteringMode).also { action ->
          // CameraX 1.6.1 has no locking mode (1.7): its focus action locks once it has converged, until cancelled.
          // Disable auto reset, or set it to a fixed duration (seconds)
          autoResetAfter.match(
            { _ -> action.disableAutoCancel() },
            { duration -> action.setAutoCancelDuration(duration.toLong(), TimeUnit.SECONDS) },
          )
        }
      camera.cameraControl
        .startFocusAndMetering(focusAction.build())
        .await()
    }
  }

  /**
   * Get a list of all [MeteringMode]s that are supported on this device.
   */
  private fun getAllSupportedMeteringModes(point: MeteringPoint): Array<MeteringMode> {
    val allModes = arrayOf(MeteringMode.AE, MeteringMode.AF, MeteringMode.AWB)
    return allModes
      .filter { mode ->
        val action = FocusMeteringAction.Builder(point, mode.toMeteringMode()).build()
        camera.cameraInfo.isFocusMeteringSupported(action)
      }.toTypedArray()
  }

  /**
   * Cancels the running focus and metering action, which also releases a lock left by focusTo when
   * auto cancel was disabled.
   */
  override fun resetFocus(): Promise<Unit> {
    return Promise.async {
      camera.cameraControl
        .cancelFocusAndMetering()
        .await()
    }
  }

  override fun addSubjectAreaChangedListener(onSubjectAreaChanged: (() -> Unit)): ListenerSubscription {
    // TODO: CameraX does not yet support subject area changed listeners.
    //       Feature Request: https://issuetracker.google.com/issues/505643406
    return ListenerSubscription {
      // noop
    }
  }

  /**
   * The value is used directly as the compensation index. toInt truncates toward zero, so 1.7
   * becomes 1 and -1.7 becomes -1.
   */
  override fun setExposureBias(exposure: Double): Promise<Unit> {
    return Promise.async {
      camera.cameraControl
        .setExposureCompensationIndex(exposure.toInt())
        .await()
    }
  }

  override fun setTorchMode(mode: TorchMode): Promise<Unit> {
    return Promise.async {
      when (mode) {
        TorchMode.OFF -> {
          camera.cameraControl
            .enableTorch(false)
            .await()
        }
        TorchMode.ON -> {
          camera.cameraControl
            .enableTorch(true)
            .await()
        }
      }
    }
  }

  /**
   * The level request is awaited before the torch is enabled, so a rejected level fails the
   * promise without turning the torch on. Fractions are truncated, so 2.9 becomes level 2.
   */
  override fun enableTorchWithStrength(strength: Double): Promise<Unit> {
    return Promise.async {
      camera.cameraControl
        .setTorchStrengthLevel(strength.toInt())
        .await()
      camera.cameraControl
        .enableTorch(true)
        .await()
    }
  }

  /**
   * Cancels any running animation, then animates from the current zoom to the target and pushes
   * every intermediate ratio to CameraX without awaiting those requests. The promise resolves when
   * the animation ends normally and rejects when it is cancelled, either by a later start or by
   * cancelZoomAnimation. rate is used directly as the animator duration in milliseconds.
   */
  override fun startZoomAnimation(
    zoom: Double,
    rate: Double,
  ): Promise<Unit> {
    val promise = Promise<Unit>()

    // Cancelling here rejects the previous animation's promise through that animation's own
    // listener.
    zoomAnimator?.cancel()

    // Starts from the live zoom, so an interrupted animation continues from wherever it stopped.
    val from = this.zoom.toFloat()
    val to = zoom.toFloat()
    zoomAnimator =
      ValueAnimator.ofFloat(from, to).apply {
        duration = rate.toLong()
        addUpdateListener {
          val currentZoomRatio = (animatedValue as Float)
          camera.cameraControl.setZoomRatio(currentZoomRatio)
        }
        addListener(
          object : Animator.AnimatorListener {
            // Android calls onAnimationEnd after onAnimationCancel, so this flag keeps an already
            // rejected promise from also being resolved.
            private var wasCanceled = false

            override fun onAnimationCancel(p0: Animator) {
              wasCanceled = true
              val error = Error("The Zoom animation was canceled!")
              promise.reject(error)
            }

            override fun onAnimationEnd(animator: Animator) {
              val isCanceled = wasCanceled
              if (!isCanceled) {
                promise.resolve()
              }
            }

            override fun onAnimationRepeat(animator: Animator) = Unit

            override fun onAnimationStart(animator: Animator) = Unit
          },
        )
        start()
      }

    return promise
  }

  /**
   * Resolves immediately; the promise that rejects is the one returned by the cancelled
   * animation's start call.
   */
  override fun cancelZoomAnimation(): Promise<Unit> {
    zoomAnimator?.cancel()
    zoomAnimator = null
    return Promise.resolved()
  }

  // TODO: Once CameraX implements locking Focus to a custom lens position, implement this:
  override val lensPosition: Double
    get() = 0.0

  override fun setFocusLocked(lensPosition: Double): Promise<Unit> {
    throw Error(
      "Setting Focus Lens Position is not yet supported on Android! " +
        "You can use AF metering locks (`focusTo(point, { modes: ['AF'], adaptiveness: 'locked' })`) instead.",
    )
  }

  override fun lockCurrentFocus(): Promise<Unit> {
    throw Error(
      "Setting Focus Lens Position is not yet supported on Android! " +
        "You can use AF metering locks (`focusTo(point, { modes: ['AF'], adaptiveness: 'locked' })`) instead.",
    )
  }

  // TODO: Once CameraX implements locking Exposure to custom duration/ISO, implement this:
  override val minExposureDuration: Double
    get() = 0.0
  override val maxExposureDuration: Double
    get() = 0.0
  override val minISO: Double
    get() = 0.0
  override val maxISO: Double
    get() = 0.0
  override val iso: Double
    get() = 0.0
  override val exposureDuration: Double
    get() = 0.0

  override fun setExposureLocked(
    duration: Double,
    iso: Double,
  ): Promise<Unit> {
    throw Error(
      "Locking Exposure to manual duration/ISO values is not yet supported on Android! " +
        "You can use Exposure Bias (`setExposureBias(...)`) or AE metering locks (`focusTo(point, { modes: ['AE'], adaptiveness: 'locked' })`) instead.",
    )
  }

  override fun lockCurrentExposure(): Promise<Unit> {
    throw Error(
      "Locking Exposure to manual duration/ISO values is not yet supported on Android! " +
        "You can use Exposure Bias (`setExposureBias(...)`) or AE metering locks (`focusTo(point, { modes: ['AE'], adaptiveness: 'locked' })`) instead.",
    )
  }

  // TODO: Once CameraX implements locking AWB to custom White Balance Gains, implement this:
  override val whiteBalanceGains: WhiteBalanceGains
    get() = WhiteBalanceGains(0.0, 0.0, 0.0)

  override fun convertWhiteBalanceTemperatureAndTintValues(whiteBalanceTemperatureAndTint: WhiteBalanceTemperatureAndTint): WhiteBalanceGains {
    throw Error(
      "Locking White Balance Gains is not yet supported on Android! " +
        "You can use AWB metering locks (`focusTo(point, { modes: ['AWB'], adaptiveness: 'locked' })`) instead.",
    )
  }

  override fun setWhiteBalanceLocked(whiteBalanceGains: WhiteBalanceGains): Promise<Unit> {
    throw Error(
      "Locking White Balance Gains is not yet supported on Android! " +
        "You can use AWB metering locks (`focusTo(point, { modes: ['AWB'], adaptiveness: 'locked' })`) instead.",
    )
  }

  override fun lockCurrentWhiteBalance(): Promise<Unit> {
    throw Error(
      "Locking White Balance Gains is not yet supported on Android! " +
        "You can use AWB metering locks (`focusTo(point, { modes: ['AWB'], adaptiveness: 'locked' })`) instead.",
    )
  }
}
