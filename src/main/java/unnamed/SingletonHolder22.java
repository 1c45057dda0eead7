package unnamed;

/**
 * What the component's singleton provider factory kind 22 builds. Written from its caller
 * (SingletonProviderFactory constructs it); no file asks for the kind and none calls a member.
 */
public final class SingletonHolder22 {
}
