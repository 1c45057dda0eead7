package unnamed

/**
 * The rank of each fixed visibility label: a private label ranks below an internal one. Labels
 * missing here (inherited, protected static) have no known order.
 */
object RankTable {
    val rankings: Map<RankedLabel, Int> = mapOf(
        PrivateToThisVisibility.PRIVATE_TO_THIS to 0,
        PrivateVisibility.PRIVATE to 0,
        InternalVisibility.INTERNAL_SCOPE to 1,
        ProtectedModifier.PROTECTED to 1,
    )
}
