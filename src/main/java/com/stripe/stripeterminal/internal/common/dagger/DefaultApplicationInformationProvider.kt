/*
 * Defers building the SDK's ApplicationInformation until the first get(): neither the factory nor
 * its create() runs before then, and later calls return that same object.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.stripeterminal.internal.common.appinfo.SdkApplicationInformationFactory
import com.stripe.terminal.appinfo.ApplicationInformation
import com.stripe.terminal.appinfo.ApplicationInformationProvider

internal class DefaultApplicationInformationProvider(
    lazySdkApplicationInformationFactory: dagger.Lazy<SdkApplicationInformationFactory>,
) : ApplicationInformationProvider {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still run create() once.
     */
    private val sdkApplicationInformation by lazy {
        lazySdkApplicationInformationFactory.get().create()
    }

    override fun get(): ApplicationInformation =
        sdkApplicationInformation
}
