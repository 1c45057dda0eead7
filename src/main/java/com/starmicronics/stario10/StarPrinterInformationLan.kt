/*
 * Public holder for a printer's network IP address, MAC address and unique ID; each field stays
 * null until library code fills it.
 */
package com.starmicronics.stario10

class StarPrinterInformationLan {
    var ipAddress: String? = null
        internal set

    var macAddress: String? = null
        internal set

    var uniqueId: String? = null
        internal set

    override fun toString(): String {
        return "ipAddress : $ipAddress macAddress : $macAddress uniqueId : $uniqueId"
    }
}
