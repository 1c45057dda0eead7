package com.squareup.common.persistence

import unnamed.IntFieldCollector

internal suspend fun RealSqliteLogStoreConfig.collectFlowFour() {
    // Index 4 is used only for bufferFlushSize among these five collectors.
    flowSource.bufferFlushSize.collect(
        IntFieldCollector(this, 4)
    )
}
