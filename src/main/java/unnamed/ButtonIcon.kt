package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** An icon a Market button draws beside its label: what it says to accessibility, and its painter. */
class ButtonIcon(val contentDescription: String, val painter: @Composable () -> Painter)
