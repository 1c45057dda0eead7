package unnamed

import android.os.Parcelable
import com.squareup.protos.common.Money
import kotlinx.parcelize.Parcelize

/**
 * The items of a payment link or terminal payment and their overall money, written from its
 * callers (`AsyncTransactionData` sends it as the proto's `ItemizationData`; `TerminalDetails` and
 * `BoundTerminalType` carry it).
 */
@Parcelize
data class ItemizationDetails(val items: List<Item>, val money: Money?) : Parcelable
