package unnamed

/*
 * Represents a failure state when attempting to disable the card slot.
 *
 * This state indicates that the attempt to disable the card slot has failed due to a specific reason.
 *
 * @property failureReason A descriptive message explaining why the card slot disable attempt failed.
 */
data class DipSlotDisabledFailed(
  val failureReason: String,
) : DipSlotState()
