package unnamed

import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo.MerchantKey

/**
 * The auth code generator of the seller's merchant key. Written from its caller (RealMerchantAuthCodeManager, which
 * builds it on the current key and reads the key and adapter back to judge its expiry).
 */
class MerchantKeyAuthCodeGenerator(
    merchantKey: MerchantKey,
    keyAdapter: MerchantKeyAdapter<MerchantKey>,
) : KeyedAuthCodeGenerator(merchantKey, keyAdapter)
