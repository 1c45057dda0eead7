package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.MarketButton

/** The buttons a Market button group stacks, in the order they are added. */
object ButtonGroupScope {
  /** The group's main action. */
  @Composable
  fun primaryButton(style: MarketStylesheet, text: Int, enabled: Boolean = true, onClick: () -> Unit) {
    MarketButton(stringResource(text), onClick, Modifier.fillMaxWidth(), enabled)
  }

  /** One more action of the group. */
  @Composable
  fun secondaryButton(style: MarketStylesheet, text: Int, enabled: Boolean = true, onClick: () -> Unit) {
    MarketButton(stringResource(text), onClick, Modifier.fillMaxWidth(), enabled)
  }
}

/** A Market button group: the buttons [content] adds, stacked. Drawn plainly: the Market component's body is in no file. */
@Composable
fun MarketButtonGroup(content: @Composable (buttons: ButtonGroupScope) -> Unit) {
  Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
    content(ButtonGroupScope)
  }
}
