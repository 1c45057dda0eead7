package unnamed;

/**
 * Module instance the SDK component is created with; the PIN/PAN encryptor factory
 * (ServiceFactory2's module constructor) takes it. It holds no state.
 */
public final class PosEncryptionModule {
}
