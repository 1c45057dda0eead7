package unnamed;

/**
 * Module instance the SDK component is created with; the Play Integrity runner factory
 * (ServiceFactory6's module constructor) takes it. It holds no state.
 */
public final class IntegrityModule {
}
