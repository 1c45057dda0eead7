package unnamed

import com.lorbelor.customersheet.b
import com.stripe.android.customersheet.CustomerSheetResult
import com.stripe.android.customersheet.CustomerSheetResultCallback
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards customer sheet results to the handler's result method.
 */
class CustomerSheetResultAdapter(
  val handler: b,
  val variant: Byte
) : CustomerSheetResultCallback, FunctionAdapter {

  override fun equals(other: Any?): Boolean {
    // Both variant branches are identical, so the variant never changes the outcome.
    return when (variant.toInt()) {
      0 -> if (other is CustomerSheetResultCallback && other is FunctionAdapter) {
        // Equality goes through the function references, so two adapters wrapping the same handler
        // compare equal.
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

  /**
   * Builds a new reference on every access, so equals and hashCode rely on the reference's value
   * equality rather than identity.
   */
  override val functionDelegate: Function<*>
    get() = when (variant.toInt()) {
      0 -> FunctionReferenceImpl(
        1, handler, b::class.java, "handleResult",
        "handleResult(Lcom/stripe/android/customersheet/CustomerSheetResult;)V", 0
      )
      else -> FunctionReferenceImpl(
        1, handler, b::class.java, "handleResult",
        "handleResult(Lcom/stripe/android/customersheet/CustomerSheetResult;)V", 0
      )
    }

  override fun hashCode(): Int {
    return when (variant.toInt()) {
      0 -> functionDelegate.hashCode()
      else -> functionDelegate.hashCode()
    }
  }

  /**
   * Every variant forwards the result unchanged to handler.f.
   */
  override fun onCustomerSheetResult(result: CustomerSheetResult) {
    when (variant.toInt()) {
      0 -> handler.f(result)
      else -> handler.f(result)
    }
  }
}
