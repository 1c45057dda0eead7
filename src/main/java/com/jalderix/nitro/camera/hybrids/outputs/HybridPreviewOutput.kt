package com.jalderix.nitro.camera.hybrids.outputs

import androidx.camera.core.Preview
import com.jalderix.nitro.camera.CameraOrientation
import com.jalderix.nitro.camera.HybridCameraPreviewOutputSpec
import com.jalderix.nitro.camera.MediaType
import com.jalderix.nitro.camera.MirrorMode
import com.jalderix.nitro.camera.Size
import com.jalderix.nitro.camera.TargetStabilizationMode
import com.jalderix.nitro.camera.extensions.converters.fromMirrorMode
import com.jalderix.nitro.camera.extensions.converters.toMirrorMode
import com.jalderix.nitro.camera.extensions.converters.toSize
import com.jalderix.nitro.camera.public.NativeCameraOutput
import com.jalderix.nitro.camera.public.NativePreviewOutput

class HybridPreviewOutput :
  HybridCameraPreviewOutputSpec(),
  NativeCameraOutput,
  NativePreviewOutput {
  override val mediaType: MediaType = MediaType.VIDEO
  override var outputOrientation: CameraOrientation
    get() = CameraOrientation.UP
    set(_) {
      // Setting orientation in a Preview output does nothing.
      // It is controlled by the PreviewView.
    }
  override val mirrorMode: MirrorMode
    get() {
      val preview = preview ?: return MirrorMode.AUTO
      return MirrorMode.fromMirrorMode(previewMirrorMode)
    }
  override val currentResolution: Size?
    get() = preview?.resolutionInfo?.resolution?.toSize()

  private var preview: Preview? = null

  // CameraX 1.6.1's Preview keeps its mirror mode protected (public in 1.7): the mode it was built with.
  private var previewMirrorMode = 0
  private var surfaceProvider: Preview.SurfaceProvider? = null

  override fun setSurfaceProvider(surfaceProvider: Preview.SurfaceProvider) {
    this.surfaceProvider = surfaceProvider
    preview?.surfaceProvider = surfaceProvider
  }

  override fun removeSurfaceProvider(surfaceProvider: Preview.SurfaceProvider) {
    if (this.surfaceProvider == surfaceProvider) {
      this.surfaceProvider = null
      preview?.surfaceProvider = null
    }
  }

  override fun createUseCase(
    mirrorMode: MirrorMode,
    config: NativeCameraOutput.Config,
  ): NativeCameraOutput.PreparedUseCase {
    val preview =
      Preview
        .Builder()
        .apply {
          // isMirrored={...}
          setMirrorMode(mirrorMode.toMirrorMode())

          // stabilizationMode={...}
          when (config.previewStabilizationMode) {
            TargetStabilizationMode.OFF -> {
              // Stabilization is explicitly disabled.
              setPreviewStabilizationEnabled(false)
            }
            null, TargetStabilizationMode.AUTO -> {
              // Unspecified - might be enabled, might be disabled.
            }
            else -> {
              // Stabilization is explicitly enabled, no matter if it's `STANDARD`, `CINEMATIC`, etc - Android only knows "ON".
              setPreviewStabilizationEnabled(true)
            }
          }
        }.build()

    return NativeCameraOutput.PreparedUseCase(preview) {
      this.preview = preview
      this.previewMirrorMode = mirrorMode.toMirrorMode()
      this.preview?.surfaceProvider = surfaceProvider
    }
  }
}
