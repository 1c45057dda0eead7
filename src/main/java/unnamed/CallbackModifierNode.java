package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackModifierNode extends KeyEventView implements ContextMenuAware {
    public Function1 callback;

    @Override // unnamed.ContextMenuAware
    public final void onNodeChanged(androidx.compose.ui.node.m node) {
        // The callback must be assigned before the first node change.
        this.callback.invoke(node);
    }
}
