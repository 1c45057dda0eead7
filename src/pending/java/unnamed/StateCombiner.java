/*
 * Supplies row/column layout data for a child with its cross-axis alignment taken from source.
 * transform reuses an incoming RowColumnLayoutData and modifies it in place, or creates a new one
 * for any other or null input. Only crossAxisAlignment is replaced; the density argument is not
 * used.
 */
package unnamed;

public final class StateCombiner extends ModifierNode3 implements Transformer3 {
    public AxisAlignment source;

    @Override
    public final Object transform(DensityConverter density, Object obj) {
        RowColumnLayoutData rowColumnParentDataReplaceWeightedChild;
        if (obj instanceof RowColumnLayoutData) {
            rowColumnParentDataReplaceWeightedChild = (RowColumnLayoutData) obj;
        } else {
            rowColumnParentDataReplaceWeightedChild = null;
        }
        if (rowColumnParentDataReplaceWeightedChild == null) {
            rowColumnParentDataReplaceWeightedChild = new RowColumnLayoutData();
        }
        rowColumnParentDataReplaceWeightedChild.crossAxisAlignment = new CrossAxisAlignmentWrapper(this.source);
        return rowColumnParentDataReplaceWeightedChild;
    }
}
