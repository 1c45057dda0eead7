package unnamed;

/**
 * The common type of the PIN entry's input events (PinDigitEntered). They are outputs of the
 * accessible PIN pad (PinPadEventHandler sends them; the PIN pad dialog's
 * AccessiblePinPadOutputAction takes them as a BaseKind), so it is one.
 */
public abstract class WatchFaceEvent extends BaseKind {
}
