/*
 * Runs the semantics lambda of the Market row's toggleable modifier directly on an empty
 * SemanticsConfiguration and reads back the ToggleableState. A toggle accessory yields Off. A
 * click accessory with a row click, or no accessory, yields no state. A click accessory without a
 * row click throws a NullPointerException.
 */
package parts.uimarket

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.squareup.ui.market.components.MarketRowToggleableModifier1Lambda1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ClickAccessory
import unnamed.ShapeBase
import unnamed.ToggleAccessory

/** A Market row reports a toggle state only when its trailing accessory toggles; a clicked one needs the row's click. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketRowToggleSemanticsTest {
  /**
   * Passes the trailing accessory, null as the second argument and the row's click; it returns
   * null when the lambda set no toggle state.
   */
  private fun stateWith(trailing: ShapeBase?, onClick: (() -> Unit)?): ToggleableState? {
    val config = SemanticsConfiguration()
    MarketRowToggleableModifier1Lambda1(trailing, null, onClick).invoke(config)
    return config.getOrNull(SemanticsProperties.ToggleableState)
  }

  @Test
  fun onlyAToggleAccessoryMakesTheRowToggleable() {
    // A fresh ToggleAccessory with default settings reports Off.
    assertEquals(ToggleableState.Off, stateWith(object : ToggleAccessory() {}, null))
    assertNull(stateWith(object : ClickAccessory() {}, {}))
    assertNull(stateWith(null, null))
  }

  /**
   * The expected exception is declared on the annotation, so the test passes only if stateWith
   * throws it.
   */
  @Test(expected = NullPointerException::class)
  fun aClickAccessoryWithoutTheRowsClickFails() {
    stateWith(object : ClickAccessory() {}, null)
  }
}
