/*
 * Defines a closed set of card-surcharge analytics events, each able to render itself in two
 * forms: toEs1Event builds the matching CardSurchargeActionEvent and toLogEvent builds the
 * matching log message type. Both forms receive the same fields. Events without a payload are data
 * objects that return shared objects; events with a payload are data classes that forward their
 * fields unchanged. Because the hierarchy is sealed, a when expression over CardSurchargeLogEvent
 * must cover each subtype, so adding one makes such callers handle it. No event holds mutable
 * state, so the two conversions and toString can be called in any order and any number of times.
 */
package com.squareup.sdk.mobilepayments.payment.surcharge

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1
import unnamed.CalculateSurchargeSuccessLogEvent
import unnamed.CardSurchargeFoundLogEvent
import unnamed.CardSurchargeNotEnabledAtLocationEvent as CardSurchargeNotEnabledAtLocationLogEvent
import unnamed.CardSurchargeNotEnabledForMerchantEvent as CardSurchargeNotEnabledForMerchantLogEvent
import unnamed.CardSurchargeNotFoundLogEvent
import unnamed.CardSurchargeNotSupportedInCountryLogEvent
import unnamed.CardSurchargeSettingsProviderExitedLogEvent
import unnamed.CardSurchargeSettingsProviderInitializedEvent as CardSurchargeSettingsProviderInitializedLogEvent
import unnamed.CardSurchargeSettingsUpdatedLogEvent
import unnamed.ListCatalogObjectsFailureLogEvent
import unnamed.ListCatalogObjectsRetryEvent as ListCatalogObjectsRetryLogEvent
import unnamed.ListCatalogObjectsSuccessLogEvent
import unnamed.LogMessage as LogEvent
import unnamed.NoCardSurchargeSettingsEvent

/**
 * Analytics events for card surcharge settings and calculation.
 */
sealed class CardSurchargeLogEvent() : MobilePaymentsSdkLogEventWithEs1 {

    /**
     * A data object has one instance, so equality is by type and both conversions return the same
     * payload-free targets on every call.
     */
    data object ListCatalogObjectsSuccessEvent : CardSurchargeLogEvent() {

        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return CardSurchargeActionEvent.ListCatalogObjectsSuccessEvent
        }

        override fun toLogEvent(): LogEvent {
            return ListCatalogObjectsSuccessLogEvent
        }

