/*
 * Supplies the SDK's sandbox-mode components. When constructed, it tries to load a mock card
 * reader by reflection; reader and swipe-bus requests are forwarded to that reader, or return null
 * when its class is absent. Offline storage and upload coordination are stubs: their queries
 * report errors or failures, and their commands do nothing. The health monitor reports fixed
 * states. Account status is a fixed record, built from the companion constants and the current
 * clock, and returned as an already-succeeded Single. Each of the four stub providers builds a new
 * anonymous object on every call, and none of them holds state.
 */
package com.squareup.sdk.mobilepayments.environment

import android.app.Application
import com.squareup.sdk.mobilepayments.account.status.AccountPreferences
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfoService
import com.squareup.sdk.mobilepayments.account.status.GiftCardsStatusInfo
import com.squareup.sdk.mobilepayments.account.status.MerchantCountry
import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo
import com.squareup.sdk.mobilepayments.account.status.TransactionLimits
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.offline.LocalPaymentUpdate
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat.Companion.millisAsIso8601
import com.squareup.settings.server.Features
import org.threeten.bp.LocalDateTime
import unnamed.Cardreaders
import unnamed.QueueBertStoreAndForwardKey
import unnamed.RelayPair
import io.reactivex.Single
import unnamed.ApiResult
import unnamed.QueueBertUserCredential
import unnamed.SuccessResponse

/**
 * Environment used in sandbox mode: fake account status, no offline support, and the mockreader when available.
 */
internal open class SandboxEnvironment(override val applicationId: String, application: Application) : Environment {

    /**
     * These constants feed the reflective mockreader lookup and the fake store-and-forward key and
     * credential built in getAccountStatusInfo.
     */
    companion object {
        /**
         * Mockreader class name
         */
        const val MOCKREADER_CLASS_NAME =
            "com.squareup.sdk.mobilepayments.mockreader.RealMockReaderProvider"

        // Bletchley ID and Certificate used for the store-and-forward key in sandbox mode
        const val SANDBOX_BLETCHLEY_ID =
            "ODYyYzU5YTI3NjJlMzQ5YTU3MTM1ZmU1OWY2ZmM0ZGUwNmRkMDU5Y3xxdWV1ZWJlcnR8cGFuaGFuZGxlcnx2eHlSTVN4OHRRSkZ6LXJlRktRNC1GS1dyd1FILTNVQVdkSjgwdGNFdVNR"
        /**
         * Passed unchanged as the certificate argument of QueueBertStoreAndForwardKey, after the
         * id and the computed expiry string.
         */
        const val SANDBOX_BLETCHLEY_CERT =
            "MIICcDCCAdmgAwIBAgIRALGC/q1rg3sFv8iMih7Gi6EwDQYJKoZIhvcNAQENBQAwMzExMC8GA1UEAwwoODYyYzU5YTI3NjJlMzQ5YTU3MTM1ZmU1OWY2ZmM0ZGUwNmRkMDU5YzAeFw0yMDExMjIxNzQxMDJaFw0yMTA1MjIxNzQxMDJaMDMxMTAvBgNVBAMMKDg2MmM1OWEyNzYyZTM0OWE1NzEzNWZlNTlmNmZjNGRlMDZkZDA1OWMwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBAJrEURJwmu7FKKj1ktwFtyi6Y8XtVb/jjLvqTv3EZ82SoJsYDX1CF6zHw+ycXsEVB5q+oqelDhESK99EhdtU3/cX3Zgpbzp85TOh/3pWnXjaxYy57nkrDtvp78ixFCFH5Ofdnb9i+Bgod7sjfW7+QBdmu2EDvtY+gwvMhv1C5PLnAgMBAAGjgYMwgYAwHQYDVR0OBBYEFOotcckj355ytWaNn042byPuMLEEMA4GA1UdDwEB/wQEAwID+DAdBgNVHSUEFjAUBggrBgEFBQcDAgYIKwYBBQUHAwEwDwYDVR0TAQH/BAUwAwEB/zAfBgNVHSMEGDAWgBTqLXHJI9+ecrVmjZ9ONm8j7jCxBDANBgkqhkiG9w0BAQ0FAAOBgQAef9DeMLY+x6DBpvv5EKjRGRRNhwYP0kqypKGW/uiZ0ay/5452GzOcM8Rodrrf60VdIKc37504ycJouaSJABn/18KUbF8WmqB9actKJjDwoA67Sf3N9JWg5uc5nOP2XkhQz3FZFLXsBdyzXetZrzVp6sIalxMmQ5bi/XjlKGibog=="

        // Logged-in user value used for the sandbox store-and-forward credential
        const val SANDBOX_SIGNED_LOGGED_IN_USER = "signed_logged_in_user"
    }

