/*
 * Describes a shape's four corners and four edges: each corner has a treatment and a CornerSizing,
 * and each edge a PointerSupport. The no-arg constructor gives RoundedCorner corners of size 0 and
 * plain PointerSupport edges. Static factories read corner treatments and sizes from theme style
 * attributes into a ShapeBuilder. Each corner falls back to a shared value, and the shared size
 * falls back to a given default. isRoundRect checks for plain edges, rounded corners and four
 * equal sizes for the given bounds.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public class ShapeModel {
    public BaseViewModel bottomLeftCornerTreatment;
    public CornerSizing bottomLeftCornerSize;
    public PointerSupport bottomEdgeTreatment;
    public BaseViewModel bottomRightCornerTreatment;
    public CornerSizing bottomRightCornerSize;
    public PointerSupport leftEdgeTreatment;
    public PointerSupport rightEdgeTreatment;
    public BaseViewModel topLeftCornerTreatment;
    public BaseViewModel topRightCornerTreatment;
    public CornerSizing topLeftCornerSize;
    public CornerSizing topRightCornerSize;
    public PointerSupport topEdgeTreatment;

    public ShapeModel() {
        this.topLeftCornerTreatment = new RoundedCorner();
        this.topRightCornerTreatment = new RoundedCorner();
        this.bottomRightCornerTreatment = new RoundedCorner();
        this.bottomLeftCornerTreatment = new RoundedCorner();
        this.topLeftCornerSize = new AbsoluteSize(0.0F);
        this.topRightCornerSize = new AbsoluteSize(0.0F);
        this.bottomRightCornerSize = new AbsoluteSize(0.0F);
        this.bottomLeftCornerSize = new AbsoluteSize(0.0F);
        this.topEdgeTreatment = new PointerSupport();
        this.rightEdgeTreatment = new PointerSupport();
        this.bottomEdgeTreatment = new PointerSupport();
        this.leftEdgeTreatment = new PointerSupport();
    }

    /**
     * Same as fromStyleWithOverlay with a 0 px default corner size.
     */
    public static ShapeBuilder fromStyle(Context context, int i, int i2) {
        return fromStyleWithOverlay(context, i, i2, new AbsoluteSize(0.0f));
    }

    public static ShapeBuilder fromStyleWithOverlay(Context context, int i, int i2, AbsoluteSize defaultCornerSize) {
        // Wrapping the context applies style i as a theme without altering the caller's context; a
        // nonzero i2 is layered on top with force set to true, so its values override.
        Context contextThemeWrapper = new ContextThemeWrapper(context, i);
        if (i2 != 0) {
            contextThemeWrapper.getTheme().applyStyle(i2, true);
        }
        TypedArray typedArrayObtainStyledAttributes = contextThemeWrapper.obtainStyledAttributes(Styleables.SHAPE_APPEARANCE);
        try {
            // Index 0 is the treatment shared by all corners; indices 3, 4, 2 and 1 override it
            // for top-left, top-right, bottom-right and bottom-left.
            int i6 = typedArrayObtainStyledAttributes.getInt(0, 0);
            int i7 = typedArrayObtainStyledAttributes.getInt(3, i6);
            int i8 = typedArrayObtainStyledAttributes.getInt(4, i6);
            int i9 = typedArrayObtainStyledAttributes.getInt(2, i6);
            int i10 = typedArrayObtainStyledAttributes.getInt(1, i6);
            // Index 5 is the shared size, which falls back to defaultCornerSize; 8, 9, 7 and 6
            // give top-left, top-right, bottom-right and bottom-left, each falling back to the
            // shared size. With only index 5 set, all four corners share that size.
            CornerSizing cornerSize = getCornerSize(typedArrayObtainStyledAttributes, 5, defaultCornerSize);
            CornerSizing cornerSize2 = getCornerSize(typedArrayObtainStyledAttributes, 8, cornerSize);
            CornerSizing cornerSize3 = getCornerSize(typedArrayObtainStyledAttributes, 9, cornerSize);
            CornerSizing cornerSize4 = getCornerSize(typedArrayObtainStyledAttributes, 7, cornerSize);
            CornerSizing cornerSize5 = getCornerSize(typedArrayObtainStyledAttributes, 6, cornerSize);
            ShapeBuilder builder = new ShapeBuilder();
            builder.topLeftCornerTreatment = PaintFactory.treatmentFor(i7);
            builder.topLeftCornerSize = cornerSize2;
            builder.topRightCornerTreatment = PaintFactory.treatmentFor(i8);
            builder.topRightCornerSize = cornerSize3;
            builder.bottomRightCornerTreatment = PaintFactory.treatmentFor(i9);
            builder.bottomRightCornerSize = cornerSize4;
            builder.bottomLeftCornerTreatment = PaintFactory.treatmentFor(i10);
            builder.bottomLeftCornerSize = cornerSize5;
            return builder;
        } finally {
            // recycle runs after the builder is built and also when reading throws, so the
            // TypedArray is always released.
            typedArrayObtainStyledAttributes.recycle();
        }
    }

    public static ShapeBuilder fromAttributes(Context context, AttributeSet attributeSet, int i, int i2) {
        AbsoluteSize defaultCornerSize = new AbsoluteSize(0.0f);
        // Reads the appearance style id and the overlay style id, each 0 when the attribute is
        // absent.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.MATERIAL_SHAPE, i, i2);
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = typedArrayObtainStyledAttributes.getResourceId(1, 0);
        // The array is recycled right away because only the two ids are needed from it.
        typedArrayObtainStyledAttributes.recycle();
        return fromStyleWithOverlay(context, resourceId, resourceId2, defaultCornerSize);
    }

    /**
     * Type 5 is TypedValue.TYPE_DIMENSION, converted to whole pixels, and type 6 is TYPE_FRACTION,
     * kept relative to 1; any other type or a missing value returns fallback. For example, 8dp at
     * density 2 gives AbsoluteSize(16), and 50% gives 0.5.
     */
    public static CornerSizing getCornerSize(TypedArray typedArray, int i, CornerSizing fallback) {
        TypedValue typedValuePeekValue = typedArray.peekValue(i);
        if (typedValuePeekValue != null) {
            int i2 = typedValuePeekValue.type;
            if (i2 == 5) {
                return new AbsoluteSize(TypedValue.complexToDimensionPixelSize(typedValuePeekValue.data, typedArray.getResources().getDisplayMetrics()));
            }
            if (i2 == 6) {
                return new FractionCornerSize(typedValuePeekValue.getFraction(1.0f, 1.0f));
            }
        }
        return fallback;
    }

    /**
     * instanceof also accepts subclasses of RoundedCorner.
     */
    public final boolean hasRoundedCorners() {
        return (this.topRightCornerTreatment instanceof RoundedCorner) && (this.topLeftCornerTreatment instanceof RoundedCorner) && (this.bottomRightCornerTreatment instanceof RoundedCorner) && (this.bottomLeftCornerTreatment instanceof RoundedCorner);
    }

    public final boolean isRoundRect(RectF rectF) {
        // Unlike the corner check, each edge must be exactly PointerSupport and not a subclass.
        boolean zEquals = this.leftEdgeTreatment.getClass().equals(PointerSupport.class) && this.rightEdgeTreatment.getClass().equals(PointerSupport.class) && this.topEdgeTreatment.getClass().equals(PointerSupport.class) && this.bottomEdgeTreatment.getClass().equals(PointerSupport.class);
        float fA = this.topLeftCornerSize.sizeFor(rectF);
        // Each comparison reduces to exact float equality with the top-left size, so any NaN size
        // makes the result false.
        return zEquals && ((this.topRightCornerSize.sizeFor(rectF) > fA ? 1 : (this.topRightCornerSize.sizeFor(rectF) == fA ? 0 : -1)) == 0 && (this.bottomLeftCornerSize.sizeFor(rectF) > fA ? 1 : (this.bottomLeftCornerSize.sizeFor(rectF) == fA ? 0 : -1)) == 0 && (this.bottomRightCornerSize.sizeFor(rectF) > fA ? 1 : (this.bottomRightCornerSize.sizeFor(rectF) == fA ? 0 : -1)) == 0) && hasRoundedCorners();
    }

    public final ShapeBuilder toBuilder() {
        ShapeBuilder builder = new ShapeBuilder(0);
        // Treatments and sizes are shared by reference with the builder, not duplicated.
        builder.topLeftCornerTreatment = this.topLeftCornerTreatment;
        builder.topRightCornerTreatment = this.topRightCornerTreatment;
        builder.bottomRightCornerTreatment = this.bottomRightCornerTreatment;
        builder.bottomLeftCornerTreatment = this.bottomLeftCornerTreatment;
        builder.topLeftCornerSize = this.topLeftCornerSize;
        builder.topRightCornerSize = this.topRightCornerSize;
        builder.bottomRightCornerSize = this.bottomRightCornerSize;
        builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        builder.topEdgeTreatment = this.topEdgeTreatment;
        builder.rightEdgeTreatment = this.rightEdgeTreatment;
        builder.bottomEdgeTreatment = this.bottomEdgeTreatment;
        builder.leftEdgeTreatment = this.leftEdgeTreatment;
        return builder;
    }

    @Override
    public final String toString() {
        // Lists only the four corner sizes, clockwise from top-left.
        return "[" + this.topLeftCornerSize + ", " + this.topRightCornerSize + ", " + this.bottomRightCornerSize + ", " + this.bottomLeftCornerSize + "]";
    }

    // Leaves every field unset.
    public ShapeModel(int i) {}
}
