package unnamed

/**
 * The app's activity state as its users take it (ActivityListener implements it; the BLE lock, the
 * power-up sender, the PIN pad cast it back to ActivityListener). Written from its callers, which call no member of it.
 */
interface CrossDataSource
