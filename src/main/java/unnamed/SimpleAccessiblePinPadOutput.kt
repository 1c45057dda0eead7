package unnamed

/**
 * The accessible PIN pad's outputs that carry no data: PinPadEventHandler emits them from the pad, the
 * PIN pad dialog's AccessiblePinPadOutputAction handles them.
 */
sealed class SimpleAccessiblePinPadOutput : BaseKind() {
  data object Cancel : SimpleAccessiblePinPadOutput()
  data object SubmitPin : SimpleAccessiblePinPadOutput()
  data object ClearPin : SimpleAccessiblePinPadOutput()
  data object Submit : SimpleAccessiblePinPadOutput()
  data object Back : SimpleAccessiblePinPadOutput()
  data object HighContrastMode : SimpleAccessiblePinPadOutput()
  data object PinPadCancelled : SimpleAccessiblePinPadOutput()
  data object OverlayCancel : SimpleAccessiblePinPadOutput()
  data object InitialScreenCancel : SimpleAccessiblePinPadOutput()
  data object OverlayContinue : SimpleAccessiblePinPadOutput()
  data object SystemShutdownRequested : SimpleAccessiblePinPadOutput()
}
