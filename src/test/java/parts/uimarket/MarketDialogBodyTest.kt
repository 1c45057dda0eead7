/*
 * Builds MarketDialogBody with two buttons of chosen variants and checks that construction rejects
 * two destructive buttons with an IllegalArgumentException carrying an exact message, while one
 * destructive and one normal button pass.
 */
package parts.uimarket

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.container.marketoverlay.MarketDialogBody
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.text.TextValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.ButtonData

/** A Market dialog takes at most one destructive button. */
class MarketDialogBodyTest {
  /**
   * A minimal ButtonData where only the variant matters; Content draws nothing because the body is
   * never composed.
   */
  private class Data(override val variant: Button.Variant) : ButtonData() {
    @Composable
    override fun Content(modifier: Modifier) = Unit
  }

  private fun body(primary: Button.Variant, secondary: Button.Variant) =
    MarketDialogBody(TextValue("Title"), {}, TextValue("Body"), Data(primary), Data(secondary))

  @Test
  fun oneDestructiveButtonIsAllowedTwoAreNot() {
    // Returning without an exception is the check here.
    body(Button.Variant.DESTRUCTIVE, Button.Variant.NORMAL)
    val error = assertThrows(IllegalArgumentException::class.java) {
      body(Button.Variant.DESTRUCTIVE, Button.Variant.DESTRUCTIVE)
    }
    assertEquals("Only one button can be marked as destructive.", error.message)
  }
}
