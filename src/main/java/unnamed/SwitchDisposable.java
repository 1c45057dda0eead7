/*
 * Cleanup handle returned from a disposable effect: dispose undoes one registration chosen by
 * kind. owner is what the registration was made on and item is what was registered. Most kinds
 * remove a listener, callback, observer, animation or transition from its owner. Kind 7 tears down
 * a back-handler dispatcher, kind 8 completes navigator transitions, kind 11 cancels a held press,
 * and any kind outside 0 to 15 lowers inset accessors. The two constructors differ only in typing
 * owner as a View; the casts in each case fix what owner and item must be.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import com.squareup.pos.backhandler.BackHandler;
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher;
import com.squareup.workflow.pos.ui.ViewBackHandlers;

public final class SwitchDisposable implements DisposableEffectResult {
    public final byte kind;
    public final Object item;
    public final Object owner;

    public SwitchDisposable(Object owner, Object item, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    public SwitchDisposable(Object item, View view, byte kind) {
        this.kind = kind;
        this.item = item;
        this.owner = view;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((View) owner).getViewTreeObserver().removeOnWindowFocusChangeListener((WindowFocusListener) item);
                return;
            // Kinds 1 and 2 do the same thing: owner is a Context whose application context drops
            // the component callbacks.
            case 1:
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) item);
                return;
            case 2:
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) item);
                return;
            // Kinds 3 and 10 are identical as well.
            case 3:
                ((BackDispatcherHolder) owner).unregisterCallback((BackEventCallback) item);
                return;
            case 4:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserver) item);
                return;
            case 5:
                InfiniteTransition transition = (InfiniteTransition) owner;
                InfiniteTransition.TransitionAnimationState transitionItem = (InfiniteTransition.TransitionAnimationState) item;
                transition.removeAnimation$animation_core(transitionItem);
                return;
            case 6:
                ListenerOwner listenerOwner = (ListenerOwner) owner;
                listenerOwner.listeners.remove(item);
                return;
            case 7:
                // Kind 7: item is the dispatcher and owner the view it was installed on. Each
                // handler is detached before the list is cleared, then the dispatcher is told its
                // delegate changed and the view's back handler is set to null.
                RealPosBackHandlerDispatcher dispatcher = (RealPosBackHandlerDispatcher) item;
                ArrayList handlers = dispatcher.handlers;
                Iterator iterator = handlers.iterator();
                while (iterator.hasNext()) {
                    ((BackHandler) iterator.next()).dispatcher = null;
                }
                handlers.clear();
                dispatcher.onDelegateChanged();
                ViewBackHandlers.setBackHandler((View) owner, null);
                return;
            case 8:
                // Kind 8: owner holds the back-stack entries, read at dispose time; each one is
                // reported to the navigator as having finished its transition.
                for (NavBackStackEntry composeScope : (List<NavBackStackEntry>) ((State) owner).getValue()) {
                    ((ComposeNavigator) item).onTransitionComplete(composeScope);
                }
                return;
            case 9:
                ((BackHandlerListener) owner).removeHandler((BackHandlerCallbackHolder) item);
                return;
            case 10:
                ((BackDispatcherHolder) owner).unregisterCallback((BackEventCallback) item);
                return;
            case 11:
                ValueSetter valueSetter = (ValueSetter) owner;
                // Kind 11: a press still held in the setter is cancelled so listeners see it end.
                // A null item means no event is sent, but the holder is still cleared. With no
                // press held, nothing happens.
                PressInteraction.Press longHolder = (PressInteraction.Press) valueSetter.getValue();
                if (longHolder != null) {
                    PressInteraction.Cancel releaseEvent = new PressInteraction.Cancel(longHolder);
                    MutableInteractionSource scopedHandle = (MutableInteractionSource) item;
                    if (scopedHandle != null) {
                        scopedHandle.tryEmit(releaseEvent);
                    }
                    valueSetter.setValue(null);
                    return;
                }
                return;
            case 12:
                // Kind 12: removes the annotator function from the TextLinkScope's list, obtained
                // through the helper below.
                annotators((TextLinkScope) owner).remove((Function1) item);
                return;
            case 13:
                Transition lazyOwner = (Transition) owner;
                Transition lazyOwner2 = (Transition) item;
                lazyOwner.removeTransition$animation_core(lazyOwner2);
                return;
            case 14:
                Transition lazyOwner3 = (Transition) owner;
                Transition.DeferredAnimation entryHolder = (Transition.DeferredAnimation) item;
                lazyOwner3.getClass();
                lazyOwner3.removeAnimation$animation_core(entryHolder);
                return;
            case 15:
                Transition lazyOwner4 = (Transition) owner;
                Transition.TransitionAnimationState lazyEntry2 = (Transition.TransitionAnimationState) item;
                lazyOwner4.removeAnimation$animation_core(lazyEntry2);
                return;
            default:
                // Negative kinds and kinds above 15 land here: owner is the View whose inset
                // accessor count is lowered.
                WindowInsetsHolder insetsHolder = (WindowInsetsHolder) item;
                View view = (View) owner;
                insetsHolder.decrementAccessors(view);
                return;
        }
    }

    /**
     * Case 12's list: foundation's TextLinkScope keeps its annotators private and reads them across classes through
     * its public synthetic accessor, which javac does not see, so the accessor is called by reflection.
     */
    private static SnapshotStateList annotators(TextLinkScope scope) {
        try {
            return (SnapshotStateList) TextLinkScope.class.getMethod("access$getAnnotators$p", TextLinkScope.class)
                    .invoke(null, scope);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an unchecked IllegalStateException, so dispose for kind
            // 12 throws instead of skipping.
            throw new IllegalStateException(e);
        }
    }
}
