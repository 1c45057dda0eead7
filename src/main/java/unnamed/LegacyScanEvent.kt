package unnamed

/**
 * A reader found by the legacy BLE scan (a ScanResult's value), listed in ReadersFound. Written
 * from its callers (ScanResultListCollector, ScanResultFilterCollector, ContinuousBleCardreaderScanner),
 * which call no member of it.
 */
interface LegacyScanEvent

/** The readers a legacy scan has found so far, in first-seen order. */
data class ReadersFound(val readers: List<LegacyScanEvent>)
