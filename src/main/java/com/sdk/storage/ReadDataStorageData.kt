/*
 * Pairs two nullable values, and either may be absent.
 */
package com.sdk.storage

import com.talrolio.mpos.sdk.data.external.readdatarecord.PdolUpdate

internal data class ReadDataStorageData(
    val supportedContainerIds: SupportedContainerIds?,
    val pdolUpdate: PdolUpdate?,
)
