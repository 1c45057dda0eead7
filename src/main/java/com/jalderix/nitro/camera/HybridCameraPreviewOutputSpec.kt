/*
 * Preview output with no members of its own. It inherits resolution, orientation and media type
 * from HybridCameraOutputSpec and only supplies its own native part and toString label.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip as NativeExposed

@Keep
@NativeExposed
@Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction", "unused", "RedundantUnitReturnType", "SimpleRedundantLet", "RedundantSemicolon", "RedundantVisibilityModifier")
abstract class HybridCameraPreviewOutputSpec: HybridCameraOutputSpec() {
  /**
   * Needed even without new members, so the native side receives a preview-specific part rather
   * than the base output part.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject CameraPreviewOutput]"
  }

  /**
   * Chains to HybridCameraOutputSpec.CxxPart.
   */
  @NativeExposed
  @Keep
  @Suppress("unused")
  protected open class CxxPart(javaPart: HybridCameraPreviewOutputSpec) : HybridCameraOutputSpec.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridCameraPreviewOutputSpec"
  }
}
