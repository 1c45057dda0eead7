package com.jalderix.nitro.camera.public

import android.util.Range
import androidx.camera.core.UseCase
import com.jalderix.nitro.camera.HybridCameraOutputSpec
import com.jalderix.nitro.camera.MirrorMode
import com.jalderix.nitro.camera.TargetDynamicRange
import com.jalderix.nitro.camera.TargetStabilizationMode
import unnamed.MirrorModeController
import unnamed.ResolvedConfig

interface NativeCameraOutput {
  /**
   * Resolved configuration for a camera output.
   * `null` values mean "no constraint specified, platform decides".
   */
  data class Config(
    val fpsRange: Range<Int>?,
    val previewStabilizationMode: TargetStabilizationMode?,
    val videoStabilizationMode: TargetStabilizationMode?,
    val videoDynamicRange: TargetDynamicRange?,
    val photoHDR: Boolean?,
  ) : ResolvedConfig

  /**
   * A [UseCase] that has been prepared by a [NativeCameraOutput],
   * but not yet attached to the Camera.
   *
   * The output captures its own typed reference (e.g. [androidx.camera.core.ImageCapture],
   * [androidx.camera.core.Preview]) inside the [onAttached] closure at creation time,
   * so no downcasting is ever needed.
   *
   * After the [UseCase] has been bound to the Camera via
   * `bindToLifecycle(...)`, call [notifyAttached] to let the
   * output know it can start using the live [UseCase].
   */
  class PreparedUseCase(
    val useCase: UseCase,
    private val onAttached: () -> Unit,
  ) {
    /** Notify the output that this [UseCase] has been attached to the Camera. */
    fun notifyAttached() = onAttached()
  }

  /**
   * Get the currently selected [MirrorMode].
   */
  val mirrorMode: MirrorMode

  /**
   * Creates a [PreparedUseCase] for the given [Config].
   *
   * This may be called multiple times for probing feature
   * compatibility (e.g. in [ConstraintResolver]).
   * Only the final winning [PreparedUseCase] will have
   * [PreparedUseCase.notifyAttached] called on it.
   *
   * You may re-use a previously created [UseCase]
   * if the given [config] is the same for your
   * [UseCase], which could result in better
   * performance and session start times with large
   * allocations.
   */
  fun createUseCase(
    mirrorMode: MirrorMode,
    config: Config,
  ): PreparedUseCase
}

/**
 * Prepares the [UseCase] of [this] output: a [NativeCameraOutput], or one of the tree's outputs, which
 * implement [MirrorModeController] (its name for [NativeCameraOutput] in Java) and hand over a [unnamed.ProviderPair].
 * `null` for an output of neither kind.
 */
fun HybridCameraOutputSpec.prepareUseCase(
  mirrorMode: MirrorMode,
  config: NativeCameraOutput.Config,
): NativeCameraOutput.PreparedUseCase? =
  when (this) {
    is NativeCameraOutput -> createUseCase(mirrorMode, config)
    is MirrorModeController -> createMirrorSession(mirrorMode, config).let { NativeCameraOutput.PreparedUseCase(it.camera) { it.factory.invoke() } }
    else -> null
  }

/** The output's own [MirrorMode]: [NativeCameraOutput.mirrorMode] or [MirrorModeController.getMirrorMode]. */
val HybridCameraOutputSpec.outputMirrorMode: MirrorMode?
  get() = (this as? NativeCameraOutput)?.mirrorMode ?: (this as? MirrorModeController)?.mirrorMode
