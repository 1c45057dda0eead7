package unnamed;

/**
 * The lcr native interface the card reader factory takes for its reader session source and its USB
 * backend. Written from its caller (ComponentProviderFactory's CardReaderFactory case);
 * UsbReaderObserver has no member to implement.
 */
public final class NativeLibraryBridge implements UsbReaderObserver {
}
