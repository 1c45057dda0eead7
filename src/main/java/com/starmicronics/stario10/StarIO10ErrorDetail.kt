/*
 * Holds the open failure for each interface type; only module code can fill the map, which starts
 * null.
 */
package com.starmicronics.stario10

class StarIO10ErrorDetail {
    var autoSwitchInterfaceOpenErrors: Map<InterfaceType, StarIO10Exception>? = null
        internal set

    internal constructor()
}
