/*
 * An EmvResultCancelled case carrying the swipe source, the fallback type and the card reader
 * type, compared by value.
 */
package unnamed

import com.squareup.cardreader.CardreaderType
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe.FallbackType

internal data class PaymentCompletedBySuccessfulSwipe(
    val successfulSwipe: EmvSwipeSource,
    val fallbackType: FallbackType,
    val cardreaderType: CardreaderType
  ) : EmvResultCancelled()
