/*
 * Each call with the shared-pool flag on creates a fresh default ConnectionPool; with the flag off
 * it returns null, meaning no pool to install.
 */
package com.squareup.http.connections

import okhttp3.ConnectionPool

internal class ConnectionPoolInitializer(
    private val sharedConnectionPoolProvider: SharedConnectionPoolProvider
) : () -> ConnectionPool? {
    override fun invoke(): ConnectionPool? {
        return if (sharedConnectionPoolProvider.connectionPoolEnabled.value) {
            ConnectionPool()
        } else {
            null
        }
    }
}
