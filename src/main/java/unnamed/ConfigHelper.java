package unnamed;

/**
 * Module instance the SDK component is created with; it is handed to the factory that provides the
 * hieroglyph key provider. It holds no state.
 */
public final class ConfigHelper {
}
