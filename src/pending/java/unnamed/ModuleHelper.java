package unnamed;

/**
 * Module instance the SDK component is created with. Its bindings are provided by the component's
 * factories, so it holds no state.
 */
public final class ModuleHelper {
}
