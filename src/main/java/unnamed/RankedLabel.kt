package unnamed

/**
 * Base class that is convenient for maintaining a series of fixed labels that need to be
 * ordered. The rank of each label is looked up in [RankTable].
 */
abstract class RankedLabel(val text: String, val enabled: Boolean) {

  /**
   * Null means the order is unknown: a label is missing from RankTable or both share a rank.
   */
  open fun compareRank(other: RankedLabel): Int? {
    if (this === other) return 0

    val rankings = RankTable.rankings
    val myRank = rankings[this]
    val otherRank = rankings[other]
    if (myRank == null || otherRank == null || myRank == otherRank) return null

    // A negative result means this ranks earlier; ranks 2 and 5 give -3.
    return myRank - otherRank
  }

  open fun getLabel(): String = text

  open fun resolve(): RankedLabel = this

  final override fun toString(): String = getLabel()
}
