package unnamed

import com.squareup.ui.market.core.components.properties.ScreenContent.ContentWidth

/** How a Market screen's content is laid out: the width it is held to. */
data class ScreenContentStyle(val width: ContentWidth)
