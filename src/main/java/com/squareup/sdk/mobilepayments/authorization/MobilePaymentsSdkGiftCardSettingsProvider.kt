/*
 * Answers gift card setting queries from the account status info last stored in
 * MobilePaymentsSdkAuthenticationHolder. Each backed getter reads that info afresh through
 * accountStatusInfo, so values follow what the holder currently returns. When the holder has no
 * info, or the info lacks the field, those getters fall back to false or an empty list.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.settings.server.Features

import javax.inject.Inject

import unnamed.GiftCardSettings

class MobilePaymentsSdkGiftCardSettingsProvider @Inject constructor(
    private val authHolder: MobilePaymentsSdkAuthenticationHolder,
) : GiftCardSettings {

    /**
     * A missing feature flag counts as disabled: null info, null features or an absent entry all
     * yield false.
     */
    override fun getCanAcceptImportedThirdPartyGiftCards(): Boolean = accountStatusInfo?.features?.get(Features.Feature.ACCEPT_THIRD_PARTY_GIFT_CARDS) ?: false

    override fun getGiftCardNames(): List<String> = accountStatusInfo?.giftCards?.cardNames ?: emptyList()

    val giftCardBins: List<String>
        get() = accountStatusInfo?.giftCards?.bins ?: emptyList()

    override fun isThirdPartyGiftCardMerchant(): Boolean =  false

    override fun getCanUseGiftCards(): Boolean =  accountStatusInfo?.features?.get(Features.Feature.USE_GIFT_CARDS_V2) ?: false

    val giftCardActivationMaximum: Long?
        get() = TODO("Not used in R2 yet!")

    val giftCardActivationMinimum: Long?
        get() = TODO("Not used in R2 yet!")

    val giftCardTransactionMinimum: Long
        get() = TODO("Not used in R2 yet!")

    val giftCardTotalPurchaseMaximum: Long?
        get() = TODO("Not used in R2 yet!")

    val doesUseGiftCards: Boolean
        get() = TODO("Not used in R2 yet!")

    val shouldShowGiftCardReport: Boolean
        get() =  false

    suspend fun isEGiftCardSellInStoreEnabled(): Boolean = TODO("Not used in R2 yet!")

    val canRefundToNonOriginalTenderGiftCard: Boolean
        get() =  false

    /**
     * Computed on every access rather than cached, so each call sees whatever the holder returns
     * at that moment.
     */
    private val accountStatusInfo: AccountStatusInfo?
        get() = authHolder.lastAccountStatusInfo()
}
