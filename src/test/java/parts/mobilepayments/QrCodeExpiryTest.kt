package parts.mobilepayments

import com.squareup.qrpushpayments.qrcode.ManageExpirationWorker
import java.util.UUID
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import unnamed.CurrentTime
import unnamed.Transaction

/** The QR payments' expiry rule: each QR transaction is reported when its own expiry passes; one without a lifetime never is. */
class QrCodeExpiryTest {
  private val systemTime = object : CurrentTime {
    override fun now(): Instant = Instant.now()
    override fun clock(): Clock = Clock.systemUTC()
  }

  @Test
  fun expiriesComeInTimeOrderNotListOrderAndNoLifetimeNeverExpires() = runBlocking {
    val now = Instant.now()
    val later = Transaction(UUID.randomUUID(), now.plusMillis(400))
    val noLifetime = Transaction(UUID.randomUUID(), null)
    val past = Transaction(UUID.randomUUID(), now.minusMillis(1000))

    val started = System.nanoTime()
    val expired = withTimeout(5_000) {
      ManageExpirationWorker(listOf(later, noLifetime, past), systemTime).run().toList()
    }

    // The past one is not held behind the later one listed before it.
    assertEquals(listOf(past, later), expired.map { it.transaction })
    assertEquals(true, (System.nanoTime() - started) / 1_000_000 in 300..3_000)
  }
}
