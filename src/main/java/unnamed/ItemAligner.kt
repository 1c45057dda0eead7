package unnamed

/**
 * Places items one at a time within an available size. Written from its caller (CommonUtils, whose centering
 * aligner makes a state per run with [createState] and places each item with [align] from its [measure]d size).
 */
interface ItemAligner {
  fun createState(available: Int): AlignState

  fun align(state: AlignState, item: Any?): Int

  fun measure(item: Any?): Int
}

/** The per-run state an [ItemAligner] makes and reads back. */
interface AlignState

/**
 * The centering aligner's state: the size available and the largest item measured so far. Written from its
 * caller (CommonUtils.createState sets both, CommonUtils.align reads and raises [maxSize]).
 */
class CenterAlignState : AlignState {
  var maxSize: Int = 0
  var available: Int = 0
}
