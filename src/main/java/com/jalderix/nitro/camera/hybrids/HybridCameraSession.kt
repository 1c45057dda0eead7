/*
 * Owns the CameraX binding for a whole session. configure unbinds everything, then binds either
 * one camera through a constraint-resolved SessionConfig or several cameras concurrently through
 * plain use-case groups, and returns one HybridCameraController per bound camera. All binding and
 * teardown runs on the main dispatcher through uiScope. Cameras are bound to a CustomLifecycle, so
 * start and stop only toggle that lifecycle. The ActiveCameraSession created for each binding
 * reports state changes back through the LifecycleListener callbacks, and those callbacks pass
 * each change on to the registered listener lists.
 */
package com.jalderix.nitro.camera.hybrids

import android.annotation.SuppressLint
import android.util.Log
import androidx.annotation.UiThread
import androidx.camera.core.Camera
import androidx.camera.core.ConcurrentCamera
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import com.facebook.react.bridge.ReactApplicationContext
import com.jalderix.nitro.NitroModules
import com.jalderix.nitro.camera.CameraSessionConfiguration
import com.jalderix.nitro.camera.CameraSessionConnection
import com.jalderix.nitro.camera.Constraint
import com.jalderix.nitro.camera.HybridCameraControllerSpec
import com.jalderix.nitro.camera.HybridCameraSessionSpec
import com.jalderix.nitro.camera.InterruptionReason
import com.jalderix.nitro.camera.ListenerSubscription
import com.jalderix.nitro.camera.extensions.getCameraInfo
import com.jalderix.nitro.camera.extensions.mapToArray
import com.jalderix.nitro.camera.public.NativeCameraOutput
import com.jalderix.nitro.camera.public.outputMirrorMode
import com.jalderix.nitro.camera.public.prepareUseCase
import com.jalderix.nitro.camera.session.ActiveCameraSession
import com.jalderix.nitro.camera.session.ActiveCameraSessionMulti
import com.jalderix.nitro.camera.session.ActiveCameraSessionSingle
import com.jalderix.nitro.camera.session.ConstraintResolver
import com.jalderix.nitro.camera.session.toConfig
import com.jalderix.nitro.camera.utils.CustomLifecycle
import com.jalderix.nitro.camera.utils.DirectByteBufferPool
import com.jalderix.nitro.core.Promise
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.ListenerRemover
import unnamed.ListenerRemover2

