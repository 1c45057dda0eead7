@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.Choreographer
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.fragment.app.FragmentManager
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import ca.dalrerix.agnos.impl.Dev
import com.datadog.android.rum.internal.domain.scope.RumRawEvent
import com.datadog.android.rum.internal.monitor.DatadogRumMonitor
import com.google.android.material.carousel.CarouselLayoutManager
import com.lorbelor.CardFieldView
import com.lorbelor.CardFormView
import com.lorbelor.CustomPaymentMethodActivity
import com.squareup.crash.CrashMetadata.Tab
import com.squareup.log.AudioBackendMessageCompanion
import com.stripe.stripeterminal.internal.common.tokenrepositories.DefaultConnectionTokenRepository
import com.swmansion.worklets.AndroidUIScheduler
import java.io.File
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * Runs one of many small actions chosen by `kind`. `target` is cast to the type that kind expects,
 * so a mismatched pair throws ClassCastException when run. Any kind outside 0–28 falls to the else
 * branch.
 */
class ActionRunnable6 : Runnable {
    val kind: Byte
    val target: Any?

    constructor(kind: Byte, target: Any?) {
        this@ActionRunnable6.kind = kind
        this@ActionRunnable6.target = target
    }

    /**
     * Always uses kind 6; z is ignored.
     */
    constructor(target: ViewRef, z: Boolean) : this(6, target)

