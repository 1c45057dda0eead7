/*
 * Returns the current shareConnectionPoolEnabled flag value; the flags object is cast to
 * FeatureFlagsHolder, failing if it is another type.
 */
package com.squareup.http.connections

import unnamed.FeatureFlagsHolder
import unnamed.ConnectionPoolFlags

internal class ConnectionPoolEnabledFlag(
    private val flagsProvider: ConnectionPoolFlags
) : () -> Boolean {
    override fun invoke(): Boolean {
        return (flagsProvider as FeatureFlagsHolder).shareConnectionPoolEnabled.value
    }
}
