/*
 * Answers capability questions about one CameraX camera for JS. Most answers come from CameraInfo
 * and from the Preview, ImageCapture and Recorder capability objects; Camera2 characteristics fill
 * the gaps CameraX does not cover. The characteristics are read once at construction and may be
 * null. In that case the Camera2-backed answers fall back to empty arrays, false or zero, and the
 * media types assume VIDEO. Capability objects are built lazily on first use and then reused, and
 * metering support is probed with a throwaway action at the frame centre that the companion object
 * builds.
 */
package com.jalderix.nitro.camera.hybrids.inputs

import android.annotation.SuppressLint
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.annotation.OptIn
import androidx.camera.core.CameraInfo
import androidx.camera.core.ExperimentalZeroShutterLag
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.MeteringPoint
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.video.Recorder
import com.jalderix.nitro.camera.CameraPosition
import com.jalderix.nitro.camera.DeviceType
import com.jalderix.nitro.camera.DynamicRange
import com.jalderix.nitro.camera.HybridCameraDeviceSpec
import com.jalderix.nitro.camera.HybridCameraOutputSpec
import com.jalderix.nitro.camera.HybridCameraSessionConfigSpec
import com.jalderix.nitro.camera.MediaType
import com.jalderix.nitro.camera.OutputStreamType
import com.jalderix.nitro.camera.PixelFormat
import com.jalderix.nitro.camera.Range
import com.jalderix.nitro.camera.Size
import com.jalderix.nitro.camera.TargetStabilizationMode
import com.jalderix.nitro.camera.extensions.cameraCharacteristicsOrNull
import com.jalderix.nitro.camera.extensions.cameraIdOrNull
import com.jalderix.nitro.camera.extensions.contains
import com.jalderix.nitro.camera.extensions.converters.from
import com.jalderix.nitro.camera.extensions.converters.toSize
import com.jalderix.nitro.camera.extensions.deviceType
import com.jalderix.nitro.camera.extensions.focalLength
import com.jalderix.nitro.camera.extensions.getDefaultSimulatedAperture
import com.jalderix.nitro.camera.extensions.getDepthSizes
import com.jalderix.nitro.camera.extensions.getPhotoSizes
import com.jalderix.nitro.camera.extensions.getPixelFormats
import com.jalderix.nitro.camera.extensions.getStreamSizes
import com.jalderix.nitro.camera.extensions.getVideoSizes
import com.jalderix.nitro.camera.extensions.localizedName
import com.jalderix.nitro.camera.extensions.mapToArray
import com.jalderix.nitro.camera.extensions.modelID
import com.jalderix.nitro.camera.extensions.position
import com.jalderix.nitro.camera.extensions.supportsDistortionCorrection
import com.jalderix.nitro.camera.extensions.zoomLensSwitchFactors
import com.jalderix.nitro.camera.public.NativeCameraDevice
import com.jalderix.nitro.camera.public.NativeCameraOutput
import unnamed.MirrorModeController
import com.jalderix.nitro.camera.public.NativeCameraSessionConfig
import com.jalderix.nitro.camera.utils.ImageFormatUtils

/**
 * Holds a [CameraInfo] to expose its information to JS to conform to
 * [HybridCameraDeviceSpec].
 *
 * It tries to use as much public CameraX APIs as possible, but goes into Camera2
 * APIs if necessary.
 */
