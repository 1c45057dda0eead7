/*
 * Dagger factory for RealConsentRequestModal: create wraps the consent-status provider, and get
 * reads that provider and builds the modal.
 */
package com.squareup.sdk.mobilepayments.settings

import dagger.internal.Factory
import dagger.internal.Provider

public class RealConsentRequestModal_Factory private constructor(
  private val consentStatus: Provider<MobilePaymentsSdkStatefulConsentStatus>,
) : Factory<RealConsentRequestModal> {
  /**
   * Resolves the provider on every call and builds a new RealConsentRequestModal, because this
   * factory keeps no instance.
   */
  public override fun `get`(): RealConsentRequestModal =
      newInstance(consentStatus.`get`())

  public companion object {
    @JvmStatic
    public fun create(consentStatus: Provider<MobilePaymentsSdkStatefulConsentStatus>):
        RealConsentRequestModal_Factory = RealConsentRequestModal_Factory(consentStatus)

    @JvmStatic
    public fun newInstance(consentStatus: MobilePaymentsSdkStatefulConsentStatus):
        RealConsentRequestModal = RealConsentRequestModal(consentStatus)
  }
}
