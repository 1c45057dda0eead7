/*
 * Hands the key "log_persistence" to the supplied callback once on every invocation.
 */
package com.squareup.common.persistence.db

internal object DeleteOldestLogsFunction : ((String) -> Unit) -> Unit {
    override fun invoke(emit: (String) -> Unit) {
        emit.invoke("log_persistence")
    }
}
