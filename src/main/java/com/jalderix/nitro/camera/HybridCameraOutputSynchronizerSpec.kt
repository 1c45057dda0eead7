/*
 * Groups several outputs and delivers their frames to one callback as an array, returning Boolean.
 * It also reports each dropped frame with the MediaType of the output that dropped it and a
 * reason. outputs returns the grouped outputs, and thread exposes a thread object. Native code
 * sets both callbacks through the private _cxx methods, which forward its function objects
 * unchanged to the abstract Kotlin setters.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.facebook.proguard.annotations.DoNotStrip as NativeExposed

@Keep
@NativeExposed
@Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction", "unused", "RedundantUnitReturnType", "SimpleRedundantLet", "RedundantSemicolon", "RedundantVisibilityModifier")
abstract class HybridCameraOutputSynchronizerSpec: HybridObject() {
  // Properties
  @get:Keep
  @get:NativeExposed
  abstract val outputs: Array<HybridCameraOutputSpec>

  /**
   * Both the synchronizer and HybridCameraFrameOutputSpec expose a thread property of type
   * HybridNativeThreadSpec.
   */
  @get:Keep
  @get:NativeExposed
  abstract val thread: HybridNativeThreadSpec

  // Methods
  @Keep
  @NativeExposed
  private fun setOnFrameDroppedCallback_cxx(onFrameDropped: Func_void_MediaType_FrameDroppedReason?) {
    // Passes the native function object through as is, and null stays null.
    this.setOnFrameDroppedCallback(onFrameDropped?.let { it })
  }

  @Keep
  @NativeExposed
  private fun setOnFramesCallback_cxx(onFrames: Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___?) {
    // The native object is handed over unchanged, so it must be usable as a lambda that takes an
    // array of Variant_HybridFrameSpec_HybridDepthSpec and returns Boolean.
    this.setOnFramesCallback(onFrames?.let { it })
  }

  /**
   * Unlike the single-output version in HybridCameraFrameOutputSpec, which receives only the
   * reason, this callback also receives the MediaType of the output that dropped the frame.
   */
  abstract fun setOnFrameDroppedCallback(onFrameDropped: ((outputType: MediaType, reason: FrameDroppedReason) -> Unit)?)

  /**
   * Null is accepted, like the dropped-frame callback.
   */
  abstract fun setOnFramesCallback(onFrames: ((frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>) -> Boolean)?)

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject CameraOutputSynchronizer]"
  }

  @NativeExposed
  @Keep
  @Suppress("unused")
  protected open class CxxPart(javaPart: HybridCameraOutputSynchronizerSpec) : HybridObject.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridCameraOutputSynchronizerSpec"
  }
}
