package unnamed;

/**
 * What the component's singleton provider factory kind 17 builds. Written from its caller
 * (SingletonProviderFactory constructs it); no file asks for the kind and none calls a member.
 */
public final class SingletonHolder17 {
}
