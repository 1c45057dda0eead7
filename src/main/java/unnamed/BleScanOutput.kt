package unnamed

/** An output of the BLE scan that BleScanOutputFilter lets through. Written from that caller. */
interface BleScanOutput
