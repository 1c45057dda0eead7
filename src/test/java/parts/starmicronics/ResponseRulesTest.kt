/*
 * Feeds hand-assembled reply bytes straight into the SDK's internal parsers, with no connection,
 * to pin down when each one treats a reply as complete. Every parser is driven the same way.
 * parse(bytes, length) returns Incomplete while the reply is cut short, Success once it is whole,
 * and Failure for a reply it rejects. Only after Success are the built status, model or job list
 * read. CompositeParser handles status bytes with spooler frames around them, VersionParser the
 * firmware text, StatusResponseParser bare status bytes, and SpoolStatusParser the job list.
 */
package parts.starmicronics

import com.starmicronics.stario10.SpoolJobState
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.commandparser.CompositeParser
import com.starmicronics.stario10.internal.commandparser.ParseStatus
import com.starmicronics.stario10.internal.commandparser.SpoolStatusParser
import com.starmicronics.stario10.internal.commandparser.StatusResponseParser
import com.starmicronics.stario10.internal.commandparser.VersionParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The printer replies the open, status and spooler jobs rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResponseRulesTest {
  /**
   * Takes Ints so that values above 0x7F need no casts, and toByte keeps the low eight bits.
   */
  private fun bytes(vararg values: Int) = values.map { it.toByte() }
  /**
   * Wraps the firmware text in the fixed prefix and two-byte tail of a version reply.
   */
  private fun version(text: String) = bytes(0x1b, 0x23, 0x2a, 0x2c) + text.toByteArray().toList() + bytes(0x0a, 0x00)

  @Test
  fun streamStatusSkipsSpoolerFramesAndTakesTheirJobCount() {
    // Spooler frames (3 jobs queued, list not included) stand before and after the paper-near-end ASB.
    val spool = bytes(0x1b, 0x1d, 0x28, 0x20, 4, 0, 0, 0, '2'.code, 3, 0, 1)
    val asb = bytes(0x23, 0x86, 0, 0, 0, 0x04, 0, 0, 0)
    val reply = spool + asb + spool
    val parser = CompositeParser()
    // The parser also supplies the request it answers, which is compared byte for byte.
    assertEquals(bytes(0x1b, 0x06, 0x01), parser.command)
    // Two spooler frames with no status bytes between them are Incomplete. The length 24 covers
    // the whole buffer, 12 bytes per frame.
    assertEquals(ParseStatus.Incomplete, parser.parse(spool + spool, 24).status)
    // With the status bytes present, the spooler frames on either side are skipped and the reply
    // succeeds.
    assertEquals(ParseStatus.Success, parser.parse(reply, reply.size).status)
    val status = parser.buildStatus()
    assertTrue(status.paperNearEmpty && !status.hasError)
    // The job count comes from the spooler frames, not from the status bytes.
    assertEquals(3, status.detailInternal.jobCount)
  }

  @Test
  fun firmwareNameGivesModelAndVersion() {
    val parser = VersionParser()
    val reply = version("mC-Print3 Ver5.1")
    // A reply missing only its final byte is Incomplete, and the length argument matches the
    // shortened list.
    assertEquals(ParseStatus.Incomplete, parser.parse(reply.dropLast(1), reply.size - 1).status)
    assertEquals(ParseStatus.Success, parser.parse(reply, reply.size).status)
    assertEquals(StarPrinterModel.mC_Print3, parser.modelInfo!!.model)
    // commandModelName holds the version that follows the firmware name, here 5.1.
    assertEquals("5.1", parser.commandModelName)
  }

  @Test
  fun sp700VersionDropsItsPrefixAndUnknownFirmwareFails() {
    val sp700 = VersionParser()
    // This firmware text has no space before its version, yet its prefix is still dropped and the
    // version keeps its leading V.
    sp700.parse(version("S7J1V2.0"), version("S7J1V2.0").size)
    assertEquals(StarPrinterModel.SP700, sp700.modelInfo!!.model)
    assertEquals("V2.0", sp700.commandModelName)

    val unknown = VersionParser()
    // Firmware text that matches no model gives Failure, not Incomplete.
    assertEquals(ParseStatus.Failure, unknown.parse(version("Acme Ver1.0"), version("Acme Ver1.0").size).status)
  }

  @Test
  fun statusBitsBecomeStatus() {
    val parser = StatusResponseParser()
    // The bits set across these bytes must produce exactly cover open, drawer signal, paper near
    // empty and an error, with paper empty left false.
    val asb = bytes(0x23, 0x86, 0x04 or 0x08 or 0x20, 0x00, 0x00, 0x04, 0, 0)
    // Eight bytes are one short of a whole status, and appending a single zero byte completes it.
    assertEquals(ParseStatus.Incomplete, parser.parse(asb, asb.size).status)
    val whole = asb + bytes(0)
    assertEquals(ParseStatus.Success, parser.parse(whole, whole.size).status)
    val status = parser.buildStatus()
    assertTrue(status.coverOpen && status.drawerOpenCloseSignal && status.paperNearEmpty && status.hasError)
    assertFalse(status.paperEmpty)
  }

  @Test
  fun spoolListIsReadJobByJobAndForeignRepliesFail() {
    val info = "{\"note\":\"n1\"}".toByteArray().toList()
    // One job record: its leading 7 is read back as the job id, and the length field just before
    // the info gives the size of the JSON that follows.
    val record = bytes(7, 0, 6, 0, 0, 0, 0, 4, 1, 30, 0, info.size, 0) + info
    val payload = bytes('2'.code, 1, 0, 0) + record
    // Both length fields are computed from the payload, so the record can change without
    // recounting.
    val reply = bytes(0x1b, 0x1d, 0x28, 0x20, payload.size, 0, 0, 0) + payload
    val parser = SpoolStatusParser(10)
    assertEquals(ParseStatus.Success, parser.parse(reply, reply.size).status)
    // single() requires exactly one job parsed from the one record.
    val job = parser.jobs.single()
    assertEquals(7, job.jobId)
    assertEquals(SpoolJobState.PrintSucceeded, job.jobState)
    // The note is read out of the JSON info inside the record.
    assertEquals("n1", job.jobSettings.note)

    // The same frame shape with a different leading payload byte is rejected with Failure rather
    // than parsed.
    val other = bytes(0x1b, 0x1d, 0x28, 0x20, 4, 0, 0, 0, '0'.code, 1, 0, 0)
    assertEquals(ParseStatus.Failure, SpoolStatusParser(10).parse(other, other.size).status)
  }
}
