package unnamed;

/**
 * Node state whose pendingValue stays mutable and starts as null.
 */
public final class SettingsState extends NodeBase implements NodeBehavior {
    public ComposeLambdaWrapper pendingValue;
}
