package unnamed

/**
 * The visitor of one array argument of an annotation read from class metadata
 * (ArgumentVisitor.find): the element values read so far, in order. A nested annotation element is
 * added when its own visitor ends (TaggedHolder.reset).
 */
class ArrayValues : ArrayArgumentVisitor {
    @JvmField
    val elements = ArrayList<Any?>()
}
