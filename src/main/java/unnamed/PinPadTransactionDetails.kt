package unnamed

import com.squareup.protos.common.Money

/**
 * What the PIN is asked for, as the PIN pad's props carry it: a payment ([Payment2], the payment
 * screen's `PinPadPayment`) or a refund ([Refund], the refund screen's `PinPadRefundAmount`), each
 * giving its amount. Written from those two and their readers; the tree holds it only inside the
 * merged `TypedValue2`, with classes of other jobs.
 */
abstract class PinPadTransactionDetails {
  abstract fun toMoney(): Money
}
