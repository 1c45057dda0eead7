package unnamed

import io.reactivex.Observable

/**
 * A reader's payment interaction as the e-money workflows hold it (their props, inputs and states keep one; the
 * payment and Miryo workflows talk to it once cast to the TMN interaction, `RealTmnPaymentInteraction`). Written
 * from its callers: the balance check reads the reader's TMN events from it ([responses]) and asks the reader to
 * cancel through it ([emitRequest], the interaction's `InteractionAction`, in no file, read as the reader input
 * `EmvInput` that the cancel, `CancelRequested`, is).
 */
interface EmvInteraction {
  val responses: Observable<TmnEvent>

  fun emitRequest(action: EmvInput)
}
