package unnamed

import androidx.compose.ui.unit.Dp

/** The radio indicator's sizes: its ring's radius is half of its 20 dp size (SwitchLambda kind 18 draws it). */
object IndicatorMetrics {
    val radius = Dp(10.0f)
}
