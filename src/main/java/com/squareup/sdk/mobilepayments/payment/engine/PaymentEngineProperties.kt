package com.squareup.sdk.mobilepayments.payment.engine

import android.location.Location
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.TmnBrandId
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.services.payment.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentAttribution
import java.util.Locale
import java.util.UUID
import unnamed.ComparableByteArray

/**
 * Each payment is either being created or being completed. Both variants expose tracking id, buyer
 * locale and offline flag, so callers can read these without checking which one they hold.
 */
internal sealed class PaymentEngineProperties {

    abstract val clientTrackingId: String

    abstract val buyerLocale: Locale

    /**
     * Both subclasses default this to false, so offline processing must be requested explicitly.
     */
    abstract val processOffline: Boolean

    /**
     * The swipe variants hold a ByteArray, which data-class equals and hashCode compare by
     * reference. Two continuations with identical bytes are therefore unequal unless they share
     * the same array.
     */
    @Deprecated("")
    sealed class PaymentContinuation {
        /**
         * NoContinuation signifies no on-going continuation at the moment.
         */
        data object NoContinuation : PaymentContinuation()

        /**
         * Represents a swipe continuation.
         *
         * @property card description of the card
         * @property cardBytes the contents of the card swiped
         * @property readerType the reader type where card swiped
         */
        data class SwipeContinuation(
            val card: CardDescription,
            val cardBytes: ByteArray,
            val readerType: CardreaderType,
        ) : PaymentContinuation()

        /**
         * Represents an EBT swipe continuation.
         *
         * @property card description of the card
         * @property cardBytes the contents of the card swiped
         * @property readerType the reader type where card swiped
         */
        data class EbtSwipeContinuation(
            val card: CardDescription,
            val cardBytes: ByteArray,
            val readerType: CardreaderType,
        ) : PaymentContinuation()

        /**
         * Represents an EMoneyContinuation
         */
        sealed class EmoneyContinuation : PaymentContinuation() {
            /**
             * Both e-money continuations carry a brand, so the brand can be read without knowing
             * which continuation it is.
             */
            abstract val brandId: TmnBrandId

            /**
             * Represents a payment processing continuation.
             */
            data class PaymentProcessingContinuation(
                override val brandId: TmnBrandId,
            ) : EmoneyContinuation()

            /**
             * Represents a balance check continuation.
             */
            data class CheckBalanceContinuation(
                override val brandId: TmnBrandId,
            ) : EmoneyContinuation()
        }
    }

    /**
     * By default swipes are allowed and readers are not started for ECR.
     */
    data class CardreaderProperties(
        val allowSwipes: Boolean = true,
        val shouldStartReadersForECR: Boolean = false,
    )

    /**
     * @param skipApprovedRendering true if rendering for approved payment should be skipped
     * @param allowGiftCardInSwipeFallback allows gift card swipes
     * @param loyaltyPassInfo optional loyalty pass information.
     */
    data class FirstPartyParameters(
        val paymentContinuation: PaymentContinuation = PaymentContinuation.NoContinuation,
        val skipApprovedRendering: Boolean = false,
        val enableSonicBrandingSounds: Boolean = false,
        val allowGiftCardInSwipeFallback: Boolean = true,
        val loyaltyPassInfo: LoyaltyPassInfo = LoyaltyPassInfo.NoLoyaltyPass,
        val idempotencyKey: String = UUID.randomUUID().toString(),
        val cardreaderProperties: CardreaderProperties = CardreaderProperties(),
        val fallBackIdempotencyKey: String = UUID.randomUUID().toString(),
        val additionalAuthRequestDetails: Any,
        val applicationId: String? = null,
        val paymentIsEligibleForEbt: Boolean = false,
        val cancelSplitAsyncTransactionOnExit: ((String) -> Unit)? = null,
    ) {

        sealed interface LoyaltyPassInfo {
            /**
             * Default value of loyaltyPassInfo in FirstPartyParameters.
             */
            data object NoLoyaltyPass : LoyaltyPassInfo
            data class VasLoyaltyPassInfo(
                val passUrl: String,
                val merchantLoyaltyId: ComparableByteArray,
            ) : LoyaltyPassInfo
        }
    }

    data class ThirdPartyParameters(
        val useEcr: Boolean = false,
    )

    data class CreatePaymentProperties(
        val paymentParameters: InternalPaymentParameters,
        val attribution: PaymentAttribution,
        override val buyerLocale: Locale,
        override val processOffline: Boolean = false,
        val firstPartyParameters: FirstPartyParameters? = null,
        val thirdPartyParameters: ThirdPartyParameters? = null,
        val location: Location?,
        val idempotencyKeyProvider: () -> String,
        override val clientTrackingId: String
    ) : PaymentEngineProperties() {

        /**
         * True when either source asks for ECR; a null parameter set counts as false. For example,
         * null firstPartyParameters with thirdPartyParameters(useEcr = true) gives true, and both
         * null gives false.
         */
        fun useEcr(): Boolean {
            return firstPartyParameters?.cardreaderProperties?.shouldStartReadersForECR == true || thirdPartyParameters?.useEcr == true
        }
    }

    /**
     * Refers to an existing payment by paymentId. It is treated as first party unless isFirstParty
     * is set to false.
     */
    data class CompletePaymentProperties(
        override val clientTrackingId: String,
        val paymentId: String,
        override val buyerLocale: Locale,
        override val processOffline: Boolean = false,
        val tmnPaymentData: TmnPaymentData? = null,
        val isFirstParty: Boolean = true
    ) : PaymentEngineProperties() {

        /**
         * @property brandId tmn payment brand
         * @property remainingBalance the remaining TMN emoney balance
         */
        data class TmnPaymentData(val brandId: TmnBrandId, val remainingBalance: Money?)
    }
}
