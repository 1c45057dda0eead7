package com.squareup.ui.market.core.theme.environment

/**
 * The Market viewport size classes, smallest first, written from their callers: the tree names only
 * `NARROW` (the switch map over the enum, and the sheet runner's narrow branch); it gives no other
 * constant and no width at which a size starts.
 */
enum class ViewportSize {
  NARROW,
}
