/*
 * Supplies an offset by calling its selection controller's k method on every getValue, passing the
 * boolean fixed at construction; nothing is cached.
 */
package unnamed;

public final class SelectionOffsetProvider implements OffsetProvider {
    public final androidx.compose.foundation.text.selection.f selectionController;
    public final boolean isLookaheadLayoutCoordinatesSet;

    public SelectionOffsetProvider(androidx.compose.foundation.text.selection.f selectionController, boolean isLookaheadLayoutCoordinatesSet) {
        this.selectionController = selectionController;
        this.isLookaheadLayoutCoordinatesSet = isLookaheadLayoutCoordinatesSet;
    }

    @Override
    public final long getValue() {
        return this.selectionController.k(this.isLookaheadLayoutCoordinatesSet);
    }
}
