package unnamed

/**
 * A command sent to the USB discoverer's `commands` relay, of the [kind] its senders give (the USB
 * attach activity and detach receiver send 3 after their refresh). Written from its callers; no
 * file reads a command.
 */
class UsbDiscoveryCommand(@JvmField val kind: Byte)
