/*
 * Modifier node that links itself into a toolbar handler while attached and supplies toolbar
 * anchor rectangles from a rect provider. It remembers the last rectangle it got, so callers still
 * have bounds when the provider returns null or the node is detached. It also exposes a scheduler
 * read from a value set up in the constructor.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class ToolbarHandlerModifierNode extends BaseModifierNode implements LayoutAwareNode2, TrackerSource {
    public Function1 onCopyRequest;
    public Function1 onPasteRequest;
    public TextSelectionCallback rectProvider;
    public Job job;
    public final DerivedStateImpl nodeLazy;
    /**
     * Starts as Rect2.EMPTY, which is what createTracker returns until the provider first yields a
     * rectangle.
     */
    public Rect2 cachedRect = Rect2.EMPTY;
    public androidx.compose.foundation.text.contextmenu.modifier.c toolbarHandler;

    public ToolbarHandlerModifierNode(androidx.compose.foundation.text.contextmenu.modifier.c toolbarHandler, Function1 onCopyRequest, Function1 onPasteRequest, TextSelectionCallback rectProvider) {
        this.toolbarHandler = toolbarHandler;
        this.onCopyRequest = onCopyRequest;
        this.onPasteRequest = onPasteRequest;
        this.rectProvider = rectProvider;
        this.nodeLazy = ContextHolder.createLazy(new TaggedInvoker((byte) 17, this));
    }

    @Override
    public final void onAttach() {
        androidx.compose.foundation.text.contextmenu.modifier.c handler = this.toolbarHandler;
        // Attaching marks the handler Attached and points it at this node; onDetach undoes both,
        // so the handler holds the node only while it is attached.
        handler.b = ToolbarHandlerState.Attached;
        handler.a = this;
    }

    @Override
    public final void onDetach() {
        androidx.compose.foundation.text.contextmenu.modifier.c handler = this.toolbarHandler;
        handler.b = ToolbarHandlerState.Detached;
        handler.a = null;
    }

    @Override
    public final long getTopLeft(fl6 start) {
        // Packs the top-left of the same rectangle createTracker returns, so it falls back to the
        // cached rectangle in the same cases.
        return createTracker(start).getTopLeftPacked();
    }

    @Override
    public final Rect2 createTracker(fl6 start) {
        if (!this.isAttached) {
            return this.cachedRect;
        }
        Rect2 rect2 = (Rect2) this.rectProvider.invoke(start);
        if (rect2 != null) {
            this.cachedRect = rect2;
            return rect2;
        }
        return this.cachedRect;
    }

    @Override
    public final ToolbarScheduler getScheduler() {
        return (ToolbarScheduler) this.nodeLazy.getValue();
    }
}
