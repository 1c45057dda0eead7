package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.PinEntryRetryReason
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.PinSound

/**
 * Returns the number of PIN asterisk characters to display for the current PIN entry status.
 * - [PinEntryStatus.Requested]/[PinEntryStatus.Entered] should not adjust the number of PIN characters to display
 * - [PinEntryStatus.ReselectApplication] does not require an update to the number of PIN characters to display
 *
 * @param pinAsterisks Number of PIN entry characters to display
 */
internal fun PinEntryStatus.determinePinAsterisks(pinAsterisks: Int) = when (this) {
    // The when has no else branch, so a new PinEntryStatus will not compile until it is mapped.
    // These failures reset the shown count to zero.
    PinEntryStatus.IncorrectPin,
    PinEntryStatus.CardError -> {
        0
    }

    is PinEntryStatus.Requested,
    PinEntryStatus.ReselectApplication,
    PinEntryStatus.Entered,
    PinEntryStatus.Success,
    PinEntryStatus.Cancel,
    PinEntryStatus.Timeout,
    PinEntryStatus.WrongPinLength,
    PinEntryStatus.IccRemoved,
    PinEntryStatus.NotRequested,
    PinEntryStatus.Bypass -> pinAsterisks
}

/**
 * Only Cancel and Timeout end the transaction early. Every other status yields null.
 */
internal val PinEntryStatus.earlyAbortReason: EarlyTransactionAbortReason?
    get() = when (this) {
        PinEntryStatus.Cancel -> EarlyTransactionAbortReason.PIN_ENTRY_CANCELED
        PinEntryStatus.Timeout -> EarlyTransactionAbortReason.PIN_ENTRY_TIMED_OUT
        else -> null
    }

/**
 * WrongPinLength keeps its asterisk count, but IncorrectPin and CardError also reset it to zero.
 */
internal val PinEntryStatus.pinEntryRetryReason: PinEntryRetryReason?
    get() = when (this) {
        PinEntryStatus.WrongPinLength -> PinEntryRetryReason.WRONG_PIN_LENGTH
        PinEntryStatus.IncorrectPin -> PinEntryRetryReason.INCORRECT_PIN
        PinEntryStatus.CardError -> PinEntryRetryReason.CARD_ERROR
        else -> null
    }

/**
 * Returns the [PinSound] to use for the current pin entry state
 */
internal fun PinEntryStatus.toPinSound(): PinSound = when (this) {
    // The when has no else branch, so each new status must be given a sound explicitly.
    PinEntryStatus.Success -> PinSound.CORRECT
    PinEntryStatus.IncorrectPin,
    PinEntryStatus.WrongPinLength -> PinSound.INCORRECT

    // In all other states we want no sound played
    PinEntryStatus.IccRemoved,
    PinEntryStatus.CardError,
    PinEntryStatus.Bypass,
    PinEntryStatus.Cancel,
    PinEntryStatus.Timeout,
    PinEntryStatus.Entered,
    PinEntryStatus.ReselectApplication,
    is PinEntryStatus.Requested,
    PinEntryStatus.NotRequested -> PinSound.NONE
}