@SuppressLint("RestrictedApi")
class HybridCameraDevice(
  override val cameraInfo: CameraInfo,
) : HybridCameraDeviceSpec(),
  NativeCameraDevice {
  /**
   * Read once and null when Camera2 characteristics cannot be obtained for this CameraInfo; every
   * Camera2-backed getter below handles the null.
   */
  private val cameraCharacteristics = cameraInfo.cameraCharacteristicsOrNull
  /**
   * Lazy, so the query runs only when a preview stabilization question is first asked, and the
   * result is reused afterwards.
   */
  private val previewCapabilities by lazy {
    Preview.getPreviewCapabilities(cameraInfo)
  }
  private val imageCapabilities by lazy {
    ImageCapture.getImageCaptureCapabilities(cameraInfo)
  }
  private val videoCapabilities by lazy {
    // TODO: Use `Recorder.VIDEO_CAPABILITIES_SOURCE_CODEC_CAPABILITIES` for wider range of supported resolutions?
    Recorder.getVideoCapabilities(cameraInfo)
  }

  /**
   * Support for Ultra HDR JPEG output is taken as photo HDR support.
   */
  override val supportsPhotoHDR: Boolean
    get() = imageCapabilities.supportedOutputFormats.contains(ImageCapture.OUTPUT_FORMAT_JPEG_ULTRA_HDR)
  override val supportedVideoDynamicRanges: Array<DynamicRange>
    get() = videoCapabilities.supportedDynamicRanges.mapToArray { DynamicRange.from(it) }
  override val supportedFPSRanges: Array<Range>
    get() = cameraInfo.supportedFrameRateRanges.mapToArray { Range.from(it) }

  /**
   * Falls back to the CameraInfo's toString when no camera id is available, so the id is never
   * null but may not be a Camera2 id.
   */
  override val id: String
    get() = cameraInfo.cameraIdOrNull ?: cameraInfo.toString()

  override val modelID: String
    get() = cameraInfo.modelID

  override val localizedName: String
    get() = cameraInfo.localizedName

  override val manufacturer: String
    get() = Build.MANUFACTURER

  override val type: DeviceType
    get() = cameraInfo.deviceType

  override val position: CameraPosition
    get() = cameraInfo.position

  /**
   * Lazy, so the wrappers are built once and the same instances are returned on every read.
   */
  override val physicalDevices: Array<HybridCameraDeviceSpec> by lazy {
    cameraInfo.physicalCameraInfos.mapToArray { HybridPhysicalCameraDevice(it) }
  }

  override val isVirtualDevice: Boolean
    get() = cameraInfo.isLogicalMultiCameraSupported
  override val supportedPixelFormats: Array<PixelFormat>
    get() = cameraCharacteristics?.getPixelFormats() ?: emptyArray()

  override val focalLength: Double?
    get() = cameraCharacteristics?.focalLength?.toDouble()

  /**
   * Reads 0.0 when the characteristics or their aperture value are unavailable.
   */
  override val lensAperture: Double
    get() = cameraCharacteristics?.getDefaultSimulatedAperture() ?: 0.0

  override val isContinuityCamera: Boolean
    get() = false

  override val companionDeskViewCamera: HybridCameraDeviceSpec?
    get() = null

  /**
   * Each metering kind is probed with a centre-point action carrying only that flag, so support is
   * judged from the centre of the frame.
   */
  override val supportsFocusMetering: Boolean
    get() = cameraInfo.isFocusMeteringSupported(createDummyMeteringAction(FocusMeteringAction.FLAG_AF))
  override val supportsExposureMetering: Boolean
    get() = cameraInfo.isFocusMeteringSupported(createDummyMeteringAction(FocusMeteringAction.FLAG_AE))
  override val supportsWhiteBalanceMetering: Boolean
    get() = cameraInfo.isFocusMeteringSupported(createDummyMeteringAction(FocusMeteringAction.FLAG_AWB))

  // TODO: CameraX doesn't support manual Focus/Exposure/WB locking...
  override val supportsFocusLocking: Boolean
    get() = false
  override val supportsExposureLocking: Boolean
    get() = false
  override val supportsWhiteBalanceLocking: Boolean
    get() = false

  override val maxWhiteBalanceGain: Double
    get() = 0.0

  override val supportsExposureBias: Boolean
    get() = cameraInfo.exposureState.isExposureCompensationSupported
  /**
   * The range is in compensation index steps, the same unit the controller's setExposureBias
   * passes on.
   */
  override val minExposureBias: Double
    get() =
      cameraInfo.exposureState.exposureCompensationRange.lower
        .toDouble()
  override val maxExposureBias: Double
    get() =
      cameraInfo.exposureState.exposureCompensationRange.upper
        .toDouble()

  override val supportsSmoothAutoFocus: Boolean
    get() = false

  override val supportsPreviewImage: Boolean
    get() {
      val imageCapabilities = ImageCapture.getImageCaptureCapabilities(cameraInfo)
      return imageCapabilities.isPostviewSupported
    }
  override val supportsSpeedQualityPrioritization: Boolean
    @OptIn(ExperimentalZeroShutterLag::class)
    get() = cameraInfo.isZslSupported

  override val hasFlash: Boolean
    get() = cameraInfo.hasFlashUnit()

  /**
   * Torch availability is taken from the flash unit, so hasFlash and hasTorch always match.
   */
  override val hasTorch: Boolean
    get() = cameraInfo.hasFlashUnit()

  override val supportsTorchStrength: Boolean
    get() = cameraInfo.isTorchStrengthSupported

  override val minTorchStrength: Double
    get() {
      // Both bounds read 0.0 when strength control is unsupported, so callers see an empty range.
      if (!supportsTorchStrength) return 0.0
      // Torch Strength ranges [1, maxTorchStrengthLevel]
      return 1.0
    }

  override val maxTorchStrength: Double
    get() {
      if (!supportsTorchStrength) return 0.0
      return cameraInfo.maxTorchStrengthLevel.toDouble()
    }

  override val supportsLowLightBoost: Boolean
    get() = cameraInfo.isLowLightBoostSupported

  override val minZoom: Double
    get() {
      // Reads 0.0 when no zoom state has been published yet, unlike the controller's getters,
      // which fall back to 1.0.
      val zoomState = cameraInfo.zoomState.value ?: return 0.0
      return zoomState.minZoomRatio.toDouble()
    }
  override val maxZoom: Double
    get() {
      val zoomState = cameraInfo.zoomState.value ?: return 0.0
      return zoomState.maxZoomRatio.toDouble()
    }
  override val zoomLensSwitchFactors: DoubleArray
    get() = cameraInfo.zoomLensSwitchFactors

  override val supportsDistortionCorrection: Boolean
    get() = cameraCharacteristics?.supportsDistortionCorrection ?: false

  /**
   * Picks the size list by stream type, with both depth types sharing one list, and returns an
   * empty array when characteristics are missing.
   */
  override fun getSupportedResolutions(outputStreamType: OutputStreamType): Array<Size> {
    val cameraCharacteristics = cameraCharacteristics ?: return emptyArray()
    val sizes =
      when (outputStreamType) {
        OutputStreamType.PHOTO -> cameraCharacteristics.getPhotoSizes()
        OutputStreamType.VIDEO -> cameraCharacteristics.getVideoSizes()
        OutputStreamType.STREAM -> cameraCharacteristics.getStreamSizes()
        OutputStreamType.DEPTH_PHOTO, OutputStreamType.DEPTH_STREAM -> cameraCharacteristics.getDepthSizes()
      }
    return sizes.mapToArray { it.toSize() }
  }

  override fun supportsOutput(output: HybridCameraOutputSpec): Boolean {
    // Any NativeCameraOutput or MirrorModeController counts as supported; other spec
    // implementations do not.
    return output is NativeCameraOutput || output is MirrorModeController
  }

  override fun supportsFPS(fps: Double): Boolean {
    // True when any reported frame-rate range contains the value: with ranges 15-30 and 30-60, 45
    // is accepted through the second. With no ranges the answer is false.
    return supportedFPSRanges.any { range -> range.contains(fps) }
  }

  override fun supportsVideoStabilizationMode(videoStabilizationMode: TargetStabilizationMode): Boolean {
    // OFF and AUTO are always accepted, STANDARD follows the video capabilities, and every other
    // mode is rejected.
    return when (videoStabilizationMode) {
      TargetStabilizationMode.OFF -> true
      TargetStabilizationMode.AUTO -> true
      TargetStabilizationMode.STANDARD -> videoCapabilities.isStabilizationSupported
      TargetStabilizationMode.CINEMATIC -> false
      TargetStabilizationMode.CINEMATIC_EXTENDED -> false
      TargetStabilizationMode.CINEMATIC_EXTENDED_ENHANCED -> false
      TargetStabilizationMode.PREVIEW_OPTIMIZED -> false
      TargetStabilizationMode.LOW_LATENCY -> false
    }
  }

  /**
   * Same mapping as the video check, except that STANDARD follows the preview capabilities.
   */
  override fun supportsPreviewStabilizationMode(previewStabilizationMode: TargetStabilizationMode): Boolean {
    return when (previewStabilizationMode) {
      TargetStabilizationMode.OFF -> true
      TargetStabilizationMode.AUTO -> true
      TargetStabilizationMode.STANDARD -> previewCapabilities.isStabilizationSupported
      TargetStabilizationMode.CINEMATIC -> false
      TargetStabilizationMode.CINEMATIC_EXTENDED -> false
      TargetStabilizationMode.CINEMATIC_EXTENDED_ENHANCED -> false
      TargetStabilizationMode.PREVIEW_OPTIMIZED -> false
      TargetStabilizationMode.LOW_LATENCY -> false
    }
  }

  /**
   * Only a NativeCameraSessionConfig carries a CameraX SessionConfig to check; any other
   * implementation throws instead of returning false.
   */
  override fun isSessionConfigSupported(config: HybridCameraSessionConfigSpec): Boolean {
    val config =
      config as? NativeCameraSessionConfig
        ?: throw Error("`config` is not of type `NativeCameraSessionConfig`!")
    return cameraInfo.isSessionConfigSupported(config.sessionConfig)
  }

  override val mediaTypes: Array<MediaType>
    get() {
      // The Camera2 stream map decides the media types: VIDEO if any output format is a video
      // format, DEPTH if any is a depth format.
      val streamMap =
        cameraCharacteristics?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
      if (streamMap != null) {
        // Get available output formats to determine media types
        val result = arrayListOf<MediaType>()
        val hasVideo = streamMap.outputFormats.any { ImageFormatUtils.isVideoFormat(it) }
        if (hasVideo) {
          result.add(MediaType.VIDEO)
        }
        val hasDepth = streamMap.outputFormats.any { ImageFormatUtils.isDepthFormat(it) }
        if (hasDepth) {
          result.add(MediaType.DEPTH)
        }
        // Can be empty when neither kind of format is present.
        return result.toTypedArray()
      } else {
        // Just assume VIDEO works
        return arrayOf(MediaType.VIDEO)
      }
    }

  companion object {
    /**
     * Shared by every device. A 1x1 surface factory makes (0.5, 0.5) the centre of the frame, and
     * the point only serves to build probe actions.
     */
    val dummyCenterPoint: MeteringPoint by lazy {
      val factory = SurfaceOrientedMeteringPointFactory(1f, 1f)
      return@lazy factory.createPoint(0.5f, 0.5f)
    }

    /**
     * Builds a single-flag action at the centre point; its only use is asking
     * isFocusMeteringSupported about that flag.
     */
    fun createDummyMeteringAction(meteringMode: Int): FocusMeteringAction {
      return FocusMeteringAction
        .Builder(dummyCenterPoint, meteringMode)
        .build()
    }
  }
}
