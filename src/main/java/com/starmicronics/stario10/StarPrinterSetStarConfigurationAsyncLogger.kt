/*
 * Singleton no-argument function that returns LogFormat's parameter description, built with no
 * arguments, on each invocation.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal object StarPrinterSetStarConfigurationAsyncLogger : () -> String {
    override fun invoke(): String = LogFormat.describeParameters()
}
