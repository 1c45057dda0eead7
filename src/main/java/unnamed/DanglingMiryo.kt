package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * An e-money write the reader could not confirm (a "dangling" miryo) that the SDK keeps across payments, as the
 * payment processing workflow holds it (Dagger provides `RealDanglingMiryo` for it). Written from that workflow.
 */
interface DanglingMiryo

/** Keeps the reader's ids of the unconfirmed write, and whether there is one, until a payment ends or clears it. */
class RealDanglingMiryo : DanglingMiryo {
  val primaryId = AtomicReference<String?>(null)
  val secondaryId = AtomicReference<String?>(null)
  val hasDanglingMiryo = AtomicBoolean(false)

  fun clear() {
    hasDanglingMiryo.set(false)
    primaryId.set(null)
    secondaryId.set(null)
  }
}

/** The reader reports an unconfirmed write: its two ids. */
class DanglingMiryoEvent(val primaryId: String, val secondaryId: String) : TmnEvent

/** The network failed while a miryo was open: the card's balance as the reader last read it. */
class MiryoNetworkErrorEvent(val balance: String) : TmnEvent

/** Asks the reader to start a miryo: to read again the card whose write it could not confirm. */
object MiryoRequest : EmvInput
