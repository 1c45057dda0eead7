package unnamed

import androidx.compose.runtime.MutableState

/** The tree's name for Compose's [MutableState]. */
typealias MutableObservedState = MutableState<Any?>
