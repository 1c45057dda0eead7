/*
 * Wraps a workflow action so that applying it also records why it ran and logs the result in the
 * shared WorkflowRuntime. applyAction first updates the runtime's renderIncomingCauses and
 * renderLabel based on the ActionOrigin. It then applies the inner action to the builder's input
 * and state, writes back the new state and any output, and last appends an ActionLogLine to the
 * runtime diagnostics. renderLabel carries a worker name from an emit-worker action with callback
 * origin to the next action with NamedOrigin, which uses the name and clears it.
 */
package unnamed;

import com.squareup.workflow1.tracing.ActionAppliedLogLine$WorkflowActionLogType;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class LoggingWorkflowAction extends WorkflowAction {
    public final String actionName;
    public final ActionOrigin outputKind;
    public final ComposeFunctionSource workerState;
    public final WorkflowAction innerAction;

    public LoggingWorkflowAction(ComposeFunctionSource workerState, WorkflowAction innerAction, String actionName, ActionOrigin outputKind) {
        super();
        this.workerState = workerState;
        this.innerAction = innerAction;
        this.actionName = actionName;
        this.outputKind = outputKind;
    }

    @Override
    public final void applyAction(RenderBuilder renderBuilder) {
        Object cause;
        Object input = renderBuilder.input;
        String name = this.actionName;
        boolean isEmitWorkerAction = StringsKt.r(name, "EmitWorkerOutputAction");
        ComposeFunctionSource composeFunctionSource = this.workerState;
        String workerName = composeFunctionSource.name;
        WorkflowRuntime workflowRuntime = composeFunctionSource.runtime;
        // Read before the callback branch can overwrite it, so the log line below uses the label
        // that was pending before this action ran.
        String renderLabel = workflowRuntime.renderLabel;
        ActionOrigin origin = this.outputKind;
        boolean isReceiveAction = origin instanceof CallbackOrigin;
        if (isReceiveAction) {
            // When StringsKt.r matches the name against "EmitWorkerOutputAction", the worker name
            // becomes the pending render label for a later NamedOrigin action.
            if (isEmitWorkerAction) {
                workflowRuntime.renderLabel = workerName;
                cause = new WorkerOutputLabel(workerName);
            } else {
                cause = new WorkflowLabel(name, workerName, (byte)0);
            }
            workflowRuntime.renderIncomingCauses.add(cause);
        } else if ((origin instanceof NamedOrigin) && renderLabel != null) {
            // A pending render label requires the cause that CollectionsKt.e0 takes from the list
            // to be a WorkerOutputLabel; otherwise ThrowHelper is called and the inner action is
            // not applied.
            Workflow dispatchAction = (Workflow)CollectionsKt.e0(workflowRuntime.renderIncomingCauses);
            if (!(dispatchAction instanceof WorkerOutputLabel)) {
                ThrowHelper.throwIllegalStateChar("Expecting to receive action handling for worker output. Instead ", 46, dispatchAction);
                return;
            }
            workflowRuntime.renderIncomingCauses.add(new WorkerActionLabel(name, workflowRuntime.renderLabel, workerName));
            workflowRuntime.renderLabel = null;
        }
        Object previousState = renderBuilder.state;
        Pair pair = ActionFactory.apply(this.innerAction, input, previousState);
        Object nextState = pair.component1();
        ActionResult finishReason = (ActionResult)pair.component2();
        renderBuilder.state = nextState;
        OutputValue output = finishReason.output;
        if (output != null) {
            renderBuilder.setOutput(output.value);
        }
        Object state = pair.component1();
        ActionResult result = (ActionResult)pair.component2();
        // Once true, configured stays true, because each action can only add to it through
        // result.changed.
        workflowRuntime.configured = workflowRuntime.configured || result.changed;
        if (!isEmitWorkerAction) {
            // Emit-worker actions get no log line. Other actions are tagged WORKER_OUTPUT when a
            // render label was pending, RENDERING_CALLBACK when they came from a callback, and
            // CASCADE otherwise, and a Unit input is logged as null.
            ActionAppliedLogLine$WorkflowActionLogType type = renderLabel != null ? ActionAppliedLogLine$WorkflowActionLogType.WORKER_OUTPUT : isReceiveAction ? ActionAppliedLogLine$WorkflowActionLogType.RENDERING_CALLBACK : ActionAppliedLogLine$WorkflowActionLogType.CASCADE;
            String event = origin instanceof NamedOrigin ? ((NamedOrigin)origin).name : null;
            ActionLogLine newLog = new ActionLogLine(type, renderLabel != null ? "R(" + renderLabel + ")/W(" + workerName + ")" : HashUtil.concat(')', "W(", workerName), this.actionName, input instanceof Unit ? null : input, previousState, state, result.output, event);
            workflowRuntime.diagnostics.items.add(newLog);
        }
    }

    @Override
    public final String getDebugName() {
        return this.innerAction.getDebugName();
    }
}
