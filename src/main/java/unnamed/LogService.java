package unnamed;

/**
 * The log proxy service: the Retrofit service the unauthenticated proto service creator makes for
 * the log proxy uploader. Written from its callers (the component's app service factory kind 28);
 * none of its calls is made in the tree.
 */
public interface LogService {
}
