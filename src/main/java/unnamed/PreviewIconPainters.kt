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
// each is a plain placeholder, one filled square, in its own colour.
private fun placeholderIcon(name: String, color: Color): ImageVector =
  ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
    .path(fill = SolidColor(color)) {
      moveTo(4f, 4f)
      horizontalLineTo(20f)
      verticalLineTo(20f)
      horizontalLineTo(4f)
      close()
    }
    .build()

private val LeadingIcon = placeholderIcon("LeadingIcon", Color(0xFF1A4FA0))
private val TrailingIcon = placeholderIcon("TrailingIcon", Color(0xFF1E7A3C))

/** The icon at a previewed button's start. */
@Composable
fun leadingIconPainter(): Painter = rememberVectorPainter(LeadingIcon)

/** The icon at a previewed button's end. */
@Composable
fun trailingIconPainter(): Painter = rememberVectorPainter(TrailingIcon)
