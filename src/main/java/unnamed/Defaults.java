package unnamed;

public final class Defaults {
    public static final ReactBridgeHelper EMPTY_VALUE = new ReactBridgeHelper(0);
}
