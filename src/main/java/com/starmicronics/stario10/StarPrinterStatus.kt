/*
 * Public snapshot of a printer's main status flags, each set only inside the library, plus a
 * detail object that public code sees only through the read-only StarPrinterStatusDetail
 * interface.
 */
package com.starmicronics.stario10

import android.util.Log

import com.starmicronics.stario10.internal.PrinterStatusDetailImpl
import com.starmicronics.stario10.internal.util.DataFormatter

class StarPrinterStatus {
    /**
     * Starts as true, so a status that has never been filled in reports an error.
     */
    var hasError: Boolean = true
    internal set

    var coverOpen: Boolean = false
    internal set

    var drawerOpenCloseSignal: Boolean = false
    internal set

    var paperEmpty: Boolean = false
    internal set

    var paperNearEmpty: Boolean = false
    internal set

    val detail: StarPrinterStatusDetail
        get() = detailInternal

    /**
     * The concrete detail object that library code fills; detail returns this same instance.
     */
    internal val detailInternal = PrinterStatusDetailImpl()

    /**
     * Every read logs a warning and builds a new map from the detail object's fields.
     */
    val reserved: Map<String, Any?>
        get() {
            Log.w("StarPrinterStatus","Reserved parameter.")
            val params =  mutableMapOf<String, Any?> ()

            with(params) {
                putAll(DataFormatter.toFieldMap(detailInternal))
            }

            return params
        }

    /**
     * The detail fields and the reserved map are left out of this string.
     */
    override fun toString(): String {
        return "hasError : $hasError, coverOpen : $coverOpen, drawerOpenCloseSignal : $drawerOpenCloseSignal, paperEmpty : $paperEmpty, paperNearEmpty : $paperNearEmpty"
    }
}
