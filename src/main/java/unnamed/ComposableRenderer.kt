package unnamed

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * Material's indeterminate `CircularProgressIndicator` in the form its Java restart lambda
 * (`ComposableUpdateLambda`) calls it: colours as packed values, the stroke width in dp, the cap by
 * its value (0 butt, 1 round, 2 square). Java cannot call the library's function, whose name
 * carries the value-class suffix (`CircularProgressIndicator-LxG7B9w`); the defaults are the library's.
 */
object ComposableRenderer {
  @JvmStatic
  @Composable
  fun render(
    modifier: Modifier = Modifier,
    color: Long = MaterialTheme.colors.primary.value.toLong(),
    strokeWidth: Float = ProgressIndicatorDefaults.StrokeWidth.value,
    backgroundColor: Long = Color.Transparent.value.toLong(),
    strokeCap: Int = 2,
  ) {
    val cap = when (strokeCap) {
      0 -> StrokeCap.Butt
      1 -> StrokeCap.Round
      else -> StrokeCap.Square
    }
    CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp, Color(backgroundColor.toULong()), cap)
  }
}
