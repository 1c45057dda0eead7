package com.squareup.sdk.mobilepayments.environment

import unnamed.Cardreaders
import unnamed.RelayPair

/**
 * A minimal API meant to be used by the Sandbox environment
 * in order to use the mockreader.
 */
interface MockReaderProvider {
    /**
     * @returns the mock cardreaders implementation
     */
    fun provideCardreaders(): Cardreaders

    /**
     * @returns the mock swipebus implementation
     */
    fun provideSwipeBus(): RelayPair
}
