/*
 * Pairs an id with two state holders from BridgeUtils, the first starting at InitialState.VALUE
 * and the second at null.
 */
package unnamed;

public final class StateHolder6 {
    public final String id;
    public final MutableStateFlow2 state;
    public final MutableStateFlow2 secondaryState;

    public StateHolder6(String id) {
        this.id = id;
        this.state = BridgeUtils.createHolder(InitialState.VALUE);
        this.secondaryState = BridgeUtils.createHolder(null);
    }
}
