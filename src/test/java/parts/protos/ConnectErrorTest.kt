/*
 * Encodes and decodes the connect Error message. Hand-written bytes then show that an obligation
 * number with no constant is left out of the decoded list. That number is still kept in
 * unknownFields and written back unchanged.
 */
package parts.protos

import com.squareup.protos.authz_engines.obligations.Obligation
import com.squareup.protos.connect.v2.resources.Error
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

/** The error the payment server returns: its enums and its repeated obligations through ErrorAdapter. */
class ConnectErrorTest {
  @Test
  fun errorWithObligationsRoundTrips() {
    val error = Error(
      Error.Category.INVALID_REQUEST_ERROR, Error.Code.INVALID_VALUE, "amount too small", "amount_money",
      listOf(Obligation.CHALLENGE_SMS_2FA, Obligation.CONTACT_CUSTOMER_SUPPORT),
    )
    assertEquals(error, Error.ADAPTER.decode(Error.ADAPTER.encode(error)))
  }

  @Test
  fun unknownObligationNumberStaysAnUnknownField() {
    // tag 5 varint 3 (CHALLENGE_SMS_2FA), tag 5 varint 99 (no constant)
    val bytes = Buffer().writeByte(0x28).writeByte(3).writeByte(0x28).writeByte(99).readByteString()
    val decoded = Error.ADAPTER.decode(bytes)
    assertEquals(listOf(Obligation.CHALLENGE_SMS_2FA), decoded.obligations)
    // Only the unrecognised pair is kept: 0x28 followed by 99, which is 0x63.
    assertEquals("2863", decoded.unknownFields.hex())
    // Re-encoding writes the known obligation and then the kept unknown bytes, which reproduces
    // the input exactly.
    assertEquals(bytes, Error.ADAPTER.encodeByteString(decoded))
  }
}
