/*
 * Covers the push payment status reply, whose two buyer authorizations form a oneof. A Cash App
 * reply survives an encode and decode round trip. Redaction blanks the permission's secret fields
 * but keeps its transaction id. Setting both authorizations at once is refused.
 */
package parts.protos

import com.squareup.protos.clientnotifier.service.AlipayBuyerPermission
import com.squareup.protos.clientnotifier.service.CashAppBuyerPermission
import com.squareup.protos.clientnotifier.service.PushPaymentStatusResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The QR push payment status reply: its authorization oneof and the redacted Cash App permission inside it. */
class PushPaymentStatusTest {
  /**
   * The dollar sign is escaped so that Kotlin does not read it as a string template.
   */
  private val cashApp = CashAppBuyerPermission("txn-9", "auth-secret", "\$buyer")

  @Test
  fun cashAppReplyRoundTripsAndRedactsThePermission() {
    val reply = PushPaymentStatusResponse(PushPaymentStatusState.READY, null, "lookup-1", "txn-9", null, cashApp, null)
    assertEquals(reply, PushPaymentStatusResponse.ADAPTER.decode(PushPaymentStatusResponse.ADAPTER.encode(reply)))
    // Redaction reaches into the nested permission message, not just the top-level fields.
    val redacted = PushPaymentStatusResponse.ADAPTER.redact(reply).cash_app_authorization
    assertNull(redacted.auth_code)
    assertNull(redacted.cash_tag)
    assertEquals("txn-9", redacted.transaction_id)
  }

  @Test
  fun bothAuthorizationsAtOnceAreRefused() {
    // The construction itself throws, because both members of the oneof are non-null.
    assertThrows(IllegalArgumentException::class.java) {
      PushPaymentStatusResponse(PushPaymentStatusState.READY, null, null, null, null, cashApp, AlipayBuyerPermission("txn-9", "Buyer", "b-1"))
    }
  }
}