    /**
     * Resolved once, while the instance is being constructed. A null value makes both
     * provideCardreaders and provideSwipeBus return null for the life of this environment.
     */
    val mockReaderProvider: MockReaderProvider? = this.maybeLoadMockReaderProvider(application)

    /**
     * Load the mockreader provider by reflection, so that the mockreader module is only used when it is on the classpath.
     */
    private fun maybeLoadMockReaderProvider(application: Application): MockReaderProvider? {
        // Only a missing class is treated as "no mockreader". Any other failure, such as a missing
        // (Application, String) constructor or a failed cast to MockReaderProvider, propagates out
        // of the constructor of this environment.
        @Suppress("TooGenericExceptionCaught")
        return try {
            // The application's own class loader is used, so the class is found only if the
            // mockreader module is packaged with the app.
            val realMockReaderProviderClass = application.classLoader.loadClass(MOCKREADER_CLASS_NAME)
            // Reflection wraps an exception thrown inside the constructor in an
            // InvocationTargetException. That is why the generic catch below rethrows the cause,
            // and rethrows the exception itself when it has no cause.
            realMockReaderProviderClass.getConstructor(Application::class.java, String::class.java)
                .newInstance(application, "2.5.0") as MockReaderProvider
        } catch (tbd: ClassNotFoundException) {
            // The mockreader is not available.
            null
        } catch (tbd: Exception) {
            // Throw cause to report what would have been thrown within the class.
            throw tbd.cause ?: tbd
        }
    }

    /**
     * Cardreaders from the mockreader, if loaded
     */
    override fun provideCardreaders(): Cardreaders? = mockReaderProvider?.provideCardreaders()

    /**
     * [RelayPair]: swipe bus from the mockreader, if loaded
     */
    override fun provideSwipeBus(): RelayPair? = mockReaderProvider?.provideSwipeBus()

