package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** An icon drawn in its own colours, with what it says to accessibility. */
class PainterIcon(val painter: @Composable () -> Painter, val contentDescription: String?)

/** An icon drawn in the colour its tints give. */
class TintedIcon(val painter: @Composable () -> Painter, val tints: IconTints)

/** How a Market icon fills its bounds. */
enum class IconScaling {
  Fit,
}

/** The painter of a Market icon's drawable. */
@Composable
fun iconPainter(drawableId: Int): Painter = painterResource(drawableId)

/** A Market header's action button: its icon, what a tap does, what it says to accessibility and its modifier. */
class HeaderActionButton(
  val painter: Painter,
  val onClick: () -> Unit,
  val contentDescription: String,
  val modifier: Modifier = Modifier,
)

/** What a Market header draws at its end. */
class TrailingAccessory(val content: @Composable TrailingAccessoryScope.() -> Unit)

/** The accessories a Market header's end can hold. */
object TrailingAccessoryScope
