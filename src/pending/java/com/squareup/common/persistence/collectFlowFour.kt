package com.squareup.common.persistence

import unnamed.IntFieldCollector

internal suspend fun RealSqliteLogStoreConfig.collectFlowFour() {
    // Index 4 is used only for flowFour among these five collectors.
    flowSource.flowFour.value.collect(
        IntFieldCollector(this, 4)
    )
}
