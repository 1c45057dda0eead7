/*
 * Frame output that hands each frame to a Kotlin callback and reports dropped frames with a
 * FrameDroppedReason. It also exposes a thread object. Native code calls the private _cxx setters
 * with its own function objects, and these pass straight to the abstract Kotlin setters. Each
 * native function type must therefore be usable as the matching Kotlin lambda type.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip as NativeExposed

@Keep
@NativeExposed
@Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction", "unused", "RedundantUnitReturnType", "SimpleRedundantLet", "RedundantSemicolon", "RedundantVisibilityModifier")
abstract class HybridCameraFrameOutputSpec: HybridCameraOutputSpec() {
  // Properties
  @get:Keep
  @get:NativeExposed
  abstract val thread: HybridNativeThreadSpec

  // Methods
  @Keep
  @NativeExposed
  private fun setOnFrameCallback_cxx(onFrame: Func_bool_std__shared_ptr_HybridFrameSpec_?) {
    // `?.let { it }` leaves the argument as it is. Null stays null, and a non-null native function
    // object is passed on as the same object.
    this.setOnFrameCallback(onFrame?.let { it })
  }

  @Keep
  @NativeExposed
  private fun setOnFrameDroppedCallback_cxx(onFrameDropped: Func_void_FrameDroppedReason?) {
    this.setOnFrameDroppedCallback(onFrameDropped?.let { it })
  }

  /**
   * Implementations receive either a Kotlin lambda or, through setOnFrameCallback_cxx, a native
   * function object, and null is allowed in both cases. The callback returns a Boolean for the
   * frame it gets.
   */
  abstract fun setOnFrameCallback(onFrame: ((frame: HybridFrameSpec) -> Boolean)?)

  abstract fun setOnFrameDroppedCallback(onFrameDropped: ((reason: FrameDroppedReason) -> Unit)?)

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject CameraFrameOutput]"
  }

  @NativeExposed
  @Keep
  @Suppress("unused")
  protected open class CxxPart(javaPart: HybridCameraFrameOutputSpec) : HybridCameraOutputSpec.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridCameraFrameOutputSpec"
  }
}
