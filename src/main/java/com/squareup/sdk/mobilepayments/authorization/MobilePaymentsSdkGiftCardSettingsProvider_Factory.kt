/*
 * Dagger factory that builds MobilePaymentsSdkGiftCardSettingsProvider, resolving the
 * authentication holder from its Provider at each get() call.
 */
package com.squareup.sdk.mobilepayments.authorization

import dagger.internal.Factory
import dagger.internal.Provider

import kotlin.jvm.JvmStatic

class MobilePaymentsSdkGiftCardSettingsProvider_Factory private constructor(
    private val authHolder: Provider<MobilePaymentsSdkAuthenticationHolder>,
) : Factory<MobilePaymentsSdkGiftCardSettingsProvider> {
    /**
     * Each call constructs a new settings provider around the holder fetched right now.
     */
    public override fun `get`(): MobilePaymentsSdkGiftCardSettingsProvider =
        newInstance(authHolder.get())

    public companion object {
        @JvmStatic
        public fun create(authHolder: Provider<MobilePaymentsSdkAuthenticationHolder>):
                MobilePaymentsSdkGiftCardSettingsProvider_Factory =
            MobilePaymentsSdkGiftCardSettingsProvider_Factory(authHolder)

        // Builds the settings provider directly from an already-resolved holder, without the
        // Provider indirection; get() delegates here.
        @JvmStatic
        public fun newInstance(authHolder: MobilePaymentsSdkAuthenticationHolder):
                MobilePaymentsSdkGiftCardSettingsProvider =
            MobilePaymentsSdkGiftCardSettingsProvider(authHolder)
    }
}
