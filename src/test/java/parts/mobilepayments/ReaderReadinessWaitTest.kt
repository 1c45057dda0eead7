/*
 * Feeds fixed sequences of readiness states through the two EMV wait filters and checks which
 * states each lets through, in order. The readiness() helper copies InteractionReadiness.DEFAULT,
 * changing only the dip, tap and swipe readiness and whether a card is inserted.
 */
package parts.mobilepayments

import com.squareup.sdk.mobilepayments.payment.engine.emv.WaitForCardInsertionFilter
import com.squareup.sdk.mobilepayments.payment.engine.emv.WaitForReaderReconnectionFilter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ReadinessPending
import unnamed.InteractionReadiness
import unnamed.ReaderReady
import unnamed.Readiness
import unnamed.ReadinessFaulty

/** The EMV payment's waits: it goes on only once the readers' readiness lets it take a card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReaderReadinessWaitTest {
  /**
   * Swipe defaults to ready, so in these tests the swipe path alone never lets a state through.
   */
  private fun readiness(dip: Readiness, tap: Readiness, swipe: Readiness = ReaderReady, inserted: Boolean = false) =
    InteractionReadiness.DEFAULT.copy(emvDipReady = dip, emvTapReady = tap, swipeReady = swipe, cardInserted = inserted)

  @Test
  fun reconnectionWaitsForDipOrTap() {
    val disconnected = InteractionReadiness.DEFAULT
    // Swipe is ready here but dip is pending and tap faulty, so this state is dropped.
    val swipeOnly = readiness(ReadinessPending, ReadinessFaulty)
    val tapBack = readiness(ReadinessPending, ReaderReady)
    val dipBack = readiness(ReaderReady, ReadinessPending)
    val passed = runBlocking {
      WaitForReaderReconnectionFilter(flowOf(disconnected, swipeOnly, tapBack, dipBack)).toList()
    }
    // The default and swipe-only states are dropped; the tap-ready and dip-ready states both pass,
    // in arrival order.
    assertEquals(listOf(tapBack, dipBack), passed)
  }

  @Test
  fun cardInsertionNeedsTheDipPathReady() {
    // A card is inserted but dip is faulty, so the state is dropped even though tap is ready.
    val staleCard = readiness(ReadinessFaulty, ReaderReady, inserted = true)
    val readyNoCard = readiness(ReaderReady, ReaderReady)
    val inserted = readiness(ReaderReady, ReadinessPending, inserted = true)
    val passed = runBlocking {
      WaitForCardInsertionFilter(flowOf(staleCard, readyNoCard, inserted)).toList()
    }
    // Only the state with dip ready and a card inserted passes; its pending tap does not hold it
    // back.
    assertEquals(listOf(inserted), passed)
  }
}
