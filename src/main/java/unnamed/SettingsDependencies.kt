package unnamed

import com.squareup.workflow1.WorkflowInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * What the SDK's component hands each workflow runner to start a runtime with (its
 * `workflowRuntimeDependencies`): the interceptors every runtime gets. Written from its callers, the
 * settings, payment and refund runners, which read only [interceptors]; the settings runner's
 * `snapshotSource` names the same list.
 */
class SettingsDependencies(
  val interceptors: List<WorkflowInterceptor>,
  val mainContext: CoroutineContext = EmptyCoroutineContext,
  val backgroundContext: CoroutineContext = EmptyCoroutineContext,
  val tracer: WorkflowInternalsTracer? = null,
  val stableEventHandlers: FeatureFlaggedStableEventHandlersAvailability? = null,
)

/**
 * The interceptors of one runtime, named by the runner that starts it ("Runner.method"); the three
 * runners' forms (`snapshots`, `WorkflowInterceptors.create`, `takeWSnapshot`) are this one. The
 * name labels the runtime for the workflow tracer, which is in no file, so the list is the one given.
 */
fun snapshots(interceptors: List<WorkflowInterceptor>, name: String): List<WorkflowInterceptor> = interceptors