    /**
     * Every operation fails with a StorageError carrying the same message. The Cause tells callers
     * which kind of operation was refused: StoringFailed for store, UpdatingFailed for update and
     * app-id cleanup, and NotFound for reads and the other deletes.
     */
    override fun provideOfflineStorage(): OfflineStorage = object : OfflineStorage {
        // Reports NotFound rather than a zero amount, so callers cannot mistake sandbox for an
        // empty offline store.
        override fun getCurrentLocationStoredAmount(): OfflineStorage.OfflineStorageResult<Money> {
            return OfflineStorage.OfflineStorageResult.StorageError(
                OfflineStorage.Cause.NotFound,
                "Offline mode is not supported in sandbox"
            )
        }

        override suspend fun storePayment(offlineStorageInput: OfflineStorage.OfflineStorageInput): OfflineStorage.OfflineStorageResult<Unit> {
            return OfflineStorage.OfflineStorageResult.StorageError(
                OfflineStorage.Cause.StoringFailed,
                "Offline mode is not supported in sandbox"
            )
        }

        // The filter, sort, location and limit arguments are ignored; the result is the same error
        // for any input.
        override suspend fun getPayments(
            status: Payment.OfflineStatus,
            shouldSortByCreatedDate: Boolean,
            locationId: String,
            fetchLimit: Int
        ): OfflineStorage.OfflineStorageResult<List<OfflineStorage.OfflineStorageOutput>> {
            return OfflineStorage.OfflineStorageResult.StorageError(
                OfflineStorage.Cause.NotFound,
                "Offline mode is not supported in sandbox"
            )
        }

        override suspend fun getAllPayments(locationId: String): OfflineStorage.OfflineStorageResult<List<Payment.OfflinePayment>> {
            return OfflineStorage.OfflineStorageResult.StorageError(
                OfflineStorage.Cause.NotFound,
                "Offline mode is not supported in sandbox"
            )
        }

        // Nothing is changed, even for an empty update list.
        override suspend fun updatePayments(updatesToApply: List<LocalPaymentUpdate>): OfflineStorage.OfflineStorageResult<Unit> {
            return OfflineStorage.OfflineStorageResult.StorageError(
                OfflineStorage.Cause.UpdatingFailed,
                "Offline mode is not supported in sandbox"
            )
        }

        override suspend fun deletePayment(paymentId: String): OfflineStorage.OfflineStorageResult<Unit> {
            return OfflineStorage.OfflineStorageResult.StorageError(
                OfflineStorage.Cause.NotFound,
                "Offline mode is not supported in sandbox"
            )
        }

        // Uses UpdatingFailed, like updatePayments, rather than the NotFound used by the other
        // deletes.
        override suspend fun deletePaymentsWithDifferentAppId(currentApplicationId: String): OfflineStorage.OfflineStorageResult<Unit> {
            return OfflineStorage.OfflineStorageResult.StorageError(
                OfflineStorage.Cause.UpdatingFailed,
                "Offline mode is not supported in sandbox"
            )
        }

        override suspend fun deleteUploadedPaymentsOlderThan(uploadedAt: LocalDateTime): OfflineStorage.OfflineStorageResult<Unit> {
            return OfflineStorage.OfflineStorageResult.StorageError(
                OfflineStorage.Cause.NotFound,
                "Offline mode is not supported in sandbox"
            )
        }
    }

    /**
     * The states are constants, so forced checks or observed server responses never change what
     * this monitor reports.
     */
    override fun provideNetworkAndSystemHealthMonitor(): NetworkAndSystemHealthMonitor =
        object : NetworkAndSystemHealthMonitor {
            // Payments always see a connected network, so sandbox flows take the online path.
            override fun currentPaymentConnectivityState(): NetworkAndSystemHealthMonitor.ConnectivityState {
                return NetworkAndSystemHealthMonitor.ConnectivityState.CONNECTED
            }

            // The store-and-forward channel always reads as disconnected, which matches the
            // stubbed offline storage and upload coordinator.
            override suspend fun currentQueuebertConnectivityState(): NetworkAndSystemHealthMonitor.ConnectivityState {
                return NetworkAndSystemHealthMonitor.ConnectivityState.NOT_CONNECTED
            }

            override fun forcePaymentConnectivityCheck(error: OutageObserver.ErrorType?) {
                /* no-op */
            }

            override fun observedOnline200FromServer() {
                /* no-op */
            }
        }

