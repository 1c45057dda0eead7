package unnamed

import androidx.compose.runtime.State

/** The tree's name for Compose's [State]. */
typealias ObservedState = State<Any?>
