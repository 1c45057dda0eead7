package unnamed

/*
 * The card surcharge events as the log (LogMessage) takes them, beside the tree's own copies on the same base
 * (CardSurchargeNotEnabledAtLocationEvent, ListCatalogObjectsRetryEvent ...), under the values of their Eventstream
 * v1 copies (CardSurchargeActionEvent). Written from their caller (CardSurchargeLogEvent).
 */

data class CalculateSurchargeSuccessLogEvent(
    val cardSurchargeMoney: Long,
    val additionalAmountMoney: Long,
    val currencyCode: String
) : BaseEngineEvent("Calculate Surcharge Success")

data class CardSurchargeFoundLogEvent(
    val surchargeRate: String,
    val taxability: String,
    val presentAtLocations: String
) : BaseEngineEvent("Card Surcharge Found")

data object CardSurchargeNotFoundLogEvent : BaseEngineEvent("Card Surcharge Not Found")

data class CardSurchargeNotSupportedInCountryLogEvent(val countryCode: String) :
    BaseEngineEvent("Card Surcharge Not Supported In Country")

data object CardSurchargeSettingsProviderExitedLogEvent :
    BaseEngineEvent("Card Surcharge Setting Provider Exited")

data class CardSurchargeSettingsUpdatedLogEvent(val cardSurchargePresent: Boolean) :
    BaseEngineEvent("Card Surcharge Settings Updated")

data class ListCatalogObjectsFailureLogEvent(val reason: String) :
    BaseEngineEvent("List Catalog Objects Failure")

data object ListCatalogObjectsSuccessLogEvent : BaseEngineEvent("List Catalog Objects Success")
