package unnamed

import androidx.compose.runtime.Composer

/** The composer a composable runs with, as the tree names it here: Compose's [Composer]. */
typealias UiComposerImpl = Composer
