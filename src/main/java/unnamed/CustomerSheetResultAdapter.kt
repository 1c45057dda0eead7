/*
 * Forwards each CustomerSheetResult to handleResult on handler and, as a FunctionAdapter, exposes
 * a bound reference to that method, so equals and hashCode both derive from it. Every method
 * branches on variant, and every branch does the same thing.
 */
package unnamed

import com.lorbelor.customersheet.CustomerSheetManager
import com.stripe.android.customersheet.CustomerSheetResult
import com.stripe.android.customersheet.CustomerSheetResultCallback
import com.stripe.android.customersheet.ExperimentalCustomerSheetApi
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards customer sheet results to the handler's result method.
 */
@OptIn(ExperimentalCustomerSheetApi::class)
class CustomerSheetResultAdapter(
  val handler: CustomerSheetManager,
  val variant: Byte
) : CustomerSheetResultCallback, FunctionAdapter {

  override fun equals(other: Any?): Boolean {
    return when (variant.toInt()) {
      0 -> if (other is CustomerSheetResultCallback && other is FunctionAdapter) {
        // Any callback that is also a FunctionAdapter can compare equal, not only this class, as
        // long as the delegates match.
        functionDelegate == other.functionDelegate
      } else {
        false
      }
      else -> if (other is CustomerSheetResultCallback && other is FunctionAdapter) {
        functionDelegate == other.functionDelegate
      } else {
        false
      }
    }
  }

  override fun getFunctionDelegate(): Function<*> = when (variant.toInt()) {
      // A new reference is built on each call, bound to handler, with arity 1 and the JVM
      // signature of handleResult.
      0 -> FunctionReferenceImpl(
        1, handler, CustomerSheetManager::class.java, "handleResult",
        "handleResult(Lcom/stripe/android/customersheet/CustomerSheetResult;)V", 0
      )
      else -> FunctionReferenceImpl(
        1, handler, CustomerSheetManager::class.java, "handleResult",
        "handleResult(Lcom/stripe/android/customersheet/CustomerSheetResult;)V", 0
      )
    }

  override fun hashCode(): Int {
    return when (variant.toInt()) {
      // Hashing the delegate gives objects that are equal under equals the same hash code.
      0 -> functionDelegate.hashCode()
      else -> functionDelegate.hashCode()
    }
  }

  /**
   * Every variant forwards the result unchanged to handler.handleResult.
   */
  override fun onCustomerSheetResult(result: CustomerSheetResult) {
    when (variant.toInt()) {
      0 -> handler.handleResult(result)
      else -> handler.handleResult(result)
    }
  }
}
