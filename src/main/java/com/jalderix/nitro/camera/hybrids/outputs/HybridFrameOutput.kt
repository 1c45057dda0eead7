/*
 * Delivers camera frames to a callback through a CameraX ImageAnalysis use case. createUseCase
 * builds the ImageAnalysis from the options and the current orientation. It returns the
 * ImageAnalysis wrapped in a PreparedUseCase whose attach closure stores it together with the
 * mirror mode. Assigning either imageAnalysis or onFrame re-runs updateAnalyzer, which either
 * installs an analyzer that wraps each image in a HybridFrame or clears the analyzer. A single
 * executor serves as the background executor, the analyzer executor and the exposed `thread`.
 */
package com.jalderix.nitro.camera.hybrids.outputs

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.resolutionselector.ResolutionSelector
import com.jalderix.nitro.camera.CameraOrientation
import com.jalderix.nitro.camera.FrameDroppedReason
import com.jalderix.nitro.camera.FrameOutputOptions
import com.jalderix.nitro.camera.HybridCameraFrameOutputSpec
import com.jalderix.nitro.camera.HybridFrameSpec
import com.jalderix.nitro.camera.HybridNativeThreadSpec
import com.jalderix.nitro.camera.MediaType
import com.jalderix.nitro.camera.MirrorMode
import com.jalderix.nitro.camera.Size
import com.jalderix.nitro.camera.TargetVideoPixelFormat
import com.jalderix.nitro.camera.extensions.converters.toSize
import com.jalderix.nitro.camera.extensions.orientation
import com.jalderix.nitro.camera.extensions.setAllowDroppingLateFrames
import com.jalderix.nitro.camera.extensions.sortedByClosestTo
import com.jalderix.nitro.camera.extensions.surfaceRotation
import com.jalderix.nitro.camera.hybrids.instances.HybridFrame
import com.jalderix.nitro.camera.public.NativeCameraOutput
import com.jalderix.nitro.camera.utils.IdentifiableExecutor
import unnamed.ExecutorThreadSpec

class HybridFrameOutput(
  private val options: FrameOutputOptions,
) : HybridCameraFrameOutputSpec(),
  NativeCameraOutput {
  /**
   * Frame delivery runs on this executor, and so does the callback check in setOnFrameCallback.
   */
  private val executor = IdentifiableExecutor("com.margelo.camera.frame")

  override val mediaType: MediaType = MediaType.VIDEO
  override val thread: HybridNativeThreadSpec by lazy { ExecutorThreadSpec(executor) }
  override var outputOrientation: CameraOrientation = CameraOrientation.UP
    set(value) {
      field = value
      // Before attach this only stores the value, and createUseCase reads it when it builds the
      // use case; after attach it rotates the live use case too.
      imageAnalysis?.targetRotation = value.surfaceRotation
    }
  override val currentResolution: Size?
    get() = imageAnalysis?.resolutionInfo?.resolution?.toSize()
  override var mirrorMode: MirrorMode = MirrorMode.AUTO

  internal var imageAnalysis: ImageAnalysis? = null
    set(value) {
      field = value
      // The setters of both this field and onFrame call updateAnalyzer, so the callback and the
      // attached use case can arrive in either order and the analyzer is still installed.
      updateAnalyzer()
    }
  private var onFrame: ((HybridFrameSpec) -> Boolean)? = null
    set(value) {
      field = value
      updateAnalyzer()
    }

  override fun createUseCase(
    mirrorMode: MirrorMode,
    config: NativeCameraOutput.Config,
  ): NativeCameraOutput.PreparedUseCase {
    val resolutionSelector =
      ResolutionSelector
        .Builder()
        .setResolutionFilter { sizes, _ ->
          // TODO: `enablePreviewSizedOutputBuffers` is not taken into account here.
          val targetSize = options.targetResolution.toSize()
          // CameraX tries sizes in the order this filter returns, so the sizes that
          // sortedByClosestTo puts first are preferred.
          return@setResolutionFilter sizes.sortedByClosestTo(targetSize)
        }.build()

    val imageAnalysis =
      ImageAnalysis
        .Builder()
        .apply {
          // Target Resolution
          setResolutionSelector(resolutionSelector)

          // Configuration
          setAllowDroppingLateFrames(options.dropFramesWhileBusy)
          setBackgroundExecutor(executor)

          // Set current CameraOrientation
          setTargetRotation(outputOrientation.surfaceRotation)
          // When this is on, frames are rotated in memory, and the NATIVE branch below rejects
          // that combination.
          setOutputImageRotationEnabled(options.enablePhysicalBufferRotation)

          when (options.pixelFormat) {
            TargetVideoPixelFormat.YUV -> {
              // Use YUV_420_888 (CPU)
              setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
            }
            TargetVideoPixelFormat.RGB -> {
              // Use RGBA_8888 (CPU + extra conversion)
              setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
            }
            TargetVideoPixelFormat.NATIVE -> {
              // Use PRIVATE (GPU)
              if (options.enablePhysicalBufferRotation) {
                // This is thrown while the use case is being built, so it reaches whoever called
                // createUseCase.
                throw Error(
                  "Cannot enable physical buffer rotation when `enableGpuBuffers` is set to true! " +
                    "Set `enablePhysicalBufferRotation={false}` to use GPU buffers, or disable GPU buffers if physical buffer rotation is necessary.",
                )
              }
              // CameraX 1.6.1 has no PRIVATE (GPU) analysis output (1.7): the frames stay YUV_420_888.
              setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
            }
          }
        }.build()

    // The stored use case and mirror mode change only when this use case is attached, not each
    // time one is created for probing.
    return NativeCameraOutput.PreparedUseCase(imageAnalysis) {
      this.imageAnalysis = imageAnalysis
      this.mirrorMode = mirrorMode
    }
  }

  /**
   * Sets or removes the ImageAnalyzer, depending on `onFrame`.
   */
  private fun updateAnalyzer() {
    // Until a use case is attached, the callback is kept and installed later by the imageAnalysis
    // setter.
    val imageAnalysis = imageAnalysis ?: return
    val onFrame = onFrame

    if (onFrame != null) {
      imageAnalysis.setAnalyzer(executor) { image ->
        // This represents the Image's orientation relative to the
        // Frame Output. If `enablePhysicalBufferRotation` is true,
        // it will always be `UP` - otherwise it will be whatever
        // sensor orientation the Hardware uses, relative to current
        // target orientation.
        val orientation = image.orientation
        // Only ON marks a frame as mirrored; AUTO and OFF both give false.
        val isMirrored = mirrorMode == MirrorMode.ON
        val frame = HybridFrame(image, orientation, isMirrored)
        // The Boolean returned by the callback is not used here.
        onFrame(frame)
      }
    } else {
      imageAnalysis.clearAnalyzer()
    }
  }

  override fun setOnFrameCallback(onFrame: ((HybridFrameSpec) -> Boolean)?) {
    // Swapping the callback on the analyzer's own thread means it never changes while a frame is
    // being delivered.
    require(executor.isRunningOnExecutor) { "setOnFrameCallback(...) must be called on the DepthFrameOutput's `thread`!" }
    this.onFrame = onFrame
  }

  override fun setOnFrameDroppedCallback(onFrameDropped: ((FrameDroppedReason) -> Unit)?) {
    // TODO: CameraX does not have a way to figure out if a Frame has been dropped or not.
  }

  override fun dispose() {
    super.dispose()
    imageAnalysis?.clearAnalyzer()
  }
}
