/*
 * Keeps the merchant's card surcharge settings current by reloading them from the catalog API each
 * time the login source reports a logged-in state, and clearing them on logout or when the scope
 * exits. Loaded values go into a state flow that callers read synchronously through
 * cardSurchargeSettings. A load retries the catalog list with backoff, takes the first
 * card-surcharge service charge, and resolves its taxes and locations from the same object list.
 * Any failure, empty catalog or missing surcharge becomes NoCardSurchargePresent. Each step is
 * reported to analytics, and toMapForDemoApp flattens the current value into strings.
 */
package com.squareup.sdk.mobilepayments.payment.surcharge

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeType
import com.squareup.protos.connect.v2.merchant_catalog.resources.TaxInclusionType
import com.squareup.protos.connect.v2.merchant_catalog.service.ListCatalogResponse
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeLogEvent.CardSurchargeFoundEvent
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeLogEvent.CardSurchargeNotFoundEvent
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeLogEvent.CardSurchargeSettingsUpdatedEvent
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeLogEvent.ListCatalogObjectsFailureEvent
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeLogEvent.ListCatalogObjectsRetryEvent
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeLogEvent.ListCatalogObjectsSuccessEvent
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent.PresentAtLocations
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent.PresentAtLocations.AllLocations
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent.PresentAtLocations.SelectedLocations
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent.Taxability
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent.Taxability.AssignedTaxes
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent.Taxability.NonTaxable
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.NoCardSurchargePresent
import com.squareup.sdk.mobilepayments.services.catalog.CatalogService
import com.squareup.server.awaitSuccessOrFailureWithBackoff

import java.math.BigDecimal

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.minutes

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import unnamed.SuccessResponse as Accepted
import unnamed.HttpFailure as ClientError
import unnamed.SuccessNotification as HandleSuccess
import unnamed.LoggedInState
import unnamed.LoggedOutState as LoggedOut
import unnamed.AuthenticationSource as LoginStatusProvider
import unnamed.NetworkError
import unnamed.InvalidSuccess as Rejected
import unnamed.ScopeContext as Scope
import unnamed.ScopeListener
import unnamed.ServerError
import unnamed.SessionExpired
import unnamed.FailureNotification as ShowFailure
import unnamed.createScope

/**
 * Retrieves and organizes information related to card surcharge related merchant settings from the
 * catalog API
 */
