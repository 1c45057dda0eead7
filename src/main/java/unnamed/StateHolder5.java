/*
 * Implements SelectionHandle and only holds the CrossDataSource given at construction.
 */
package unnamed;

public final class StateHolder5 implements SelectionHandle {

    public final CrossDataSource delegate;

    public StateHolder5(CrossDataSource scrollableState) {
        this.delegate = scrollableState;
    }
}
