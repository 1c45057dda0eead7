/*
 * An immutable set of vector group transform values, a clip path and a child list, built from
 * arguments with optional per-field defaults.
 */
package unnamed;


import androidx.compose.ui.graphics.vector.VectorKt;
import java.util.ArrayList;
import java.util.List;

public final class VectorGroup {

    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final ArrayList children;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public VectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, int defaultsMask) {
        // Bit 256 swaps in VectorKt.getEmptyPath() for clipPathData.
        if ((defaultsMask & 256) != 0) {
            clipPathData = VectorKt.getEmptyPath();
        }
        // children is always a new empty list and is never taken from an argument.
        ArrayList children = new ArrayList();
        // Bits 1 through 128 follow the argument order from name to translationY. For example,
        // mask 48 (16 + 32) resets only scaleX and scaleY to 1.0.
        name = (defaultsMask & 1) != 0 ? "" : name;
        rotation = (defaultsMask & 2) != 0 ? 0.0f : rotation;
        pivotX = (defaultsMask & 4) != 0 ? 0.0f : pivotX;
        pivotY = (defaultsMask & 8) != 0 ? 0.0f : pivotY;
        // Scale defaults are 1.0 rather than 0, so a defaulted group is drawn unscaled, while name
        // defaults to the empty string.
        scaleX = (defaultsMask & 16) != 0 ? 1.0f : scaleX;
        scaleY = (defaultsMask & 32) != 0 ? 1.0f : scaleY;
        translationX = (defaultsMask & 64) != 0 ? 0.0f : translationX;
        translationY = (defaultsMask & 128) != 0 ? 0.0f : translationY;
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = children;
    }
}
