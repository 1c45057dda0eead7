package unnamed;

/**
 * Module instance the SDK component is created with; the clock factory (AppServiceFactory2's
 * module constructor) takes it. It holds no state.
 */
public final class ModuleHelper {
}
