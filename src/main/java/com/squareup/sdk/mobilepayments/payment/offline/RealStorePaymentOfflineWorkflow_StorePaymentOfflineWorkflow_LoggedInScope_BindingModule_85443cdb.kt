/*
 * A Dagger module that binds the StorePaymentOfflineWorkflow interface to
 * RealStorePaymentOfflineWorkflow, so requests for the interface receive that class.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import dagger.Binds
import dagger.Module

@Module
internal interface RealStorePaymentOfflineWorkflow_StorePaymentOfflineWorkflow_LoggedInScope_BindingModule_85443cdb {
    @Binds
    public fun bindStorePaymentOfflineWorkflow(real: RealStorePaymentOfflineWorkflow): StorePaymentOfflineWorkflow
}
