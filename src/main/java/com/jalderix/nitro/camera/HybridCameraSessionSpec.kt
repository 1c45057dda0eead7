/*
 * Camera session with a lifecycle. configure takes connections and a configuration and resolves to
 * an array of HybridCameraControllerSpec, while start and stop resolve with no value and isRunning
 * reports state. Five listener kinds can be added, and each add method returns a
 * ListenerSubscription: started, stopped, interruption started with an InterruptionReason,
 * interruption ended, and error. Native code adds listeners through the private _cxx versions,
 * which forward its function objects to the abstract Kotlin methods and return the same
 * subscription.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import com.facebook.proguard.annotations.DoNotStrip as NativeExposed

@Keep
@NativeExposed
@Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction", "unused", "RedundantUnitReturnType", "SimpleRedundantLet", "RedundantSemicolon", "RedundantVisibilityModifier")
abstract class HybridCameraSessionSpec: HybridObject() {
  // Properties
  @get:Keep
  @get:NativeExposed
  abstract val isRunning: Boolean

  // Methods
  @Keep
  @NativeExposed
  abstract fun configure(connections: Array<CameraSessionConnection>, config: CameraSessionConfiguration): Promise<Array<HybridCameraControllerSpec>>

  /**
   * Returns Promise<Unit>, so callers await completion rather than a value. stop below works the
   * same way.
   */
  @Keep
  @NativeExposed
  abstract fun start(): Promise<Unit>

  @Keep
  @NativeExposed
  abstract fun stop(): Promise<Unit>

  @Keep
  @NativeExposed
  private fun addOnStartedListener_cxx(onStarted: Func_void): ListenerSubscription {
    // These listener parameters are non-null, unlike the output setters. The native function
    // object is handed over as is, and the subscription returned by the Kotlin method goes back to
    // native code unchanged.
    val __result = this.addOnStartedListener(onStarted)
    return __result;
  }

  @Keep
  @NativeExposed
  private fun addOnStoppedListener_cxx(onStopped: Func_void): ListenerSubscription {
    val __result = this.addOnStoppedListener(onStopped)
    return __result;
  }

  @Keep
  @NativeExposed
  private fun addOnInterruptionStartedListener_cxx(onInterruptionStarted: Func_void_InterruptionReason): ListenerSubscription {
    // The native object carries an InterruptionReason, matching the one-argument Kotlin lambda it
    // is passed as.
    val __result = this.addOnInterruptionStartedListener(onInterruptionStarted)
    return __result;
  }

  @Keep
  @NativeExposed
  private fun addOnInterruptionEndedListener_cxx(onInterruptionEnded: Func_void): ListenerSubscription {
    val __result = this.addOnInterruptionEndedListener(onInterruptionEnded)
    return __result;
  }

  @Keep
  @NativeExposed
  private fun addOnErrorListener_cxx(onError: Func_void_std__exception_ptr): ListenerSubscription {
    // Func_void_std__exception_ptr is passed where (Throwable) -> Unit is expected, so
    // implementations see each error as a Throwable.
    val __result = this.addOnErrorListener(onError)
    return __result;
  }

  /**
   * The listener types are non-nullable, so a listener cannot be cleared by passing null. The
   * returned ListenerSubscription is the handle the caller keeps for it.
   */
  abstract fun addOnStartedListener(onStarted: () -> Unit): ListenerSubscription

  abstract fun addOnStoppedListener(onStopped: () -> Unit): ListenerSubscription

  abstract fun addOnInterruptionStartedListener(onInterruptionStarted: ((reason: InterruptionReason) -> Unit)): ListenerSubscription

  abstract fun addOnInterruptionEndedListener(onInterruptionEnded: () -> Unit): ListenerSubscription

  abstract fun addOnErrorListener(onError: ((error: Throwable) -> Unit)): ListenerSubscription

  /**
   * Binds the session-specific part, which extends HybridObject.CxxPart directly.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject CameraSession]"
  }

  @NativeExposed
  @Keep
  @Suppress("unused")
  protected open class CxxPart(javaPart: HybridCameraSessionSpec) : HybridObject.CxxPart(javaPart) {
    external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridCameraSessionSpec"
  }
}
