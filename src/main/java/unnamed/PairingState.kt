package unnamed

/**
 * A state of a BLE pairing, as the card readers report it: [PairingInProgress], [PairingComplete]
 * or [PairingFailed] (which has no supertype of its own, so the states share none but Any).
 * Written from its callers (RealReaderManager, PairingStateForReader).
 */
typealias PairingState = Any
