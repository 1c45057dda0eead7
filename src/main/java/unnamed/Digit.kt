package unnamed

/**
 * One digit entered on a PIN pad, passed on to the reader's secure session. Written from its
 * callers: the pin pads create it from the key pressed, the payment engines read [value] or take it
 * once with [exposedAndZeroize].
 */
class Digit(value: Int) : java.io.Serializable {
  var value: Int = value
    private set

  /** Returns the digit and clears it. */
  fun exposedAndZeroize(): Int = value.also { value = 0 }
}
