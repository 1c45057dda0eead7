package unnamed

/**
 * One reader's connector dependencies as the SDK component binds them (ConnectorDependencies
 * implements it). Written from its callers.
 */
interface CardreaderConnectionFactory
