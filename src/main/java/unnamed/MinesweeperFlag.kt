package unnamed

/**
 * Whether Minesweeper starts: MinesweeperEventLogger's start (MultiTaskRunnable case 16) reads it before it
 * initializes Minesweeper. Written from that read; its key, target and default are in no file: the key is named
 * like its neighbours', the device is its target (it is read before any login) and it is on by default.
 */
class MinesweeperFlag private constructor() :
  FeatureFlag4("minesweeper-init-enabled", DefaultFlagValueProvider.INSTANCE, true, null, 24) {
  companion object {
    @JvmField val instance = MinesweeperFlag()
  }
}
