package com.squareup.common.persistence

import unnamed.IntFieldCollector

internal suspend fun RealSqliteLogStoreConfig.collectFlowThree() {
    // Index 3 is used only for bufferTrimCountWhenDbUnavailable among these five collectors.
    flowSource.bufferTrimCountWhenDbUnavailable.collect(
        IntFieldCollector(this, 3)
    )
}
