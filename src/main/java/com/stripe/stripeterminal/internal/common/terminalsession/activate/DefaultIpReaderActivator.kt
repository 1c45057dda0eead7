package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.stripeterminal.external.callable.InternetReaderListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ReaderActivator

internal class DefaultIpReaderActivator(
    private val backgroundReaderActivator: BackgroundReaderActivator
) : ReaderActivator {

    /**
     * The activation result is discarded, so callers learn nothing about the outcome. It always
     * uses an internet configuration with a new, empty listener and flag true.
     */
    override suspend fun activateReader(
        reader: Reader
    ) {
        backgroundReaderActivator.activateInBackground(
            reader,
            ConnectionConfiguration.InternetConnectionConfiguration(object : InternetReaderListener {}, true)
        )
    }
}
