/*
 * Compose modifier node that passes the layout coordinates to its callback each time the node is
 * placed. The callback must be set before placement.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutAwareModifierNode;
import kotlin.jvm.functions.Function1;

public final class ModifierNodeCallback extends Modifier.Node implements LayoutAwareModifierNode {
    public Function1 callback;

    @Override
    public final void onPlaced(LayoutCoordinates node) {
        this.callback.invoke(node);
    }
}
