package com.squareup.metron.events.minesweeper

/**
 * What a Minesweeper event reports (MinesweeperEventLogger's Metron events). Written from its
 * callers, with the constants they name, in the order the tree first lists them.
 */
enum class MsEventType {
  MS_INIT_STARTED,
  MS_INIT_DISABLED,
}
