package unnamed

/**
 * The scroll part of a DisplayState, as CodeUtils.parseScrollModel builds it from its JSON ("max_depth",
 * "max_depth_scroll_top", "max_scroll_height", "max_scroll_height_time"). Written from them.
 */
data class ScrollModel(val maxDepth: Number, val maxDepthScrollTop: Number, val maxScrollHeight: Number, val maxScrollHeightTime: Number)
