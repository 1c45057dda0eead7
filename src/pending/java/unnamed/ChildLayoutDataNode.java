/*
 * Supplies parent data by reusing the incoming ChildLayoutData, or creating one when it is absent
 * or of another type, and then setting its aligner.
 */
package unnamed;

public final class ChildLayoutDataNode extends ModifierNode3 implements Transformer3 {
    public AxisAligner aligner;

    @Override
    public final Object transform(DensityConverter densityConverter, Object obj) {
        ChildLayoutData data;
        if (obj instanceof ChildLayoutData) {
            data = (ChildLayoutData) obj;
        } else {
            data = null;
        }
        if (data == null) {
            data = new ChildLayoutData();
        }
        AxisAligner axisAligner = this.aligner;
        // A new adapter wraps the current field on every call, so a changed aligner takes effect
        // on the next transform.
        data.aligner = new AlignerAdapter(axisAligner);
        return data;
    }
}
