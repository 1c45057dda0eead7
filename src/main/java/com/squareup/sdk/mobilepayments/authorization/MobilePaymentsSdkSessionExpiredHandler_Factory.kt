/*
 * Dagger factory for MobilePaymentsSdkSessionExpiredHandler that resolves the authentication
 * holder from its Provider when get() is called.
 */
package com.squareup.sdk.mobilepayments.authorization

import dagger.internal.Factory
import dagger.internal.Provider

import kotlin.jvm.JvmStatic

class MobilePaymentsSdkSessionExpiredHandler_Factory private constructor(
    private val authHolder: Provider<MobilePaymentsSdkAuthenticationHolder>,
) : Factory<MobilePaymentsSdkSessionExpiredHandler> {
    /**
     * Resolves the holder at this moment and constructs a new handler around it.
     */
    public override fun `get`(): MobilePaymentsSdkSessionExpiredHandler = newInstance(authHolder.get())

    public companion object {
        @JvmStatic
        public fun create(authHolder: Provider<MobilePaymentsSdkAuthenticationHolder>):
                MobilePaymentsSdkSessionExpiredHandler_Factory =
            MobilePaymentsSdkSessionExpiredHandler_Factory(authHolder)

        // Builds the handler from an already-resolved holder; get() delegates here.
        @JvmStatic
        public fun newInstance(authHolder: MobilePaymentsSdkAuthenticationHolder):
                MobilePaymentsSdkSessionExpiredHandler =
            MobilePaymentsSdkSessionExpiredHandler(authHolder)
    }
}
