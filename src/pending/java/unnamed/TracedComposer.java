/*
 * Wraps remember, send and sideEffect so each runs inside a trace section whenever the
 * TracedRuntime reports tracing. Each of the three opens the section with
 * ComposeEffects.beginSection and closes it with Trace.endSection in a finally, so an exception
 * still ends the section. subcomposeWithKey opens no section itself; it passes the content on
 * wrapped in DispatchingLambda3.
 */
package unnamed;

import android.os.Trace;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TracedComposer implements ComposeFunctionWrapper {
    public final TracedRuntime tracer;
    public final boolean enabled;
    public final String label;

    public TracedComposer(TracedRuntime tracer, boolean z, String str) {
        this.tracer = tracer;
        this.enabled = z;
        this.label = str;
    }

    @Override // unnamed.ComposeFunctionWrapper
    public final Object remember(String str, DescriptorKind descriptorKind, Object[] objArr, Function0 function0, ComposeBlock composeBlock) {
        // The getClass calls act as null checks, throwing NullPointerException before any section
        // opens.
        descriptorKind.getClass();
        function0.getClass();
        // Tracing is read once and reused in finally, so the end call always pairs with the begin
        // even if isTracing changes meanwhile.
        boolean tracing = this.tracer.isTracing();
        if (tracing) {
            ComposeEffects.beginSection("Remember ".concat(str));
        }
        try {
            return composeBlock.invoke(str, descriptorKind, objArr, function0);
        } finally {
            if (tracing) {
                Trace.endSection();
            }
        }
    }

    @Override // unnamed.ComposeFunctionWrapper
    public final Object subcomposeWithKey(StatefulWorkflowProvider statefulWorkflowProvider, Object obj, String str, Function1 content, ComposeBlock composeBlock) {
        statefulWorkflowProvider.getClass();
        str.getClass();
        content.getClass();
        // content is not called here; composeBlock receives a DispatchingLambda3 built from the
        // tracer, this composer and content in its place.
        return composeBlock.invoke(statefulWorkflowProvider, obj, str, new DispatchingLambda3(this.tracer, this, content));
    }

    @Override // unnamed.ComposeFunctionWrapper
    public final void send(WorkflowAction workflowAction, Function1 function1) {
        String actionName = TypeNames.describeAction(workflowAction);
        // Each send takes the next value of the static counter, giving ids such as ACT0 then ACT1;
        // the post-increment means the id uses the counter's value before the increment.
        String str = "ACT" + TracedRuntime.activeTraces++;
        ActionDefaults actionDefaults = ActionDefaults.DEFAULT;
        boolean tracing = this.tracer.isTracing();
        if (tracing) {
            ComposeEffects.beginSection(new StringBuilder("Send ").append((String) null).append('}').toString());
        }
        // The caller's function receives a TracedApplyAction carrying this composer, the action,
        // its described name, the default settings and the id.
        try {
            function1.invoke(new TracedApplyAction(this, workflowAction, actionName, actionDefaults, str));
        } finally {
            if (tracing) {
                Trace.endSection();
            }
        }
    }

    @Override // unnamed.ComposeFunctionWrapper
    public final void sideEffect(String str, Function1 function1, Function2 function2) {
        str.getClass();
        boolean tracing = this.tracer.isTracing();
        if (tracing) {
            ComposeEffects.beginSection(new StringBuilder("SideEffect ").append((String) null).toString());
        }
        try {
            // function2 receives the key and function1 as its two arguments.
            function2.invoke(str, function1);
        } finally {
            if (tracing) {
                Trace.endSection();
            }
        }
    }
}
