package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import com.squareup.pos.backhandler.BackHandler;
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher;
import com.squareup.workflow.pos.ui.BackHandlerViews;

/**
 * One disposable for many cleanup kinds. kind picks the unregister call that runs, owner is what
 * was registered on, and item is what was registered. The runtime types must match the cases for
 * the kind given, or dispose throws ClassCastException.
 */
public final class SwitchDisposable implements DisposableResult {
    public final byte kind;
    public final Object item;
    public final Object owner;

    public SwitchDisposable(Object owner, Object item, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    /**
     * Same fields as the other constructor with the first two arguments swapped. Here owner is
     * always the view.
     */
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
            case 1:
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((ContextComponentCallbacks) item);
                return;
            case 2:
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((ApplicationComponentCallbacks) item);
                return;
            case 3:
                ((BackDispatcherHolder) owner).unregisterCallback((BackEventCallback) item);
                return;
            case 4:
                ((ComposeScope) owner).host.observers.remove((HostObserver) item);
                return;
            case 5:
                androidx.compose.animation.core.c transition = (androidx.compose.animation.core.c) owner;
                TransitionItem transitionItem = (TransitionItem) item;
                transition.a.j(transitionItem);
                return;
            case 6:
                ListenerOwner listenerOwner = (ListenerOwner) owner;
                listenerOwner.listeners.remove(item);
                return;
            case 7:
                RealPosBackHandlerDispatcher dispatcher = (RealPosBackHandlerDispatcher) item;
                // Clears each handler's dispatcher link before emptying the list, so no handler
                // keeps pointing at it. Enabled state is then recomputed and the view's back
                // handler dropped.
                ArrayList handlers = dispatcher.handlers;
                Iterator iterator = handlers.iterator();
                while (iterator.hasNext()) {
                    ((BackHandler) iterator.next()).dispatcher = null;
                }
                handlers.clear();
                dispatcher.updateEnabled();
                BackHandlerViews.setBackHandler((View) owner, null);
                return;
            case 8:
                for (ComposeScope composeScope : (List<ComposeScope>) ((ObservedState) owner).getValue()) {
                    ((StateHolder) item).getState().release(composeScope);
                }
                return;
            case 9:
                ((BackHandlerListener) owner).removeHandler((BackHandlerCallbackHolder) item);
                return;
            case 10:
                ((BackDispatcherHolder) owner).unregisterCallback((androidx.activity.compose.a) item);
                return;
            case 11:
                ValueSetter valueSetter = (ValueSetter) owner;
                LongHolder longHolder = (LongHolder) valueSetter.getValue();
                // Emits a release only while an interaction is held. The holder is then set to
                // null, so a second dispose does nothing.
                if (longHolder != null) {
                    ReleaseEvent releaseEvent = new ReleaseEvent(longHolder);
                    ScopedHandle scopedHandle = (ScopedHandle) item;
                    if (scopedHandle != null) {
                        ((FocusInteractionSource) scopedHandle).emit(releaseEvent);
                    }
                    valueSetter.setValue(null);
                    return;
                }
                return;
            case 12:
                ((androidx.compose.foundation.text.h) owner).c.remove((Function1) item);
                return;
            case 13:
                LazyOwner lazyOwner = (LazyOwner) owner;
                LazyOwner lazyOwner2 = (LazyOwner) item;
                lazyOwner.childOwners.remove(lazyOwner2);
                return;
            case 14:
                LazyOwner lazyOwner3 = (LazyOwner) owner;
                EntryHolder entryHolder = (EntryHolder) item;
                lazyOwner3.getClass();
                EntryRecord entryRecord = (EntryRecord) entryHolder.current.getValue();
                // Nothing is removed when the holder has no current record.
                if (entryRecord != null) {
                    LazyEntry lazyEntry = entryRecord.entry;
                    lazyOwner3.activeEntries.remove(lazyEntry);
                    return;
                }
                return;
            case 15:
                LazyOwner lazyOwner4 = (LazyOwner) owner;
                LazyEntry lazyEntry2 = (LazyEntry) item;
                lazyOwner4.activeEntries.remove(lazyEntry2);
                return;
            default:
                // Reference-counted. Listeners and the insets callback are removed only when the
                // last attach is disposed: two attaches need two disposes.
                InsetsHolder insetsHolder = (InsetsHolder) item;
                View view = (View) owner;
                int remaining = insetsHolder.attachCount - 1;
                insetsHolder.attachCount = remaining;
                if (remaining == 0) {
                    ViewCompat.setOnApplyWindowInsetsListener(view, null);
                    InsetsAnimationCompat.setInsetsAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(insetsHolder.attachListener);
                    return;
                }
                return;
        }
    }
}
