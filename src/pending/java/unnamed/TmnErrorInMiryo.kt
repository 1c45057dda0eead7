package unnamed

class TmnErrorInMiryo(val balanceBefore: Int?, val amount: Int?) :
  CheckBalanceUnsupportedEvent {

  /**
   * Validity is delegated to isCancelledOrClosed for this event.
   */
  override val isValid: Boolean
    get() {
      return isCancelledOrClosed(this)
    }

  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is TmnErrorInMiryo -> false
      else -> balanceBefore == other.balanceBefore && amount == other.amount
    }
  }

  override fun hashCode(): Int {
    // Both fields are nullable; Kotlin's hashCode on null gives 0, so missing values still hash.
    var result = balanceBefore.hashCode()
    result = 31 * result + amount.hashCode()
    return result
  }

  override fun toString(): String {
    return "TmnErrorInMiryo(balanceBefore=$balanceBefore, amount=$amount)"
  }
}
