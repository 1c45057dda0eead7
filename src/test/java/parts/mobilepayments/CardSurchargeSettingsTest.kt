/*
 * Checks that the settings provider builds card surcharge settings from a ConnectPaymentsApi
 * catalog once login turns to logged in, and drops them on logout. The test seeds service charges
 * and taxes, drives a login StateFlow, and polls the provider, because it loads on Dispatchers.IO.
 * The chosen surcharge is SC1: SC0 is an auto gratuity, and SC2 comes after SC1. Only T1 survives
 * as a tax: T2 is inclusive, and T3 is not assigned to SC1.
 */
package parts.mobilepayments

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeType
import com.squareup.protos.connect.v2.merchant_catalog.resources.TaxInclusionType
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent.PresentAtLocations.AllLocations
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent.PresentAtLocations.SelectedLocations
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent.Taxability.AssignedTaxes
import com.squareup.sdk.mobilepayments.payment.surcharge.RealCardSurchargeSettingsProvider
import com.squareup.sdk.mobilepayments.services.catalog.CatalogService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import squareapi.ConnectPaymentsApi
import unnamed.AuthenticationSource
import unnamed.CatalogObjectBuilder
import unnamed.CatalogServiceChargeBuilder
import unnamed.CatalogTaxBuilder
import unnamed.LoggedInBase
import unnamed.LoggedInState
import unnamed.LoggedOutState
import unnamed.ScopeContext
import unnamed.Unit2

/**
 * The seller's card surcharge as the settings provider loads it from the catalog (the Connect stand-in) on login:
 * the first card surcharge, with those of its assigned taxes that are enabled and additive; cleared on logout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardSurchargeSettingsTest {
  /**
   * The server accepts token-1, the same token the login state carries.
   */
  private val api = ConnectPaymentsApi("token-1").start()

  @After
  fun stop() = api.close()

  /**
   * Builds a service charge offered at all locations, with its percentage and the tax ids it
   * applies.
   */
  private fun charge(id: String, type: CatalogServiceChargeType, percentage: String, taxIds: List<String>) =
    CatalogObjectBuilder().apply {
      this.type = CatalogObjectType.SERVICE_CHARGE; this.id = id; present_at_all_locations = true
      service_charge_data = CatalogServiceChargeBuilder().apply { this.type = type; this.percentage = percentage; legacy_tax_ids = taxIds }.build()
    }.build()

  /**
   * Builds an enabled 8% tax offered only at L1, so a kept tax reports SelectedLocations(L1).
   */
  private fun tax(id: String, name: String, inclusion: TaxInclusionType) = CatalogObjectBuilder().apply {
    type = CatalogObjectType.TAX; this.id = id; present_at_all_locations = false; present_at_location_ids = listOf("L1")
    tax_data = CatalogTaxBuilder().apply { this.name = name; percentage = "8"; inclusion_type = inclusion; enabled = true }.build()
  }.build()

  /**
   * Polls every 20 ms for up to 5 seconds and returns the last value read, whether or not it
   * matched, so a timeout shows up as an assertion failure.
   */
  private fun awaitSettings(provider: RealCardSurchargeSettingsProvider, wanted: (CardSurchargeSettings) -> Boolean): CardSurchargeSettings {
    val end = System.currentTimeMillis() + 5_000
    while (!wanted(provider.cardSurchargeSettings) && System.currentTimeMillis() < end) Thread.sleep(20)
    return provider.cardSurchargeSettings
  }

  @Test
  fun theFirstCardSurchargeComesWithItsAdditiveTaxesAndLeavesOnLogout() {
    // SC0 comes first but is not a card surcharge, so it is skipped.
    api.catalog += listOf<CatalogObject>(
      charge("SC0", CatalogServiceChargeType.AUTO_GRATUITY, "10", emptyList()),
      charge("SC1", CatalogServiceChargeType.CARD_SURCHARGE, "3.5", listOf("T1", "T2")),
      charge("SC2", CatalogServiceChargeType.CARD_SURCHARGE, "9", emptyList()),
      tax("T1", "State", TaxInclusionType.ADDITIVE),
      tax("T2", "Included", TaxInclusionType.INCLUSIVE),
      tax("T3", "Unassigned", TaxInclusionType.ADDITIVE),
    )
    // Starts logged out, so nothing loads until the value changes below.
    val login = MutableStateFlow<LoggedInBase?>(LoggedOutState())
    val catalogService = connectServiceCreator(api.server, "token-1").create(CatalogService::class.java)
    val provider = RealCardSurchargeSettingsProvider(
      object : AuthenticationSource { override val loginStatus = login }, catalogService, Dispatchers.IO, quietAnalytics(),
    )
    // The provider is registered with an app scope before the login changes.
    ScopeContext("app", null, emptyMap()).register(provider)
    // Switching to logged in starts the catalog load.
    login.value = LoggedInState("token-1", Unit2("M1", "L1", null))

    val present = awaitSettings(provider) { it is CardSurchargePresent } as CardSurchargePresent
    assertEquals("3.5".toBigDecimal(), present.surchargePercentage)
    // Copied from the service charge's present_at_all_locations.
    assertEquals(AllLocations, present.presentAtLocations)
    // Only State remains: Included is inclusive, and Unassigned is not among SC1's tax ids.
    assertEquals(listOf(AssignedTaxes.AssignedTax("State", "8".toBigDecimal(), SelectedLocations(listOf("L1")))),
      (present.taxability as AssignedTaxes).assignedTaxes)

    login.value = LoggedOutState()
    // Logging out replaces the settings with NoCardSurchargePresent.
    assertEquals(CardSurchargeSettings.NoCardSurchargePresent, awaitSettings(provider) { it !is CardSurchargePresent })
  }
}
