/*
 * Dagger binding so that requests for ConsentRequestModal are met by RealConsentRequestModal.
 */
package com.squareup.sdk.mobilepayments.settings

import dagger.Binds
import dagger.Module

@Module
public interface RealConsentRequestModal_ConsentRequestModal_AppScope_BindingModule_47c1e711 {
  @Binds
  public fun bindConsentRequestModal(real: RealConsentRequestModal): ConsentRequestModal
}
