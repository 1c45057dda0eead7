/*
 * Compose layout modifier node that hands all measurement to a replaceable three-argument function
 * kept in measureBlock.
 */
package unnamed;

import androidx.compose.ui.node.LayoutModifierNode;

import kotlin.jvm.functions.Function3;

public final class MeasureBlockModifier extends BaseModifierNode implements LayoutModifierNode {
    public Function3 measureBlock;

    @Override
    public final DrawableSource measure(ItemCreator itemCreator, Measurable measurable, long j) {
        // The packed constraints long is wrapped in PackedConstraints before the call, and the
        // result is cast, so measureBlock must return a DrawableSource.
        return (DrawableSource) this.measureBlock.invoke(itemCreator, measurable, new PackedConstraints(j));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
