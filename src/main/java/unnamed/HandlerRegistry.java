package unnamed;

/**
 * The registry state the component's switching provider kind 5 reads, under the class's lock, after
 * it builds the main thread executor. Written from its caller (SwitchingProvider2 reads state and
 * locks the class); nothing in the tree sets the state.
 */
public final class HandlerRegistry {
    public static int state;
}
