/*
 * Adapts a FinancialConnectionsSheetManager into the Stripe token-result callback by forwarding
 * each result to the handler's method. Adapters compare equal when they wrap equal bound method
 * references.
 */
package unnamed

import com.stripe.android.financialconnections.FinancialConnectionsSheetForTokenResult
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultForTokenCallback
import com.lorbelor.FinancialConnectionsSheetManager
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ResultTokenCallbackAdapter(
  val handler: FinancialConnectionsSheetManager
) : FinancialConnectionsSheetResultForTokenCallback, FunctionAdapter {

  /**
   * Only the two interfaces are checked, so any callback that is also a FunctionAdapter with an
   * equal delegate counts as equal, even one of another class.
   */
  override fun equals(other: Any?): Boolean {
    return if (
      other is FinancialConnectionsSheetResultForTokenCallback &&
      other is FunctionAdapter
    ) {
      this.functionDelegate == other.functionDelegate
    } else {
      false
    }
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }

  /**
   * Bound references to the same method on the same handler are equal, which keeps equals and
   * hashCode consistent.
   */
  override fun getFunctionDelegate(): Function<*> =
    handler::onFinancialConnectionsSheetForTokenResult

  override fun onFinancialConnectionsSheetForTokenResult(result: FinancialConnectionsSheetForTokenResult) =
    handler.onFinancialConnectionsSheetForTokenResult(result)
}
