package unnamed

/**
 * The readers a payment interaction may run on (the refund engine names it `CardreaderFilter`).
 * Written from its callers.
 */
class ReaderSelection(val readers: Set<CardReaderInfo>)
