/*
 * Returns "information - " followed by the printer information's string form, built at each
 * invoke.
 */
package com.starmicronics.stario10

internal class StarPrinterInternalOpenInformation(private val information: StarPrinterInformation) : () -> String {
    override fun invoke(): String {
        return "information - $information"
    }
}
