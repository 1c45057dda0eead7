/*
 * Turns the account status wire response into AccountStatusInfo, copying keys, credentials, gift
 * card data, limits, merchant details and preferences. Nested feature flags are flattened into one
 * map keyed by Feature. Absent optional sections fall back to defaults: flags become false through
 * orFalse, gift card lists become empty, and key or credential fields stay null. Also defines the
 * nullable Boolean defaulting helpers.
 */
package com.squareup.sdk.mobilepayments.account.status

import com.squareup.settings.server.Features.Feature

import unnamed.QueueBertStoreAndForwardKey
import unnamed.QueueBertUserCredential

/**
 * Throws NullPointerException when user, its eligible_for_square_card_processing, limits or its
 * currency_code, or user.mcc is null. After the first user check passes, user is used without safe
 * calls. Every map entry is false when its section or flag is absent, so a null features gives all
 * fifteen entries false. readerFwFeatures and libcardreaderFeatures are passed through unchanged
 * and may be null. cardNames is filled from track1_data.
 */
internal fun MobilePaymentsSdkAccountStatusResponse.convertToAccountStatusInfo() = AccountStatusInfo(
    serverTime = server_time,
    storeAndForwardKey = QueueBertStoreAndForwardKey(
        bletchleyKeyId = store_and_forward_key?.bletchley_key_id,
        expiration = store_and_forward_key?.expiration,
        rawCertificate = store_and_forward_key?.raw_certificate),
    storeAndForwardUserCredential = QueueBertUserCredential(
        signedLoggedInUser = store_and_forward_user_credential?.signed_logged_in_user,
        version = store_and_forward_user_credential?.version),

    features = mapOf(
        Feature.ELIGIBLE_FOR_SQUARE_CARD_PROCESSING to (features?.eligible_for_square_card_processing.orFalse()),
        Feature.USE_GIFT_CARDS_V2 to (features?.use_gift_cards_v2.orFalse()),
        Feature.ACCEPT_THIRD_PARTY_GIFT_CARDS to (features?.accept_third_party_gift_cards.orFalse()),
        Feature.ACCEPT_EBT_PAYMENTS_RSDK2 to (features?.paymentflow?.accept_ebt_payments_rsdk2.orFalse()),
        Feature.CAN_PLAY_MASTERCARD_EMV_TONES to (features?.paymentflow?.can_play_mastercard_emv_tones.orFalse()),
        Feature.READER_ORDER_HISTORY to (features?.cardreaders?.show_order_reader_status_in_app
            .orFalse()),
        Feature.CAN_DISCOVER_AND_CONNECT_TO_USB_R12 to (features?.cardreaders?.can_discover_and_connect_to_usb_r12
            .orFalse()),
        Feature.DISABLE_MAGSTRIPE_PROCESSING to (features?.cardreaders?.disable_magstripe_processing
            .orFalse()),
        Feature.ENABLE_ECR to (features?.cardreaders?.can_use_ecr.orFalse()),
        Feature.ECR_ENABLE_INTERAC to (features?.cardreaders?.ecr_enable_interac.orFalse()),
        Feature.CAN_USE_EMV_STORE_AND_FORWARD_R12 to (features?.cardreaders?.can_use_emv_store_and_forward_r12
            .orFalse()),
        Feature.SEND_DISCONNECT_NOTIFICATION_TO_LCR to (features?.cardreaders?.send_disconnect_notification_to_lcr
            .orFalse()),
        Feature.CHECK_EVENTSTREAM_QUEUE_INTEGRITY to (features?.pos?.check_eventstream_queue_integrity
            .orFalse()),
        Feature.READER_SDK2_LOAD_LD_FLAGS to (features?.ldfeatures?.reader_sdk_load_flags.orFalse()),
        Feature.EMV_STORE_AND_FORWARD to (features?.paymentflow?.emv_store_and_forward.orFalse())
    ),
    readerFwFeatures = features?.readerfw,
    libcardreaderFeatures = features?.libcardreader,
    giftCards = GiftCardsStatusInfo(
        bins = gift_cards?.bins ?: emptyList(),
        cardNames = gift_cards?.track1_data ?: emptyList()
    ),
    transactionLimits = TransactionLimits(
        cardProcessing = user?.eligible_for_square_card_processing!!,
        currencyCode = limits?.currency_code!!,
    ),
    merchantLocationInfo = MerchantLocationInfo(
        mcc = user.mcc!!,
        merchantToken = user.merchant_token,
        locationToken = user.token,
        merchantName = user.name,
        locationName = user.subunit_name,
        merchantKey = MerchantLocationInfo.MerchantKey(
            masterKeyId = user.merchant_key.master_key_id,
            rawKey = user.merchant_key.key,
            timestamp = user.merchant_key.timestamp
        )
    ),
    accountPreferences = AccountPreferences(
        isEbtEnabledForUnit = preferences.ebt_enabled_for_unit
    ),
    merchantCountry = MerchantCountry(user.locale.country_code),
    maybePersonToken = user.person_token)

/**
 * Treats an absent flag as false: null and false both give false, and only true gives true.
 */
fun Boolean?.orFalse(): Boolean = this ?: false

/**
 * The reverse default: null gives true, so only an explicit false gives false.
 */
fun Boolean?.orTrue(): Boolean = this ?: true
