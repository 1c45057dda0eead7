package parts.cardreader

import com.squareup.owners.Team
import com.squareup.protos.client.flipper.SealedTicket
import dagger.internal.DelegateFactory
import java.io.File
import java.nio.file.Files
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.LogMessage
import unnamed.MetronLogger
import unnamed.TicketStore

/** The secure session's stored Minesweeper ticket: read back when it decodes, its file deleted when it doesn't. */
class TicketStoreTest {
  private val logger = object : MetronLogger {
    override fun log(logMessage: LogMessage) = Unit
    override fun reportWithMessage(error: Throwable, team: Team, message: String) = Unit
  }

  private fun storeWith(bytes: ByteArray): Pair<File, TicketStore> {
    val dir = Files.createTempDirectory("tickets").toFile()
    File(dir, "register_ms_ticket").writeBytes(bytes)
    return dir to TicketStore(dir, DelegateFactory<Any>(), logger)
  }

  @Test fun storedTicketIsReadBack() {
    val ticket = SealedTicket(7L, "sealed".encodeUtf8(), 1L, 2L)
    val (_, store) = storeWith(SealedTicket.ADAPTER.encode(ticket))
    assertEquals(ticket, store.ticket.message)
  }

  @Test fun undecodableTicketFileIsDeleted() {
    // Field 1 announced with five bytes that never come: the decode fails.
    val (dir, store) = storeWith(byteArrayOf(0x0A, 0x05))
    assertNull(store.ticket)
    assertFalse(File(dir, "register_ms_ticket").exists())
  }
}
