package unnamed;

public abstract class Defaults4 implements DefaultsProvider {
    /**
     * The default holder starts with PointerKeyboardModifiers(0).
     */
    public static final MutableStateFlow2 DEFAULT =
            BridgeUtils.createHolder(new PointerKeyboardModifiers(0));

}
