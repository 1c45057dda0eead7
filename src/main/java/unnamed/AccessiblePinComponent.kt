package unnamed

/**
 * What the accessible PIN screens look up from their context for their default `component` argument (written from
 * them: they find it in the context's wrappers and read no member of it).
 */
interface AccessiblePinComponent
