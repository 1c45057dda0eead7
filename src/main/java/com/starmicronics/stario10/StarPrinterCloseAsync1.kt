/*
 * Supplies, as a no-argument function, log text from LogFormat.describeParameters with no
 * parameters.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal object StarPrinterCloseAsync1 : () -> String {
    override fun invoke(): String {
        return LogFormat.describeParameters()
    }
}
