/*
 * Holds one ObservableList, created with the holder and never reassigned.
 */
package unnamed;

public final class StateHolder3 {
    public final ObservableList store = new ObservableList();
}
