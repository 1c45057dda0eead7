package unnamed;

/**
 * The binding ProviderFactory2 kind 27 builds anew on every get(). Written from its caller, which
 * only constructs it; no component binding asks for kind 27, and no file reads a member of it.
 */
public final class LogUploadQueue {
}
