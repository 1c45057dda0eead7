/*
 * Compose modifier node that returns itself as parent data, so the parent layout can read this
 * node's payload.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class PayloadHolder extends Modifier.Node implements ParentDataModifierNode {
    public Object payload;

    @Override
    public final Object modifyParentData(final Density density, final Object obj) {
        return this;
    }
}