    override fun run() {
        when (this@ActionRunnable6.kind.toInt()) {
            0 -> {
                val semanticsChecker = this@ActionRunnable6.target as androidx.compose.ui.platform.c
                // Measure and layout run before the semantics check so it sees the new layout.
                // Each trace section ends in finally, so an exception never leaves it open.
                Trace.beginSection("measureAndLayout")
                try {
                    semanticsChecker.a_4.s(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    semanticsChecker.e()
                } finally {
                    Trace.endSection()
                }
                // Cleared only after both steps return; if either throws, G stays set.
                semanticsChecker.G = false
                return
            }
            1 -> {
                val actionMode = (this@ActionRunnable6.target as androidx.compose.foundation.text.contextmenu.internal.a).h_2
                if (actionMode != null) {
                    actionMode.finish()
                }
                return
            }
            2 -> {
                AndroidUIScheduler.a(this@ActionRunnable6.target as AndroidUIScheduler)
                return
            }
            3 -> {
                // Advances every registered spring animation by one frame.
                val handler = (this@ActionRunnable6.target as AnimationHandler).dispatcher.handler as AnimationHandler
                // Two clock reads: the first becomes the frame time, the second is compared
                // against delayed start times. They may differ slightly.
                val uptimeMillis = SystemClock.uptimeMillis()
                val list = handler.animationCallbacks
                val uptimeMillis2 = SystemClock.uptimeMillis()
                var i = 0
                // Size is re-read on every pass. Finished animations are nulled in place rather
                // than removed, so indices stay valid while iterating. Nulls are compacted only
                // after the loop, when listDirty is set.
                while (i < list.size) {
                    val animation = list[i] as SpringMotion?
                    if (animation != null) {
                        val map = handler.delayedStartTimes
                        val startTime = map.get(animation) as Long?
                        // Animations whose delayed start lies in the future are skipped this frame.
                        if (startTime == null || startTime < uptimeMillis2) {
                            if (startTime != null) {
                                map.remove(animation)
                            }
                            val lastFrameTime = animation.lastFrameTime
                            // A lastFrameTime of 0 marks the first frame. It only records the time
                            // and applies the current value, without stepping the spring.
                            if (lastFrameTime == 0L) {
                                animation.lastFrameTime = uptimeMillis
                                animation.setPropertyValue(animation.value)
                            } else {
                                animation.lastFrameTime = uptimeMillis
                                val durationScale = AnimationHandler.getInstance().durationScale
                                // A scale of 0 turns the step into Int.MAX_VALUE ms so the spring
                                // settles in one frame. Otherwise elapsed time is divided by the
                                // scale: 16 ms at scale 0.5 becomes 32 ms, and at scale 2 becomes
                                // 8 ms.
                                val deltaT = if (durationScale == 0.0f) 2147483647L else ((uptimeMillis - lastFrameTime) / durationScale).toLong()
                                val endRequested = animation.endRequested
                                val pendingPosition = animation.pendingPosition
                                val finished: Boolean
                                // An end request skips stepping and jumps to the final position
                                // with zero velocity.
                                if (endRequested) {
                                    // Float.MAX_VALUE means no pending position; it is reset to
                                    // this once consumed.
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        animation.spring.finalPosition = pendingPosition.toDouble()
                                        animation.pendingPosition = Float.MAX_VALUE
                                    }
                                    animation.value = animation.spring.finalPosition.toFloat()
                                    animation.velocity = 0.0f
                                    animation.endRequested = false
                                    finished = true
                                } else {
                                    val spring = animation.spring
                                    val value = animation.value
                                    val velocity = animation.velocity
                                    val newValue: Float
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        // Half a frame towards the old target, the other half towards the new one.
                                        val halfDeltaT = deltaT / 2L
                                        val state = spring.updateValues(value, velocity, halfDeltaT)
                                        val spring2 = animation.spring
                                        spring2.finalPosition = animation.pendingPosition.toDouble()
                                        animation.pendingPosition = Float.MAX_VALUE
                                        val state2 = spring2.updateValues(state.value, state.velocity, halfDeltaT)
                                        newValue = state2.value
                                        animation.value = newValue
                                        animation.velocity = state2.velocity
                                    } else {
                                        val state = spring.updateValues(value, velocity, deltaT)
                                        newValue = state.value
                                        animation.value = newValue
                                        animation.velocity = state.velocity
                                    }
                                    animation.value = Math.max(newValue, animation.minValue)
                                    animation.value = Math.min(animation.value, animation.maxValue)
                                    val f = animation.value
                                    val f2 = animation.velocity
                                    val spring3 = animation.spring
                                    // The animation settles only when speed is below
                                    // velocityThreshold and distance to the target is below
                                    // valueThreshold; it then snaps exactly onto the target.
                                    if (!(Math.abs(f2) < spring3.velocityThreshold) || !(Math.abs(f - spring3.finalPosition.toFloat()) < spring3.valueThreshold)) {
                                        finished = false
                                    } else {
                                        animation.value = animation.spring.finalPosition.toFloat()
                                        animation.velocity = 0.0f
                                        finished = true
                                    }
                                }
                                // Clamped again because the end-requested path snaps to
                                // finalPosition without clamping.
                                animation.value = Math.min(animation.value, animation.maxValue)
                                animation.value = Math.max(animation.value, animation.minValue)
                                animation.setPropertyValue(animation.value)
                                // The finished animation's slot is set to null and listDirty is
                                // flagged instead of removing it, because the outer loop is still
                                // indexing this list.
                                if (finished) {
                                    val list2 = animation.endListeners
                                    animation.running = false
                                    val a2 = AnimationHandler.getInstance()
                                    a2.delayedStartTimes.remove(animation)
                                    val list3 = a2.animationCallbacks
                                    val indexOf = list3.indexOf(animation)
                                    if (indexOf >= 0) {
                                        list3[indexOf] = null
                                        a2.listDirty = true
                                    }
                                    // Resetting to 0 makes a restarted animation take the
                                    // first-frame path again.
                                    animation.lastFrameTime = 0L
                                    animation.startValueIsSet = false
                                    var i2 = 0
                                    // Null listener slots are skipped, then removed back to front
                                    // so each removal cannot shift an index still to be visited.
                                    while (i2 < list2.size) {
                                        if (list2.get(i2) != null) {
                                            val listener = list2.get(i2) as SeekEndListener
                                            val f3 = animation.value
                                            val controller = listener.controller
                                            val event = TransitionEvent.END
                                            val nodeCoordinator = controller.transition
                                            // Below 1.0 the transition is reset: play time moves
                                            // to totalDuration, the reset action runs and running
                                            // animators are cleared. The linked node is notified
                                            // only after that, with true. At 1.0 or more, END is
                                            // sent with false.
                                            if (f3 < 1.0f) {
                                                val i3 = nodeCoordinator.totalDuration
                                                val node = nodeCoordinator.nodeAt(0)
                                                val linked = node.linkedNode
                                                // The linked node is read and detached before the
                                                // play time is moved, and notified only after the
                                                // reset.
                                                node.linkedNode = null
                                                nodeCoordinator.setPlayTime(-1L, controller.playTime)
                                                nodeCoordinator.setPlayTime(i3, -1L)
                                                controller.playTime = i3
                                                val resetAction = controller.resetAction
                                                if (resetAction != null) {
                                                    resetAction.run()
                                                }
                                                nodeCoordinator.runningAnimators.clear()
                                                if (linked != null) {
                                                    linked.notifyListeners(linked, event, true)
                                                }
                                            } else {
                                                nodeCoordinator.notifyListeners(nodeCoordinator, event, false)
                                            }
                                        }
                                        i2++
                                    }
                                    for (i4 in list2.size - 1 downTo 0) {
                                        if (list2.get(i4) == null) {
                                            list2.removeAt(i4)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    i++
                }
                if (handler.listDirty) {
                    for (i5 in list.size - 1 downTo 0) {
                        if (list.get(i5) == null) {
                            list.removeAt(i5)
                        }
                    }
                    // Once no animations remain on API 33+, the duration scale listener is
                    // unregistered. That ValueAnimator method exists only from API 33.
                    if (list.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        val cacheEntry = handler.durationScaleListener
                        ValueAnimator.unregisterDurationScaleChangeListener(cacheEntry.listener as DurationScaleListener)
                        cacheEntry.listener = null
                    }
                    handler.listDirty = false
                }
                // The next frame is posted only while animations remain, so the frame loop stops
                // by itself once the list is empty.
                if (list.size > 0) {
                    val e = handler.frameScheduler
                    val d = handler.frameRunnable
                    (e.choreographer as Choreographer).postFrameCallback(FrameCallbackWrapper(0, d))
                }
                return
            }
            4 -> {
                val context = this@ActionRunnable6.target as Context
                // Below API 33 only the flag is set.
                if (Build.VERSION.SDK_INT >= 33) {
                    val name = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    // 1 is COMPONENT_ENABLED_STATE_ENABLED. The component is enabled even when no
                    // locales are copied, so this hand-over runs at most once per install.
                    if (context.getPackageManager().getComponentEnabledSetting(name) != 1) {
                        if (AppCompatDelegate.getApplicationLocales().isEmpty()) {
                            val locales = LocaleStorage.readStoredLocales(context)
                            val systemService = context.getSystemService("locale")
                            if (systemService != null) {
                                LocaleManagerApi33.setApplicationLocales(systemService, LocaleListApi24.forLanguageTags(locales))
                            }
                        }
                        // Flags 1 is DONT_KILL_APP, so enabling the component does not restart the
                        // app.
                        context.getPackageManager().setComponentEnabledSetting(name, 1, 1)
                    }
                }
                AppCompatDelegate.f = true
                return
            }
            5 -> {
                (this@ActionRunnable6.target as androidx.camera.camera2.pipe.compat.c).a_4.cancel()
                return
            }
            // Only casts the target; a target that is not a ViewRef throws here.
            6 -> {
                this@ActionRunnable6.target as ViewRef
                return
            }
            7 -> {
                (this@ActionRunnable6.target as AudioBackendMessageCompanion).metadata.logTabEvent(Tab.APP, "app_ready", "true")
                return
            }
            8 -> {
                (this@ActionRunnable6.target as androidx.camera.camera2.pipe.compat.k).e_3.cancel()
                return
            }
            9 -> {
                val request = ((this@ActionRunnable6.target as CaptureCallbackHolder).requestRef as RequestRef).request as CaptureProcessingRequest?
                if (request != null) {
                    CameraLogger.debug(
                        "ProcessingRequest",
                        "onCaptureStarted: request ID = " + request.requestId
                    )
                    request.callback.onCaptureStarted()
                }
                return
            }
            10 -> {
                val cardFieldView = this@ActionRunnable6.target as CardFieldView
                // Remeasures at the current size with EXACTLY and lays out at the current bounds,
                // forcing a layout pass without moving or resizing the view.
                cardFieldView.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        cardFieldView.getWidth(),
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        cardFieldView.getHeight(),
                        View.MeasureSpec.EXACTLY
                    )
                )
                cardFieldView.layout(
                    cardFieldView.getLeft(),
                    cardFieldView.getTop(),
                    cardFieldView.getRight(),
                    cardFieldView.getBottom()
                )
                return
            }
            11 -> {
                val cardFormView = this@ActionRunnable6.target as CardFormView
                cardFormView.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        cardFormView.getWidth(),
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        cardFormView.getHeight(),
                        View.MeasureSpec.EXACTLY
                    )
                )
                cardFormView.layout(
                    cardFormView.getLeft(),
                    cardFormView.getTop(),
                    cardFormView.getRight(),
                    cardFormView.getBottom()
                )
                return
            }
            12 -> {
                (this@ActionRunnable6.target as CarouselLayoutManager).o0()
                return
            }
            13 -> {
                (this@ActionRunnable6.target as com.google.android.material.textfield.b).s(true)
                return
            }
            14 -> {
                val holder = this@ActionRunnable6.target as PendingActionHolder
                val pendingAction = holder.pendingAction
                // Cleared only after run returns; if the action throws it stays pending.
                if (pendingAction != null) {
                    pendingAction.run()
                    holder.pendingAction = null
                }
                return
            }
            15 -> {
                DeferredTask.execute(this@ActionRunnable6.target as DeferredTask)
                return
            }
            16 -> {
                val persistence = this@ActionRunnable6.target as com.datadog.android.core.internal.persistence.a
                // Pending entries are flushed and cleared under the lock on m. Files from both
                // stores are flushed afterwards, outside that lock.
                synchronized(persistence.m) {
                    for (entry in persistence.m as LinkedHashSet<PendingFileEntry>) {
                        persistence.a(entry.file, entry.metadata, RemovalReason.FLUSHED)
                    }
                    persistence.m.clear()
                }
                val stores = arrayOf<BatchFileStore>(persistence.c, persistence.b)
                val length = stores.size
                for (i7 in 0 until length) {
                    val wd = stores[i7]
                    for (file in wd.getFileList() as List<File>) {
                        persistence.a(file, wd.resolveFile(file), RemovalReason.FLUSHED)
                    }
                }
                return
            }
            17 -> {
                val constraintTrackingWorker = this@ActionRunnable6.target as ConstraintTrackingWorker
                // Does nothing if the result future is already cancelled.
                if (constraintTrackingWorker.d.a_4 !is FutureCancellation) {
                    val obj = constraintTrackingWorker.inputData.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val str = if (obj is String) obj else null
                    val logger = WorkLogger.get()
                    // A missing or empty class name fails the work. Unlike a null delegate, it is
                    // logged at error level.
                    if (str != null && str.length != 0) {
                        constraintTrackingWorker.e = constraintTrackingWorker.workerFactory.b(constraintTrackingWorker.applicationContext, str, constraintTrackingWorker.a)
                        if (constraintTrackingWorker.e == null) {
                            logger.debug(ConstraintTrackingWorkerTags.TAG, "No worker to delegate to.")
                            constraintTrackingWorker.d.i(FailureResult())
                        } else {
                            val workManagerImpl = WorkManagerHelper.getInstance(constraintTrackingWorker.applicationContext)
                            val workSpec = workManagerImpl.workDatabase.workSpecDao().getWorkSpec(constraintTrackingWorker.getId().toString())
                            if (workSpec == null) {
                                constraintTrackingWorker.d.i(FailureResult())
                            } else {
                                val workConstraintsTracker = androidx.work.impl.constraints.a(workManagerImpl.trackers)
                                val job: CompletableJob = androidx.work.impl.constraints.b.a(workConstraintsTracker, workSpec, (workManagerImpl.taskExecutor as WorkTaskExecutor).dispatcher, constraintTrackingWorker)
                                // Cancels the constraint tracking job once the result future completes.
                                constraintTrackingWorker.d.a(ActionRunnable6(18, job), DispatchExecutor(7))
                                if (workConstraintsTracker.a(workSpec)) {
                                    logger.debug(ConstraintTrackingWorkerTags.TAG, "Constraints met for delegate " + str)
                                    try {
                                        val startWork = constraintTrackingWorker.e.startWork()
                                        startWork.addListener(TaskRunnable3(constraintTrackingWorker, startWork, 8), constraintTrackingWorker.backgroundExecutor)
                                    } catch (th: Throwable) {
                                        val tag = ConstraintTrackingWorkerTags.TAG
                                        val message = Strings.concat("Delegated worker ", str, " threw exception in startWork.")
                                        // 3 is Log.DEBUG; the exception is logged only at debug
                                        // verbosity or finer.
                                        if (logger.minimumLevel <= 3) {
                                            Log.d(tag, message, th)
                                        }
                                        synchronized(constraintTrackingWorker.b) {
                                            // Under lock b, a set c means constraints became
                                            // unmet, so the work retries instead of failing.
                                            if (constraintTrackingWorker.c) {
                                                logger.debug(tag, "Constraints were unmet, Retrying.")
                                                constraintTrackingWorker.d.i(RetryResult())
                                            } else {
                                                constraintTrackingWorker.d.i(FailureResult())
                                            }
                                        }
                                    }
                                } else {
                                    logger.debug(ConstraintTrackingWorkerTags.TAG, "Constraints not met for delegate " + str + ". Requesting retry.")
                                    constraintTrackingWorker.d.i(RetryResult())
                                }
                            }
                        }
                    } else {
                        logger.error(ConstraintTrackingWorkerTags.TAG, "No worker to delegate to.")
                        constraintTrackingWorker.d.i(FailureResult())
                    }
                }
                return
            }
            18 -> {
                val job = this@ActionRunnable6.target as Job
                // Cancelled without a cause.
                job.cancel(null)
                return
            }
            19 -> {
                CoroutineWorker.a(this@ActionRunnable6.target as CoroutineWorker)
                return
            }
            20 -> {
                (this@ActionRunnable6.target as androidx.credentials.playservices.controllers.BeginSignIn.b).g().a(GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
                return
            }
            21 -> {
                (this@ActionRunnable6.target as CustomPaymentMethodActivity).finish()
                return
            }
            22 -> {
                val loggerSource = (this@ActionRunnable6.target as ModuleInfo2).source as LoggerSource
                val resolver = loggerSource.resolver as FileResolver
                val fileName = loggerSource.fileName as String
                val file2 = resolver.childFile(loggerSource.directory as File, fileName)
                val scheduler = loggerSource.scheduler as Scheduler5
                // The listing and per-file calls happen only when d returns true. A null listing
                // is skipped.
                if (com.datadog.android.core.internal.persistence.file.a.d(file2, scheduler)) {
                    val f4 = com.datadog.android.core.internal.persistence.file.a.f(file2, scheduler)
                    if (f4 != null) {
                        val length2 = f4.size
                        var i8 = 0
                        while (i8 < length2) {
                            com.datadog.android.core.internal.persistence.file.a.c(f4[i8], scheduler)
                            i8++
                        }
                    }
                }
                return
            }
            23 -> {
                (this@ActionRunnable6.target as DatadogRumMonitor).handleEvent(RumRawEvent.KeepAlive())
                return
            }
            24 -> {
                DefaultConnectionTokenRepository.a(this@ActionRunnable6.target as DefaultConnectionTokenRepository)
                return
            }
            25 -> {
                val operations = this@ActionRunnable6.target as androidx.fragment.app.g
                // 2 is Log.VERBOSE, so this line is logged only at verbose level.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                for (info in operations.c as ArrayList<TransitionEffectInfo>) {
                    info.operation.completeEffect(operations)
                }
                return
            }
            26 -> {
                (this@ActionRunnable6.target as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<*>).setException(Exception("Failed to snapshot: OpenGLRenderer not ready."))
                return
            }
            27 -> {
                (this@ActionRunnable6.target as ClosableHandle).close()
                return
            }
            28 -> {
                val refresh = this@ActionRunnable6.target as PendingRefresh
                // Set before refresh so the refresh sees the pending change.
                refresh.dirty = true
                refresh.refresh()
                return
            }
            else -> {
                Dev.d(this@ActionRunnable6.target as Dev)
                return
            }
        }
    }
}
