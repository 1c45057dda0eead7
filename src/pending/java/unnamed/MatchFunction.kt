package unnamed

/**
 * Kind 0 looks target up in the argument. Any other kind tests whether a non-root name's short
 * name equals target.
 */
class MatchFunction(val target: NameFilterKey, val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(name: Any?): Any? = when (kind.toInt()) {
        0 -> (name as KeyLookup).lookup(target)
        else -> {
            val expr = (name as NameFilterKey)
            !expr.segment.isRoot() && expr.shortName() == target
        }
    }
}
