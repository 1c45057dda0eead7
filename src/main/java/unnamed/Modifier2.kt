package unnamed

import androidx.compose.ui.Modifier

/** The tree's name for Compose UI's [Modifier]. */
typealias Modifier2 = Modifier
