package com.squareup.common.persistence

import unnamed.IntFieldCollector

internal suspend fun RealSqliteLogStoreConfig.collectFlowZero() {
    // Index 0 pairs maxEventSize with this config; each sibling collector passes a different index.
    flowSource.maxEventSize.collect(
        IntFieldCollector(this, 0)
    )
}
