/*
 * A Compose modifier node that fills in semantics by handing the semantics receiver to a stored
 * callback, so the callback decides which properties get set.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class LambdaListener extends Modifier.Node implements SemanticsModifierNode {
    public final Function1 callback;

    public LambdaListener(Function1 callback) {
        this.callback = callback;
    }

    @Override // androidx.compose.ui.node.SemanticsModifierNode
    public final void applySemantics(SemanticsPropertyReceiver semanticsValueSetter) {
        // Runs each time semantics are applied; the callback's return value is ignored.
        this.callback.invoke(semanticsValueSetter);
    }
}
