/*
 * Renders a selection screen with two accounts in a bare activity through its view factory, reads
 * the shown text from the Compose semantics nodes, then taps an option and Close to check that
 * each reaches the callback the rendering was built with.
 */
package parts.mobilepayments

import android.app.Application
import androidx.activity.ComponentActivity
import com.squareup.sdk.mobilepayments.marketui.composable.payments.selectionMarketScreenFactory
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.Cancel
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.SelectionScreen
import com.squareup.textdata.FixedTextModel
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.ViewEnvironment
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The selection screen the payment UI shows while the buyer picks an account or a card application. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectionScreenTest {
  @Test
  fun theBuyersChoiceReachesTheFlowByItsIndexAndCloseCancels() {
    val chosen = mutableListOf<Int>()
    var canceled = false
    // Options keep their list order, and the choice callback gets a zero-based position: Checking
    // is 0 and Savings is 1.
    val selection = SelectionScreen(
      listOf(FixedTextModel("Checking"), FixedTextModel("Savings")), { chosen += it },
      cancel = Cancel(TextData.EMPTY) { canceled = true }, buyerLocale = Locale.US,
    )
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContentView(selectionMarketScreenFactory.buildView(selection, ViewEnvironment.EMPTY, activity, null).view)
    val nodes = shown(activity.window.decorView)
    // The title is not among the inputs, so the screen supplies it itself.
    assertTrue(nodes.texts().toString(), nodes.texts().containsAll(listOf("Select account", "Checking", "Savings")))
    nodes.tap("Savings")
    nodes.tap("Close")
    // A single 1: Savings was reported once, by its position.
    assertEquals(listOf(1), chosen)
    assertTrue(canceled)
  }
}
