package unnamed

import javax.inject.Provider

/**
 * The card readers' settings as the payments SDK's `setupCardreaders` gives them at log-in. Written from
 * its caller and [ParameterList]'s readers: the payment feature takes the merchant's MCC and currency code
 * (`InitializePaymentFeature(mcc, currencyCode)`), an embedded reader prepares as ECR for the merchant's
 * country, the damaged-reader report carries the merchant token, and secure sessions are used when the
 * merchant may process Square card payments. The LCR flag worker's maps are the LCR flags, then the
 * reader's system flags, as [MapPair] names them. No caller gives the two switches after them: they take
 * their plain values (LCR flags after the others; the dip kept on a tamper-checked reader).
 */
class LibCardreaderParams(
  private val readerFwFeatureFlags: () -> Map<String, Boolean>,
  private val libcardreaderFeatureFlags: () -> Map<String, Boolean>,
  private val mcc: Int,
  private val currencyCode: Int,
  private val countryCode: Int?,
  private val merchantToken: String,
  private val eligibleForSquareCardProcessing: Boolean,
  val storeAndForwardSettingsProvider: StoreAndForwardSettingsProvider,
  val offlineModeMonitor: Provider<OfflineModeMonitor>,
  val featureFlagProvider: () -> FeatureFlagProvider,
  private val setLcrFeatureFlagsEarly: Boolean = false,
  private val removeDipForTamperDetection: Boolean = false,
) : ParameterList {
  override fun firstMap(): Map<String, Boolean> = libcardreaderFeatureFlags()

  override fun secondMap(): Map<String, Boolean> = readerFwFeatureFlags()

  override fun getLcrFeatureFlags(): () -> Map<String, Boolean> = libcardreaderFeatureFlags

  override fun getReaderFeatureFlags(): () -> Map<String, Boolean> = readerFwFeatureFlags

  override fun getDeviceCode(): Int = mcc

  override fun getUseV3AuthSig(): Int = currencyCode

  override fun getEcrMode(): Int? = countryCode

  override fun getUseSecureSession(): Boolean = eligibleForSquareCardProcessing

  override fun getSessionToken(): String = merchantToken

  override fun getSetLcrFeatureFlagsEarly(): Boolean = setLcrFeatureFlagsEarly

  override fun getRemoveDipForTamperDetection(): Boolean = removeDipForTamperDetection
}