        override fun toString(): String {
            return "ListCatalogObjectsSuccessEvent"
        }
    }

    /**
     * The reason string is stored and forwarded as given to both forms; an empty reason is passed
     * through without substitution or validation.
     */
    data class ListCatalogObjectsFailureEvent(
        val reason: String
    ) : CardSurchargeLogEvent() {
        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return CardSurchargeActionEvent.ListCatalogObjectsFailureEvent(reason)
        }

        override fun toLogEvent(): LogEvent {
            return ListCatalogObjectsFailureLogEvent(reason)
        }

        /**
         * Renders as ListCatalogObjectsFailureEvent(reason=timeout) for a reason of "timeout", the
         * same shape a generated data class toString would have.
         */
        override fun toString(): String {
            return "ListCatalogObjectsFailureEvent(reason=$reason)"
        }
    }

    /**
     * attemptNumber is forwarded unchanged with no range check, so zero or negative values reach
     * both forms exactly as supplied.
     */
    data class ListCatalogObjectsRetryEvent(
        val attemptNumber: Int
    ) : CardSurchargeLogEvent() {
        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return CardSurchargeActionEvent.ListCatalogObjectsRetryEvent(attemptNumber)
        }

        override fun toLogEvent(): LogEvent {
            return ListCatalogObjectsRetryLogEvent(attemptNumber)
        }

        override fun toString(): String {
            return "ListCatalogObjectsRetryEvent(attemptNumber=$attemptNumber)"
        }
    }

    /**
     * Both money fields are Long and are forwarded positionally in the same order to both target
     * constructors, so swapping two arguments would still compile but would mislabel the amounts.
     */
    data class CalculateSurchargeSuccessEvent(
        val cardSurchargeMoney: Long,
        val additionalAmountMoney: Long,
        val currencyCode: String
    ) : CardSurchargeLogEvent() {
        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return CardSurchargeActionEvent.CalculateSurchargeSuccessEvent(
                cardSurchargeMoney,
                additionalAmountMoney,
                currencyCode
            )
        }

        override fun toLogEvent(): LogEvent {
            return CalculateSurchargeSuccessLogEvent(
                cardSurchargeMoney,
                additionalAmountMoney,
                currencyCode
            )
        }

        /**
         * For cardSurchargeMoney=150, additionalAmountMoney=30 and currencyCode "USD", this yields
         * CalculateSurchargeSuccessEvent(cardSurchargeMoney=150, additionalAmountMoney=30,
         * currencyCode=USD); the string is split across two literals only for line length.
         */
        override fun toString(): String {
            return ("CalculateSurchargeSuccessEvent(cardSurchargeMoney=$cardSurchargeMoney," +
                " additionalAmountMoney=$additionalAmountMoney, currencyCode=$currencyCode)")
        }
    }

    data object NoCardSurchargeSettingsToCalculateEvent : CardSurchargeLogEvent() {
        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return CardSurchargeActionEvent.ListCatalogObjectsSuccessEvent
        }

        /**
         * The log target here is reached through its INSTANCE field rather than by its bare name,
         * unlike the other payload-free events.
         */
        override fun toLogEvent(): LogEvent {
            return NoCardSurchargeSettingsEvent.INSTANCE
        }

        override fun toString(): String {
            return "NoCardSurchargeSettingsToCalculateEvent"
        }

    }

    /**
     * All three fields are plain strings stored as given; presentAtLocations is a single string
     * here, not a list as in the location-mismatch event.
     */
    data class CardSurchargeFoundEvent(
        val surchargeRate: String,
        val taxability: String,
        val presentAtLocations: String
    ) : CardSurchargeLogEvent() {
        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return CardSurchargeActionEvent.CardSurchargeFoundEvent(
                surchargeRate,
                taxability,
                presentAtLocations
            )
        }

        /**
         * The three fields go to the log constructor in declaration order, matching the ES1 form
         * above.
         */
        override fun toLogEvent(): LogEvent {
            return CardSurchargeFoundLogEvent(surchargeRate, taxability, presentAtLocations)
        }

        override fun toString(): String {
            return ("CardSurchargeFoundEvent(" +
                "surchargeRate=$surchargeRate, " +
                "taxability=$taxability, " +
                "presentAtLocations=$presentAtLocations)")
        }
    }

    data object CardSurchargeNotFoundEvent : CardSurchargeLogEvent() {
        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return CardSurchargeActionEvent.CardSurchargeNotFoundEvent
        }

        override fun toLogEvent(): LogEvent {
            return CardSurchargeNotFoundLogEvent
        }

        override fun toString(): String {
            return "CardSurchargeNotFoundEvent"
        }
    }

    /**
     * Carries the current location and the list of locations that have a surcharge, so both forms
     * can show why this location was excluded.
     */
    data class CardSurchargeNotEnabledAtLocationEvent(
        val locationId: String,
        val surchargeLocationIds: List<String>
    ) : CardSurchargeLogEvent() {
        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return CardSurchargeActionEvent.CardSurchargeNotEnabledAtLocationEvent(
                locationId,
                surchargeLocationIds
            )
        }

        override fun toLogEvent(): LogEvent {
            return CardSurchargeNotEnabledAtLocationLogEvent(locationId, surchargeLocationIds)
        }

        /**
         * List fields print through the list's own toString, e.g. locationId L1 and ids [L2, L3]
         * give CardSurchargeNotEnabledAtLocationEvent(locationId=L1, surchargeLocationIds=[L2,
         * L3]).
         */
        override fun toString(): String {
            return "CardSurchargeNotEnabledAtLocationEvent(locationId=$locationId, surchargeLocationIds=$surchargeLocationIds)"
        }
    }

    /**
     * The merchant token is forwarded unchanged to both forms and also appears in toString output.
     */
    data class CardSurchargeNotEnabledForMerchantEvent(
        val merchantToken: String
    ) : CardSurchargeLogEvent() {
        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return CardSurchargeActionEvent.CardSurchargeNotEnabledForMerchantEvent(merchantToken)
        }

        override fun toLogEvent(): LogEvent {
            return CardSurchargeNotEnabledForMerchantLogEvent(merchantToken)
        }

        override fun toString(): String {
            return "CardSurchargeNotEnabledForMerchantEvent(merchantToken=$merchantToken)"
        }
    }

    /**
     * countryCode is passed as given; no format or case normalisation happens here.
     */
    data class CardSurchargeNotSupportedInCountryEvent(
        val countryCode: String
    ) : CardSurchargeLogEvent() {
        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return CardSurchargeActionEvent.CardSurchargeNotSupportedInCountryEvent(countryCode)
        }

        override fun toLogEvent(): LogEvent {
            return CardSurchargeNotSupportedInCountryLogEvent(countryCode)
        }

        override fun toString(): String {
            return "CardSurchargeNotSupportedInCountryEvent(countryCode=$countryCode)"
        }
    }

    /**
     * cardSurchargePresent records whether the updated settings contain a card surcharge; equality
     * between two instances depends only on this flag.
     */
    data class CardSurchargeSettingsUpdatedEvent(
        val cardSurchargePresent: Boolean
    ) : CardSurchargeLogEvent() {
        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return CardSurchargeActionEvent.CardSurchargeSettingsUpdatedEvent(cardSurchargePresent)
        }

        override fun toLogEvent(): LogEvent {
            return CardSurchargeSettingsUpdatedLogEvent(cardSurchargePresent)
        }

        override fun toString(): String {
            return "CardSurchargeSettingsUpdatedEvent(cardSurchargePresent=$cardSurchargePresent)"
        }
    }

    /**
     * Payload-free event paired with the provider-exited event below, marking the start of the
     * settings provider's lifetime.
     */
    data object CardSurchargeSettingsProviderInitializedEvent : CardSurchargeLogEvent() {
        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return CardSurchargeActionEvent.CardSurchargeSettingsProviderInitializedEvent
        }

        override fun toLogEvent(): LogEvent {
            // The log target is reached through its INSTANCE field, as in the no-settings event.
            return CardSurchargeSettingsProviderInitializedLogEvent.INSTANCE
        }

        override fun toString(): String {
            return "CardSurchargeSettingsProviderInitializedEvent"
        }
    }

    /**
     * Payload-free event marking the end of the settings provider's lifetime; both conversions
     * return fixed objects, so repeated calls yield equal values.
     */
    data object CardSurchargeSettingsProviderExitedEvent : CardSurchargeLogEvent() {
        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return CardSurchargeActionEvent.CardSurchargeSettingsProviderExitedEvent
        }

        override fun toLogEvent(): LogEvent {
            return CardSurchargeSettingsProviderExitedLogEvent
        }

        override fun toString(): String {
            return "CardSurchargeSettingsProviderExitedEvent"
        }
    }
}
