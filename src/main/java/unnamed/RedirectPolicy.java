package unnamed;

/**
 * The default policy the component's switching provider factory kind 10 reads (loading the class)
 * before it builds the dialog helpers. Written from its caller (SwitchingProviderFactory2 reads
 * DEFAULT); no member is called.
 */
public final class RedirectPolicy {
    public static final RedirectPolicy DEFAULT = new RedirectPolicy();
}
