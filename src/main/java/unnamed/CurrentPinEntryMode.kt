package unnamed

/**
 * The PIN pad's entry mode, one for the SDK (the component's `CurrentPinEntryMode` singleton; the PIN pad
 * workflow holds it as its `PinEntryModeProvider`): the workflow reads [mode] when a PIN pad opens, its actions
 * set it when the buyer turns high contrast or the accessible pad on or off. Written from those callers.
 */
class CurrentPinEntryMode {
  var mode: PinPadMode = StandardPinMode
}

/** The modes [CurrentPinEntryMode] holds. */
sealed class PinPadMode

/** The accessible (audio, swipe) PIN pad. */
object AccessiblePinMode : PinPadMode()

/** The standard pad in high contrast. */
object HighContrastPinMode : PinPadMode()

/** The standard pad. */
object StandardPinMode : PinPadMode()
