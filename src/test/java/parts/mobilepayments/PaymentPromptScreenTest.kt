/*
 * Renders a payment prompt that carries both a base amount and a surcharged amount, using the
 * market screen factory inside a Robolectric activity. It then checks that the on-screen texts
 * show the surcharged total inside the surcharge phrase.
 */
package parts.mobilepayments

import android.app.Application
import androidx.activity.ComponentActivity
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.composable.payments.paymentPromptMarketScreenFactory
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.Cancel
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.PaymentPromptScreen
import com.squareup.textdata.ResourceString
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.ViewEnvironment
import java.util.Locale
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The payment prompt with a card surcharge shows the amount with it, in the surcharge phrase's words. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentPromptScreenTest {
  @Test
  fun aCardSurchargeShowsTheSurchargedAmountInItsPhrase() {
    // The first two strings are the base and surcharged amounts; only the second, $15.45, is
    // expected in the phrase below.
    val prompt = PaymentPromptScreen(
      "$15.00", "$15.45", flowOf(ResourceString(R.string.mpsdk_swipe_or_tap_to_pay)), flowOf(true), {}, emptyList(),
      cancel = Cancel(TextData.EMPTY) {}, useEcr = false, buyerLocale = Locale.US,
    )
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    // Setting the factory's view as the activity content lets Compose lay it out so its semantics
    // nodes can be read.
    activity.setContentView(paymentPromptMarketScreenFactory.buildView(prompt, ViewEnvironment.EMPTY, activity, null).view)
    // The texts come from the semantics nodes under the window's decor view, so only what the
    // prompt actually draws is checked.
    val texts = shown(activity.window.decorView).texts()
    // Passing the whole text list as the message makes a failure show every text that was on
    // screen.
    assertTrue(texts.toString(), "$15.45 with credit card surcharge" in texts)
  }
}
