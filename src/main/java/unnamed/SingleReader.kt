/*
 * A RetryRequest that names one card reader by its identifier.
 */
package unnamed

import com.squareup.cardreaders.CardreaderIdentifier

internal data class SingleReader(val cardreaderIdentifier: CardreaderIdentifier) : RetryRequest()
