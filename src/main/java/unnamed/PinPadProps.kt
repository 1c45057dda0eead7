/*
 * Groups transaction details, the card title, and skip and retry flags into one value.
 */
package unnamed

public data class PinPadProps(
  public val transactionDetails: PinPadTransactionDetails,
  public val cardInfoTitle: CharSequence,
  public val canSkip: Boolean,
  public val isFinalRetry: Boolean,
  public val isRetry: Boolean,
)
