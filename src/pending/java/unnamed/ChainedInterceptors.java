/*
 * Combines a list of WorkflowInterceptor children into one interceptor. Each chained hook (invoke,
 * event, render, snapshot, scope run, apply) walks the children from last to first, wrapping the
 * given function once per child, and then invokes only the outermost wrapper. Lifecycle
 * notifications (attach, restore, save, update, tick) are not wrapped; they are forwarded to each
 * child in list order. With an empty list, every chained hook calls the given function directly.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ChainedInterceptors extends WorkflowInterceptor {
    /**
     * Order matters: index 0 becomes the outermost wrapper for chained hooks and is the first
     * child notified for lifecycle calls.
     */
    public final List children;

    public ChainedInterceptors(List children) {
        this.children = children;
    }

    // Wraps the call in every child, the first child ending up outermost.
    @Override
    public final RenderResult invokeChained(Function0 function0, com.squareup.workflow1.internal.b runtimeContext) {
        Object obj = function0;
        List list = this.children;
        if (!list.isEmpty()) {
            // Starting the ListIterator at the end and stepping back makes the last child wrap the
            // original function first; for example, children [A, B] give A(B(function0)), so A
            // runs first and B sits next to the real call.
            ListIterator listIterator = list.listIterator(list.size());
            while (listIterator.hasPrevious()) {
                // Each wrapper holds one child, the function built so far and the runtime context;
                // the byte argument is passed through with them.
                obj = new DispatchingCallable((WorkflowInterceptor) listIterator.previous(), (Function0) obj, runtimeContext, (byte) 6);
            }
        }
        return (RenderResult) ((Function0) obj).invoke();
    }

    @Override
    public final WorkflowOutput onEventChained(Object obj, Function1 function1, Snapshot snapshot) {
        Function1 function12 = function1;
        List list = this.children;
        if (!list.isEmpty()) {
            ListIterator listIterator = list.listIterator(list.size());
            while (listIterator.hasPrevious()) {
                // Uses the same back-to-front wrapping, but each TaggedInvoker2 here receives the
                // snapshot where other hooks pass a runtime context.
                function12 = new TaggedInvoker2((WorkflowInterceptor) listIterator.previous(), function12, snapshot, (byte) 8);
            }
        }
        return (WorkflowOutput) function12.invoke(obj);
    }

    @Override
    public final Object renderChained(Object obj, Object obj2, ActionDispatcher actionDispatcher, Function3 function3, com.squareup.workflow1.internal.b runtimeContext) {
        List list = this.children;
        if (!list.isEmpty()) {
            ListIterator listIterator = list.listIterator(list.size());
            Function3 function32 = function3;
            while (listIterator.hasPrevious()) {
                function32 = new RenderInvoker((WorkflowInterceptor) listIterator.previous(), actionDispatcher, runtimeContext, function32, (byte) 1);
            }
            // The built chain is copied back into function3 only when there are children;
            // otherwise function3 is called as given.
            function3 = (Function3) function32;
        }
        return function3.invoke(obj, obj2, null);
    }

    @Override
    public final Object snapshotChained(Object obj, Object obj2, Object obj3, Function3 function3, com.squareup.workflow1.internal.b runtimeContext) {
        Object function32 = function3;
        List list = this.children;
        if (!list.isEmpty()) {
            ListIterator listIterator = list.listIterator(list.size());
            while (listIterator.hasPrevious()) {
                // Snapshot and runWithScope both build CombinedInvoker chains, which differ only
                // in the byte argument, 0 here and 1 in runWithScope.
                function32 = new CombinedInvoker((WorkflowInterceptor) listIterator.previous(), (Function3) function32, runtimeContext, (byte) 0);
            }
        }
        return ((Function3) function32).invoke(obj, obj2, obj3);
    }

    @Override
    public final Object runWithScope(Object obj, CoroutineScope coroutineScope, Function3 function3, com.squareup.workflow1.internal.b runtimeContext) {
        Object function32 = function3;
        List list = this.children;
        if (!list.isEmpty()) {
            ListIterator listIterator = list.listIterator(list.size());
            while (listIterator.hasPrevious()) {
                function32 = new CombinedInvoker((WorkflowInterceptor) listIterator.previous(), (Function3) function32, runtimeContext, (byte) 1);
            }
        }
        // The second argument is null and the coroutine scope goes in third place.
        return ((Function3) function32).invoke(obj, null, coroutineScope);
    }

    @Override
    public final void applyChained(Object obj, Function1 function1, com.squareup.workflow1.internal.b runtimeContext) {
        List list = this.children;
        if (!list.isEmpty()) {
            ListIterator listIterator = list.listIterator(list.size());
            while (listIterator.hasPrevious()) {
                // Reuses the parameter as the chain variable and uses TaggedInvoker2 with 9, where
                // onEventChained uses 8, so the same wrapper type is built with a different byte
                // argument.
                function1 = new TaggedInvoker2((WorkflowInterceptor) listIterator.previous(), function1, runtimeContext, (byte) 9);
            }
        }
        // The chain is expected to return null; any non-null result is passed on to
        // ResultChecks.unexpectedResult.
        if (function1.invoke(obj) == null) {
            return;
        }
        ResultChecks.unexpectedResult();
    }

    @Override
    public final void onAttach(WorkflowRuntime workflowRuntime) {
        // Each lifecycle call goes to the children in list order, so a child that throws stops the
        // remaining children from being notified.
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((WorkflowInterceptor) it.next()).onAttach(workflowRuntime);
        }
    }

    @Override
    public final void onRestore(Snapshot snapshot) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((WorkflowInterceptor) it.next()).onRestore(snapshot);
        }
    }

    @Override
    public final void onSave(SaveState saveState, boolean z, DispatcherRegistry dispatcherRegistry) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((WorkflowInterceptor) it.next()).onSave(saveState, z, dispatcherRegistry);
        }
    }

    @Override
    public final void onUpdate(com.squareup.workflow1.internal.b runtimeContext, com.squareup.workflow1.internal.b runtimeContext2) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((WorkflowInterceptor) it.next()).onUpdate(runtimeContext, runtimeContext2);
        }
    }

    @Override
    public final void onTick(long j) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((WorkflowInterceptor) it.next()).onTick(j);
        }
    }
}
