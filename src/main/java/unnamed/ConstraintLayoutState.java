/*
 * Reads one XML element's attributes through the Variant styleable into a constraints resource id
 * and four dimensions. Any attribute missing from the XML leaves its field at NaN or -1.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;

public final class ConstraintLayoutState {
    // Dimensions named after the styled attribute index they are read from
    public float bound4;
    public float bound2;
    public float bound3;
    public float bound1;
    public int constraintsId;

    public ConstraintLayoutState(Context context, XmlResourceParser xmlResourceParser) {
        // NaN marks a bound that was never set, so it can be told apart from an explicit zero.
        this.bound4 = Float.NaN;
        this.bound2 = Float.NaN;
        this.bound3 = Float.NaN;
        this.bound1 = Float.NaN;
        this.constraintsId = -1;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), androidx.constraintlayout.widget.R.styleable.Variant);
        int indexCount = obtainStyledAttributes.getIndexCount();
        // Only attributes present in the XML are indexed, so the fields of missing attributes keep
        // their defaults.
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                // The current id, still -1 here, is the fallback when the attribute holds no
                // resource reference.
                int resourceId = obtainStyledAttributes.getResourceId(index, this.constraintsId);
                this.constraintsId = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(this.constraintsId);
                // Only a layout resource is loaded: a temporary ConstraintSet clones that layout's
                // constraints. Other resource types are skipped.
                if ("layout".equals(resourceTypeName)) {
                    androidx.constraintlayout.widget.ConstraintSet constraints = new androidx.constraintlayout.widget.ConstraintSet();
                    constraints.clone(context, this.constraintsId);
                }
            } else if (index == 1) {
                this.bound1 = obtainStyledAttributes.getDimension(index, this.bound1);
            } else if (index == 2) {
                this.bound2 = obtainStyledAttributes.getDimension(index, this.bound2);
            } else if (index == 3) {
                this.bound3 = obtainStyledAttributes.getDimension(index, this.bound3);
            } else if (index == 4) {
                this.bound4 = obtainStyledAttributes.getDimension(index, this.bound4);
            } else {
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }
        // Recycling hands the TypedArray back, so no reads may follow it.
        obtainStyledAttributes.recycle();
    }
}
