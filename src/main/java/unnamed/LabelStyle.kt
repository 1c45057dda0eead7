/*
 * Holds a Compose TextStyle built from a size in sp, a font weight and a MarketColor.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** How a Market text is drawn: size, weight and colour. */
data class LabelStyle(val textStyle: TextStyle) {
  companion object {
    /**
     * sizeSp becomes sp units, so 14 gives 14.sp, and the colour goes through toComposeColor
     * below.
     */
    fun of(sizeSp: Int, weight: FontWeight, color: MarketColor): LabelStyle =
      LabelStyle(TextStyle(color = color.toComposeColor(), fontSize = sizeSp.sp, fontWeight = weight))
  }
}

fun MarketColor.toComposeColor(): Color = Color(hex)
