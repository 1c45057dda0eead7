package unnamed

/**
 * A connected reader's tamper state, as its snapshot ([ConnectedSmartCardreader]) carries it: what the tamper check
 * found, the [TamperMessage] the reader's workflow takes from the reader's properties and gives both the readiness
 * props and the snapshot.
 */
typealias TamperState = TamperMessage
