package unnamed

/**
 * The Minesweeper factory as the reader hub holds it (the Dagger graph's `getMsFactoryProvider`,
 * core's merged `MinesweeperEventLogger`): its `state`, the Minesweeper: the Ms from the start, set
 * again once its checks are set up (`state = minesweeper`). Written from its callers.
 */
interface MsFactory {
  val state: Minesweeper?
}
