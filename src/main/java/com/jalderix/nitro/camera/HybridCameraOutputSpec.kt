/*
 * Common base for the frame, object, photo, preview and video outputs. It extends HybridObject and
 * declares a nullable currentResolution, a writable outputOrientation and a read-only mediaType.
 * Each subclass overrides createCxxPart with its own part derived from this file's CxxPart.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.facebook.proguard.annotations.DoNotStrip as NativeExposed

/**
 * Keep and DoNotStrip cover the class, and the get and set targets cover the accessors, so native
 * code can still reach them after shrinking.
 */
@Keep
@NativeExposed
@Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction", "unused", "RedundantUnitReturnType", "SimpleRedundantLet", "RedundantSemicolon", "RedundantVisibilityModifier")
abstract class HybridCameraOutputSpec: HybridObject() {
  // Properties
  @get:Keep
  @get:NativeExposed
  abstract val currentResolution: Size?

  @get:Keep
  @get:NativeExposed
  @set:Keep
  @set:NativeExposed
  abstract var outputOrientation: CameraOrientation

  /**
   * outputOrientation above is the only property here with a setter. mediaType and
   * currentResolution can only be read.
   */
  @get:Keep
  @get:NativeExposed
  abstract val mediaType: MediaType

  /**
   * Subclasses replace this with their own CxxPart, so this base part is created only when a
   * subclass does not override it.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject CameraOutput]"
  }

  /**
   * Sits between HybridObject.CxxPart and every output-specific part.
   */
  @NativeExposed
  @Keep
  @Suppress("unused")
  protected open class CxxPart(javaPart: HybridCameraOutputSpec) : HybridObject.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridCameraOutputSpec"
  }
}
