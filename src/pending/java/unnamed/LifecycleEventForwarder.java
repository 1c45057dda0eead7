/*
 * One LifecycleEventObserver class does several jobs, chosen by the byte kind given at
 * construction, and target is cast to the type that kind expects. Kind 0 hands the event to
 * BackstackSafeContentKt.b. Kind 1 publishes the event's target state into a MutableStateFlow, and
 * kind 2 pushes it into a navigation state and each back stack entry. Kind 3 sets or clears a
 * started flag, and any other kind calls c() on a compose view at ON_DESTROY.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.financialconnections.navigation.bottomsheet.BackstackSafeContentKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LifecycleEventForwarder implements LifecycleEventObserver {
    public final byte kind;
    public final Object target;

    public LifecycleEventForwarder(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        byte b = this.kind;
        Object obj = this.target;
        // A target of the wrong type for its kind fails with ClassCastException when the first
        // event arrives, not at construction.
        switch (b) {
            case 0:
                BackstackSafeContentKt.b((BackstackContentState) obj, lifecycleOwner, event);
                return;
            case 1:
                ((MutableStateFlow) obj).setValue(event.getTargetState());
                return;
            case 2:
                NavigationState navigationState = (NavigationState) obj;
                // The host state is stored before the graph check, so it is kept even when graph
                // is null and the entries are left alone.
                navigationState.hostLifecycleState = event.getTargetState();
                if (navigationState.graph != null) {
                    // The loop walks the ArrayList returned for backStack rather than backStack
                    // itself.
                    java.util.Iterator it = ((ArrayList) CollectionsKt.t0(navigationState.backStack)).iterator();
                    while (it.hasNext()) {
                        BackStackEntry backStackEntry = (BackStackEntry) it.next();
                        BackStackEntryState entryState = backStackEntry.state;
                        BackStackEntry owningEntry = entryState.entry;
                        Lifecycle.State targetState = event.getTargetState();
                        // getClass() here serves only as a null check: a null target state throws
                        // NullPointerException before it is stored.
                        targetState.getClass();
                        owningEntry.lifecycleState = targetState;
                        entryState.hostLifecycleState = event.getTargetState();
                        // updateState runs only after both the owning entry's state and the host
                        // state are set for this entry.
                        entryState.updateState();
                    }
                    return;
                }
                return;
            case 3:
                SavedStateHolder savedStateHolder = (SavedStateHolder) obj;
                if (event == Lifecycle.Event.ON_START) {
                    savedStateHolder.started = true;
                    return;
                } else {
                    // Events other than ON_START and ON_STOP leave started as it is; for example,
                    // ON_RESUME after ON_START keeps it true.
                    if (event == Lifecycle.Event.ON_STOP) {
                        savedStateHolder.started = false;
                        return;
                    }
                    return;
                }
            default:
                AbstractComposeView abstractComposeView = (AbstractComposeView) obj;
                // For this kind, every event except ON_DESTROY is ignored.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    abstractComposeView.c();
                    return;
                }
                return;
        }
    }
}
