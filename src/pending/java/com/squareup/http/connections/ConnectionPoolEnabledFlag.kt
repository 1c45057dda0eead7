package com.squareup.http.connections

import unnamed.FeatureFlagsHolder
import unnamed.FeatureFlagsSource

internal class ConnectionPoolEnabledFlag(
    private val flagsProvider: FeatureFlagsSource
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Throws ClassCastException unless the source is a FeatureFlagsHolder.
        return (flagsProvider as FeatureFlagsHolder).shareConnectionPoolEnabled.value.value
    }
}
