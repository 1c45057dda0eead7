package unnamed;

/**
 * The shared object of the component's singleton provider factory kind 8. Written from its caller
 * (SingletonProviderFactory reads INSTANCE); no file asks for the kind and none calls a member.
 */
public final class SingletonHolder8 {
    public static final SingletonHolder8 INSTANCE = new SingletonHolder8();
}
