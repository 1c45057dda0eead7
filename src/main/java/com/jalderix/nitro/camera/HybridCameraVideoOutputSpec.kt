/*
 * Video output that lists supportedVideoCodecs and offers two asynchronous operations.
 * createRecorder turns RecorderSettings into a HybridRecorderSpec. setOutputSettings takes
 * VideoOutputSettings and resolves with no value.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.Promise
import com.facebook.proguard.annotations.DoNotStrip as NativeExposed

@Keep
@NativeExposed
@Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction", "unused", "RedundantUnitReturnType", "SimpleRedundantLet", "RedundantSemicolon", "RedundantVisibilityModifier")
abstract class HybridCameraVideoOutputSpec: HybridCameraOutputSpec() {
  // Properties
  @get:Keep
  @get:NativeExposed
  abstract val supportedVideoCodecs: Array<VideoCodec>

  // Methods
  @Keep
  @NativeExposed
  abstract fun createRecorder(settings: RecorderSettings): Promise<HybridRecorderSpec>

  /**
   * Callers await completion only, since the Promise carries no value.
   */
  @Keep
  @NativeExposed
  abstract fun setOutputSettings(settings: VideoOutputSettings): Promise<Unit>

  /**
   * Returns the video-specific part.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject CameraVideoOutput]"
  }

  /**
   * Chains through HybridCameraOutputSpec.CxxPart like the other outputs.
   */
  @NativeExposed
  @Keep
  @Suppress("unused")
  protected open class CxxPart(javaPart: HybridCameraVideoOutputSpec) : HybridCameraOutputSpec.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridCameraVideoOutputSpec"
  }
}
