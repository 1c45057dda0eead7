package unnamed

/**
 * The EMV slot the payments component hands CardReaderFactory (kind 0). Written from its one caller,
 * ComponentProviderFactory: nothing reads a member of it yet.
 */
class EmvBridge(val tag: Byte)
