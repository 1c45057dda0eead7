package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

// The icons the Market button previews put at a button's start and end. Their art is in no file:
// each is a plain placeholder, one filled square.
private val PlaceholderIcon: ImageVector =
  ImageVector.Builder("PlaceholderIcon", 24.dp, 24.dp, 24f, 24f)
    .path(fill = SolidColor(Color.Black)) {
      moveTo(4f, 4f)
      horizontalLineTo(20f)
      verticalLineTo(20f)
      horizontalLineTo(4f)
      close()
    }
    .build()

/** The icon at a previewed button's start. */
@Composable
fun leadingIconPainter(): Painter = rememberVectorPainter(PlaceholderIcon)

/** The icon at a previewed button's end. */
@Composable
fun trailingIconPainter(): Painter = rememberVectorPainter(PlaceholderIcon)
