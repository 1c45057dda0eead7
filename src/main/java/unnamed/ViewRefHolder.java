/*
 * Holds one ViewRef, set at construction and exposed as value.
 */
package unnamed;

public final class ViewRefHolder {

    public final ViewRef value;

    public ViewRefHolder(ViewRef viewRef) {
        this.value = viewRef;
    }
}
