/*
 * Singleton function object returning LogFormat.describeParameters called with no arguments,
 * producing log text on each invoke.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal object StarPrinterGetDefaultStarConfigurationAsync1 : () -> String {
    override fun invoke(): String {
        return LogFormat.describeParameters()
    }
}
