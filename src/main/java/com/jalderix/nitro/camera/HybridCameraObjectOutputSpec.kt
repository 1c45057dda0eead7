/*
 * Object output that delivers scanned objects to one callback as an array of
 * HybridScannedObjectSpec. Native code sets the callback through the private _cxx method, which
 * forwards its function object unchanged, or null, to the abstract Kotlin setter.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip as NativeExposed

@Keep
@NativeExposed
@Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction", "unused", "RedundantUnitReturnType", "SimpleRedundantLet", "RedundantSemicolon", "RedundantVisibilityModifier")
abstract class HybridCameraObjectOutputSpec: HybridCameraOutputSpec() {
  // Methods
  @Keep
  @NativeExposed
  private fun setOnObjectsScannedCallback_cxx(onObjectsScanned: Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__?) {
    // Null passes through as null, and a native function object passes through as the same object.
    // It must be usable as a lambda taking an array and returning Unit.
    this.setOnObjectsScannedCallback(onObjectsScanned?.let { it })
  }

  /**
   * The callback gets a whole array in one call rather than one object at a time, and it returns
   * nothing.
   */
  abstract fun setOnObjectsScannedCallback(onObjectsScanned: ((objects: Array<HybridScannedObjectSpec>) -> Unit)?)

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject CameraObjectOutput]"
  }

  @NativeExposed
  @Keep
  @Suppress("unused")
  protected open class CxxPart(javaPart: HybridCameraObjectOutputSpec) : HybridCameraOutputSpec.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridCameraObjectOutputSpec"
  }
}