@Suppress("unused")
class HybridCameraSession(
  val cameraProvider: ProcessCameraProvider,
) : HybridCameraSessionSpec(),
  ActiveCameraSession.LifecycleListener {
  /**
   * Looked up on every access and throws if the application context is not set. Constructing the
   * session fails in that case too, because lifecycleOwner reads it during initialisation.
   */
  private val context: ReactApplicationContext
    get() = NitroModules.applicationContext ?: throw Error("No Context!")
  private val lifecycleOwner = CustomLifecycle(context)
  private val uiScope = CoroutineScope(Dispatchers.Main)

  override val isRunning: Boolean
    get() = activeSession?.isRunning ?: false

  /**
   * Replaced on every configure and closed before the next binding; null while nothing is bound.
   */
  private var activeSession: ActiveCameraSession? = null
  /**
   * Each lifecycle callback below walks its list in registration order, and a lambda added twice
   * is called twice.
   */
  @JvmField internal var onStartedListeners = arrayListOf<() -> Unit>()
  @JvmField internal var onStoppedListeners = arrayListOf<() -> Unit>()
  @JvmField internal var onErrorListeners = arrayListOf<(Throwable) -> Unit>()
  @JvmField internal var onInterruptionStartedListeners = arrayListOf<(InterruptionReason) -> Unit>()
  @JvmField internal var onInterruptionEndedListeners = arrayListOf<() -> Unit>()

  @SuppressLint("RestrictedApi")
  override fun configure(
    connections: Array<CameraSessionConnection>,
    config: CameraSessionConfiguration,
  ): Promise<Array<HybridCameraControllerSpec>> {
    // Every call starts from an empty binding, so even an identical configuration is fully unbound
    // and rebound.
    return Promise.async(uiScope) {
      Log.i(TAG, "Reconfiguring CameraSession with ${connections.size} connection(s)...")

      // TODO: Cache previous UseCases and deep-compare their equality - if nothing was re-created after our configure we
      //       could avoid unbindAll() + bindToLifecycle() calls.
      //       I think SessionConfig can be rebound directly for faster switches?

      // 1. Unbind all inputs/outputs
      cameraProvider.unbindAll()
      activeSession?.close()
      activeSession = null

      // 2. Build up Camera depending on connections count
      when (connections.size) {
        // With no connections, the session stays unbound and returns no controllers.
        0 -> {
          // No Cameras - done :)
          return@async emptyArray()
        }
        1 -> {
          // Single Camera Session
          val connection = connections.single()
          val cameraInfo = connection.getCameraInfo(cameraProvider)
          val outputConfigurations = connection.outputs
          // Constraint resolution yields three things: the SessionConfig to bind, the resolved
          // config reported to JS, and the prepared use cases that must be told once they are
          // attached.
          val config = ConstraintResolver.resolveConstraints(cameraInfo, outputConfigurations, connection.constraints)
          Log.i(TAG, "Binding use-cases: ${config.sessionConfig.useCases}")

          // The callback fires before binding, so JS sees the selected config even if
          // bindToLifecycle then throws.
          if (connection.onSessionConfigSelected != null) {
            // Notify JS callback that we resolved the constraints to a specific `config`
            val hybridConfig = HybridCameraSessionConfig(config.sessionConfig, config.resolvedConfig)
            connection.onSessionConfigSelected(hybridConfig)
          }

          val camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraInfo.cameraSelector, config.sessionConfig)
          // Notify outputs that their use-cases are now attached to the Camera
          config.preparedUseCases.forEach { it.notifyAttached() }
          activeSession = ActiveCameraSessionSingle(camera, this)
          // These requests are not awaited, so the controller may be returned before the initial
          // zoom and exposure bias take effect.
          applyInitialConfig(camera, connection.initialZoom, connection.initialExposureBias)
          val controller = HybridCameraController(camera)
          return@async arrayOf(controller)
        }
        else -> {
          // Multi Camera Session
          // TODO: In Multi-Cam we cannot use the CameraX `SessionConfig` API, so we cannot use `ConstraintsResolver`!
          //       This effectively means that no special features (FPS, HDR, Stabilization, ...) are supported in multi-cam... :(
          //       Implement this once CameraX supports it - feature request: https://issuetracker.google.com/issues/470629644
          val allPreparedUseCases = mutableListOf<NativeCameraOutput.PreparedUseCase>()
          val configs =
            connections.map { connection ->
              val cameraInfo = connection.getCameraInfo(cameraProvider)
              // Every multi-camera connection uses an empty constraint list, so its outputs are
              // prepared without any resolved constraints.
              val outputConfig = emptyList<Constraint>().toConfig()
              val preparedUseCases =
                connection.outputs.map {
                  // An output without a mirror mode is not a NativeCameraOutput, and it aborts the
                  // whole configure with an error before anything is bound.
                  it.output.outputMirrorMode?.let { mirrorMode -> it.output.prepareUseCase(mirrorMode, outputConfig) }
                    ?: throw Error("Output ${it.output} is not of type `NativeCameraOutput`!")
                }
              allPreparedUseCases.addAll(preparedUseCases)
              val useCaseGroup = UseCaseGroup.Builder()
              preparedUseCases.forEach { useCaseGroup.addUseCase(it.useCase) }
              ConcurrentCamera.SingleCameraConfig(
                cameraInfo.cameraSelector,
                useCaseGroup.build(),
                lifecycleOwner,
              )
            }
          Log.i(TAG, "Binding configs: ${configs.joinToString { it.useCaseGroup.useCases.joinToString { it.name } }}")
          // One call binds every per-camera use-case group together to the shared lifecycle owner.
          val concurrentCamera = cameraProvider.bindToLifecycle(configs)
          // Notify all outputs that their use-cases are now attached to the Camera
          allPreparedUseCases.forEach { it.notifyAttached() }
          activeSession = ActiveCameraSessionMulti(concurrentCamera, this)
          // Cameras are matched to connections by index, so connection i's initial zoom and
          // exposure bias go to the i-th returned camera.
          concurrentCamera.cameras.forEachIndexed { i, camera ->
            val connection = connections[i]
            applyInitialConfig(camera, connection.initialZoom, connection.initialExposureBias)
          }
          return@async concurrentCamera.cameras.mapToArray { HybridCameraController(it) }
        }
      }
    }
  }

  /**
   * Only switches the custom lifecycle active; the bound cameras follow it, and the binding stays
   * as configure left it.
   */
  override fun start(): Promise<Unit> {
    return Promise.async(uiScope) {
      lifecycleOwner.setActive(true)
    }
  }

  override fun stop(): Promise<Unit> {
    return Promise.async(uiScope) {
      lifecycleOwner.setActive(false)
    }
  }

  /**
   * The teardown is posted to the main scope and not awaited, so dispose returns before the camera
   * is unbound, while the shared buffer pool is cleared right away. Inside the teardown, the
   * lifecycle is destroyed before the session is closed and everything is unbound.
   */
  override fun dispose() {
    super.dispose()
    Log.i(TAG, "Destroying CameraSession...")
    Promise.async(uiScope) {
      lifecycleOwner.destroy()
      activeSession?.close()
      cameraProvider.unbindAll()
    }
    DirectByteBufferPool.Shared.clear()
  }

  /**
   * The zoom ratio and exposure index requests are not awaited. The bias is truncated toward zero,
   * so -1.5 becomes -1.
   */
  @UiThread
  private fun applyInitialConfig(
    camera: Camera,
    initialZoom: Double?,
    initialExposureBias: Double?,
  ) {
    if (initialZoom != null) {
      camera.cameraControl.setZoomRatio(initialZoom.toFloat())
    }
    if (initialExposureBias != null) {
      camera.cameraControl.setExposureCompensationIndex(initialExposureBias.toInt())
    }
  }

  // pragma MARK: Lifecycle Changed Callbacks

  override fun onStarted() {
    onStartedListeners.forEach { listener -> listener() }
  }

  override fun onStopped() {
    onStoppedListeners.forEach { listener -> listener() }
  }

  override fun onError(error: Throwable) {
    onErrorListeners.forEach { listener -> listener(error) }
  }

  /**
   * No reason is passed in here, so listeners always receive UNKNOWN.
   */
  override fun onInterruptionStarted() {
    onInterruptionStartedListeners.forEach { listener -> listener(InterruptionReason.UNKNOWN) }
  }

  override fun onInterruptionEnded() {
    onInterruptionEndedListeners.forEach { listener -> listener() }
  }

  // pragma MARK: Adding Listeners

  override fun addOnStartedListener(onStarted: () -> Unit): ListenerSubscription {
    // Each add method appends to the list that its callback walks and returns a subscription
    // backed by the matching remover's invoke.
    onStartedListeners.add(onStarted)
    return ListenerSubscription(ListenerRemover2(this, onStarted, 2)::invoke)
  }

  override fun addOnStoppedListener(onStopped: () -> Unit): ListenerSubscription {
    onStoppedListeners.add(onStopped)
    return ListenerSubscription(ListenerRemover2(this, onStopped, 0)::invoke)
  }

  override fun addOnErrorListener(onError: (Throwable) -> Unit): ListenerSubscription {
    onErrorListeners.add(onError)
    return ListenerSubscription(ListenerRemover(this, onError, 0)::invoke)
  }

  override fun addOnInterruptionStartedListener(onInterruptionStarted: (InterruptionReason) -> Unit): ListenerSubscription {
    onInterruptionStartedListeners.add(onInterruptionStarted)
    return ListenerSubscription(ListenerRemover(this, onInterruptionStarted, 1)::invoke)
  }

  override fun addOnInterruptionEndedListener(onInterruptionEnded: () -> Unit): ListenerSubscription {
    onInterruptionEndedListeners.add(onInterruptionEnded)
    return ListenerSubscription(ListenerRemover2(this, onInterruptionEnded, 1)::invoke)
  }
}
