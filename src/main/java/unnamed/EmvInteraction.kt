package unnamed

/**
 * A reader's payment interaction as the e-money workflows hold it (their props, inputs and states keep one; they
 * talk to it only once cast to the TMN interaction, `RealTmnPaymentInteraction`). Written from its callers: no
 * member is called through this type.
 */
interface EmvInteraction
