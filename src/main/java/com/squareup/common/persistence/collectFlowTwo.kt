package com.squareup.common.persistence

import unnamed.IntFieldCollector

internal suspend fun RealSqliteLogStoreConfig.collectFlowTwo() {
    // Index 2 is used only for maxLogCountWhenDbUnavailable among these five collectors.
    flowSource.maxLogCountWhenDbUnavailable.collect(
        IntFieldCollector(this, 2)
    )
}
