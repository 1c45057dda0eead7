/*
 * Round-trips several generated Wire messages and pins how their adapters treat edge cases. These
 * cover redaction inside a nested catalog item, an all-default message that encodes to no bytes,
 * and enum numbers with no constant that stay as unknown fields. They also cover a required check
 * that fails once such a number is dropped. Most tests encode, decode and compare, and also check
 * that newBuilder().build() gives back an equal value.
 */
package parts.protos

import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentStatusResult
import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentsResponse
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType
import com.squareup.protos.feature.relay.common.DataType
import com.squareup.protos.feature.relay.flags.message.GetFlagResponse
import com.squareup.protos.flagmetricsexp.message.EvaluationReason
import com.squareup.protos.hieroglyph.KeyScope
import com.squareup.protos.hieroglyph.RefreshKeyRequest
import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItem
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemBuilder
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.CatalogObjectBuilder

/** Catalog objects, flag responses, unified events, offline upload answers and key requests on the wire. */
class MessagesWireTest {
  @Test
  fun catalogObjectKeepsEachTagInItsOwnField() {
    // Three distinct strings, so a tag mix-up between name, description and category would show
    // after decoding.
    val item = CatalogItemBuilder().apply {
      name = "Latte"
      description = "Hot"
      category_id = "c1"
    }.build()
    // created_at is left unset so the next checks can tell it apart from updated_at.
    val obj = CatalogObjectBuilder().apply {
      type = CatalogObjectType.ITEM
      id = "o1"
      updated_at = "2026-01-01"
      item_data = item
    }.build()
    assertEquals("2026-01-01", obj.updated_at)
    // An unset field stays null rather than picking up another field's value.
    assertNull(obj.created_at)
    val decoded = CatalogObject.ADAPTER.decode(CatalogObject.ADAPTER.encode(obj))
    assertEquals(obj, decoded)
    assertEquals("Latte", decoded.item_data.name)
    assertEquals(obj, obj.newBuilder().build())
    // the item's name is redacted through the nested adapter, its category kept
    val redacted = CatalogObject.ADAPTER.redact(obj).item_data
    assertNull(redacted.name)
    assertEquals("c1", redacted.category_id)
    // The item also round-trips on its own, not only when nested.
    assertEquals(item, CatalogItem.ADAPTER.decode(CatalogItem.ADAPTER.encode(item)))
  }

  @Test
  fun flagResponseRoundTripsAndEvaluationReasonNeedsAKind() {
    // Three fields are set, and the decoded response must equal the original.
    val response = GetFlagResponse(flag_name = "f", flag_type = DataType.BOOLEAN, bool_value = true)
    assertEquals(response, GetFlagResponse.ADAPTER.decode(GetFlagResponse.ADAPTER.encode(response)))
    assertEquals(DataType.BOOLEAN, DataType.fromValue(0))
    // EvaluationReason.Kind has no constants in the tree: the kind is kept as an unknown field and the
    // required-field check fails
    assertThrows(IllegalStateException::class.java) { EvaluationReason.ADAPTER.decode("0800".decodeHex()) }
  }

  @Test
  fun unifiedEventLeavesIdentityValuesOffTheWire() {
    // A message with every field at its default writes zero bytes.
    assertEquals(ByteString.EMPTY, UnifiedEventingMessage.ADAPTER.encodeByteString(UnifiedEventingMessage()))
    // Three fields carry non-default values, so they must appear on the wire and decode back
    // equal.
    val event = UnifiedEventingMessage(message_id = "m1", timestamp = 5L, entity_type = "track")
    val decoded = UnifiedEventingMessage.ADAPTER.decode(UnifiedEventingMessage.ADAPTER.encode(event))
    assertEquals(event, decoded)
    assertEquals(event, event.newBuilder().build())
  }

  @Test
  fun offlineUploadStatusesDecode() {
    // batch_status 1 is FAILURE (BatchStatusAdapter)
    assertEquals(QueueV2PaymentsResponse.BatchStatus.FAILURE, QueueV2PaymentsResponse.ADAPTER.decode("0801".decodeHex()).batch_status)
    // status 2 is NOT_FOUND, assigned in the order the tree first lists the constants
    val result = GetV2PaymentStatusResult.ADAPTER.decode("1002".decodeHex())
    assertEquals(GetV2PaymentStatusResult.Status.NOT_FOUND, result.status)
    // The builder carries the decoded status through unchanged.
    assertEquals(result, result.newBuilder().build())
  }

  @Test
  fun refreshKeyRequestKeepsUnknownScopes() {
    // Two known scopes and a nonce come back unchanged.
    val request = RefreshKeyRequest(scopes = listOf(KeyScope.ECR_PIN, KeyScope.ECR_PAN_HMAC), nonce = 7L)
    assertEquals(request, RefreshKeyRequest.ADAPTER.decode(RefreshKeyRequest.ADAPTER.encode(request)))
    // scope 9 has no constant: kept as an unknown field and written back
    val bytes = "1009".decodeHex()
    val decoded = RefreshKeyRequest.ADAPTER.decode(bytes)
    // The unknown scope is left out of the list, so the list is empty, yet re-encoding writes the
    // original two bytes back.
    assertEquals(emptyList<KeyScope>(), decoded.scopes)
    assertEquals(bytes, RefreshKeyRequest.ADAPTER.encodeByteString(decoded))
  }
}
