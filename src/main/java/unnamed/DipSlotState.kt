package unnamed

/** The state of disabling or enabling the reader's dip slot; its failures are DipSlotDisabledFailed and DipSlotEnableFailed, which the dip slot result handlers log. Written from its subclasses. */
sealed class DipSlotState : LogMessage
