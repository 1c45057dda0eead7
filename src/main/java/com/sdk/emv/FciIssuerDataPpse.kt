/*
 * Holds the directory entries from a PPSE response; clear() clears each entry, then drops the
 * list.
 */
package com.sdk.emv

import com.sdk.common.Clearable

data class FciIssuerDataPpse(var directoryEntries: List<DirectoryEntry>?) : Clearable {

    private constructor() : this(null)

    override fun clear() {
        directoryEntries?.forEach { it?.clear() }
        directoryEntries = null
    }
}
