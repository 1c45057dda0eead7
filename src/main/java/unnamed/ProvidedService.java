package unnamed;

/**
 * The connectivity status logger. Written from its callers (the component's switching provider
 * factory kind 24); none of its members is called.
 */
public final class ProvidedService {
}
