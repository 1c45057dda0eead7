package unnamed

/**
 * An item that a range of annotated text carries (VerbatimTtsAnnotation, StringAnnotation,
 * ContentScope). Written from its callers, which use it as a type only.
 */
interface ItemOwner
