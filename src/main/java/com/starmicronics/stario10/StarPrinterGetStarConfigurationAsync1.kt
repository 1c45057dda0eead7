/*
 * Stateless singleton whose invoke returns LogFormat.describeParameters with an empty argument
 * list as log text.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal object StarPrinterGetStarConfigurationAsync1 : () -> String {
    override fun invoke(): String {
        return LogFormat.describeParameters()
    }
}
