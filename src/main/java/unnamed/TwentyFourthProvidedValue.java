package unnamed;

/**
 * What the component's provider factory ProviderFactory4 kind 23 builds. Written from its caller
 * (ProviderFactory4 constructs it); no file asks for the kind and none calls a member.
 */
public final class TwentyFourthProvidedValue {
}
