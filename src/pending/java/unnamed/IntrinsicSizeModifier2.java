/*
 * Abstract layout modifier that measures its child with constraints supplied by a subclass. The
 * four intrinsic-size queries each delegate to one ValueTransform method.
 */
package unnamed;

public abstract class IntrinsicSizeModifier2 extends BaseModifierNode implements androidx.compose.ui.node.f {
    public final byte variant;
    public IntrinsicSizeModifier2(byte variant) {
        this.variant = variant;
    }

    /**
     * Returns the constraints to measure with. They are used unchanged unless enforceIncoming
     * returns true.
     */
    public abstract long calculateContentConstraints(uk7 measurable, long constraints);

    public abstract boolean enforceIncoming();

    /**
     * Both branches call the same method, so the result does not depend on variant; the same holds
     * for d, f and g.
     */
    @Override
    public int a(androidx.compose.ui.node.j jVar, ValueTransform valueTransform, int i) {
        switch(this.variant) {
        case 0:
            return valueTransform.countBits(i);
        default:
            return valueTransform.countBits(i);
        }
    }

    @Override
    public int d(androidx.compose.ui.node.j jVar, ValueTransform valueTransform, int i) {
        switch(this.variant) {
        case 0:
            return valueTransform.lastIndex(i);
        default:
            return valueTransform.lastIndex(i);
        }
    }

    @Override
    public DrawableSource e(ItemCreator itemCreator, uk7 measurable, long constraints) {
        long contentConstraints = this.calculateContentConstraints(measurable, constraints);
        AbstractPlaceable placeable = measurable.R(this.enforceIncoming() ? ConstraintHelper.constrain(constraints, contentConstraints) : contentConstraints);
        return ItemCreator.createDefault(itemCreator, placeable.width, placeable.height, new PlacementBlock(placeable, (byte) 5));
    }

    @Override
    public int f(androidx.compose.ui.node.j jVar, ValueTransform valueTransform, int i) {
        switch(this.variant) {
        case 0:
            return valueTransform.middleIndex(i);
        default:
            return valueTransform.middleIndex(i);
        }
    }

    @Override
    public int g(androidx.compose.ui.node.j iVar, ValueTransform measurable, int iArr) {
        switch(this.variant) {
        case 0:
            return measurable.firstIndex(iArr);
        default:
            return measurable.firstIndex(iArr);
        }
    }
}
