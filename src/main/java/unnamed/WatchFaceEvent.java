package unnamed;

/** The common type of the PIN entry's input events (PinDigitEntered). */
public abstract class WatchFaceEvent {
}
