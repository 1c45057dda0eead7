package unnamed

/**
 * Visits the elements of an array argument of an annotation (ArgumentVisitor.find).
 */
interface ArrayArgumentVisitor
