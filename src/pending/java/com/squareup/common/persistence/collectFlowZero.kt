package com.squareup.common.persistence

import unnamed.IntFieldCollector

internal suspend fun RealSqliteLogStoreConfig.collectFlowZero() {
    // Index 0 pairs flowZero with this config; each sibling collector passes a different index.
    flowSource.flowZero.value.collect(
        IntFieldCollector(this, 0)
    )
}
