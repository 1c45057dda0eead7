package com.squareup.common.persistence

import unnamed.IntFieldCollector

internal suspend fun RealSqliteLogStoreConfig.collectFlowThree() {
    // Index 3 is used only for flowThree among these five collectors.
    flowSource.flowThree.value.collect(
        IntFieldCollector(this, 3)
    )
}
