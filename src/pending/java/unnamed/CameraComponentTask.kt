package unnamed

import android.content.Context
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import androidx.camera.core.impl.utils.ContextUtil
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import com.stripe.android.uicore.utils.combineAsStateFlow
import dagger.internal.Preconditions
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow

/**
 * Fields are untyped captures whose meaning depends on kind; every branch casts them back, so a
 * wrong kind or order fails with ClassCastException.
 */
class CameraComponentTask(
    val simOs: Any?,
    val version: Any?,
    val component: Any?,
    val cachePool: Any?,
    val kind: Byte
) : () -> Any? {

    /**
     * Builds a kind 1 task; the argument order here must match the casts in branch 1.
     */
    constructor(
        component: CameraComponent,
        context: Context,
        metadata: CameraMetadata,
        cachePool: CachePool
    ) : this(context, metadata, component, cachePool, 1)

    // Each kind selects one of the bundled lambda bodies.
    override fun invoke(): Any? {
        // Kinds 0 to 3 are explicit; any other value falls through to the flow-combining branch.
        when (kind.toInt()) {
            0 -> {
                val context = simOs as Context
                val metadata = version as CameraMetadata
                val holder = component as CameraFactoryState
                val settings = cachePool as CameraSettings
                Trace.beginSection("CameraFactoryAdapter#appComponent")
                val start = SystemClock.elapsedRealtimeNanos()
                val pipeline = holder.lazyCameraPipeline.value
                val cameraIdFilter = holder.cameraIdFilter
                val providerOptions = holder.providerOptions
                val config = Preconditions.checkNotNull(
                    AppComponentConfig(context, metadata, pipeline, settings, cameraIdFilter, providerOptions)
                )
                Preconditions.checkBuilderRequirement(config, AppComponentConfig::class.java)
                val appComponent = AppComponent(config)
                // Timing is logged only when debug level (3) is enabled for CXCP. Nanoseconds
                // divided by 1e6 give milliseconds, so 2,500,000 ns prints "2.500 ms".
                if (Logging.isLoggable(3, "CXCP")) {
                    Log.d(
                        "CXCP",
                        "Created CameraFactoryAdapter in " +
                            String.format(null, "%.3f ms", (SystemClock.elapsedRealtimeNanos() - start) / 1E06)
                    )
                }
                Trace.endSection()
                return appComponent
            }
            1 -> {
                val cameraComponent = component as CameraComponent
                val context = simOs as Context
                val metadata = version as CameraMetadata
                val pool = cachePool as CachePool
                val pipeline: CameraPipeline
                // The finally block closes the trace section even when pipeline creation throws.
                try {
                    Trace.beginSection("Create CameraPipe")
                    val start = SystemClock.elapsedRealtimeNanos()
                    val appContext = ContextUtil.getPersistentApplicationContext(context)
                    val executor = metadata.cameraExecutor
                    val sequential = CameraXExecutors.newSequentialExecutor(executor)
                    val threadConfig = androidx.camera.camera2.pipe.CameraPipe.ThreadConfig(defaultCameraExecutor = sequential)
                    val settings = cameraComponent.settings
                    val interopConfig = settings.interopConfig
                    val interopCallbacks = settings.interopCallbacks
                    val backendConfig = CameraBackendConfig(interopConfig, interopCallbacks, pool, 8)
                    pipeline = CameraPipelines.create(CameraPipelineConfig(appContext, threadConfig, backendConfig))
                    if (Logging.isLoggable(3, "CXCP")) {
                        Log.d(
                            "CXCP",
                            "Created CameraPipe in " +
                                String.format(null, "%.3f ms", (SystemClock.elapsedRealtimeNanos() - start) / 1E06)
                        )
                    }
                } finally {
                    Trace.endSection()
                }
                return pipeline
            }
            2 -> {
                val start = simOs as Number
                val state = version as NumberRangeState
                val end = component as Number
                val updater = cachePool as NumberRangeUpdater
                // Bounds are compared with Number equality, so the same value in another boxed
                // type counts as a change. Unchanged bounds leave state and flags untouched.
                if (start != state.start || end != state.end) {
                    state.start = start
                    state.end = end
                    val environment = state.environment
                    // The new update block is stored before the pending flag is raised.
                    state.pendingUpdate = RangeUpdateBlock(updater, environment, start, end, null)
                    state.invalidation.pending.value = true
                    state.consumed = false
                    state.dirty = true
                }
                return Unit
            }
            3 -> {
                val source = simOs as ActionSource
                val target = version as ActionTarget
                val payload = component as ActionPayload
                val handled = cachePool as Ref.BooleanRef
                ActionDispatcher.dispatch(source, target, payload)
                // Set only after dispatch returns, so a throwing dispatch leaves the flag false.
                handled.element = true
                return Unit
            }
            else -> return combineAsStateFlow(
                version as StateFlow<Any?>,
                component as StateFlow<Any?>,
                cachePool as StateFlow<Any?>,
                simOs as (Any?, Any?, Any?) -> Any?
            )
        }
    }
}
