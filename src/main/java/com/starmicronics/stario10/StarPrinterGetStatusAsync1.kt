/*
 * Stateless object; calling it returns LogFormat.describeParameters with no arguments.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal object StarPrinterGetStatusAsync1 : () -> String {
    override fun invoke(): String {
        return LogFormat.describeParameters()
    }
}
