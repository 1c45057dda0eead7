package com.squareup.common.persistence

import unnamed.IntFieldCollector

internal suspend fun RealSqliteLogStoreConfig.collectFlowOne() {
    // Index 1 is used only for flowOne among these five collectors.
    flowSource.flowOne.value.collect(
        IntFieldCollector(this, 1)
    )
}
