package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.text.TextValue

/** A Market dialog's text button: its label and what a click runs, drawn as a normal button. */
public class DialogButton(
  public val text: TextValue,
  public val onClick: () -> Unit,
) : ButtonData() {
  override val variant: Button.Variant = Button.Variant.NORMAL

  @Composable
  override fun Content(modifier: Modifier) {
    MarketButton(text.valueFactory.create().text, onClick, modifier)
  }
}
