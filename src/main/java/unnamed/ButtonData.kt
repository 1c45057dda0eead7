package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.components.properties.Button

/** A button of a Market dialog or button group: what it is drawn as, and its drawing. */
public abstract class ButtonData {
  public abstract val variant: Button.Variant

  /** Draws the button with [modifier] (a button group calls it for each of its buttons). */
  @Composable
  public abstract fun Content(modifier: Modifier)
}
