/*
 * Round-trips two catalog messages through their Wire adapters and builders. It checks that
 * redaction nulls the exemption's name but keeps its list of ids. It also checks that the relay
 * Status adapter maps one number to a constant and throws on another.
 */
package parts.protos

import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogFloorPlan
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTaxExemption
import com.squareup.wire.ProtoAdapter
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.CatalogTaxExemptionBuilder

/** Catalog messages through their adapters and builders; the relay status numbers. */
class CatalogWireTest {
  @Test
  fun floorPlanKeepsHeightAndWidthThroughItsBuilder() {
    // Height 10 and width 20 differ, so a swap between the two fields anywhere in the round trip
    // would fail the checks below.
    val plan = CatalogFloorPlan("Patio", 10, 20, 3)
    assertEquals(plan, plan.newBuilder().build())
    // decode goes through CatalogFloorPlanBuilder.build()
    val decoded = CatalogFloorPlan.ADAPTER.decode(CatalogFloorPlan.ADAPTER.encode(plan))
    assertEquals(10, decoded.height)
    assertEquals(20, decoded.width)
  }

  @Test
  fun taxExemptionRoundTripsAndRedactsItsName() {
    val builder = CatalogTaxExemptionBuilder()
    builder.name = "Staff"
    // dining_option_ids is a mutable list on the builder, filled in place rather than assigned.
    builder.dining_option_ids.addAll(listOf("d1", "d2"))
    builder.tax_id = "t1"
    val exemption = builder.build()
    assertEquals(exemption, CatalogTaxExemption.ADAPTER.decode(CatalogTaxExemption.ADAPTER.encode(exemption)))
    // Redaction nulls the name but leaves the repeated ids untouched.
    val redacted = CatalogTaxExemption.ADAPTER.redact(exemption)
    assertNull(redacted.name)
    assertEquals(listOf("d1", "d2"), redacted.dining_option_ids)
  }

  @Test
  fun relayStatusNumbers() {
    // The single byte is a bare varint, which is all an enum adapter reads.
    assertEquals(Status.MISSING_USER_TOKEN, Status.ADAPTER.decode("08".decodeHex()))
    // 6 has no constant
    assertThrows(ProtoAdapter.EnumConstantNotFoundException::class.java) { Status.ADAPTER.decode("06".decodeHex()) }
  }
}
