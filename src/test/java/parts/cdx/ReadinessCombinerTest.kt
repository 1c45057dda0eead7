/*
 * Checks how the readiness of several card readers folds into one interaction readiness. Each test
 * builds readers whose payment provider returns a fixed InteractionReadiness, combines a list of
 * them, and compares the fields of the combined state. Only dip, tap, swipe, record and
 * card-inserted vary, and every other slot stays ReadinessInitial. A reader that is not a
 * CardReaderEntry, and the replacement of unknown readiness, are checked on their own.
 */
package parts.cdx

import com.squareup.cdx.cardreaderpayments.combineReadinessStates
import com.squareup.cdx.cardreaderpayments.replaceUnknownReadiness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.CardReaderEntry
import unnamed.CardReaderInfo
import unnamed.EmvStoreAndForwardReady
import unnamed.InteractionReadiness
import unnamed.ReaderReady
import unnamed.Readiness
import unnamed.ReadinessFaulty
import unnamed.ReadinessInitial
import unnamed.StaleDippedCard

/** The readers' readiness combined for a payment: stale beats all, a ready reader beats one that isn't. */
class ReadinessCombinerTest {
  /**
   * Arguments are positional: dip, tap, swipe, one fixed initial slot, then record, then three
   * more initial slots and the inserted flag.
   */
  private fun readiness(dip: Readiness, tap: Readiness, swipe: Readiness, record: Readiness, inserted: Boolean) =
    InteractionReadiness(dip, tap, swipe, ReadinessInitial, record, ReadinessInitial, ReadinessInitial, ReadinessInitial, inserted)

  /**
   * Only getPaymentProvider answers, and every other getter throws, so the test fails if combining
   * reads anything but the readiness.
   */
  private fun reader(readiness: InteractionReadiness): CardReaderInfo = object : CardReaderEntry() {
    override fun getPaymentProvider() = readiness
    override fun getLabel() = error("not read")
    override fun getState() = error("not read")
    override fun getController() = error("not read")
    override fun getReaderType() = error("not read")
    override fun getDisplayName() = error("not read")
    override fun getSerialNumber() = error("not read")
  }

  @Test
  fun readersCombinePerInteraction() {
    val first = reader(readiness(ReaderReady, ReadinessInitial, ReaderReady, EmvStoreAndForwardReady(null), false))
    val second = reader(readiness(StaleDippedCard.INSTANCE, ReaderReady, ReadinessFaulty, EmvStoreAndForwardReady(null), true))
    val combined = listOf(first, second).combineReadinessStates().combinedInteractionReadinessState

    // Field by field: dip pairs ReaderReady with StaleDippedCard and stale wins; tap pairs initial
    // with ready, giving ready; swipe pairs ready with faulty, giving ready; inserted is true
    // because the second reader has a card in.
    assertEquals(StaleDippedCard.INSTANCE, combined.emvDipReady)
    assertEquals(ReaderReady, combined.emvTapReady)
    assertEquals(ReaderReady, combined.swipeReady)
    assertEquals(EmvStoreAndForwardReady(null), combined.recordReady)
    assertTrue(combined.cardInserted)
  }

  @Test
  fun aReaderWithoutReadinessCountsAsNothingReady() {
    // This plain CardReaderInfo has no payment provider to read, so combining it alone must give
    // InteractionReadiness.DEFAULT.
    val other = object : CardReaderInfo() {
      override fun getReaderConfig() = error("not read")
      override fun getDisplayName() = error("not read")
      override fun getSerialNumber() = error("not read")
    }
    assertEquals(InteractionReadiness.DEFAULT, listOf(other).combineReadinessStates().combinedInteractionReadinessState)
  }

  @Test
  fun unknownReadinessIsReplacedButSwipeAndInitialStay() {
    // Dip and record start as ReaderReady and are expected to become ReadinessFaulty. Swipe is
    // also ReaderReady but is expected to stay so, and tap stays ReadinessInitial.
    val replaced = readiness(ReaderReady, ReadinessInitial, ReaderReady, ReaderReady, false).replaceUnknownReadiness(ReadinessFaulty)
    assertEquals(readiness(ReadinessFaulty, ReadinessInitial, ReaderReady, ReadinessFaulty, false), replaced)
  }
}
