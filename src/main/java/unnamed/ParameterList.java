package unnamed;

/**
 * A reader workflow's config as the workflows take it; no member of it is called yet.
 */
public interface ParameterList {
}
