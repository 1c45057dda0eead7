/*
 * Parcelable line item with a name plus optional quantity text, total cost and total tax.
 */
package unnamed

import android.os.Parcelable
import com.squareup.protos.common.Money
import kotlinx.parcelize.Parcelize

@Parcelize
data class Item(
  val name: String,
  val quantity: String?,
  val totalCostMoney: Money?,
  val totalTaxMoney: Money?
) : Parcelable
