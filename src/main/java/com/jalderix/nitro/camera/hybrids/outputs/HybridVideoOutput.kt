package com.jalderix.nitro.camera.hybrids.outputs

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.camera.core.DynamicRange
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import com.jalderix.nitro.NitroModules
import com.jalderix.nitro.camera.CameraOrientation
import com.jalderix.nitro.camera.HybridCameraVideoOutputSpec
import com.jalderix.nitro.camera.HybridRecorderSpec
import com.jalderix.nitro.camera.MediaType
import com.jalderix.nitro.camera.MirrorMode
import com.jalderix.nitro.camera.RecorderSettings
import com.jalderix.nitro.camera.Size
import com.jalderix.nitro.camera.TargetStabilizationMode
import com.jalderix.nitro.camera.VideoCodec
import com.jalderix.nitro.camera.VideoOutputOptions
import com.jalderix.nitro.camera.VideoOutputSettings
import com.jalderix.nitro.camera.extensions.converters.fromMirrorMode
import com.jalderix.nitro.camera.extensions.converters.toDynamicRange
import com.jalderix.nitro.camera.extensions.converters.toMirrorMode
import com.jalderix.nitro.camera.extensions.converters.toSize
import com.jalderix.nitro.camera.extensions.surfaceRotation
import com.jalderix.nitro.camera.extensions.toQualitySelector
import com.jalderix.nitro.camera.hybrids.recording.HybridVideoRecorder
import com.jalderix.nitro.camera.public.NativeCameraOutput
import com.jalderix.nitro.camera.public.NativeLocation
import com.jalderix.nitro.core.Promise
import com.jalderix.nitro.core.resolved
import java.io.File

class HybridVideoOutput(
  private val options: VideoOutputOptions,
) : HybridCameraVideoOutputSpec(),
  NativeCameraOutput {
  override val mediaType: MediaType = MediaType.VIDEO
  override var outputOrientation: CameraOrientation = CameraOrientation.UP
    set(value) {
      field = value
      videoCapture?.targetRotation = value.surfaceRotation
    }
  override val currentResolution: Size?
    get() = videoCapture?.resolutionInfo?.resolution?.toSize()

  private val context: Context
    get() = NitroModules.applicationContext ?: throw Error("No ApplicationContext!")

  private val videoOutput: Recorder
  private var videoCapture: VideoCapture<*>? = null
  private val videoCapabilitiesSource: Int
    get() {
      if (options.enableHigherResolutionCodecs == true) {
        // Use SOURCE_CODEC instead of CAMCORDER for resolutions/codecs - this allows using
        // formats with higher video resolution.
        // If this is not enabled, a high-resolution video format may auto-fallback to a lower
        // resolution one that is supported by CAMCORDER.
        return Recorder.VIDEO_CAPABILITIES_SOURCE_CODEC_CAPABILITIES
      } else {
        // CAMCORDER is a safe default for available qualities.
        return Recorder.VIDEO_CAPABILITIES_SOURCE_CAMCORDER_PROFILE
      }
    }
  override val mirrorMode: MirrorMode
    get() {
      val videoCapture = videoCapture ?: return MirrorMode.AUTO
      return MirrorMode.fromMirrorMode(videoCapture.mirrorMode)
    }

  init {
    videoOutput =
      Recorder
        .Builder()
        .apply {
          if (options.targetBitRate != null) {
            // Set custom target bit-rate.
            setTargetVideoEncodingBitRate(options.targetBitRate.toInt())
          }
          // Set the capabilities source - this can unlock higher resolutions.
          setVideoCapabilitiesSource(videoCapabilitiesSource)

          // TODO: Maybe CameraX can implement an API that allows us to just pass
          //       a `Size` (or a `ResolutionSelector`), as this is what we already have.
          // Sets the Quality itself (UHD, FHD, ...). We intentionally do not call
          // `setAspectRatio` - it's a hard filter that can force CameraX to crop the
          // chosen Quality's typical size, e.g. SD@640x480 + RATIO_16_9 → 640x360.
          val qualitySelector = options.targetResolution.toQualitySelector()
          setQualitySelector(qualitySelector)
        }.build()
  }

  override fun createUseCase(
    mirrorMode: MirrorMode,
    config: NativeCameraOutput.Config,
  ): NativeCameraOutput.PreparedUseCase {
    // VideoCapture is our actual UseCase
    val videoCapture =
      VideoCapture
        .Builder(videoOutput)
        .apply {
          // isMirrored={...}
          setMirrorMode(mirrorMode.toMirrorMode())
          // orientation from previous value
          setTargetRotation(outputOrientation.surfaceRotation)

          // Set the Dynamic Range (HDR, SDR, 10-bit, Dolby, ...)
          val dynamicRange = config.videoDynamicRange?.toDynamicRange()
          if (dynamicRange != null) {
            setDynamicRange(dynamicRange)
          }

          // stabilizationMode={...}
          when (config.videoStabilizationMode) {
            TargetStabilizationMode.OFF -> {
              // Video Stabilization explicitly disabled
              setVideoStabilizationEnabled(false)
            }
            null, TargetStabilizationMode.AUTO -> {
              // Unspecified - might be enabled, might be disabled.
            }
            else -> {
              // Video Stabilization enabled (STANDARD, CINEMATIC, etc they're all the same on Android)
              setVideoStabilizationEnabled(true)
            }
          }
        }.build()

    return NativeCameraOutput.PreparedUseCase(videoCapture) {
      this.videoCapture = videoCapture
    }
  }

  // TODO: CameraX does not support getting available codecs.
  override val supportedVideoCodecs: Array<VideoCodec> = emptyArray()

  override fun setOutputSettings(settings: VideoOutputSettings): Promise<Unit> {
    // TODO: CameraX does not support setting custom settings.
    return Promise.resolved()
  }

  @SuppressLint("MissingPermission")
  override fun createRecorder(settings: RecorderSettings): Promise<HybridRecorderSpec> {
    return Promise.async {
      val file =
        if (settings.filePath != null) {
          File(settings.filePath)
        } else {
          // Create .mp4 file in temp directory
          File.createTempFile("VisionCamera_", ".mp4")
        }
      // Create all parent directories if they don't exist yet.
      file.parentFile?.mkdirs()

      // Prepare output options
      val fileOutputOptions =
        FileOutputOptions
          .Builder(file)
          .apply {
            if (settings.location != null) {
              // location={..} metadata
              val location = settings.location as? NativeLocation ?: throw Error("Location is not of type `NativeLocation`!")
              setLocation(location.location)
            }
            if (settings.maxDuration != null) {
              // maxDuration={..} (milliseconds)
              val maxDurationMs = settings.maxDuration * 1000.0
              setDurationLimitMillis(maxDurationMs.toLong())
            }
            if (settings.maxFileSize != null) {
              // maxFileSize={..} (bytes)
              setFileSizeLimit(settings.maxFileSize.toLong())
            }
          }.build()
      var pendingRecording = videoOutput.prepareRecording(context, fileOutputOptions)
      if (options.enableAudio == true) {
        pendingRecording = pendingRecording.withAudioEnabled()
      }
      if (options.enablePersistentRecorder == true) {
        pendingRecording = pendingRecording.asPersistentRecording()
      }

      // Create Prepared Recorder
      return@async HybridVideoRecorder(pendingRecording, file)
    }
  }
}
