package unnamed;

/**
 * The base of ModelMarker and AnnotationResolver (written from them). Written empty: no file calls a member of it.
 */
public interface ModelElement {}