internal class RealCardSurchargeSettingsProvider @Inject constructor(
    private val loginStatusProvider: LoginStatusProvider,
    private val catalogService: CatalogService,
    private val ioContext: CoroutineContext,
    private val analytics: MobilePaymentsSdkAnalytics
) : CardSurchargeSettingsProvider, ScopeListener {

    /**
     * Starts as NoCardSurchargePresent and is only read through value, so readers always get the
     * latest write without suspending.
     */
    private val _cardSurchargeSettings =
        MutableStateFlow<CardSurchargeSettings>(NoCardSurchargePresent)

    /**
     * Returns NoCardSurchargePresent until the first logged-in load finishes, and again after
     * logout or scope exit.
     */
    override val cardSurchargeSettings: CardSurchargeSettings
        get() = _cardSurchargeSettings.value

    override fun onEnterScope(scope: Scope) {
        analytics.logEvent(CardSurchargeLogEvent.CardSurchargeSettingsProviderInitializedEvent)
        // Collection runs in a child scope on ioContext, so catalog calls and retries stay off the
        // caller's thread.
        scope.createScope(ioContext).launch {
            // The collect lambda runs one status at a time, so a later status isn't handled until
            // the current load returns, which can take up to the retry limit.
            loginStatusProvider.loginStatus.collect { status ->
                when (status) {
                    is LoggedInState -> {
                        // Every LoggedInState emission triggers a full reload, not just the first
                        // one.
                        val cardSurchargeSettings = loadCardSurchargeSettings()
                        _cardSurchargeSettings.value = cardSurchargeSettings
                        analytics.logEvent(
                            CardSurchargeSettingsUpdatedEvent(
                                cardSurchargePresent = cardSurchargeSettings is CardSurchargePresent
                            )
                        )
                    }

                    is LoggedOut -> {
                        // Clears the previous merchant's surcharge so it can't carry over past
                        // logout.
                        _cardSurchargeSettings.value = NoCardSurchargePresent
                        analytics.logEvent(
                            CardSurchargeSettingsUpdatedEvent(cardSurchargePresent = false)
                        )
                    }

                    null -> Unit // the login source's written type is nullable; it gives no null
                }
            }
        }
    }

    override fun onExitScope() {
        analytics.logEvent(CardSurchargeLogEvent.CardSurchargeSettingsProviderExitedEvent)
        // Resets the value directly, so readers see no surcharge as soon as the scope is exited.
        _cardSurchargeSettings.value = NoCardSurchargePresent
    }

    /**
     * Never returns a partial result: it gives either a complete CardSurchargePresent or
     * NoCardSurchargePresent.
     */
    private suspend fun loadCardSurchargeSettings(): CardSurchargeSettings {
        // Retries are bounded by SURCHARGE_SETTINGS_REFRESH_DURATION, and each retry is logged
        // with whatever value the helper passes in.
        val apiResult = awaitSuccessOrFailureWithBackoff(
            catalogService.listCatalogObjects(),
            maxRetryDuration = SURCHARGE_SETTINGS_REFRESH_DURATION,
            logRetryEvent = { analytics.logEvent(ListCatalogObjectsRetryEvent(it)) }
        )
        return when (apiResult) {
            is HandleSuccess -> {
                analytics.logEvent(ListCatalogObjectsSuccessEvent)
                // Assumes the success payload is a ListCatalogResponse; any other type throws
                // ClassCastException.
                val listCatalogResult = apiResult.response as ListCatalogResponse
                val catalogObjects = listCatalogResult.objects
                if (catalogObjects.isNullOrEmpty()) {
                    analytics.logEvent(CardSurchargeNotFoundEvent)
                    NoCardSurchargePresent
                } else {
                    // Only the first CARD_SURCHARGE object in catalog order is used; later ones
                    // are ignored.
                    val cardSurchargeObject = catalogObjects.find {
                        it.service_charge_data?.type == CatalogServiceChargeType.CARD_SURCHARGE
                    }

                    if (cardSurchargeObject != null) {
                        // Parses the percentage string exactly, so "3.5" becomes 3.5 with no
                        // floating-point rounding.
                        val surchargePercentage =
                            BigDecimal(cardSurchargeObject.service_charge_data.percentage)
                        val taxability =
                            getSurchargeTaxability(catalogObjects, cardSurchargeObject)
                        val presentAtLocations = getPresentAtLocations(cardSurchargeObject)
                        analytics.logEvent(
                            CardSurchargeFoundEvent(
                                surchargeRate = surchargePercentage.toString(),
                                taxability = taxability.toString(),
                                presentAtLocations = presentAtLocations.toString()
                            )
                        )
                        CardSurchargePresent(
                            surchargePercentage, taxability, presentAtLocations
                        )
                    } else {
                        analytics.logEvent(CardSurchargeNotFoundEvent)
                        NoCardSurchargePresent
                    }
                }
            }

            is ShowFailure -> {
                // Turns the failure into a short text for analytics; for example, a ServerError
                // with code 503 becomes "ServerError(statusCode=503)".
                val failureText = when (val error = apiResult.result) {
                        is NetworkError -> "NetworkError"
                        is ServerError -> "ServerError(statusCode=${error.code})"
                        is SessionExpired -> "SessionExpired"

                    is Rejected -> {
                        val errorList = (error.value as ListCatalogResponse).errors
                        "Rejected(errors=$errorList)"
                    }
                        is ClientError -> "ClientError(statusCode=${error.code})"

                    is Accepted -> {
                        throw IllegalStateException("Unexpected Accepted response in ShowFailure")
                    }
                }
                analytics.logEvent(ListCatalogObjectsFailureEvent(reason = failureText))
                // A failed load leaves the provider reporting no surcharge rather than keeping an
                // older value.
                NoCardSurchargePresent
            }
        }
    }

    /**
     * Example: with legacy_tax_ids [T1, T2], where T1 is enabled and additive and T2 is disabled,
     * the result is AssignedTaxes holding only T1. When no ID qualifies, including an empty ID
     * list, the result is NonTaxable. Taxes come out in catalog order, not ID-list order.
     */
    private fun getSurchargeTaxability(
        allCatalogObjects: List<CatalogObject>,
        surchargeObject: CatalogObject
    ): Taxability {
        val assignedTaxIds = surchargeObject.service_charge_data?.legacy_tax_ids
            ?: return NonTaxable

        val assignedTaxes = allCatalogObjects.filter { catalogObject ->
            isApplicableTax(catalogObject, assignedTaxIds)
        }.map {
            // tax_data is non-null here because isApplicableTax required tax_data?.enabled to be
            // true.
            AssignedTaxes.AssignedTax(
                taxName = it.tax_data.name,
                taxPercentage = BigDecimal(it.tax_data.percentage),
                presentAtLocations = getPresentAtLocations(it)
            )
        }
        return if (assignedTaxes.isEmpty()) {
            NonTaxable
        } else {
            AssignedTaxes(assignedTaxes)
        }
    }

    private fun getPresentAtLocations(
        catalogObject: CatalogObject
    ): PresentAtLocations {
        // When present_at_all_locations is true, the location IDs are ignored.
        return if (catalogObject.present_at_all_locations) {
            AllLocations
        } else {
            SelectedLocations(catalogObject.present_at_location_ids)
        }
    }

    /**
     * Selected IDs are joined with the default ", " separator, so ["L1", "L2"] gives "L1, L2". The
     * cast assumes SelectedLocations is the only other subtype.
     */
    private fun PresentAtLocations.toDemoAppString(): String {
        return when (this) {
            AllLocations -> "all locations"
            else -> (this as SelectedLocations).locationIds.joinToString()
        }
    }

    /**
     * Builds a fresh snapshot of the current value. With no surcharge, the map holds only
     * active=false. Example: 3.5% at all locations with no taxes gives active=true,
     * surchargePercent="3.5", surchargeLocations="all locations", taxes=[].
     */
    fun toMapForDemoApp(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            when (val settings = cardSurchargeSettings) {
                is NoCardSurchargePresent -> put("active", false)
                is CardSurchargePresent -> {
                    put("active", true)
                    put("surchargePercent", settings.surchargePercentage.toString())
                    put("surchargeLocations", settings.presentAtLocations.toDemoAppString())
                    val assignedTaxesList = mutableListOf<Map<String, String>>()
                    when (val taxSettings = settings.taxability) {
                        is NonTaxable -> {}
                        is AssignedTaxes -> {
                            taxSettings.assignedTaxes.forEach {
                                assignedTaxesList.add(
                                    mapOf(
                                        "taxName" to it.taxName,
                                        "taxPercentage" to it.taxPercentage.toString(),
                                        "taxLocations" to it.presentAtLocations.toDemoAppString()
                                    )
                                )
                            }
                        }
                    }
                    // "taxes" is always present when a surcharge exists, as an empty list when the
                    // surcharge is NonTaxable.
                    put("taxes", assignedTaxesList)
                }
            }
        }
    }

    /**
     * A tax applies only if all three checks pass: its ID is assigned, it is enabled, and it is
     * ADDITIVE. A null tax_data or a null enabled flag fails, and inclusive taxes are excluded.
     */
    private fun isApplicableTax(
        catalogObject: CatalogObject,
        assignedTaxIds: List<String>
    ): Boolean {
        return assignedTaxIds.contains(catalogObject.id) &&
            catalogObject.tax_data?.enabled == true &&
            catalogObject.tax_data.inclusion_type == TaxInclusionType.ADDITIVE
    }

    companion object {
        /**
         * Caps the total retry time for a single load at five minutes.
         */
        private val SURCHARGE_SETTINGS_REFRESH_DURATION = 5.minutes
    }
}
