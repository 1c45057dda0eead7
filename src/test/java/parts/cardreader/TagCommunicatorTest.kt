package parts.cardreader

import android.nfc.tech.IsoDep
import com.squareup.cardreaders.TagCommunicationTeardownRunner
import com.squareup.cardreaders.connect
import com.squareup.cardreaders.pollForCardRemoval
import com.squareup.cardreaders.transceive
import emvcard.Hex
import emvcard.TestCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ScopeContext
import unnamed.TagCommunicator

/**
 * The NFC tag steps of a payment on the phone's NFC, on the test card stand-in: connecting
 * to the tag, exchanging an APDU (once the card has left, the exchange gives null, the failure
 * signal), waiting for the card to leave, and the teardown that closes the tags sent to it while
 * its scope lives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TagCommunicatorTest {
  private val card = TestCard()
  private val tag: IsoDep = IsoDep.get(card.tap())
  private val communicator = TagCommunicator(tag)
  private val selectPpse = Hex.decode("00A404000E325041592E5359532E444446303100")

  @Test fun connectsWithATwoSecondTimeout() = runBlocking {
    assertTrue(communicator.connect().first())
    assertTrue(tag.isConnected)
    assertEquals(2000, tag.timeout)
  }

  @Test fun anExchangeGivesTheCardsAnswerAndNullOnceTheCardHasLeft() = runBlocking {
    communicator.connect().first()
    assertEquals("9000", Hex.encode(communicator.transceive(selectPpse).first()!!).takeLast(4))
    card.remove()
    assertNull(communicator.transceive(selectPpse).first())
  }

  @Test fun cardRemovalEndsWhenTheCardLeaves() = runBlocking {
    communicator.connect().first()
    val removed = async { communicator.pollForCardRemoval().first() }
    delay(700)
    assertFalse(removed.isCompleted)
    card.remove()
    assertEquals(Unit, removed.await())
  }

  @Test fun teardownClosesTheTagsSentWhileItsScopeLives() = runBlocking {
    communicator.connect().first()
    val scope = ScopeContext("app", null, emptyMap())
    val runner = TagCommunicationTeardownRunner(Dispatchers.Unconfined)
    scope.register(runner)
    runner.events.emit(tag)
    assertFalse(tag.isConnected)

    tag.connect()
    scope.destroy()
    runner.events.emit(tag)
    assertTrue(tag.isConnected)
  }
}
