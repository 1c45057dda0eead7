/*
 * Puts the runtime interceptors behind one root and tracks why each render pass happens. Creating
 * a session with a null animation.d queues a label cause, and a change of props queues a props
 * cause. onRenderAndSnapshot takes the first queued cause, marks the runtime as rendering while it
 * delegates, and reports the timed pass to the observer. Session events are forwarded only during
 * a render. A produced rendering hands the diagnostics to the reporter and clears the queue.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.nanoseconds

import com.squareup.workflow.pos.RuntimeDiagnosticsReporter
import com.squareup.workflow1.internal.b

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

public class WorkflowRuntime(
    val name: String,
    val workflows: List<RuntimeInterceptor>,
    val observer: RenderPassListener?,
    val display: RuntimeDiagnosticsReporter?
) : RuntimeObserver, WorkflowSessionInterceptor {
    var renderLabel: String? = null
    var lastProps: Any? = null
    var configured: Boolean = false
    /**
     * Set only in onRuntimeCreated when animation.d is null; onLifecycle reads it, so that
     * creation must come first or the lateinit access throws.
     */
    lateinit var configSnapshot: DispatcherRegistry

    /**
     * No interceptors falls back to TracedRuntime, one is used directly, and several are chained;
     * the chosen root is then attached to this runtime.
     */
    val rootWorkflow: RuntimeInterceptor = workflows.run {
        when (size) {
            0 -> TracedRuntime
            1 -> single()
            else -> ChainedInterceptors(this)
        }
    }.also { it.attach(this) }

    var previousRenderCause: RenderCause? = null
    /**
     * Set just before and cleared just after the delegated render call; other methods treat a
     * non-null value as being inside a render.
     */
    var currentRenderCause: RenderCause? = null
    val diagnostics: ItemListHolder = ItemListHolder()
    val sessionStore: LongKeyedMap = LongKeyedMaps.create()

    /**
     * Pending reasons for the next render pass; the first entry becomes that pass's cause, and the
     * list is cleared only when a rendering is produced.
     */
    val renderIncomingCauses = ArrayList<RenderCause>()

    override fun startSession(customizer: () -> Unit, animation: b) =
        rootWorkflow.startSession(customizer, animation)

    @OptIn(ExperimentalStdlibApi::class)
    override fun onRuntimeCreated(setting: b, animation: b) {
        val createFrame = SessionInfo(animation)
        // Stored before either branch runs, so the info stays in sessionStore even when the else
        // branch returns early.
        sessionStore.put(animation.g, createFrame)
        when (animation.d) {
            null -> {
                configSnapshot =
                    DispatcherRegistry(animation.b, animation.f[CoroutineDispatcher])
                // This creation needs an empty queue, then queues its own label as the cause of
                // the first render.
                check(renderIncomingCauses.isEmpty()) {
                    "Workflow runtime for ${this.name} already has incoming render" +
                        " on creation triggered by ${renderIncomingCauses.firstOrNull()}"
                }
                renderIncomingCauses.add(WorkflowLabel(this.name, createFrame.label))
            }
            else -> {
                // Outside a render, this creation is reported and never forwarded to rootWorkflow.
                if (currentRenderCause == null) {
                    ErrorReporter.report(
                        "Non root workflow ${createFrame.identifier} in ${this.name} first created outside " +
                            "of a rendering. This should not be possible."
                    )
                    return
                }
            }
        }

        rootWorkflow.onSessionCreated(setting, animation)
    }

    override fun onLifecycle(parameters: RuntimeEvent) {
        // Interceptors see every lifecycle event before this runtime updates its own bookkeeping.
        rootWorkflow.dispatchLifecycle(parameters, configured, configSnapshot)
        when (parameters) {
            RenderPassSkipped -> {
                // The causes are kept, so the pass that finally renders still has one to take.
                previousRenderCause = renderIncomingCauses.firstOrNull()
                diagnostics.items += RenderSkippedMarker
            }
            RenderingConflated -> {}
            RenderingDeferred -> {}
            RenderingProduced -> {
                display?.report(configSnapshot, diagnostics)
                configured = false
                renderIncomingCauses.clear()
            }
        }
    }

    override fun onRenderAndSnapshot(props: Any?, sink: (Any?) -> Any?, context: RuntimeSession): WorkflowOutput {
        // Identity check: a new but equal props object still counts as a change, and it needs an
        // empty queue.
        if (props !== lastProps) {
            check(renderIncomingCauses.isEmpty()) {
                "${this.name} onRenderAndSnapshot() triggered by changing props, should not" +
                    " already have render incoming ${renderIncomingCauses.firstOrNull()}"
            }
            lastProps = props
            renderIncomingCauses += PropsChangedCause
            rootWorkflow.onPropsChanged(context)
        } else {
            // Unchanged props mean a cause must already be queued.
            check(!renderIncomingCauses.isEmpty()) {
                "${this.name} onRenderAndSnapshot() even though renderIncomingCauses is empty." +
                    " previousRenderCause=$previousRenderCause, rendering=${currentRenderCause !== null}"
            }
        }
        check(currentRenderCause == null) {
            "${this.name} onRenderAndSnapshot() even though rendering already true." +
                " renderIncomingCause=${renderIncomingCauses.firstOrNull()}"
        }

        // first() cannot fail here, because both branches above leave at least one cause queued.
        val renderCause = renderIncomingCauses.first().also {
            previousRenderCause = it
        }
        currentRenderCause = renderCause
        renderLabel = null

        val startTime = System.nanoTime()
        val output = rootWorkflow.onRenderAndSnapshot(props, sink, context)
        currentRenderCause = null

        diagnostics.items += RenderedMarker
        observer?.let {
            // For example, an elapsed 2_500_000 ns becomes a Duration of 2.5 ms.
            val renderDuration = (System.nanoTime() - startTime).nanoseconds
            it.onEvent(RenderPassEvent.Finished(renderCause, renderDuration))
        }
        return output
    }

    override fun startWorkflow(
        h: Any?,
        scope: CoroutineScope,
        function: (Any?, Any?, Any?) -> Any?,
        d: b
    ): Any? {
        // If this same object later reaches onRenderAndSnapshot, that call takes the
        // unchanged-props branch and uses the cause queued at creation.
        if (d.d == null) lastProps = h
        return rootWorkflow.startWorkflow(h, scope, function, d)
    }

    override fun handleSessionEvent(
        event: Any?, o: Any?, signalSource: StateSource<*>,
        dispatch: (Any?, Any?, Any?) -> Any?, d: b
    ): Any? {
        // The dispatch is wrapped in a TrackingHandler that carries a RenderTracker built from
        // this runtime and the stored session's label.
        if (currentRenderCause != null) {
            val sessionId = d.g
            val info = sessionStore.get(sessionId)
            if (info != null) {
                val startedBy = RenderTracker(this, (info as SessionInfo).label)
                return rootWorkflow.handleSessionEvent(
                    event, o, signalSource, TrackingHandler(dispatch, startedBy), d
                )
            }
            Logs.logError("Expected session info for sessionId $sessionId but found none.")
            return null
        }
        // Outside a render, the event is reported and dropped, and null is returned.
        ErrorReporter.report("${this.name} should be rendering")
        return null
    }

    override fun runHandler(
        sessionId: Any?,
        runtimeId: Any?,
        action: Any?,
        dispatch: (Any?, Any?, Any?) -> Any?,
        session: b
    ): Any? = rootWorkflow.runHandler(sessionId, runtimeId, action, dispatch, session)

    override fun handleErrors(
        reason: CancellationException,
        type: ArrayList<PendingAction>,
        session: b
    ) {
        // Each pending action's description goes into diagnostics before the session is removed
        // and the interceptors are told.
        type.forEach {
            diagnostics.items += ActionDiagnostic(Actions.describe(it))
        }
        session.g.let { runtimeId ->
            sessionStore.remove(runtimeId)
            rootWorkflow.onSessionRemoved(runtimeId)
        }
    }
}
