/*
 * Event carrying an optional prior balance and an optional amount, compared by both values, either
 * of which may be null.
 */
package unnamed

class TmnErrorInMiryo(val balanceBefore: Int?, val amount: Int?) :
  TmnEvent {

  /**
   * Validity is delegated to isTerminal (the isCancelledOrClosed check) for this event.
   */
  val isValid: Boolean
    get() {
      return isTerminal()
    }

  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is TmnErrorInMiryo -> false
      else -> balanceBefore == other.balanceBefore && amount == other.amount
    }
  }

  override fun hashCode(): Int {
    // Calling hashCode on a null Int? gives 0 in Kotlin, so an event with both values null hashes
    // to 31 * 0 + 0 = 0.
    var result = balanceBefore.hashCode()
    result = 31 * result + amount.hashCode()
    return result
  }

  override fun toString(): String {
    return "TmnErrorInMiryo(balanceBefore=$balanceBefore, amount=$amount)"
  }
}
