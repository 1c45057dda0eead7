package com.stripe.hardware.nfc

/** Data returned when listening for card detections. */
data class NfcDetectCardData(
  /** The result of calling detectCardNfc. */
  val result: Result,
  /** The UID of the Nfc card. */
  val uid: String?,
) {
  /** The result of calling detectCardNfc. */
  enum class Result {
    /**
     * The reader is in SDK-approved detection mode, and is currently waiting for a card to be
     * presented.
     */
    WAITING_FOR_CARD,

    /**
     * The reader is in SDK-approved detection mode, and is currently waiting for a card to be
     * removed.
     */
    WAITING_CARD_REMOVAL,

    /** A single card was detected. Hold the card in the reader until prompted to remove it. */
    CARD_DETECTED,

    /** A card removal was detected. */
    CARD_REMOVED,

    /** The underlying card detection timed out and shut down. */
    TIMEOUT,

    /** A card that is not supported for taps was detected. */
    CARD_NOT_SUPPORTED,

    /** Multiple cards were detected. Attempt another SDK card read. */
    MULTIPLE_CARD_DETECTED,
  }
}