    /**
     * The returned record ignores locationId; any location gets the same fake account.
     */
    override fun provideAccountStatusInfoService(): AccountStatusInfoService = object : AccountStatusInfoService {
        override fun getAccountStatusInfo(locationId: String): Single<ApiResult<AccountStatusInfo>> {
            // Expiry is 5 days from now
            val validTill: String = (System.currentTimeMillis() + 5L * 24 * 60 * 60 * 1000).millisAsIso8601()
            // A second clock read, so currentTime can be a few milliseconds later than the base
            // used for validTill. The gap between the two stays just under five days.
            val currentTime: String = System.currentTimeMillis().millisAsIso8601()
            // validTill is now plus 5 × 24 × 60 × 60 × 1000 = 432,000,000 ms. For example, a clock
            // of 1,000,000,000,000 ms gives an expiry of 1,000,432,000,000 ms, formatted as ISO
            // 8601.
            val storeAndForwardFeatureInfo = QueueBertStoreAndForwardKey(SANDBOX_BLETCHLEY_ID, validTill, SANDBOX_BLETCHLEY_CERT)
            val storeAndForwardUserCredential = QueueBertUserCredential(SANDBOX_SIGNED_LOGGED_IN_USER, 1)

            // Six features, each set to true. This map fills the fourth constructor slot of
            // AccountStatusInfo below.
            val emvFeatures = mapOf(
                Features.Feature.ELIGIBLE_FOR_SQUARE_CARD_PROCESSING to true,
                Features.Feature.CAN_PLAY_MASTERCARD_EMV_TONES to true,
                Features.Feature.ACCEPT_EBT_PAYMENTS_RSDK2 to true,
                Features.Feature.DISABLE_MAGSTRIPE_PROCESSING to true,
                Features.Feature.USE_GIFT_CARDS_V2 to true,
                Features.Feature.ACCEPT_THIRD_PARTY_GIFT_CARDS to true
            )
            // Both gift card lists are empty, even though the gift card features above are
            // enabled.
            val eligibleGiftCards = emptyList<String>()
            val eligibleThirdPartyGiftCards = emptyList<String>()
            val giftCardsStatusInfo = GiftCardsStatusInfo(eligibleGiftCards, eligibleThirdPartyGiftCards)
            val transactionLimits = TransactionLimits(true, /*currency_code=*/"USD")
            // One shared empty map fills two positional slots of AccountStatusInfo.
            val emptyMap = emptyMap<String, Boolean>()
            val merchantKey = MerchantLocationInfo.MerchantKey(100, 1000, "key")
            val merchantLocationInfo = MerchantLocationInfo(5691, "sandbox", "", "sandbox", "sandbox", merchantKey)
            val accountPreferences = AccountPreferences(true)
            val merchantCountry = MerchantCountry("US")
            val ownerId = "person-token"

            // The arguments are positional, so their order must match the AccountStatusInfo
            // constructor exactly. Swapping two values of the same type, such as the two maps,
            // would still compile.
            val statusInfo = AccountStatusInfo(
                currentTime,
                storeAndForwardFeatureInfo,
                storeAndForwardUserCredential,
                emvFeatures,
                emptyMap,
                emptyMap,
                giftCardsStatusInfo,
                transactionLimits,
                merchantLocationInfo,
                accountPreferences,
                merchantCountry,
                ownerId)
            // The result is always a SuccessResponse, so the sandbox
            // account status call never fails.
            return Single.just(SuccessResponse(statusInfo))
        }
    }

    /**
     * Commands are silent no-ops, while queries return Failure with the same message that the
     * offline storage stub uses.
     */
    override fun provideUploadCoordinator(): UploadCoordinator = object : UploadCoordinator {
        // Accepts any id list, including an empty one, without effect.
        override fun cancelPaymentsWithIds(ids: List<String>) {
            /* no-op */
        }

        override fun deletePaymentsWithIds(ids: List<String>) {
            /* no-op */
        }

        // locationId is ignored.
        override suspend fun getAllPayments(locationId: String): UploadCoordinator.UploadCoordinatorResult<List<Payment.OfflinePayment>> {
            return UploadCoordinator.UploadCoordinatorResult.Failure("Offline mode is not supported in sandbox")
        }

        // Returns Failure rather than a zero Money, mirroring the offline storage stub.
        override fun getCurrentLocationStoredAmount(): UploadCoordinator.UploadCoordinatorResult<Money> {
            return UploadCoordinator.UploadCoordinatorResult.Failure("Offline mode is not supported in sandbox")
        }
    }

    /**
     * Always true for the sandbox environment
     */
    override val isSandbox: Boolean
        get() = true
}
