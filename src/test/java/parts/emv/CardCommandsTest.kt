package parts.emv

import com.lantafen.commands.CardCommands
import com.lantafen.commands.DefaultCardCommands
import com.meltetia.readrecord.ReadRecordResponse
import com.talrolio.mpos.sdk.card.connectors.IsoDepCardConnector
import com.talrolio.mpos.sdk.card.connectors.NfcTagListener
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import emvcard.Hex
import emvcard.TestCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The contactless kernel's card side: its card commands over NFC IsoDep, with a test card tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardCommandsTest {
  private val card = TestCard()
  private val connector = IsoDepCardConnector()
  private val commands = DefaultCardCommands().also { it.setConnector(connector) }

  private fun connect(): CardCommands {
    var connected: CardCommands? = null
    commands.enableConnection { connected = it }
    NfcTagListener(connector).onTagDiscovered(card.tap())
    return connected!!
  }

  private fun List<Tlv>.value(tag: String) = first { it.tag == tag }.content!!.let(Hex::encode)

  @Test
  fun cardIsSelectedProcessedAndRead() {
    val commands = connect()
    val ppse = commands.sendHexCommand("00A404000E" + Hex.encode(TestCard.PPSE) + "00")
    assertTrue(ppse.isSuccessful)
    assertTrue(ppse.content.contains(Hex.encode(TestCard.AID)))
    assertTrue(commands.sendHexCommand("00A4040007" + Hex.encode(TestCard.AID) + "00").isSuccessful)

    // PDOL: amount 15.00, country, unpredictable number, terminal qualifiers
    val gpo = commands.getProcessingOptions(Hex.decode("000000001500" + "0124" + "11223344" + "B6004000"))
    assertTrue(gpo.isSuccessful)
    assertEquals("08010200", gpo.billingContent().tlvs.value("94"))

    val record = commands.readRecord(1, 1)
    assertTrue(record.isSuccessful)
    assertEquals(TestCard.PAN, record.content.value("5A"))
    assertEquals(TestCard.EXPIRY, record.content.value("5F24"))
    assertEquals("00B2010C00", Hex.encode(card.received.last()))
  }

  @Test
  fun refusedAndUnansweredCommandsAreErrors() {
    val commands = connect()
    // Not selected: the card refuses processing options.
    val gpo = commands.getProcessingOptions(ByteArray(14))
    assertFalse(gpo.isSuccessful)
    assertEquals("6985", Hex.encode(gpo.error!!.response!!))
    assertFalse(gpo.isExecutionFailed)

    // Once off, the connector sends nothing and the command has no reply.
    commands.disableConnection()
    val sent = card.received.size
    val record = commands.readRecord(1, 1)
    assertTrue(record.isExecutionFailed)
    assertNull(record.error!!.response)
    assertEquals(sent, card.received.size)
  }

  @Test
  fun recordsReadToTheirTlvsOrToNone() {
    // A record template opens into its data objects, two-byte tags included.
    val record = ReadRecordResponse(Hex.decode("700A5A024761" + "5F2403301231"))
    assertEquals(listOf("5A", "5F24"), record.tlvs.map { it.tag })
    assertEquals("301231", record.tlvs[1].content!!.let(Hex::encode))
    // A record that ends inside a data object reads as none.
    assertTrue(ReadRecordResponse(Hex.decode("70055A0347")).tlvs.isEmpty())
  }
}
