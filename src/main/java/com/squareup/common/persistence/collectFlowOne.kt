package com.squareup.common.persistence

import unnamed.IntFieldCollector

internal suspend fun RealSqliteLogStoreConfig.collectFlowOne() {
    // Index 1 is used only for maxLogCount among these five collectors.
    flowSource.maxLogCount.collect(
        IntFieldCollector(this, 1)
    )
}
