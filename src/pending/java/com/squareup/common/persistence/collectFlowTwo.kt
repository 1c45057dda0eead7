package com.squareup.common.persistence

import unnamed.IntFieldCollector

internal suspend fun RealSqliteLogStoreConfig.collectFlowTwo() {
    // Index 2 is used only for flowTwo among these five collectors.
    flowSource.flowTwo.value.collect(
        IntFieldCollector(this, 2)
    )
}
