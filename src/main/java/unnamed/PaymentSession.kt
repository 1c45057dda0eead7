package unnamed

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams

/**
 * One payment or setup confirmation: the Stripe client and account it runs against, the intent's
 * client secret and params (or the secret of an intent whose next action is pending), and the
 * promise its result resolves.
 */
class PaymentSession(val context: ReactApplicationContext) {
  lateinit var stripe: Stripe
  lateinit var publishableKey: String
  var stripeAccountId: String? = null
  var promise: Promise? = null
  var paymentIntentClientSecret: String? = null
  var confirmPaymentParams: ConfirmPaymentIntentParams? = null
  var setupIntentClientSecret: String? = null
  var confirmSetupParams: ConfirmSetupIntentParams? = null
  var pendingPaymentIntentClientSecret: String? = null
  var pendingSetupIntentClientSecret: String? = null
}
