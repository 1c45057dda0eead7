package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** The interaction source a clickable, toggleable or scrollable element reports to, as the tree names it here: Compose's [MutableInteractionSource]. */
typealias ScopedHandle = MutableInteractionSource
