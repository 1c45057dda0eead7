/*
 * Interface for selecting an entry by index and for finding an item's index, either overall or
 * within a given Selection.
 */
package unnamed;

public interface Selector {
    Selection select(int index);

    int indexOf2(Selection selection, Object item);

    int indexOfItem(Object item);
}
